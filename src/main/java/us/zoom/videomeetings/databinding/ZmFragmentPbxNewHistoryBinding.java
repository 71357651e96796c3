/*
 * Gives typed, null-free access to the root and nine child views of the
 * zm_fragment_pbx_new_history layout, among them a recycler list, a swipe-refresh layout, three
 * buttons and a banner. inflate creates the layout and passes its root to bind; bind can also take
 * a root inflated elsewhere. bind looks up each child once, in a fixed order. It either builds the
 * holder or throws naming the first absent id, so a returned holder never has a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Only bind constructs instances, through the private constructor, so every instance has all nine
 * views present.
 */
public final class ZmFragmentPbxNewHistoryBinding implements ViewBinding {
  /**
   * The linear layout at the top of the tree, the same object bind received; exposed through
   * getRoot.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnExitModeHistoryNewNav;

  @NonNull
  public final ZMPrismButton btnFilterHistoryNewNav;

  @NonNull
  public final ZMPrismButton btnMoreHistoryNewNav;

  @NonNull
  public final ZMPrismConstraintLayout historyLayoutFilter;

  @NonNull
  public final ZMPrismRecyclerView historyListView;

  /**
   * The only child typed as the androidx swipe-refresh widget rather than one of the shared widget
   * classes; bind casts to it like the others.
   */
  @NonNull
  public final SwipeRefreshLayout historyRefreshLayout;

  @NonNull
  public final ZMPrismImageView ivFilterNotifierHistoryNewNav;

  @NonNull
  public final ZMPrismTextView tvSelectedCountHistory;

  @NonNull
  public final ZMPrismBannerView warningNoticeBanner;

  /**
   * Stores the references without checks; bind, the only caller, has already null-checked each
   * one.
   */
  private ZmFragmentPbxNewHistoryBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton btnExitModeHistoryNewNav,
      @NonNull ZMPrismButton btnFilterHistoryNewNav,
      @NonNull ZMPrismButton btnMoreHistoryNewNav,
      @NonNull ZMPrismConstraintLayout historyLayoutFilter,
      @NonNull ZMPrismRecyclerView historyListView,
      @NonNull SwipeRefreshLayout historyRefreshLayout,
      @NonNull ZMPrismImageView ivFilterNotifierHistoryNewNav,
      @NonNull ZMPrismTextView tvSelectedCountHistory,
      @NonNull ZMPrismBannerView warningNoticeBanner) {
    this.rootView = rootView;
    this.btnExitModeHistoryNewNav = btnExitModeHistoryNewNav;
    this.btnFilterHistoryNewNav = btnFilterHistoryNewNav;
    this.btnMoreHistoryNewNav = btnMoreHistoryNewNav;
    this.historyLayoutFilter = historyLayoutFilter;
    this.historyListView = historyListView;
    this.historyRefreshLayout = historyRefreshLayout;
    this.ivFilterNotifierHistoryNewNav = ivFilterNotifierHistoryNewNav;
    this.tvSelectedCountHistory = tvSelectedCountHistory;
    this.warningNoticeBanner = warningNoticeBanner;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no LayoutParams from its XML layout
   * attributes until a container supplies them.
   */
  @NonNull
  public static ZmFragmentPbxNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the new root rather
    // than the parent, while the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_new_history, parent, false);
    // A true attachToParent with a null parent throws at addView; when attaching, the root is
    // added before bind, so a binding failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's children and their subtrees, not rootView itself; a root that is not
   * a ViewGroup fails on btnExitModeHistoryNewNav, the first id.
   */
  @NonNull
  public static ZmFragmentPbxNewHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Only the first absent view in this order is reported: if both historyListView and
      // warningNoticeBanner are missing, the message names historyListView.
      id = R.id.btnExitModeHistoryNewNav;
      ZMPrismButton btnExitModeHistoryNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExitModeHistoryNewNav == null) {
        break missingId;
      }

      id = R.id.btnFilterHistoryNewNav;
      ZMPrismButton btnFilterHistoryNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilterHistoryNewNav == null) {
        break missingId;
      }

      id = R.id.btnMoreHistoryNewNav;
      ZMPrismButton btnMoreHistoryNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreHistoryNewNav == null) {
        break missingId;
      }

      id = R.id.historyLayoutFilter;
      ZMPrismConstraintLayout historyLayoutFilter = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutFilter == null) {
        break missingId;
      }

      id = R.id.historyListView;
      ZMPrismRecyclerView historyListView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.historyRefreshLayout;
      // Each cast assumes the declared class; a view of another class under the id throws
      // ClassCastException here, not the missing-view error.
      SwipeRefreshLayout historyRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivFilterNotifierHistoryNewNav;
      ZMPrismImageView ivFilterNotifierHistoryNewNav = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterNotifierHistoryNewNav == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountHistory;
      ZMPrismTextView tvSelectedCountHistory = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountHistory == null) {
        break missingId;
      }

      id = R.id.warningNoticeBanner;
      ZMPrismBannerView warningNoticeBanner = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (warningNoticeBanner == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // top element is not this linear layout class.
      return new ZmFragmentPbxNewHistoryBinding((ZMPrismLinearLayout) rootView,
          btnExitModeHistoryNewNav, btnFilterHistoryNewNav, btnMoreHistoryNewNav,
          historyLayoutFilter, historyListView, historyRefreshLayout, ivFilterNotifierHistoryNewNav,
          tvSelectedCountHistory, warningNoticeBanner);
    }
    // id holds the lookup that failed, and getResourceName turns it into the package:id/entry form
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
