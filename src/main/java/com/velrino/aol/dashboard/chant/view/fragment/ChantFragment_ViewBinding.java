/*
 * Connects ChantFragment to its inflated layout. The constructor looks up each bound view by id,
 * casts it and assigns it to the fragment's fields, and it routes clicks on the recent "see all"
 * view to recentMore through a debouncing listener. unbind reverses this by nulling the fields and
 * detaching the listener.
 */
package com.velrino.aol.dashboard.chant.view.fragment;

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

public class ChantFragment_ViewBinding implements Unbinder {
  private ChantFragment target;

  private View recentMoreClickView;

  public ChantFragment_ViewBinding(final ChantFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted description names the field in that error.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
    target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
    target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
    // A single lookup serves both the mRecentMore field and the click handler. The view is also
    // kept in recentMoreClickView so that unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
    target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
    recentMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recentMore();
      }
    });
  }

  @Override
  public void unbind() {
    ChantFragment target = this.target;
    // Unbinding is one-shot: target is cleared right away, so a second call throws.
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

    recentMoreClickView.setOnClickListener(null);
    recentMoreClickView = null;
  }
}
