/*
 * Binds the merge-select bottom sheet dialog layout. inflate builds it under an optional parent,
 * bind resolves nine children by ID, and the private constructor stores them with the root
 * ConstraintLayout. The children include a RecyclerView, two ZMPrismButton views and several
 * ZMCommonTextView views, but the binding only holds references and sets no adapter, listener or
 * text. A failed lookup throws, so no instance is ever built with a missing view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxMergeSelectBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RecyclerView callList;

  @NonNull
  public final ZMCommonTextView callersDialog;

  @NonNull
  public final ZMCommonTextView cancelBtn;

  @NonNull
  public final ZMPrismButton mergeAndHoldBtn;

  @NonNull
  public final ZMPrismButton mergeBtn;

  @NonNull
  public final ZMCommonTextView mergeCallCallerName;

  @NonNull
  public final ZMCommonTextView mergeCalleeName;

  @NonNull
  public final ZMCommonTextView title;

  @NonNull
  public static ZmPbxMergeSelectBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent and false, giving a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxMergeSelectBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it generate the root's layout params, so the layout's size
    // attributes for the root still apply when attaching is left to the caller.
    View root = inflater.inflate(R.layout.zm_pbx_merge_select_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, the same view that inflate passed to bind.
    return rootView;
  }

  private ZmPbxMergeSelectBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull RecyclerView callList,
      @NonNull ZMCommonTextView callersDialog, @NonNull ZMCommonTextView cancelBtn,
      @NonNull ZMPrismButton mergeAndHoldBtn, @NonNull ZMPrismButton mergeBtn,
      @NonNull ZMCommonTextView mergeCallCallerName, @NonNull ZMCommonTextView mergeCalleeName,
      @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.callList = callList;
    this.callersDialog = callersDialog;
    this.cancelBtn = cancelBtn;
    this.mergeAndHoldBtn = mergeAndHoldBtn;
    this.mergeBtn = mergeBtn;
    this.mergeCallCallerName = mergeCallCallerName;
    this.mergeCalleeName = mergeCalleeName;
    this.title = title;
  }

  /**
   * Nine views are checked in field order, from arrow through title. id always holds the ID
   * checked last, so a break reports the first view with a null findChildViewById result. rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ZmPbxMergeSelectBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.callList;
      // callList is only found and stored here; the binding sets neither an adapter nor a layout
      // manager on it.
      RecyclerView callList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (callList == null) {
        break missingId;
      }

      id = R.id.callersDialog;
      ZMCommonTextView callersDialog = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (callersDialog == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ZMCommonTextView cancelBtn = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mergeAndHoldBtn;
      // mergeAndHoldBtn and mergeBtn are both ZMPrismButton views and are checked in that order,
      // so if both are missing the message names mergeAndHoldBtn.
      ZMPrismButton mergeAndHoldBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (mergeAndHoldBtn == null) {
        break missingId;
      }

      id = R.id.mergeBtn;
      ZMPrismButton mergeBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (mergeBtn == null) {
        break missingId;
      }

      id = R.id.mergeCallCallerName;
      ZMCommonTextView mergeCallCallerName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (mergeCallCallerName == null) {
        break missingId;
      }

      id = R.id.mergeCalleeName;
      ZMCommonTextView mergeCalleeName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (mergeCalleeName == null) {
        break missingId;
      }

      id = R.id.title;
      // The view under R.id.title must be a ZMCommonTextView. A view of another type with that ID
      // fails this cast with ClassCastException instead of the missing-view error.
      ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZmPbxMergeSelectBottomSheetDialogBinding((ConstraintLayout) rootView, arrow,
          callList, callersDialog, cancelBtn, mergeAndHoldBtn, mergeBtn, mergeCallCallerName,
          mergeCalleeName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
