/*
 * Binds the zm_popup_reaction_context_menu_dialog layout, whose root is a RelativeLayout. bind
 * casts the root first, then looks up eight children in a fixed order. It leaves the block at the
 * first child that is absent and throws with that id's name. When all are found, it passes the
 * root twice, as the private root and as dialogView, plus the eight children to the private
 * constructor. inflate routes its new root through bind, so both ways in end with the same checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiContextMenuHeaderView;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ZmPopupReactionContextMenuDialogBinding implements ViewBinding {
  /**
   * dialogView holds this same object, so getRoot() and dialogView can be used interchangeably.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ConstraintLayout emojiPanelLayout;

  /**
   * An inflated ViewStub removes itself from the view tree, so this field keeps pointing at the
   * stub object. bind must therefore run before the stub is inflated, because afterwards the stub
   * is no longer in the tree to be found.
   */
  @NonNull
  public final ViewStub emojiPanelViewStub;

  @NonNull
  public final FrameLayout extraInfoSlot;

  @NonNull
  public final ReactionEmojiContextMenuHeaderView headerView;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final ReactionEmojiSampleView reactionEmojiSampleView;

  @NonNull
  public final LinearLayout reactionHeaderLayout;

  @NonNull
  public final LinearLayout shortcutRow;

  @NonNull
  public static ZmPopupReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPopupReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind casts the RelativeLayout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_popup_reaction_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Root and dialogView are separate parameters although bind passes the same view for both. The
   * two LinearLayout parameters, reactionHeaderLayout and shortcutRow, could be swapped in the
   * call without a compile error, so keep the argument order matching the parameter order.
   */
  private ZmPopupReactionContextMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull ConstraintLayout emojiPanelLayout,
      @NonNull ViewStub emojiPanelViewStub, @NonNull FrameLayout extraInfoSlot,
      @NonNull ReactionEmojiContextMenuHeaderView headerView, @NonNull ZMRecyclerView menuList,
      @NonNull ReactionEmojiSampleView reactionEmojiSampleView,
      @NonNull LinearLayout reactionHeaderLayout, @NonNull LinearLayout shortcutRow) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.emojiPanelLayout = emojiPanelLayout;
    this.emojiPanelViewStub = emojiPanelViewStub;
    this.extraInfoSlot = extraInfoSlot;
    this.headerView = headerView;
    this.menuList = menuList;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
    this.reactionHeaderLayout = reactionHeaderLayout;
    this.shortcutRow = shortcutRow;
  }

  @NonNull
  public static ZmPopupReactionContextMenuDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root itself serves as the dialog view.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      // emoji_panel_layout is checked first, so if several children are missing, the error names
      // it.
      id = R.id.emoji_panel_layout;
      ConstraintLayout emojiPanelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelLayout == null) {
        break missingId;
      }

      id = R.id.emoji_panel_view_stub;
      ViewStub emojiPanelViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelViewStub == null) {
        break missingId;
      }

      id = R.id.extra_info_slot;
      FrameLayout extraInfoSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSlot == null) {
        break missingId;
      }

      id = R.id.header_view;
      ReactionEmojiContextMenuHeaderView headerView =
          (ReactionEmojiContextMenuHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.reaction_emoji_sample_view;
      ReactionEmojiSampleView reactionEmojiSampleView =
          (ReactionEmojiSampleView) ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiSampleView == null) {
        break missingId;
      }

      id = R.id.reaction_header_layout;
      LinearLayout reactionHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.shortcut_row;
      LinearLayout shortcutRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortcutRow == null) {
        break missingId;
      }

      // dialogView fills both the first and second arguments because one view serves as the root
      // and as the dialogView field.
      return new ZmPopupReactionContextMenuDialogBinding(dialogView, dialogView, emojiPanelLayout,
          emojiPanelViewStub, extraInfoSlot, headerView, menuList, reactionEmojiSampleView,
          reactionHeaderLayout, shortcutRow);
    }
    // Worked case: if only shortcut_row is absent, the seven earlier lookups succeed, id holds
    // R.id.shortcut_row, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
