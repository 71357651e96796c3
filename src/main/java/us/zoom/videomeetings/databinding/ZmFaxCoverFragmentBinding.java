/*
 * Binds the fax cover screen layout to typed references for its seventeen required child views, so
 * callers avoid repeated ID lookups. Either inflate overload inflates
 * R.layout.zm_fax_cover_fragment and passes the root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up each child by ID and builds an immutable holder only when
 * all of them are found. Otherwise it throws with the resource name of the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.segmentedcontrol.ZMPrismSegmentedControl;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Holds the root and one final reference per required view; the views stay part of the inflated
 * hierarchy, and the binding only keeps references to them.
 */
public final class ZmFaxCoverFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind itself, not a child found by ID; it is private because getRoot exposes
   * it with its concrete layout type.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * This and every public field below are set only by the constructor from checked lookups, so on
   * a built binding none of them is null and callers need no null checks.
   */
  @NonNull
  public final ZMPrismButton btnCancel;

  @NonNull
  public final ZMPrismImageButton btnClose;

  @NonNull
  public final ZMPrismButton btnSave;

  @NonNull
  public final ZMPrismImageView imgPdf;

  @NonNull
  public final ZMPrismImageView imgPreview;

  @NonNull
  public final ZMPrismImageView imgWarning;

  @NonNull
  public final ZMPrismRelativeLayout infoBanner;

  @NonNull
  public final ZMPrismConstraintLayout layoutCovers;

  @NonNull
  public final ZMPrismLinearLayout layoutEmpty;

  @NonNull
  public final ZMPrismLinearLayout layoutPreview;

  @NonNull
  public final ZMPrismLinearLayout layoutWarningBanner;

  @NonNull
  public final ZMPrismRecyclerView rvCover;

  @NonNull
  public final ZMPrismSegmentedControl segmentedControl;

  @NonNull
  public final ZMPrismConstraintLayout titleBar;

  @NonNull
  public final ZMPrismTextView tvPreviewTitle;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public final ZMPrismTextView tvWarningMessage;

  /**
   * Private so instances come only from bind, which has already null-checked every argument;
   * btnCancel and btnSave share a type, as do the three image views, so a swapped argument in
   * bind's call would still compile and wire the wrong view.
   */
  private ZmFaxCoverFragmentBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnCancel, @NonNull ZMPrismImageButton btnClose,
      @NonNull ZMPrismButton btnSave, @NonNull ZMPrismImageView imgPdf,
      @NonNull ZMPrismImageView imgPreview, @NonNull ZMPrismImageView imgWarning,
      @NonNull ZMPrismRelativeLayout infoBanner, @NonNull ZMPrismConstraintLayout layoutCovers,
      @NonNull ZMPrismLinearLayout layoutEmpty, @NonNull ZMPrismLinearLayout layoutPreview,
      @NonNull ZMPrismLinearLayout layoutWarningBanner, @NonNull ZMPrismRecyclerView rvCover,
      @NonNull ZMPrismSegmentedControl segmentedControl,
      @NonNull ZMPrismConstraintLayout titleBar, @NonNull ZMPrismTextView tvPreviewTitle,
      @NonNull ZMPrismTextView tvTitle, @NonNull ZMPrismTextView tvWarningMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.imgPdf = imgPdf;
    this.imgPreview = imgPreview;
    this.imgWarning = imgWarning;
    this.infoBanner = infoBanner;
    this.layoutCovers = layoutCovers;
    this.layoutEmpty = layoutEmpty;
    this.layoutPreview = layoutPreview;
    this.layoutWarningBanner = layoutWarningBanner;
    this.rvCover = rvCover;
    this.segmentedControl = segmentedControl;
    this.titleBar = titleBar;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTitle = tvTitle;
    this.tvWarningMessage = tvWarningMessage;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the root as a ZMPrismConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFaxCoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFaxCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still lets the inflater build
    // layout params, and root stays the layout's own root rather than the parent that inflate
    // would return when it attaches.
    View root = inflater.inflate(R.layout.zm_fax_cover_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFaxCoverFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below,
    // so a binding is built only when every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // here is reported.
      id = R.id.btnCancel;
      ZMPrismButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ZMPrismImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ZMPrismButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ZMPrismImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ZMPrismImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ZMPrismImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.infoBanner;
      ZMPrismRelativeLayout infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.layoutCovers;
      ZMPrismConstraintLayout layoutCovers = ViewBindings.findChildViewById(rootView, id);
      if (layoutCovers == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ZMPrismLinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ZMPrismLinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layoutWarningBanner;
      ZMPrismLinearLayout layoutWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningBanner == null) {
        break missingId;
      }

      id = R.id.rvCover;
      ZMPrismRecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      ZMPrismSegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMPrismConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      ZMPrismTextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      ZMPrismTextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ZMPrismConstraintLayout; any other root type
      // fails here with ClassCastException even though every child lookup passed.
      return new ZmFaxCoverFragmentBinding((ZMPrismConstraintLayout) rootView, btnCancel, btnClose,
          btnSave, imgPdf, imgPreview, imgWarning, infoBanner, layoutCovers, layoutEmpty,
          layoutPreview, layoutWarningBanner, rvCover, segmentedControl, titleBar, tvPreviewTitle,
          tvTitle, tvWarningMessage);
    }
    // Example: if btnCancel is found but btnClose is not, id still holds R.id.btnClose, so the
    // message ends with that ID's full resource name in package:id/btnClose form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
