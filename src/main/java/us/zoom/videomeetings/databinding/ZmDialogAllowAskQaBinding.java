/*
 * Wraps the zm_dialog_allow_ask_qa layout. The inflate overloads build the view tree and hand its
 * root to bind. bind finds the one required checked text view and stores it beside the root in
 * final fields. Callers read chkAllowAskQA directly and use getRoot for the view to show.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmDialogAllowAskQaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkAllowAskQA;

  public static ZmDialogAllowAskQaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogAllowAskQaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_dialog_allow_ask_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogAllowAskQaBinding(LinearLayout rootView,
      ZMCheckedTextView chkAllowAskQA) {
    this.rootView = rootView;
    this.chkAllowAskQA = chkAllowAskQA;
  }

  public static ZmDialogAllowAskQaBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.chkAllowAskQA;
      ZMCheckedTextView chkAllowAskQA = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowAskQA == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmDialogAllowAskQaBinding((LinearLayout) rootView, chkAllowAskQA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
