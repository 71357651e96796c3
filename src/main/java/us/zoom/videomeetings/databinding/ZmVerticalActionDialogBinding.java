package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmVerticalActionDialogBinding implements ViewBinding {
  public final TextView btnNegative;

  public final TextView btnNeutral;

  public final TextView btnPositive;

  public final TextView msg;

  public final TextView title;

  private final LinearLayout rootView;

  private ZmVerticalActionDialogBinding(LinearLayout rootView,
      TextView btnNegative, TextView btnNeutral, TextView btnPositive,
      TextView msg, TextView title) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.msg = msg;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmVerticalActionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVerticalActionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_vertical_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVerticalActionDialogBinding bind(View rootView) {
    int id;
    // Lookups run in this order, and id keeps the current one, so the error names the first gap:
    // with both msg and title absent, the message reports msg.
    missingId: {
      id = R.id.btnNegative;
      // Each cast assumes the view with this id is a TextView; a view of another type raises
      // ClassCastException rather than the missing-view error.
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNeutral;
      TextView btnNeutral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself must be a LinearLayout or this
      // cast fails.
      return new ZmVerticalActionDialogBinding((LinearLayout) rootView, btnNegative, btnNeutral,
          btnPositive, msg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
