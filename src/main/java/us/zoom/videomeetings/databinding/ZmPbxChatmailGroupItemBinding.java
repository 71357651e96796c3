/*
 * Wraps the list-item layout zm_pbx_chatmail_group_item in an object that holds direct, typed
 * references to its root ConstraintLayout and ten child views. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view to bind themselves. bind finds every child by ID, and the private constructor only stores
 * what bind found. Once an instance exists, each public field is therefore non-null and fixed. A
 * layout lacking any listed child fails in bind with a NullPointerException naming that ID, rather
 * than yielding a half-filled binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxChatmailGroupItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; the
   * child views are public final fields read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final CheckBox checkSelectItem;

  @NonNull
  public final ZMPrismView divider;

  @NonNull
  public final ZMPrismImageView imgOutCall;

  @NonNull
  public final ZMPrismImageView ivBubble;

  @NonNull
  public final ZMPrismImageView showDialog;

  @NonNull
  public final ZMSimpleEmojiTextView txtBuddyName;

  @NonNull
  public final ZMPrismTextView txtDate;

  @NonNull
  public final ZMPrismTextView txtDraft;

  @NonNull
  public final ZMPrismTextView txtTrashLeftDay;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been found and checked for null.
   */
  private ZmPbxChatmailGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull CheckBox checkSelectItem,
      @NonNull ZMPrismView divider, @NonNull ZMPrismImageView imgOutCall,
      @NonNull ZMPrismImageView ivBubble, @NonNull ZMPrismImageView showDialog,
      @NonNull ZMSimpleEmojiTextView txtBuddyName, @NonNull ZMPrismTextView txtDate,
      @NonNull ZMPrismTextView txtDraft, @NonNull ZMPrismTextView txtTrashLeftDay) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkSelectItem = checkSelectItem;
    this.divider = divider;
    this.imgOutCall = imgOutCall;
    this.ivBubble = ivBubble;
    this.showDialog = showDialog;
    this.txtBuddyName = txtBuddyName;
    this.txtDate = txtDate;
    this.txtDraft = txtDraft;
    this.txtTrashLeftDay = txtTrashLeftDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type; this is the view a caller adds to
    // a list or container.
    return rootView;
  }

  @NonNull
  public static ZmPbxChatmailGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxChatmailGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still hands over parent, so the inflater can
    // build LayoutParams for the root from the parent's type; attaching is done by addView below,
    // so both cases reach bind through the same path.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxChatmailGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches below rootView; the cast means a child with this ID but a
      // different view class throws ClassCastException rather than being reported missing.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkSelectItem;
      // checkSelectItem is a plain Android CheckBox, so the view in the layout must be a CheckBox
      // or a subclass of it for this cast to pass.
      CheckBox checkSelectItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSelectItem == null) {
        break missingId;
      }

      id = R.id.divider;
      ZMPrismView divider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgOutCall;
      ZMPrismImageView imgOutCall = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOutCall == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ZMPrismImageView ivBubble = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.showDialog;
      ZMPrismImageView showDialog = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.txtBuddyName;
      ZMSimpleEmojiTextView txtBuddyName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuddyName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ZMPrismTextView txtDate = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDraft;
      ZMPrismTextView txtDraft = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.txtTrashLeftDay;
      ZMPrismTextView txtTrashLeftDay = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrashLeftDay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself is cast to ConstraintLayout,
      // so binding a view whose root is of another type fails here.
      return new ZmPbxChatmailGroupItemBinding((ConstraintLayout) rootView, avatarView,
          checkSelectItem, divider, imgOutCall, ivBubble, showDialog, txtBuddyName, txtDate,
          txtDraft, txtTrashLeftDay);
    }
    // Example: if avatarView is found but checkSelectItem is not, id still equals
    // R.id.checkSelectItem, and getResourceName turns it into the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
