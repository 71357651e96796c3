/*
 * Gives typed access to the single call_name TextView of the zm_notification_waiting_tips_s
 * layout. inflate builds the LinearLayout tree and calls bind, which needs no labelled block
 * because there is only one lookup.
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

public final class ZmNotificationWaitingTipsSBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView callName;

  private ZmNotificationWaitingTipsSBinding(LinearLayout rootView,
      TextView callName) {
    this.rootView = rootView;
    this.callName = callName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNotificationWaitingTipsSBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNotificationWaitingTipsSBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so the returned
    // root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.zm_notification_waiting_tips_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNotificationWaitingTipsSBinding bind(View rootView) {
    int id = R.id.call_name;
    TextView callName = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A missing call_name aborts binding with a NullPointerException whose message carries the
    // full resource name of the id.
    if (callName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZmNotificationWaitingTipsSBinding((LinearLayout) rootView, callName);
  }
}
