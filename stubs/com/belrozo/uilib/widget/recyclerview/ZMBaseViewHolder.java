package com.belrozo.uilib.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the SDK's UI library view holder (not in this tree): the holder of one item view of a
 * {@link ZMBaseRecyclerViewAdapter}.
 */
public class ZMBaseViewHolder extends RecyclerView.ViewHolder {
    public ZMBaseViewHolder(@NonNull View view) {
        super(view);
    }
}
