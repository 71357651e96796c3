/*
 * Lets a row move only by a leftward swipe, with no drag. Before the row itself is drawn, it
 * paints a red rectangle in the gap the row leaves open. Subclasses still have to supply onSwiped.
 */
package com.velrino.aol.epub.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list can be swiped left to delete it; behind the row a red band shows while it
 * moves. The list decides what a swipe does (onSwiped).
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    /**
     * One drawable serves every row; its bounds are reset on each draw.
     */
    private final ColorDrawable background = new ColorDrawable(Color.parseColor("#f44336"));
    private final Context context;

    public SwipeToDeleteCallback(Context context) {
        this.context = context;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Passing no drag directions means rows can't be reordered; the only movement allowed is a
        // swipe to the left.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false means a move is never accepted.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // dX is negative while the row slides left; when it is 0 or above, nothing is painted.
        if (dX < 0) {
            // The band spans from the row's shifted right edge to its original right edge. With
            // the row's right edge at 1080 and dX at -200, it covers 880 to 1080 across the row's
            // full height.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);
        }
        // Called after the band is drawn, so the row is drawn on top of it, shifted by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
