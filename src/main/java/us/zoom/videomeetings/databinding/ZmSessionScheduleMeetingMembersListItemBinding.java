/*
 * Binds the zm_session_schedule_meeting_members_list_item layout, a LinearLayout root, to four
 * required children: an avatar, a presence view stub and two text views. inflate builds the root,
 * attaches it to a parent only on request, and hands it to bind. bind looks up the children by id
 * in order and returns a holder only when all four exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSessionScheduleMeetingMembersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ViewStub subPresenceStateView;

  @NonNull
  public final ZMCommonTextView txtCustomMessage;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  /**
   * Private; bind creates the holder only after all four children are found.
   */
  private ZmSessionScheduleMeetingMembersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ViewStub subPresenceStateView,
      @NonNull ZMCommonTextView txtCustomMessage, @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.subPresenceStateView = subPresenceStateView;
    this.txtCustomMessage = txtCustomMessage;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSessionScheduleMeetingMembersListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSessionScheduleMeetingMembersListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.zm_session_schedule_meeting_members_list_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSessionScheduleMeetingMembersListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so an early break reports the right one.
    int id;
    // Any break skips the return and goes to the exception; completing the block means all four
    // children exist.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.subPresenceStateView;
      ViewStub subPresenceStateView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subPresenceStateView == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      ZMCommonTextView txtCustomMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // Casting the root happens only after all lookups succeed, so a non-LinearLayout root fails
      // here, not earlier.
      return new ZmSessionScheduleMeetingMembersListItemBinding((LinearLayout) rootView, avatarView,
          subPresenceStateView, txtCustomMessage, txtScreenName);
    }
    // Example: if txtCustomMessage is absent, avatarView and subPresenceStateView were found, id
    // is R.id.txtCustomMessage, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
