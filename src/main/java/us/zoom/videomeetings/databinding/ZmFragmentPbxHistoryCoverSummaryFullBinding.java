/*
 * Holds typed references to the views of the zm_fragment_pbx_history_cover_summary_full layout, so
 * callers need no findViewById calls of their own. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere; it looks up every required child by id, casts each to its declared type and passes
 * them all to the private constructor. Every field is final and set once, so a binding stays tied
 * to the one tree it was built from. A missing child makes bind throw instead of returning a
 * partial binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.ui.common.NextStepInfoNotClickView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null because bind refuses to build a binding when any lookup comes back null.
 */
public final class ZmFragmentPbxHistoryCoverSummaryFullBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind casts the given
   * view to ZMPrismConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references rather than holding
   * content of its own.
   */
  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final ZMPrismButton btnCopy;

  @NonNull
  public final ZMPrismLoadingButton btnDoc;

  @NonNull
  public final ZMPrismButton btnDownVote;

  @NonNull
  public final ZMPrismButton btnEdit;

  @NonNull
  public final ZMPrismButton btnShare;

  @NonNull
  public final ZMPrismButton btnUpVote;

  @NonNull
  public final ZMPrismView divider;

  @NonNull
  public final FrameLayout fullWebviewContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupBtns;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView tvEditedTag;

  /**
   * Not a ZMPrismTextView despite its prefix; bind casts this id to NextStepInfoNotClickView, so
   * the layout must declare it with that class or a subclass.
   */
  @NonNull
  public final NextStepInfoNotClickView tvNextSteps;

  @NonNull
  public final ZMPrismTextView tvNextStepsTag;

  @NonNull
  public final ZMPrismTextView tvQuickRecap;

  @NonNull
  public final ZMPrismTextView tvQuickRecapTag;

  @NonNull
  public final ZMPrismTextView tvRateTag;

  @NonNull
  public final ZMPrismTextView tvSummary;

  @NonNull
  public final ZMPrismTextView tvSummaryTag;

  @NonNull
  public final ZMPrismTextView tvTime;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public final ZMPrismView viewDivider;

  /**
   * Only stores the references; all checking happens in bind before this runs, so the argument
   * order here must match the call in bind exactly.
   */
  private ZmFragmentPbxHistoryCoverSummaryFullBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull ZMPrismButton btnCopy,
      @NonNull ZMPrismLoadingButton btnDoc, @NonNull ZMPrismButton btnDownVote,
      @NonNull ZMPrismButton btnEdit, @NonNull ZMPrismButton btnShare,
      @NonNull ZMPrismButton btnUpVote, @NonNull ZMPrismView divider,
      @NonNull FrameLayout fullWebviewContainer, @NonNull Group groupBtns,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull ZMPrismTextView tvEditedTag,
      @NonNull NextStepInfoNotClickView tvNextSteps, @NonNull ZMPrismTextView tvNextStepsTag,
      @NonNull ZMPrismTextView tvQuickRecap, @NonNull ZMPrismTextView tvQuickRecapTag,
      @NonNull ZMPrismTextView tvRateTag, @NonNull ZMPrismTextView tvSummary,
      @NonNull ZMPrismTextView tvSummaryTag, @NonNull ZMPrismTextView tvTime,
      @NonNull ZMPrismTextView tvTitle, @NonNull ZMPrismView viewDivider) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.btnCopy = btnCopy;
    this.btnDoc = btnDoc;
    this.btnDownVote = btnDownVote;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnUpVote = btnUpVote;
    this.divider = divider;
    this.fullWebviewContainer = fullWebviewContainer;
    this.groupBtns = groupBtns;
    this.topBar = topBar;
    this.tvEditedTag = tvEditedTag;
    this.tvNextSteps = tvNextSteps;
    this.tvNextStepsTag = tvNextStepsTag;
    this.tvQuickRecap = tvQuickRecap;
    this.tvQuickRecapTag = tvQuickRecapTag;
    this.tvRateTag = tvRateTag;
    this.tvSummary = tvSummary;
    this.tvSummaryTag = tvSummaryTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root view that bind received, narrowed to ZMPrismConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes have no parent
   * to be resolved against and the result is attached nowhere.
   */
  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attaching off, so the root gets layout parameters generated
   * by parent, then adds it by hand only if asked. When attachToParent is true, parent must be
   * non-null because addView is called on it. Attaching happens before bind, so a missing child
   * throws after the root has already been added to parent.
   */
  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up below rootView with ViewBindings.findChildViewById and cast to the
   * field's type. A view with the right id but the wrong class throws a ClassCastException at the
   * cast, not at the null check. Lookups run in field order: if both btnCopy and tvTime are
   * absent, the exception names btnCopy and tvTime is never searched.
   */
  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryFullBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from this labelled block skips the constructor call and lands on the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.barrierContentBottom;
      Barrier barrierContentBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ZMPrismButton btnCopy = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDoc;
      ZMPrismLoadingButton btnDoc = (ZMPrismLoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDoc == null) {
        break missingId;
      }

      id = R.id.btnDownVote;
      ZMPrismButton btnDownVote = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownVote == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ZMPrismButton btnEdit = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ZMPrismButton btnShare = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUpVote;
      ZMPrismButton btnUpVote = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpVote == null) {
        break missingId;
      }

      id = R.id.divider;
      ZMPrismView divider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.full_webview_container;
      FrameLayout fullWebviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullWebviewContainer == null) {
        break missingId;
      }

      id = R.id.groupBtns;
      Group groupBtns = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBtns == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvEditedTag;
      ZMPrismTextView tvEditedTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditedTag == null) {
        break missingId;
      }

      id = R.id.tvNextSteps;
      NextStepInfoNotClickView tvNextSteps = (NextStepInfoNotClickView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextSteps == null) {
        break missingId;
      }

      id = R.id.tvNextStepsTag;
      ZMPrismTextView tvNextStepsTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsTag == null) {
        break missingId;
      }

      id = R.id.tvQuickRecap;
      ZMPrismTextView tvQuickRecap = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRecap == null) {
        break missingId;
      }

      id = R.id.tvQuickRecapTag;
      ZMPrismTextView tvQuickRecapTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRecapTag == null) {
        break missingId;
      }

      id = R.id.tvRateTag;
      ZMPrismTextView tvRateTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateTag == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      ZMPrismTextView tvSummary = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryTag;
      ZMPrismTextView tvSummaryTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ZMPrismTextView tvTime = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      ZMPrismView viewDivider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is cast to ZMPrismConstraintLayout
      // only at this point.
      return new ZmFragmentPbxHistoryCoverSummaryFullBinding((ZMPrismConstraintLayout) rootView,
          barrierContentBottom, btnCopy, btnDoc, btnDownVote, btnEdit, btnShare, btnUpVote, divider,
          fullWebviewContainer, groupBtns, topBar, tvEditedTag, tvNextSteps, tvNextStepsTag,
          tvQuickRecap, tvQuickRecapTag, tvRateTag, tvSummary, tvSummaryTag, tvTime, tvTitle,
          viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare integer; the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
