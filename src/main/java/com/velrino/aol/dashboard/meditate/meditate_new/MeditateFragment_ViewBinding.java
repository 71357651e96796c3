/*
 * Connects the fragment's annotated fields to views in the inflated layout and wires the See all
 * text to recentMore. The constructor looks up each view by id, failing if one is missing or has
 * the wrong type, and keeps the clickable view so unbind can detach its listener. unbind nulls
 * every bound field and removes the listener; a second call throws IllegalStateException.
 */
package com.velrino.aol.dashboard.meditate.meditate_new;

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

public class MeditateFragment_ViewBinding implements Unbinder {
    private MeditateFragment target;

    /**
     * Keeps the See all view so unbind can remove its click listener.
     */
    private View view7f0a100e;

    public MeditateFragment_ViewBinding(final MeditateFragment target, View source) {
        this.target = target;

        View view;
        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
        target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
        target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
        target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
        // This view backs both a field and a click method, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
        target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
        view7f0a100e = view;
        // The debouncing listener drops rapid repeat taps before calling recentMore.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recentMore();
            }
        });
    }

    @Override
    public void unbind() {
        MeditateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the null check above.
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
