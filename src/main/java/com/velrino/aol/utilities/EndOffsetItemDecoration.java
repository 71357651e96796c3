package com.velrino.aol.utilities;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap of the given pixels after the last item of a horizontal list. */
public class EndOffsetItemDecoration extends RecyclerView.ItemDecoration {
    private final int offsetPx;

    public EndOffsetItemDecoration(int offsetPx) {
        this.offsetPx = offsetPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        if (count > 0 && parent.getChildAdapterPosition(view) == count - 1) {
            outRect.right = offsetPx;
        }
    }
}
