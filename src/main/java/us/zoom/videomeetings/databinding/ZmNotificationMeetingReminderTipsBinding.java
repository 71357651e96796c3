/*
 * Wraps a zm_notification_meeting_reminder_tips view: three Buttons, two TextViews and a
 * RelativeLayout, each in a final field. Both inflate overloads inflate the layout and delegate to
 * bind. bind checks the six ids in field order and creates the binding only when all of them
 * resolve under the root; otherwise it throws with the first missing id's resource name. The two
 * TextViews use the same R.id constants that the small-tips binding resolves, but each binding
 * checks only its own set of ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmNotificationMeetingReminderTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFiveMinutes;

  @NonNull
  public final Button btnRunningLate;

  @NonNull
  public final Button btnWontJoin;

  @NonNull
  public final TextView callAction;

  @NonNull
  public final TextView callName;

  /**
   * bind casts to RelativeLayout, so the view with this id must be of that class or a subclass.
   */
  @NonNull
  public final RelativeLayout messageGroup;

  /**
   * Private; bind is the only caller, so no instance exists with a null view.
   */
  private ZmNotificationMeetingReminderTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFiveMinutes, @NonNull Button btnRunningLate, @NonNull Button btnWontJoin,
      @NonNull TextView callAction, @NonNull TextView callName,
      @NonNull RelativeLayout messageGroup) {
    this.rootView = rootView;
    this.btnFiveMinutes = btnFiveMinutes;
    this.btnRunningLate = btnRunningLate;
    this.btnWontJoin = btnWontJoin;
    this.callAction = callAction;
    this.callName = callName;
    this.messageGroup = messageGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNotificationMeetingReminderTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNotificationMeetingReminderTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams, since attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.zm_notification_meeting_reminder_tips, parent, false);
    // A true flag with a null parent throws at addView; callers attaching must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNotificationMeetingReminderTipsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the not-found id in place for the message
      // below.
      id = R.id.btnFiveMinutes;
      Button btnFiveMinutes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFiveMinutes == null) {
        break missingId;
      }

      id = R.id.btnRunningLate;
      Button btnRunningLate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRunningLate == null) {
        break missingId;
      }

      id = R.id.btnWontJoin;
      Button btnWontJoin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWontJoin == null) {
        break missingId;
      }

      // The ids here use underscore names, while the fields use the camelCase form.
      id = R.id.call_action;
      TextView callAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callAction == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.messageGroup;
      RelativeLayout messageGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must itself be a
      // LinearLayout.
      return new ZmNotificationMeetingReminderTipsBinding((LinearLayout) rootView, btnFiveMinutes,
          btnRunningLate, btnWontJoin, callAction, callName, messageGroup);
    }
    // Example: if all three buttons are found but call_action is not, the message carries
    // call_action's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
