/*
 * Binds a layout whose root is itself a ScheduleMeetingMsgMetaInfoView, with nothing beneath it to
 * find. inflate optionally adds the new view to a parent and passes it to bind. bind rejects null,
 * casts it once, and stores that object in both root and msgTitle, so there is no missing-child
 * error path.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.ScheduleMeetingMsgMetaInfoView;

/**
 * A view binding class for the area_message_view_body_msgtitle_schedule_meeting layout.
 */
public final class AreaMessageViewBodyMsgtitleScheduleMeetingBinding implements ViewBinding {
  @NonNull
  private final ScheduleMeetingMsgMetaInfoView rootView;

  /**
   * Aliases the private root, since bind passes the same cast view for both fields.
   */
  @NonNull
  public final ScheduleMeetingMsgMetaInfoView msgTitle;

  private AreaMessageViewBodyMsgtitleScheduleMeetingBinding(
      @NonNull ScheduleMeetingMsgMetaInfoView rootView,
      @NonNull ScheduleMeetingMsgMetaInfoView msgTitle) {
    this.rootView = rootView;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public ScheduleMeetingMsgMetaInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyMsgtitleScheduleMeetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyMsgtitleScheduleMeetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind receives the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.area_message_view_body_msgtitle_schedule_meeting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyMsgtitleScheduleMeetingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null from a Java caller, so this check throws with
    // the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, so the layout's top element must be
    // this class.
    ScheduleMeetingMsgMetaInfoView msgTitle = (ScheduleMeetingMsgMetaInfoView) rootView;

    return new AreaMessageViewBodyMsgtitleScheduleMeetingBinding((ScheduleMeetingMsgMetaInfoView) rootView, msgTitle);
  }
}
