/*
 * Connects the fragment's annotated fields to views under the given source view, and routes clicks
 * on the see-all text to recentMore. The click goes through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that follow one another too quickly. The see-all
 * view is kept in recentMoreView so unbind can detach its listener as well as null the fields.
 * Unbinding twice throws.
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

public class ListenFragment_ViewBinding implements Unbinder {
  private ListenFragment target;

  private View recentMoreView;

  public ListenFragment_ViewBinding(final ListenFragment target, View source) {
    this.target = target;

    View view;
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
    target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
    target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
    // This view is looked up once with findRequiredView because it serves both a field and a click
    // method. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
    target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
    recentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the package-private recentMore directly, so this class must stay in the
        // fragment's package.
        target.recentMore();
      }
    });
  }

  @Override
  public void unbind() {
    ListenFragment target = this.target;
    // A second unbind throws because target is already null.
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

    // The listener holds a reference to the fragment, so it is detached here before the view
    // reference is dropped.
    recentMoreView.setOnClickListener(null);
    recentMoreView = null;
  }
}
