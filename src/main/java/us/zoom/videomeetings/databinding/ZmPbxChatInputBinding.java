/*
 * Wraps the zm_pbx_chat_input layout so callers reach its chat input controls through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by id, casts it to its expected widget type and
 * passes them all to the private constructor. A bound instance holds only final references into
 * that one tree. Any missing child makes bind throw before an instance exists, so every field of a
 * returned binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar;
import us.zoom.zphone.zpbx.ui.sms.SmsCommandEditText;

public final class ZmPbxChatInputBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in panelActions
   * as well.
   */
  private final LinearLayout rootView;

  public final ImageButton btnCancelSchedule;

  public final ImageButton btnEditSchedule;

  public final ImageButton btnEmoji;

  public final ImageButton btnMoreOpts;

  public final ImageButton btnSend;

  public final FrameLayout confirmLayout;

  public final View divider;

  public final SmsCommandEditText edtMessage;

  public final FrameLayout emojiPanel;

  public final LinearLayout inputBox;

  /**
   * Not looked up by id: bind assigns the root layout itself, so this field and getRoot return the
   * same view.
   */
  public final LinearLayout panelActions;

  public final LinearLayout panelScheduleBtn;

  public final LinearLayout panelSend;

  public final RelativeLayout panelSendText;

  public final LinearLayout panelSendbtns;

  public final RecyclerView photoHorizontalRecycler;

  public final LinearLayout previewContainer;

  public final RecyclerView recyclerViewOpts;

  public final ZMRichTextToolbar richTextToolbar;

  public final RecyclerView smartReply;

  public final LinearLayout toolbarGroup;

  public final TextView txtCharatersLeft;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ZmPbxChatInputBinding(LinearLayout rootView,
      ImageButton btnCancelSchedule, ImageButton btnEditSchedule,
      ImageButton btnEmoji, ImageButton btnMoreOpts,
      ImageButton btnSend, FrameLayout confirmLayout, View divider,
      SmsCommandEditText edtMessage, FrameLayout emojiPanel,
      LinearLayout inputBox, LinearLayout panelActions,
      LinearLayout panelScheduleBtn, LinearLayout panelSend,
      RelativeLayout panelSendText, LinearLayout panelSendbtns,
      RecyclerView photoHorizontalRecycler, LinearLayout previewContainer,
      RecyclerView recyclerViewOpts, ZMRichTextToolbar richTextToolbar,
      RecyclerView smartReply, LinearLayout toolbarGroup,
      TextView txtCharatersLeft) {
    this.rootView = rootView;
    this.btnCancelSchedule = btnCancelSchedule;
    this.btnEditSchedule = btnEditSchedule;
    this.btnEmoji = btnEmoji;
    this.btnMoreOpts = btnMoreOpts;
    this.btnSend = btnSend;
    this.confirmLayout = confirmLayout;
    this.divider = divider;
    this.edtMessage = edtMessage;
    this.emojiPanel = emojiPanel;
    this.inputBox = inputBox;
    this.panelActions = panelActions;
    this.panelScheduleBtn = panelScheduleBtn;
    this.panelSend = panelSend;
    this.panelSendText = panelSendText;
    this.panelSendbtns = panelSendbtns;
    this.photoHorizontalRecycler = photoHorizontalRecycler;
    this.previewContainer = previewContainer;
    this.recyclerViewOpts = recyclerViewOpts;
    this.richTextToolbar = richTextToolbar;
    this.smartReply = smartReply;
    this.toolbarGroup = toolbarGroup;
    this.txtCharatersLeft = txtCharatersLeft;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ZmPbxChatInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  public static ZmPbxChatInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.zm_pbx_chat_input, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root; inflating with
      // attachToRoot true would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in the fixed order of the block below, and the first
   * id that resolves to null is the one reported. For example, if both btnEmoji and btnSend are
   * absent, the lookups stop at btnEmoji and the message names only that view.
   */
  public static ZmPbxChatInputBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancelSchedule;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id, which is what each null check here relies on.
      ImageButton btnCancelSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSchedule == null) {
        break missingId;
      }

      id = R.id.btnEditSchedule;
      ImageButton btnEditSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditSchedule == null) {
        break missingId;
      }

      id = R.id.btnEmoji;
      ImageButton btnEmoji = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnMoreOpts;
      ImageButton btnMoreOpts = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOpts == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      FrameLayout confirmLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so the lookup needs no cast and accepts any widget class with this
      // id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      // Each cast assumes the layout declares the id with this widget class; a different class
      // throws ClassCastException here rather than the missing-view exception.
      SmsCommandEditText edtMessage = (SmsCommandEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      FrameLayout emojiPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.inputBox;
      LinearLayout inputBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      // The root layout is also the actions panel.
      LinearLayout panelActions = (LinearLayout) rootView;

      id = R.id.panelScheduleBtn;
      LinearLayout panelScheduleBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelScheduleBtn == null) {
        break missingId;
      }

      id = R.id.panelSend;
      LinearLayout panelSend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSend == null) {
        break missingId;
      }

      id = R.id.panelSendText;
      RelativeLayout panelSendText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSendText == null) {
        break missingId;
      }

      id = R.id.panelSendbtns;
      LinearLayout panelSendbtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSendbtns == null) {
        break missingId;
      }

      id = R.id.photoHorizontalRecycler;
      RecyclerView photoHorizontalRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoHorizontalRecycler == null) {
        break missingId;
      }

      id = R.id.preview_container;
      LinearLayout previewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewOpts;
      RecyclerView recyclerViewOpts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOpts == null) {
        break missingId;
      }

      id = R.id.richTextToolbar;
      ZMRichTextToolbar richTextToolbar = (ZMRichTextToolbar) ViewBindings.findChildViewById(rootView, id);
      if (richTextToolbar == null) {
        break missingId;
      }

      id = R.id.smart_reply;
      RecyclerView smartReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (smartReply == null) {
        break missingId;
      }

      id = R.id.toolbarGroup;
      LinearLayout toolbarGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroup == null) {
        break missingId;
      }

      id = R.id.txtCharatersLeft;
      TextView txtCharatersLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCharatersLeft == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ZmPbxChatInputBinding((LinearLayout) rootView, btnCancelSchedule, btnEditSchedule,
          btnEmoji, btnMoreOpts, btnSend, confirmLayout, divider, edtMessage, emojiPanel, inputBox,
          panelActions, panelScheduleBtn, panelSend, panelSendText, panelSendbtns,
          photoHorizontalRecycler, previewContainer, recyclerViewOpts, richTextToolbar, smartReply,
          toolbarGroup, txtCharatersLeft);
    }
    // id still holds the value assigned just before the break, so getResourceName turns exactly
    // the missing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails inside bind, with that view's resource name
    // in the message, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
