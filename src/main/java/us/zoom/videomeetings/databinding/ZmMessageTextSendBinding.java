/*
 * Binds the views of a sent-text message layout rooted in a ConstraintLayout into typed public
 * fields. inflate builds the view tree and hands it to bind, which looks up each required child by
 * id in a fixed order and throws on the first missing one with its resource name. The extInfoPanel
 * and reactionPanel ids are wrapped in nested bindings for their included sub-layouts. Compared
 * with the received variant, it expects no bottom barrier and no header stub.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageTextSendBinding implements ViewBinding {
  /**
   * The same object is stored in panelMsgLayout, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * Nested binding created by bind from the view under the extInfoPanel id; its inner views are
   * checked by its own bind.
   */
  @NonNull
  public final AreaMessageViewFooterExtInfoBinding extInfoPanel;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout msgViewBody;

  /**
   * Not a searched child but the root itself, so it shares identity with rootView.
   */
  @NonNull
  public final ConstraintLayout panelMsgLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Nested binding for the reaction sub-layout; a missing inner view there throws from the nested
   * bind, not from this class.
   */
  @NonNull
  public final ZmMessageReactionLabelsViewLayoutBinding reactionPanel;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  @NonNull
  public final TextView txtMessageEditTimeOld;

  @NonNull
  public final ImageView zmMmStarred;

  private ZmMessageTextSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView,
      @NonNull AreaMessageViewFooterExtInfoBinding extInfoPanel, @NonNull ImageView imgStatus,
      @NonNull LinearLayout msgViewBody, @NonNull ConstraintLayout panelMsgLayout,
      @NonNull LinearLayout panelTextMessage, @NonNull ProgressBar progressBar1,
      @NonNull ZmMessageReactionLabelsViewLayoutBinding reactionPanel,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull CommonEmojiTextView subtxtMessage,
      @NonNull TextView txtMessageEditTimeOld, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.extInfoPanel = extInfoPanel;
    this.imgStatus = imgStatus;
    this.msgViewBody = msgViewBody;
    this.panelMsgLayout = panelMsgLayout;
    this.panelTextMessage = panelTextMessage;
    this.progressBar1 = progressBar1;
    this.reactionPanel = reactionPanel;
    this.subMsgMetaView = subMsgMetaView;
    this.subtxtMessage = subtxtMessage;
    this.txtMessageEditTimeOld = txtMessageEditTimeOld;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root; the parent only
    // supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.zm_message_text_send, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageTextSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup means a break leaves it on the missing view; with avatarView
    // and extInfoPanel present but imgStatus absent, the message names imgStatus.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.extInfoPanel;
      // Looked up as a plain View since it is the root of an included layout, then handed to that
      // layout's own bind.
      View extInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (extInfoPanel == null) {
        break missingId;
      }
      AreaMessageViewFooterExtInfoBinding binding_extInfoPanel = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.msgViewBody;
      LinearLayout msgViewBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgViewBody == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is cast; a root
      // of another type fails here with ClassCastException.
      ConstraintLayout panelMsgLayout = (ConstraintLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.reactionPanel;
      View reactionPanel = ViewBindings.findChildViewById(rootView, id);
      if (reactionPanel == null) {
        break missingId;
      }
      ZmMessageReactionLabelsViewLayoutBinding binding_reactionPanel = ZmMessageReactionLabelsViewLayoutBinding.bind(reactionPanel);

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      CommonEmojiTextView subtxtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage_edit_time_old;
      TextView txtMessageEditTimeOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTimeOld == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as panelMsgLayout.
      return new ZmMessageTextSendBinding((ConstraintLayout) rootView, avatarView,
          binding_extInfoPanel, imgStatus, msgViewBody, panelMsgLayout, panelTextMessage,
          progressBar1, binding_reactionPanel, subMsgMetaView, subtxtMessage, txtMessageEditTimeOld,
          zmMmStarred);
    }
    // The resource name, rather than the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
