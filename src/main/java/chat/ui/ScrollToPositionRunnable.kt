/*
 * Scrolls a RecyclerView toward a position: a nudge if it is already visible, a jump if not. It
 * then queues a follow-up task with the retries, callback and smooth flag. The visible range is
 * written into the shared refs.
 */
package chat.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class ScrollToPositionRunnable(
    private val firstVisible: Ref.IntRef,
    private val manager: LinearLayoutManager,
    private val lastVisible: Ref.IntRef,
    private val position: Int,
    private val view: RecyclerView,
    private val smoothScroll: Boolean,
    private val offset: Int,
    private val retries: Int?,
    private val callback: (() -> Unit)?,
    private val host: ChatFragment2,
) : Runnable {

    override fun run() {
        firstVisible.element = manager.findFirstVisibleItemPosition()
        lastVisible.element = manager.findLastVisibleItemPosition()

        // The bounds are inclusive, so the first or last visible position counts as visible.
        if (firstVisible.element <= position && position <= lastVisible.element) {
            // Position already visible → nudge slightly
            val extraOffset = if (smoothScroll) offset / 2 else -offset / 2
            // Scrolls by half the offset, positive when smooth and negative otherwise. Offset 100
            // gives 50 or -50, and offset 5 gives 2 or -2 by integer division.
            view.scrollBy(0, extraOffset)
            view.post(
                ScrollTask(
                    position,
                    manager,
                    view,
                    retries,
                    callback,
                    host,
                    smoothScroll
                )
            )
        } else {
            // Jump directly
            manager.scrollToPosition(position)
            // Posted rather than run inline, the adjust task runs after this runnable returns.
            view.post(
                ScrollAdjustTask(
                    offset,
                    position,
                    manager,
                    view,
                    retries,
                    callback,
                    host,
                    smoothScroll
                )
            )
        }
    }
}
