/*
 * Wraps a zm_notification_sip_income_tips view and holds four TextViews and an ImageView in final
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind checks the five
 * ids in order and creates the binding only when every one resolves; otherwise it throws
 * NullPointerException with the first missing resource name. The private constructor and that
 * check together guarantee a returned binding has no null view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmNotificationSipIncomeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callAction;

  @NonNull
  public final TextView callActionDes;

  /**
   * bind fills this from R.id.call_action_des_to; the field name is the camelCase form of that
   * underscore id.
   */
  @NonNull
  public final TextView callActionDesTo;

  @NonNull
  public final TextView callName;

  @NonNull
  public final ImageView notificationIcon;

  private ZmNotificationSipIncomeTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callAction, @NonNull TextView callActionDes,
      @NonNull TextView callActionDesTo, @NonNull TextView callName,
      @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.callAction = callAction;
    this.callActionDes = callActionDes;
    this.callActionDesTo = callActionDesTo;
    this.callName = callName;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNotificationSipIncomeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNotificationSipIncomeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides LayoutParams; whether the root is attached
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.zm_notification_sip_income_tips, parent, false);
    // Passing true with a null parent fails at addView, so attaching callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNotificationSipIncomeTipsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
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

      id = R.id.call_action_des_to;
      TextView callActionDesTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callActionDesTo == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when the four TextViews were all found.
      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; a root that is not a LinearLayout
      // fails this cast.
      return new ZmNotificationSipIncomeTipsBinding((LinearLayout) rootView, callAction,
          callActionDes, callActionDesTo, callName, notificationIcon);
    }
    // id holds the failing lookup's id. Example: if call_action and call_action_des exist but
    // call_action_des_to does not, the message names call_action_des_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
