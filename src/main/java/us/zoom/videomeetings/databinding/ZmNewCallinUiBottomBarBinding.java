/*
 * Binds the zm_new_callin_ui_bottom_bar layout, whose LinearLayout root holds accept and decline
 * buttons. The inflate overloads build the tree and hand its root to bind. bind finds both buttons
 * by id and throws NullPointerException naming the first one that is absent. The root is exposed
 * twice, as panelBottomBar and through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmNewCallinUiBottomBarBinding implements ViewBinding {

  public final Button btnAccept;

  public final Button btnDecline;

  public final LinearLayout panelBottomBar;

  private final LinearLayout rootView;

  public static ZmNewCallinUiBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNewCallinUiBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params. Attaching happens afterwards through addView, so
    // bind receives the layout's root in both cases.
    View root = inflater.inflate(R.layout.zm_new_callin_ui_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmNewCallinUiBottomBarBinding(LinearLayout rootView,
      Button btnAccept, Button btnDecline,
      LinearLayout panelBottomBar) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.panelBottomBar = panelBottomBar;
  }

  public static ZmNewCallinUiBottomBarBinding bind(View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.btnAccept;
      // btnAccept is checked before btnDecline, so if both are missing the error names btnAccept.
      Button btnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // The root view itself is the bottom bar panel.
      LinearLayout panelBottomBar = (LinearLayout) rootView;

      // rootView and panelBottomBar refer to the same object. Both casts require the root to be a
      // LinearLayout, or construction fails with ClassCastException.
      return new ZmNewCallinUiBottomBarBinding((LinearLayout) rootView, btnAccept, btnDecline, panelBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
