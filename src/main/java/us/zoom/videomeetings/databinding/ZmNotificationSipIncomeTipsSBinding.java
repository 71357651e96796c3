/*
 * Binds the zm_notification_sip_income_tips_s layout, rooted at a LinearLayout, to typed view
 * fields. Both inflate overloads create the tree and pass it to bind. bind finds each required
 * child by id and returns the holder. bind also works on an already inflated tree of the same
 * layout.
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

public final class ZmNotificationSipIncomeTipsSBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView callAction;

  /**
   * This field is not filled by a child lookup: bind assigns the root LinearLayout itself here, so
   * callLayout and getRoot() return the same view.
   */
  public final LinearLayout callLayout;

  public final TextView callName;

  public final ImageView notificationIcon;

  private ZmNotificationSipIncomeTipsSBinding(LinearLayout rootView,
      TextView callAction, LinearLayout callLayout, TextView callName,
      ImageView notificationIcon) {
    this.rootView = rootView;
    this.callAction = callAction;
    this.callLayout = callLayout;
    this.callName = callName;
    this.notificationIcon = notificationIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNotificationSipIncomeTipsSBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNotificationSipIncomeTipsSBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // with addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.zm_notification_sip_income_tips_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNotificationSipIncomeTipsSBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example,
    // with call_action found and call_name absent, id is R.id.call_name and the exception message
    // ends with that resource's name.
    missingId: {
      id = R.id.call_action;
      TextView callAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callAction == null) {
        break missingId;
      }

      LinearLayout callLayout = (LinearLayout) rootView;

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

      return new ZmNotificationSipIncomeTipsSBinding((LinearLayout) rootView, callAction,
          callLayout, callName, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
