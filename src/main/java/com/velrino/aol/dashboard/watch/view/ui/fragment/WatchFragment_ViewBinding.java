/*
 * Wires a WatchFragment to its inflated layout: the constructor looks up each annotated view by
 * id, stores it in the fragment's fields, and attaches the see-all click handler. unbind reverses
 * both steps.
 */
package com.velrino.aol.dashboard.watch.view.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class WatchFragment_ViewBinding implements Unbinder {
  private WatchFragment target;

  /**
   * Keeps the clickable view so that unbind can detach its listener after the fragment's field has
   * been cleared.
   */
  private View view7f0a100e;

  public WatchFragment_ViewBinding(final WatchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception whose message uses the given description if the id is
    // absent from the layout or the view has a different type.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
    target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
    target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
    // One lookup serves both the mRecentMore field and the recentMore click method, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
    target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
    view7f0a100e = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recentMore();
      }
    });
  }

  @Override
  public void unbind() {
    WatchFragment target = this.target;
    // A second call throws, because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShimmerViewContainer = null;
    target.recycler = null;
    target.mViewPager = null;
    target.mDotsLayout = null;
    target.recyclerView = null;
    target.tvRecentView = null;
    target.llRecentMore = null;
    target.mRecentMore = null;

    // Removing the listener frees the fragment reference captured by the click handler.
    view7f0a100e.setOnClickListener(null);
    view7f0a100e = null;
  }
}
