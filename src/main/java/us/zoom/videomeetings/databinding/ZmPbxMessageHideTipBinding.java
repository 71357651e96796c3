/*
 * Binds the zm_pbx_message_hide_tip layout, a LinearLayout root with one required TextView child,
 * hide_tip_view; both inflate paths end in bind, which throws a NullPointerException naming that
 * id when the child is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmPbxMessageHideTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView hideTipView;

  private ZmPbxMessageHideTipBinding(LinearLayout rootView,
      TextView hideTipView) {
    this.rootView = rootView;
    this.hideTipView = hideTipView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxMessageHideTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessageHideTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_pbx_message_hide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessageHideTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.hide_tip_view;
      TextView hideTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideTipView == null) {
        break missingId;
      }

      // The root itself is not searched but cast to LinearLayout, so a layout with another root
      // class fails here.
      return new ZmPbxMessageHideTipBinding((LinearLayout) rootView, hideTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
