/*
 * Gives typed access to the views of the zm_sip_call_history layout, whose root is a
 * ZMPrismLinearLayout. Inflating through either inflate method always ends in bind, and bind is
 * also the entry point for a root inflated elsewhere. bind resolves eight child views by id in a
 * fixed order, casting each to its widget class, and builds the binding only after all of them are
 * found. The first absent view triggers a NullPointerException carrying its resource name, so a
 * partly filled binding is never produced.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmSipCallHistoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). It is set from the cast at the end of bind, so the root handed to
   * bind must be a ZMPrismLinearLayout.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnExitMode;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ZMPrismImageView ivMoreNotifier;

  @NonNull
  public final ZMPrismLinearLayout layoutEmptyView;

  @NonNull
  public final ZMPrismConstraintLayout layoutHeaderNewNav;

  @NonNull
  public final FrameLayout panelListViews;

  @NonNull
  public final RecyclerView recyclerViewCallHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The fields stay final and fixed for the binding's lifetime.
   */
  private ZmSipCallHistoryBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton btnExitMode, @NonNull ZMPrismButton btnMore,
      @NonNull ZMPrismImageView ivMoreNotifier, @NonNull ZMPrismLinearLayout layoutEmptyView,
      @NonNull ZMPrismConstraintLayout layoutHeaderNewNav, @NonNull FrameLayout panelListViews,
      @NonNull RecyclerView recyclerViewCallHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnExitMode = btnExitMode;
    this.btnMore = btnMore;
    this.ivMoreNotifier = ivMoreNotifier;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutHeaderNewNav = layoutHeaderNewNav;
    this.panelListViews = panelListViews;
    this.recyclerViewCallHistory = recyclerViewCallHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. attachToRoot stays false so the
    // call returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.zm_sip_call_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipCallHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and each sets id first. For example, if both btnMore and
    // swipeRefreshLayout were missing, btnMore is checked first, so the error names btnMore.
    missingId: {
      id = R.id.btnExitMode;
      ZMPrismButton btnExitMode = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExitMode == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivMoreNotifier;
      ZMPrismImageView ivMoreNotifier = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNotifier == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      ZMPrismLinearLayout layoutEmptyView = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.layoutHeaderNewNav;
      ZMPrismConstraintLayout layoutHeaderNewNav = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderNewNav == null) {
        break missingId;
      }

      id = R.id.panelListViews;
      FrameLayout panelListViews = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelListViews == null) {
        break missingId;
      }

      id = R.id.recyclerViewCallHistory;
      // A view found under this id that is not a RecyclerView throws ClassCastException, not the
      // missing-view error below.
      RecyclerView recyclerViewCallHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCallHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong class fails after all eight lookups have
      // passed.
      return new ZmSipCallHistoryBinding((ZMPrismLinearLayout) rootView, btnExitMode, btnMore,
          ivMoreNotifier, layoutEmptyView, layoutHeaderNewNav, panelListViews,
          recyclerViewCallHistory, swipeRefreshLayout);
    }
    // The resource name is the full package:type/entry string of the first missing child, appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
