/*
 * Binds the ten required children of the content_file_chat_list_item layout to public fields, with
 * a LinearLayout root exposed through getRoot. Both inflate overloads build the tree and route it
 * through bind, which can also attach to an existing tree such as a recycled list row. Lookups run
 * in a fixed order, and the first id not found ends bind with a NullPointerException carrying that
 * id's resource name, so a returned binding has no null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ContentFileChatListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final LinearLayout hintLayout;

  public final ImageView imgBell;

  public final ImageView imgE2EFlag;

  public final IMPresenceStateView imgPresence;

  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  public final CommonEmojiTextView txtMessage;

  public final ZMCommonTextView txtNoteBubble;

  public final ZMCommonTextView txtTime;

  /**
   * Typed as plain View, so bind takes the lookup result without a cast and accepts a view of any
   * class under this id.
   */
  public final View unreadBubble;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private ContentFileChatListItemBinding(final LinearLayout rootView,
      final ZMPrismAvatarView avatarView, final LinearLayout hintLayout,
      final ImageView imgBell, final ImageView imgE2EFlag,
      final IMPresenceStateView imgPresence,
      final ZmSessionBriefInfoTitleView sessionListItemTitleView,
      final CommonEmojiTextView txtMessage,
      final ZMCommonTextView txtNoteBubble, final ZMCommonTextView txtTime,
      final View unreadBubble) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.hintLayout = hintLayout;
    this.imgBell = imgBell;
    this.imgE2EFlag = imgE2EFlag;
    this.imgPresence = imgPresence;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.txtMessage = txtMessage;
    this.txtNoteBubble = txtNoteBubble;
    this.txtTime = txtTime;
    this.unreadBubble = unreadBubble;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentFileChatListItemBinding inflate(final LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no container to produce
    // parameters from, and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ContentFileChatListItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned view is this layout's
    // root, which bind expects. A true flag with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.content_file_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: the lookups search its descendants, and the final cast
   * requires a LinearLayout.
   */
  public static ContentFileChatListItemBinding bind(final View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      final ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The layout id is hint_layout while the field is hintLayout, so a failure message uses the
      // layout's spelling, hint_layout.
      id = R.id.hint_layout;
      final LinearLayout hintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.imgBell;
      final ImageView imgBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      final ImageView imgE2EFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      final IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      final ZmSessionBriefInfoTitleView sessionListItemTitleView =
          (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      final CommonEmojiTextView txtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      final ZMCommonTextView txtNoteBubble = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtTime;
      final ZMCommonTextView txtTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      final View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all ten children exist.
      return new ContentFileChatListItemBinding((LinearLayout) rootView, avatarView, hintLayout,
          imgBell, imgE2EFlag, imgPresence, sessionListItemTitleView, txtMessage, txtNoteBubble,
          txtTime, unreadBubble);
    }
    // id still holds the id of the failed lookup, for example R.id.imgBell when the bell icon is
    // the first absent child, and getResourceName gives its qualified name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
