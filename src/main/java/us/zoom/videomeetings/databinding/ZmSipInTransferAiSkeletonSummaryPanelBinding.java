/*
 * Binds a layout that has no child views to look up: the root is a ZMPrismLinearLayout and is
 * exposed both through getRoot and as panelView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmSipInTransferAiSkeletonSummaryPanelBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismLinearLayout panelView;

  private ZmSipInTransferAiSkeletonSummaryPanelBinding(ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout panelView) {
    this.rootView = rootView;
    this.panelView = panelView;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSipInTransferAiSkeletonSummaryPanelBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSipInTransferAiSkeletonSummaryPanelBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_in_transfer_ai_skeleton_summary_panel, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSipInTransferAiSkeletonSummaryPanelBinding bind(View rootView) {
    // With no child lookups, nothing else would reject a null root, because casting null succeeds;
    // without this check the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ZMPrismLinearLayout panelView = (ZMPrismLinearLayout) rootView;

    return new ZmSipInTransferAiSkeletonSummaryPanelBinding((ZMPrismLinearLayout) rootView,
        panelView);
  }
}
