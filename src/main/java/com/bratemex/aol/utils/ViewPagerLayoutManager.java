/*
 * Extends the linear layout manager with child-attach callbacks and a scroll-state hook that all
 * do nothing, and it requests 600 extra pixels of layout space.
 */
package com.bratemex.aol.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener  {

    protected ViewPagerLayoutManager() {
        // Passes a null context to LinearLayoutManager, which then lays items out vertically.
        super(null);
    }

    @Override
    public void onScrollStateChanged(int state) {

    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        // Extra space laid out beyond the visible area, so children just off screen are created
        // ahead of scrolling.
        return 600;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);

        throw null;
    }
}
