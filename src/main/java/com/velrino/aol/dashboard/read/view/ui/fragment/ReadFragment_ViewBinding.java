/*
 * Connects a ReadFragment to the views of an inflated layout with ButterKnife. The constructor
 * looks up each required view by id, stores it in the matching fragment field and attaches a click
 * listener that calls recentMore. unbind reverses all of it. The instance keeps the target and the
 * clicked view only so that unbind can clear them later.
 */
package com.velrino.aol.dashboard.read.view.ui.fragment;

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

public class ReadFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null; null means the binding has already been cleared.
   */
  private ReadFragment target;

  private View view7f0a100e;

  public ReadFragment_ViewBinding(final ReadFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // class, so the layout must contain every id bound here.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
    target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
    target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
    target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
    view7f0a100e = view;
    // The debouncing listener ignores taps that arrive before its reset has been posted, so a fast
    // double tap calls recentMore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recentMore();
      }
    });
  }

  @Override
  public void unbind() {
    ReadFragment target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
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

    view7f0a100e.setOnClickListener(null);
    view7f0a100e = null;
  }
}
