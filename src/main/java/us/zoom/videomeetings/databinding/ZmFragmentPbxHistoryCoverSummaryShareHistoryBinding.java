/*
 * Binds the zm_fragment_pbx_history_cover_summary_share_history layout, whose root is a
 * ZMPrismLinearLayout containing a top bar and a recycler view. inflate creates the tree and hands
 * it to bind. bind looks up both children by id and either returns a binding with both set or
 * throws, naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so it shows
   * no rows until a caller supplies them.
   */
  @NonNull
  public final ZMPrismRecyclerView listHistory;

  @NonNull
  public final ZMPrismDefaultTopBar panelTitleBar;

  private ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismRecyclerView listHistory, @NonNull ZMPrismDefaultTopBar panelTitleBar) {
    this.rootView = rootView;
    this.listHistory = listHistory;
    this.panelTitleBar = panelTitleBar;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * listHistory is searched before panelTitleBar, so if both are absent the message names
   * listHistory; the root is cast to ZMPrismLinearLayout only after both are found.
   */
  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.listHistory;
      ZMPrismRecyclerView listHistory = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      return new ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding((ZMPrismLinearLayout) rootView,
          listHistory, panelTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
