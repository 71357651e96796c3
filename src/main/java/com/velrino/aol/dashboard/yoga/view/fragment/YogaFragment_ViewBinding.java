/*
 * Connects a YogaFragment to its inflated layout. The constructor looks up each annotated view by
 * id, stores it in the fragment's field and wires the see-all text to recentMore, and unbind
 * reverses all of it. ButterKnife.bind in onCreateView is what creates it.
 */
package com.velrino.aol.dashboard.yoga.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class YogaFragment_ViewBinding implements Unbinder {

    private YogaFragment target;

    private View mRecentMoreView;

    /**
     * Each findRequired lookup throws if the id is missing from the layout or the view has the
     * wrong type, using the quoted field name in the message. A layout change that drops one of
     * these ids therefore fails at bind time.
     */
    @UiThread
    public YogaFragment_ViewBinding(final YogaFragment target, View source) {
        this.target = target;

        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_rv_latest, "field 'recycler'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_vp_dashboard, "field 'mViewPager'", ViewPager.class);
        target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.meditate_fragment_layoutDots, "field 'mDotsLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'recyclerView'", RecyclerView.class);
        target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tv_recentView, "field 'tvRecentView'", TextView.class);
        target.llRecentMore = Utils.findRequiredViewAsType(source, R.id.ll_recent_more, "field 'llRecentMore'", LinearLayout.class);
        // One lookup serves both the mRecentMore field and the click handler; the view is kept so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.recent_tv_seeall, "field 'mRecentMore' and method 'recentMore'");
        target.mRecentMore = Utils.castView(view, R.id.recent_tv_seeall, "field 'mRecentMore'", TextView.class);
        mRecentMoreView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap starts recentMore once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recentMore();
            }
        });
    }

    /**
     * Clears every bound field and the click listener so the views can be released; a second call
     * throws because target is already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        YogaFragment target = this.target;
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

        mRecentMoreView.setOnClickListener(null);
        mRecentMoreView = null;
    }
}
