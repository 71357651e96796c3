/*
 * Drag handler for album rows. ItemTouchHelper reports each move step, each pick-up and each drop,
 * and this class forwards them to the adapter through ItemTouchHelperContract. Swiping is off, and
 * a long press does not start a drag.
 */
package com.velrino.aol.audio_section.dragDrop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of an album be dragged up and down (no swiping): the adapter moves the row, and
 * highlights it while it is held.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract adapter;

    /**
     * onRowMoved receives the from and to adapter positions of each drag step. onRowSelected and
     * onRowClear receive the held row when it is picked up and when it is released.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(AlbumAdapterDrag.MyViewHolder myViewHolder);

        void onRowClear(AlbumAdapterDrag.MyViewHolder myViewHolder);
    }

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Because long-press drag is off, a drag starts only when ItemTouchHelper.startDrag is
        // called for the row.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Allows dragging up and down, with no swipe directions.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // This runs at each step of a drag, so a move from row 0 to row 2 arrives as 0 to 1 and
        // then 1 to 2. Returning true tells ItemTouchHelper that the move was made.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends, this is called with IDLE and a null holder, so only real pick-ups
        // reach onRowSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof AlbumAdapterDrag.MyViewHolder) {
            adapter.onRowSelected((AlbumAdapterDrag.MyViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // This runs after the drop animation ends, and it is where the adapter puts the row's look
        // back.
        if (viewHolder instanceof AlbumAdapterDrag.MyViewHolder) {
            adapter.onRowClear((AlbumAdapterDrag.MyViewHolder) viewHolder);
        }
    }
}
