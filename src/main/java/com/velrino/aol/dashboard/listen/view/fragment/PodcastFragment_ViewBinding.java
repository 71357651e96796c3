/*
 * Wires PodcastFragment's annotated fields to views in an inflated layout and routes clicks on the
 * recent see-all link to recentMore. The constructor looks up each view by id, assigns it to the
 * matching fragment field and attaches a debounced click listener. unbind reverses that: it nulls
 * the fields, detaches the listener and marks itself used, so a second call throws.
 */
package com.velrino.aol.dashboard.listen.view.fragment;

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

public class PodcastFragment_ViewBinding implements Unbinder {
  private PodcastFragment target;

  private View recentMoreView;

  public PodcastFragment_ViewBinding(final PodcastFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has a different type.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
    target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
    target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
    // A single lookup serves both the field and the click binding, so its description names both.
    view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
    target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
    // Kept so unbind can remove the click listener later.
    recentMoreView = view;
    // The debouncing listener swallows clicks arriving in quick succession, so a double tap starts
    // the see-all screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recentMore();
      }
    });
  }

  @Override
  public void unbind() {
    PodcastFragment target = this.target;
    // The cleared target marks the binding as used; a second unbind throws instead of nulling
    // fields again.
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

    recentMoreView.setOnClickListener(null);
    recentMoreView = null;
  }
}
