/*
 * Binds the voicemail list item layout, whose root is a swipe layout, to typed fields. Callers
 * reach its avatar, delete and mark-as-read buttons, selection checkbox, unread label and text
 * views without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind resolves each child by id, casts it, and hands all of them to
 * the private constructor. A binding is only returned fully populated; if any required child is
 * absent, bind throws instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismSwipeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmMitelVoicemailItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to the swipe layout type.
   */
  private final ZMPrismSwipeLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final Barrier barrier;

  public final Barrier barrierBottom;

  public final ZMPrismButton btnDelete;

  public final ZMPrismButton btnMarkAsRead;

  public final CheckBox checkSelectItem;

  public final ConstraintLayout content;

  public final ZMPrismView divider;

  public final ZMPrismFrameLayout layoutUnreadLabel;

  public final ZMSimpleEmojiTextView txtBuddyName;

  public final ZMPrismTextView txtCallNo;

  public final ZMPrismTextView txtDate;

  public final ZMPrismTextView txtDuration;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ZmMitelVoicemailItemBinding(ZMPrismSwipeLayout rootView,
      ZMPrismAvatarView avatarView, Barrier barrier,
      Barrier barrierBottom, ZMPrismButton btnDelete,
      ZMPrismButton btnMarkAsRead, CheckBox checkSelectItem,
      ConstraintLayout content, ZMPrismView divider,
      ZMPrismFrameLayout layoutUnreadLabel,
      ZMSimpleEmojiTextView txtBuddyName, ZMPrismTextView txtCallNo,
      ZMPrismTextView txtDate, ZMPrismTextView txtDuration) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.btnDelete = btnDelete;
    this.btnMarkAsRead = btnMarkAsRead;
    this.checkSelectItem = checkSelectItem;
    this.content = content;
    this.divider = divider;
    this.layoutUnreadLabel = layoutUnreadLabel;
    this.txtBuddyName = txtBuddyName;
    this.txtCallNo = txtCallNo;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
  }

  @Override
  public ZMPrismSwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * view is left detached; the caller must add it to a container.
   */
  public static ZmMitelVoicemailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so parent only supplies layout parameters, and attaching
   * is done here with addView. If attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  public static ZmMitelVoicemailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mitel_voicemail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before each lookup, so a null result breaks out of the labeled block
   * with id still naming the missing view. Only the first missing view is reported, even if
   * several are absent. findChildViewById searches the children of rootView, not rootView itself.
   */
  public static ZmMitelVoicemailItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ZMPrismButton btnDelete = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMarkAsRead;
      ZMPrismButton btnMarkAsRead = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsRead == null) {
        break missingId;
      }

      id = R.id.checkSelectItem;
      CheckBox checkSelectItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSelectItem == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      ZMPrismView divider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutUnreadLabel;
      ZMPrismFrameLayout layoutUnreadLabel = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUnreadLabel == null) {
        break missingId;
      }

      id = R.id.txtBuddyName;
      ZMSimpleEmojiTextView txtBuddyName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuddyName == null) {
        break missingId;
      }

      id = R.id.txtCallNo;
      ZMPrismTextView txtCallNo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallNo == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ZMPrismTextView txtDate = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      ZMPrismTextView txtDuration = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not the swipe layout, even if every
      // child was found.
      return new ZmMitelVoicemailItemBinding((ZMPrismSwipeLayout) rootView, avatarView, barrier,
          barrierBottom, btnDelete, btnMarkAsRead, checkSelectItem, content, divider,
          layoutUnreadLabel, txtBuddyName, txtCallNo, txtDate, txtDuration);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing date text gives a message ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
