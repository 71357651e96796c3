package com.velrino.aol.audio_section.dragDrop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for manual initiation of a drag.
 */
public interface StartDragListener {
    /**
     * Called on a row's long press to begin dragging that holder.
     */
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
