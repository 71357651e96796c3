/*
 * Wraps the reaction context-menu dialog layout in an object that holds typed references to its
 * cancel button, emoji panel, emoji view stub, extra-info slot, menu list and header row. Callers
 * get an instance from inflate, which builds the view tree from the layout resource and passes it
 * to bind, or they call bind directly on a tree they already have. bind looks up each child once,
 * so later code reads fields instead of searching the tree again. It throws NullPointerException
 * naming the first required id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmReactionContextMenuDialogMetaBinding implements ViewBinding {
  /**
   * Same object as dialogView, because bind passes the root view in both positions; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Not looked up by id: bind uses the root view itself here, so this field and getRoot always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ConstraintLayout emojiPanelLayout;

  /**
   * Final, so it keeps pointing at the stub object found during bind, even after that stub is
   * inflated and replaced in the tree.
   */
  @NonNull
  public final ViewStub emojiPanelViewStub;

  @NonNull
  public final FrameLayout extraInfoSlot;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final LinearLayout reactionHeaderLayout;

  private ZmReactionContextMenuDialogMetaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull RelativeLayout dialogView,
      @NonNull ConstraintLayout emojiPanelLayout, @NonNull ViewStub emojiPanelViewStub,
      @NonNull FrameLayout extraInfoSlot, @NonNull ZMRecyclerView menuList,
      @NonNull LinearLayout reactionHeaderLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogView = dialogView;
    this.emojiPanelLayout = emojiPanelLayout;
    this.emojiPanelViewStub = emojiPanelViewStub;
    this.extraInfoSlot = extraInfoSlot;
    this.menuList = menuList;
    this.reactionHeaderLayout = reactionHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmReactionContextMenuDialogMetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmReactionContextMenuDialogMetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // the root from parent, while the add is left to the explicit call below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_reaction_context_menu_dialog_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so both paths return the same kind of
    // fully resolved object.
    return bind(root);
  }

  @NonNull
  public static ZmReactionContextMenuDialogMetaBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below. Each lookup
    // assigns id first, so id still holds the missing entry when control gets there. Lookups run
    // in a fixed order: if both btnCancel and menu_list are absent, the message names btnCancel.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root fills the dialogView role, so no lookup or null check is needed; a root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout dialogView = (RelativeLayout) rootView;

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

      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.reaction_header_layout;
      LinearLayout reactionHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactionHeaderLayout == null) {
        break missingId;
      }

      // dialogView is passed twice: first as the private root that getRoot returns, then as the
      // public field.
      return new ZmReactionContextMenuDialogMetaBinding(dialogView, btnCancel,
          dialogView, emojiPanelLayout, emojiPanelViewStub, extraInfoSlot, menuList,
          reactionHeaderLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
