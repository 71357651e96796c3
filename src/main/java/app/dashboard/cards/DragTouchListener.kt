/*
 * On ACTION_DOWN on the drag handle, asks the list's itemTouchHelper to start dragging this card's
 * holder. It returns false so the touch is not consumed.
 */
package app.dashboard.cards

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class DragTouchListener(
    private val adapter: SquareCardAdapter,
    private val holder: SquareCardAdapter.SquareCardViewHolder
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Pressing the handle starts dragging the card
        if (event.action == MotionEvent.ACTION_DOWN) {
            // When itemTouchHelper is null, the safe call skips the drag.
            adapter.playlistHelper.list.itemTouchHelper?.startDrag(holder)
        }
        return false
    }
}
