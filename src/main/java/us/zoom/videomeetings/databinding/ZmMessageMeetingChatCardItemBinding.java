/*
 * Wraps the inflated meeting chat card layout and holds typed references to its child views, so
 * callers avoid repeated lookups. Both inflate overloads load the layout detached, add it to the
 * parent only when asked, and hand it to bind. bind resolves each child by ID and builds the
 * instance through the private constructor. The fields are final and set once, so a binding
 * reflects the view tree as it was at bind time.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMessageMeetingChatCardItemBinding implements ViewBinding {
  /**
   * Same object as bodyLayout, because bind passes the root view for both, so getRoot and
   * bodyLayout return one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout panelAvatars;

  @NonNull
  public final LinearLayout panelMembers;

  @NonNull
  public final ZMCommonTextView txtMeetingDate;

  @NonNull
  public final ZMCommonTextView txtMeetingTime;

  @NonNull
  public final ZMCommonTextView txtMeetingTitle;

  @NonNull
  public final ZMCommonTextView txtMoreCount;

  @NonNull
  public final TextView viewMeetingChat;

  private ZmMessageMeetingChatCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout panelAvatars,
      @NonNull LinearLayout panelMembers, @NonNull ZMCommonTextView txtMeetingDate,
      @NonNull ZMCommonTextView txtMeetingTime, @NonNull ZMCommonTextView txtMeetingTitle,
      @NonNull ZMCommonTextView txtMoreCount, @NonNull TextView viewMeetingChat) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.panelAvatars = panelAvatars;
    this.panelMembers = panelMembers;
    this.txtMeetingDate = txtMeetingDate;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.txtMoreCount = txtMoreCount;
    this.viewMeetingChat = viewMeetingChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageMeetingChatCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached root view that the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageMeetingChatCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the view; adding happens below only when requested. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_message_meeting_chat_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageMeetingChatCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    LinearLayout bodyLayout = (LinearLayout) rootView;

    // id holds the ID being checked, so after a break it names the first view not found. For
    // example, a layout lacking txtMeetingTime exits with id set to R.id.txtMeetingTime, and the
    // views already found are discarded. A root or child of the wrong class throws
    // ClassCastException instead of reaching the message below.
    int id;
    missingId: {
      id = R.id.panelAvatars;
      LinearLayout panelAvatars = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAvatars == null) {
        break missingId;
      }

      id = R.id.panelMembers;
      LinearLayout panelMembers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMembers == null) {
        break missingId;
      }

      id = R.id.txtMeetingDate;
      ZMCommonTextView txtMeetingDate = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingDate == null) {
        break missingId;
      }

      id = R.id.txtMeetingTime;
      ZMCommonTextView txtMeetingTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.id.txtMeetingTitle;
      ZMCommonTextView txtMeetingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      id = R.id.txtMoreCount;
      ZMCommonTextView txtMoreCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCount == null) {
        break missingId;
      }

      id = R.id.viewMeetingChat;
      TextView viewMeetingChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewMeetingChat == null) {
        break missingId;
      }

      return new ZmMessageMeetingChatCardItemBinding((LinearLayout) rootView, bodyLayout,
          panelAvatars, panelMembers, txtMeetingDate, txtMeetingTime, txtMeetingTitle, txtMoreCount,
          viewMeetingChat);
    }
    // Converts the numeric ID into its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
