/*
 * Wraps the view tree of one layout resource in an object that holds its root and thirteen child
 * views as typed, non-null fields. Either inflate overload builds the tree and passes it to bind.
 * bind finds each child by id in a fixed order and calls the private constructor only after all
 * thirteen are found. If any is missing, bind throws with that view's resource name instead of
 * returning a partial object. Because each field is final and set once, a binding always reflects
 * the tree it was created from; to bind a different tree, call bind again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.ui.common.NextStemInfoEditView;

public final class ZmFragmentPbxHistoryCoverSummaryEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns its concrete layout type so callers need no cast.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismImageView btnAddNextSteps;

  @NonNull
  public final ZMPrismButton btnSave;

  @NonNull
  public final FrameLayout editWebviewContainer;

  @NonNull
  public final NextStemInfoEditView etNextSteps;

  @NonNull
  public final ZMPrismEditText etQuickRecap;

  @NonNull
  public final ZMPrismEditText etSummary;

  @NonNull
  public final ZMPrismScrollView nativeEditScrollView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView tvNextStepsTitle;

  @NonNull
  public final ZMPrismTextView tvQuickRecapTitle;

  @NonNull
  public final ZMPrismTextView tvSummaryTitle;

  @NonNull
  public final ZMPrismView viewDivider1;

  @NonNull
  public final ZMPrismView viewDivider2;

  /**
   * Private so that instances come only from bind, where each of the thirteen views has already
   * been checked against null.
   */
  private ZmFragmentPbxHistoryCoverSummaryEditBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismImageView btnAddNextSteps, @NonNull ZMPrismButton btnSave,
      @NonNull FrameLayout editWebviewContainer, @NonNull NextStemInfoEditView etNextSteps,
      @NonNull ZMPrismEditText etQuickRecap, @NonNull ZMPrismEditText etSummary,
      @NonNull ZMPrismScrollView nativeEditScrollView, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView tvNextStepsTitle, @NonNull ZMPrismTextView tvQuickRecapTitle,
      @NonNull ZMPrismTextView tvSummaryTitle, @NonNull ZMPrismView viewDivider1,
      @NonNull ZMPrismView viewDivider2) {
    this.rootView = rootView;
    this.btnAddNextSteps = btnAddNextSteps;
    this.btnSave = btnSave;
    this.editWebviewContainer = editWebviewContainer;
    this.etNextSteps = etNextSteps;
    this.etQuickRecap = etQuickRecap;
    this.etSummary = etSummary;
    this.nativeEditScrollView = nativeEditScrollView;
    this.topBar = topBar;
    this.tvNextStepsTitle = tvNextStepsTitle;
    this.tvQuickRecapTitle = tvQuickRecapTitle;
    this.tvSummaryTitle = tvSummaryTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the new root, but attachToRoot stays
    // false, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The thirteen lookups run in declaration order, and the first one that returns null ends the
    // block; the views after it are never searched for.
    missingId: {
      id = R.id.btnAddNextSteps;
      ZMPrismImageView btnAddNextSteps = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNextSteps == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ZMPrismButton btnSave = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This resource is named in underscore style, unlike the field, so a missing container is
      // reported as edit_webview_container and not by the field name.
      id = R.id.edit_webview_container;
      FrameLayout editWebviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editWebviewContainer == null) {
        break missingId;
      }

      id = R.id.etNextSteps;
      // The cast requires that the view with this id be a NextStemInfoEditView; a view of another
      // type throws ClassCastException here, not the NullPointerException below.
      NextStemInfoEditView etNextSteps = (NextStemInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (etNextSteps == null) {
        break missingId;
      }

      id = R.id.etQuickRecap;
      ZMPrismEditText etQuickRecap = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (etQuickRecap == null) {
        break missingId;
      }

      id = R.id.etSummary;
      ZMPrismEditText etSummary = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.nativeEditScrollView;
      ZMPrismScrollView nativeEditScrollView = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nativeEditScrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNextStepsTitle;
      ZMPrismTextView tvNextStepsTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvQuickRecapTitle;
      ZMPrismTextView tvQuickRecapTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRecapTitle == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      ZMPrismTextView tvSummaryTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      ZMPrismView viewDivider1 = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      ZMPrismView viewDivider2 = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is cast. This throws
      // ClassCastException if it is not a ZMPrismConstraintLayout, even when all thirteen children
      // were found.
      return new ZmFragmentPbxHistoryCoverSummaryEditBinding((ZMPrismConstraintLayout) rootView,
          btnAddNextSteps, btnSave, editWebviewContainer, etNextSteps, etQuickRecap, etSummary,
          nativeEditScrollView, topBar, tvNextStepsTitle, tvQuickRecapTitle, tvSummaryTitle,
          viewDivider1, viewDivider2);
    }
    // id holds the last id assigned before the break; for example, if viewDivider1 is absent, id
    // is R.id.viewDivider1, viewDivider2 is never looked up, and the message ends with the full
    // resource name for viewDivider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
