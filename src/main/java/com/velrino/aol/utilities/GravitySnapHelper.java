/*
 * For Gravity.START on a horizontal LinearLayoutManager, findSnapView picks the first visible
 * item, or the next one when less than half of the first shows. calculateDistanceToFinalSnap then
 * scrolls that item's decorated start onto the padded start edge. Any other gravity or layout
 * manager falls back to LinearSnapHelper's centring. The OrientationHelper is built lazily on
 * first use and then reused.
 */
package com.velrino.aol.utilities;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that an item lines up with the list's start (Gravity.START) or its
 * centre (Gravity.CENTER). With snapLastItem false the last item is left where the scroll ends.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;
    private final boolean snapLastItem;
    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(int gravity, boolean snapLastItem) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (gravity != Gravity.START || !layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        // Example: an item whose decorated start is at 40 px, with 16 px of left padding, gives
        // {24, 0}, a 24 px scroll that brings it to the padding edge; a negative value scrolls the
        // other way.
        return new int[]{helper.getDecoratedStart(targetView) - helper.getStartAfterPadding(), 0};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity != Gravity.START || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        boolean lastShown = manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1;
        // Once the last item is fully visible, returning null leaves the list where it stopped,
        // unless snapLastItem asks for a snap anyway.
        if (lastShown && !snapLastItem) return null;
        View child = manager.findViewByPosition(first);
        if (child == null) return null;
        OrientationHelper helper = helper(layoutManager);
        // Example: a 200 px item whose end is at 120 px is at least half shown (120 >= 100), so it
        // is chosen; with its end at 80 px the next position is taken instead, and that view may
        // be null if it isn't laid out.
        boolean mostlyShown = helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2;
        return mostlyShown ? child : manager.findViewByPosition(first + 1);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        return horizontalHelper;
    }
}
