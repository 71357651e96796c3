/*
 * Binds one row of the invite buddy list: a LinearLayout root holding an avatar, a checked text
 * view, a screen-name text with emoji support, an email text and an external-user label. inflate
 * creates the row and calls bind. bind finds the five children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Each field is final and assigned once in the constructor, so the same row views can be reused
 * without repeated id lookups each time the row is rebound.
 */
public final class ZmInviteBuddyItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ZMCheckedTextView check;

  public final TextView txtEmail;

  public final TextView txtExternalUser;

  public final ZMSimpleEmojiTextView txtScreenName;

  private ZmInviteBuddyItemBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, ZMCheckedTextView check,
      TextView txtEmail, TextView txtExternalUser,
      ZMSimpleEmojiTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.check = check;
    this.txtEmail = txtEmail;
    this.txtExternalUser = txtExternalUser;
    this.txtScreenName = txtScreenName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a row with no parent. To get layout parameters from a container without attaching, use
   * the three-argument overload with attachToParent set to false.
   */
  public static ZmInviteBuddyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInviteBuddyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_invite_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as an early exit. The first lookup that returns null skips straight to
   * the exception, and later views are not searched.
   */
  public static ZmInviteBuddyItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The id is named check and maps to a ZMCheckedTextView. The cast fails with a
      // ClassCastException if the layout puts another view type under this id.
      id = R.id.check;
      ZMCheckedTextView check = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // All five children were found; the root is cast to LinearLayout, which fails for any other
      // root type.
      return new ZmInviteBuddyItemBinding((LinearLayout) rootView, avatarView, check, txtEmail,
          txtExternalUser, txtScreenName);
    }
    // Reached only through a break, with id set to the first missing child, for example
    // R.id.txtEmail when only the email view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
