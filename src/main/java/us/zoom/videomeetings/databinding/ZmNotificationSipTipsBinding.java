/*
 * Wraps the zm_notification_sip_tips layout, a LinearLayout holding three TextViews and an
 * ImageView, in one object with a final field per view. inflate creates the tree and defers to
 * bind. bind resolves the children in a fixed order and stops at the first one absent, so a call
 * either yields a fully populated holder or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmNotificationSipTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView callAction;

  public final TextView callActionDes;

  public final TextView callName;

  public final ImageView notificationIcon;

  private ZmNotificationSipTipsBinding(LinearLayout rootView,
      TextView callAction, TextView callActionDes, TextView callName,
      ImageView notificationIcon) {
    this.rootView = rootView;
    this.callAction = callAction;
    this.callActionDes = callActionDes;
    this.callName = callName;
    this.notificationIcon = notificationIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached.
   */
  public static ZmNotificationSipTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNotificationSipTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_notification_sip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNotificationSipTipsBinding bind(View rootView) {
    int id;
    // Lookups run in the order call_action, call_action_des, call_name, notification_icon. Only
    // the first missing id is reported, even if later ones are missing too.
    missingId: {
      id = R.id.call_action;
      TextView callAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callAction == null) {
        break missingId;
      }

      id = R.id.call_action_des;
      TextView callActionDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callActionDes == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ZmNotificationSipTipsBinding((LinearLayout) rootView, callAction, callActionDes,
          callName, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
