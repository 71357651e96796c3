/*
 * Connects TalksFragment to its inflated layout. The constructor finds each view by id in source,
 * casts it to its field type and stores it on the fragment. It also wires the see-all TextView to
 * recentMore. unbind undoes all of this by nulling every field and removing the click listener,
 * and it may be called only once.
 */
package com.velrino.aol.dashboard.think.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class TalksFragment_ViewBinding implements Unbinder {
    private TalksFragment target;

    /**
     * Keeps the clickable view so unbind can remove its listener after the fragment's fields are
     * cleared.
     */
    private View view7f0a100e;

    @UiThread
    public TalksFragment_ViewBinding(final TalksFragment target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of the wrong type, throws IllegalStateException, and the message
        // includes the quoted field description.
        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
        target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
        target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
        target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
        // One lookup serves both the field and the click method; the description names both so an
        // error points to either.
        view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
        target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
        view7f0a100e = view;
        // The debouncing listener keeps rapid repeated taps from calling recentMore several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recentMore();
            }
        });
    }

    @Override
    public void unbind() {
        TalksFragment target = this.target;
        // target is nulled just below, so a second unbind fails here instead of clearing fields
        // twice.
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
