/*
 * Binds the zm_pbx_chatmail_group_assign_owner_item_layout layout, which holds an avatar, a radio
 * button and a name, to typed fields. Each inflate call produces a new item tree and passes its
 * root to bind. bind looks up the three children by id, so an instance refers to the views of that
 * one tree only.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.radiobutton.ZMPrismRadioButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxChatmailGroupAssignOwnerItemLayoutBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ZMPrismRadioButton radioButton;

  public final ZMPrismTextView tvName;

  private ZmPbxChatmailGroupAssignOwnerItemLayoutBinding(ZMPrismLinearLayout rootView,
      ZMPrismAvatarView avatarView, ZMPrismRadioButton radioButton,
      ZMPrismTextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxChatmailGroupAssignOwnerItemLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxChatmailGroupAssignOwnerItemLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params here; the item is attached below, so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_group_assign_owner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxChatmailGroupAssignOwnerItemLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run avatarView, then radioButton, then tvName. An item missing both radioButton and
    // tvName reports radioButton.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ZMPrismRadioButton radioButton = (ZMPrismRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ZMPrismLinearLayout, or this cast throws ClassCastException.
      return new ZmPbxChatmailGroupAssignOwnerItemLayoutBinding((ZMPrismLinearLayout) rootView,
          avatarView, radioButton, tvName);
    }
    // id still holds the value from the failing lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
