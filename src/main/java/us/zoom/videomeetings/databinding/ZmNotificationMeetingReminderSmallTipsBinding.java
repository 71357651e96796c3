/*
 * Wraps a zm_notification_meeting_reminder_small_tips view and holds its two TextViews in final
 * fields. inflate builds the view and passes it to bind. bind resolves call_action and then
 * call_name, and throws NullPointerException naming the first one that is absent, so a returned
 * binding always holds both views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmNotificationMeetingReminderSmallTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from R.id.call_action; the field name is the camelCase form of that id.
   */
  @NonNull
  public final TextView callAction;

  @NonNull
  public final TextView callName;

  private ZmNotificationMeetingReminderSmallTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callAction, @NonNull TextView callName) {
    this.rootView = rootView;
    this.callAction = callAction;
    this.callName = callName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNotificationMeetingReminderSmallTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNotificationMeetingReminderSmallTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.zm_notification_meeting_reminder_small_tips, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNotificationMeetingReminderSmallTipsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Order matters only for the error: with both TextViews missing, only call_action is
      // reported.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast, even if both
      // children were found.
      return new ZmNotificationMeetingReminderSmallTipsBinding((LinearLayout) rootView, callAction,
          callName);
    }
    // id still holds the id whose lookup returned null, which is call_name if call_action was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
