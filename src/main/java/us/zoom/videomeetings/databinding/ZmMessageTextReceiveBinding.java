/*
 * Wraps the views of one inflated received-text message layout so callers reach them through typed
 * public fields instead of repeated id lookups. Callers get an instance from either inflate
 * overload or from bind, and bind is the only place that builds one. bind looks up each required
 * child by id, in a fixed order, and stops at the first missing view by throwing with that view's
 * resource name. Two fields are nested bindings over included sub-layouts, and panelMsgLayout is
 * the root itself rather than a searched child.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageTextReceiveBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind passes the same object here and to panelMsgLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * A binding over the sub-layout found under the extInfoPanel id, so that sub-layout's own views
   * are reached through this object rather than directly from this class.
   */
  @NonNull
  public final AreaMessageViewFooterExtInfoBinding extInfoPanel;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout msgViewBody;

  /**
   * Same object as rootView, because bind casts the root for both fields rather than searching for
   * this one.
   */
  @NonNull
  public final ConstraintLayout panelMsgLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Nested binding for the reaction sub-layout, built the same way as extInfoPanel.
   */
  @NonNull
  public final ZmMessageReactionLabelsViewLayoutBinding reactionPanel;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  @NonNull
  public final TextView txtMessageEditTimeOld;

  /**
   * Holds the stub itself; once the stub is inflated, the platform replaces it in the hierarchy,
   * and this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub vsHeader;

  @NonNull
  public final ImageView zmMmStarred;

  private ZmMessageTextReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Barrier barrierBottom,
      @NonNull AreaMessageViewFooterExtInfoBinding extInfoPanel, @NonNull ImageView imgStatus,
      @NonNull LinearLayout msgViewBody, @NonNull ConstraintLayout panelMsgLayout,
      @NonNull LinearLayout panelTextMessage, @NonNull ProgressBar progressBar1,
      @NonNull ZmMessageReactionLabelsViewLayoutBinding reactionPanel,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull CommonEmojiTextView subtxtMessage,
      @NonNull TextView txtMessageEditTimeOld, @NonNull ViewStub vsHeader,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrierBottom = barrierBottom;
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
    this.vsHeader = vsHeader;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type without attaching, so the call returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.zm_message_text_receive, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageTextReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view just missed; for
    // example, with avatarView present but barrierBottom absent, id equals R.id.barrierBottom at
    // the throw.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.extInfoPanel;
      // Fetched as a plain View because it is the root of an included layout; the nested bind then
      // checks that layout's own children and can throw for them.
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

      // No lookup here: findChildViewById searches only beneath the root, so the root must be a
      // ConstraintLayout or this cast fails with ClassCastException.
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

      id = R.id.vsHeader;
      ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsHeader == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      return new ZmMessageTextReceiveBinding((ConstraintLayout) rootView, avatarView, barrierBottom,
          binding_extInfoPanel, imgStatus, msgViewBody, panelMsgLayout, panelTextMessage,
          progressBar1, binding_reactionPanel, subMsgMetaView, subtxtMessage, txtMessageEditTimeOld,
          vsHeader, zmMmStarred);
    }
    // getResourceName turns the numeric id into its readable resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
