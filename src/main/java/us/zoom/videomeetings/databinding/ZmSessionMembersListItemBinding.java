/*
 * Binds the zm_session_members_list_item layout, whose root is a LinearLayout, to ten typed child
 * views: an avatar, three images, three view stubs and three text views. The inflate overloads
 * create the layout, optionally add it to a parent, and pass the new root to bind. bind looks up
 * each child by id in a fixed order and returns a holder only when all ten are present; otherwise
 * it throws a NullPointerException with the missing id's resource name. getRoot returns the
 * LinearLayout that bind was given.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSessionMembersListItemBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return the narrower type without callers casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ViewStub subPresenceStateView;

  @NonNull
  public final ViewStub subRole;

  @NonNull
  public final ViewStub subScreenName;

  @NonNull
  public final ZMCommonTextView txtCustomMessage;

  @NonNull
  public final ZMCommonTextView txtExternalUser;

  @NonNull
  public final ZMCommonTextView waitApproval;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private ZmSessionMembersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ImageView imageCall,
      @NonNull ImageView imgBell, @NonNull ImageView imgChecked,
      @NonNull ViewStub subPresenceStateView, @NonNull ViewStub subRole,
      @NonNull ViewStub subScreenName, @NonNull ZMCommonTextView txtCustomMessage,
      @NonNull ZMCommonTextView txtExternalUser, @NonNull ZMCommonTextView waitApproval) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imageCall = imageCall;
    this.imgBell = imgBell;
    this.imgChecked = imgChecked;
    this.subPresenceStateView = subPresenceStateView;
    this.subRole = subRole;
    this.subScreenName = subScreenName;
    this.txtCustomMessage = txtCustomMessage;
    this.txtExternalUser = txtExternalUser;
    this.waitApproval = waitApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSessionMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSessionMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.zm_session_members_list_item, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSessionMembersListItemBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after an early break it identifies the child that was not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception; finishing the
    // block means all ten lookups found a view.
    missingId: {
      id = R.id.avatarView;
      // A view with this id but another class fails this cast with ClassCastException rather than
      // the missing-view path.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imageCall;
      ImageView imageCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.subPresenceStateView;
      ViewStub subPresenceStateView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subPresenceStateView == null) {
        break missingId;
      }

      id = R.id.subRole;
      ViewStub subRole = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subRole == null) {
        break missingId;
      }

      id = R.id.subScreenName;
      ViewStub subScreenName = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subScreenName == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      ZMCommonTextView txtCustomMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomMessage == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      ZMCommonTextView txtExternalUser = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.waitApproval;
      ZMCommonTextView waitApproval = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (waitApproval == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new ZmSessionMembersListItemBinding((LinearLayout) rootView, avatarView, imageCall,
          imgBell, imgChecked, subPresenceStateView, subRole, subScreenName, txtCustomMessage,
          txtExternalUser, waitApproval);
    }
    // Example: if imgChecked is missing, avatarView, imageCall and imgBell were found, id is
    // R.id.imgChecked, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
