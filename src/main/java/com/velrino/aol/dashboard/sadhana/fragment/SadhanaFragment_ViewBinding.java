/*
 * Wires SadhanaFragment's eight @BindView fields to the views of its inflated layout and hooks
 * recent_tv_seeall to the @OnClick method recentMore. ButterKnife.bind in onCreateView constructs
 * this binding, and unbind undoes every assignment it made.
 */
package com.velrino.aol.dashboard.sadhana.fragment;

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

public class SadhanaFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so the binding no longer points at the fragment.
   */
  private SadhanaFragment target;

  /**
   * Kept only so unbind can detach the click listener from the see-all view.
   */
  private View view7f0a100e;

  public SadhanaFragment_ViewBinding(final SadhanaFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this constructor throw with the quoted field
    // name, so a layout mismatch fails as soon as binding runs.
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
    // Taps arriving before the debouncing listener's reset is posted are ignored, so recentMore
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recentMore();
      }
    });
  }

  @Override
  public void unbind() {
    SadhanaFragment target = this.target;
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

    // Removing the listener drops its reference to the fragment, which the view would otherwise
    // keep alive.
    view7f0a100e.setOnClickListener(null);
    view7f0a100e = null;
  }
}
