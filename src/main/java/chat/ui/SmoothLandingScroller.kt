/*
 * Scrolls a chat RecyclerView to a target item and calls onReached once that item is on screen. If
 * the target is already visible, scroll() smooth-scrolls to it directly. Otherwise it jumps part
 * of the way and posts a ScrollToPositionRunnable that receives the visible-range holders.
 * doSmoothLandingScroll attaches a scroll listener that checks visibility on each scroll callback
 * and removes itself after calling onReached. For position 0 with a zero offset, the listener
 * first nudges the list so the item's bottom meets the padded bottom edge.
 */
package chat.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.orZero
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref
import session.ChatSessionState

internal class SmoothLandingScroller(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val scrollUp: Boolean,
    private val offset: Int?,
    private val onReached: (() -> Unit)?,
    private val fragment: ChatFragment2
) {

    companion object {
        /**
         * Logs the caller's stack, then attaches the listener. The listener stays attached until
         * it calls onReached, so if the target never becomes visible it is never removed.
         */
        @JvmStatic
        fun doSmoothLandingScroll(
            targetPosition: Int,
            manager: LinearLayoutManager,
            recyclerView: RecyclerView,
            offset: Int?,
            onReached: (() -> Unit)?,
            fragment: ChatFragment2,
            scrollUp: Boolean
        ) {
            LiveChatUtil.log(
                "doSmoothLandingScroll: Invoking onMessageReached callback " + Log.getStackTraceString(
                    Throwable()
                )
            )
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                    LiveChatUtil.log(
                        "doSmoothLandingScroll: onScrolled: " +
                                "FirstVisibleItemPosition: $firstVisibleItemPosition, " +
                                "LastVisibleItemPosition: $lastVisibleItemPosition, " +
                                "TargetPosition: $targetPosition, " +
                                "offset: $offset"
                    )

                    // Nothing happens until the target lies between the first and last visible
                    // positions, inclusive.
                    if ((firstVisibleItemPosition <= targetPosition) && (targetPosition <= lastVisibleItemPosition)) {
                        // Any target other than position 0, or an offset that is nonzero or null,
                        // finishes as soon as it is visible.
                        if (!(targetPosition == 0) || !(offset == 0)) {
                            onReached?.invoke()
                            recyclerView.removeOnScrollListener(this)
                        } else {
                            val recyclerViewBottom =
                                fragment.chatViewHolder.getChatRecyclerView().height
                            val item = fragment.layoutManager?.findViewByPosition(targetPosition)
                            val itemHeight = item?.height.orZero()
                            // Bottom alignment is tried only when the item is no taller than the
                            // list itself.
                            val isPossibleToShowFullView = (recyclerViewBottom >= itemHeight)

                            if (isPossibleToShowFullView) {
                                val recyclerViewBottomWithPadding =
                                    (recyclerViewBottom - fragment.chatViewHolder.getChatRecyclerView().paddingBottom)
                                // Gap between the padded bottom edge and the item's bottom; e.g.
                                // height 1000, padding 40 and item bottom 900 give 60.
                                val offsetRemaining =
                                    (recyclerViewBottomWithPadding - item?.bottom.orZero())
                                LiveChatUtil.log(
                                    "doSmoothLandingScroll: onScrolled: RecyclerView bottom: $recyclerViewBottomWithPadding, Item bottom: ${item?.bottom.orZero()}, Offset remaining: $offsetRemaining, IsPossibleToShowFullView: $isPossibleToShowFullView, Item height: $itemHeight, RecyclerView height: $recyclerViewBottom"
                                )
                                // When scrolling down, smoothScrollBy(0, -60) shifts the content
                                // down by the gap. Returning keeps the listener, so later
                                // callbacks check again and finish once the gap is 0.
                                if (!scrollUp && offsetRemaining != 0) {
                                    recyclerView.smoothScrollBy(0, -offsetRemaining)
                                    return
                                }
                            }
                            // Scrolling up, a zero gap, or an item taller than the list all end
                            // here without alignment.
                            onReached?.invoke()
                            recyclerView.removeOnScrollListener(this)
                        }
                    }
                }
            })
        }
    }

    fun scroll() {
        val layoutManager =
            (recyclerView.layoutManager as? LinearLayoutManager)
                ?: throw IllegalStateException("Need to be used with a LinearLayoutManager or subclass of it")

        // Half the screen height; e.g. 2000 px gives 1000. The first jump uses half of this, and
        // the full value goes to the runnable.
        val offsetRemaining = (ChatSessionState.getScreenHeight() * 0.5).toInt()

        // Wrapped in IntRef holders so that the same objects can be handed to the posted runnable.
        val firstVisibleItemPosition = Ref.IntRef().apply {
            element = layoutManager.findFirstVisibleItemPosition()
        }
        val lastVisibleItemPosition = Ref.IntRef().apply {
            element = layoutManager.findLastVisibleItemPosition()
        }

        val isTargetVisible =
            (firstVisibleItemPosition.element <= position) && (position <= lastVisibleItemPosition.element)

        if (isTargetVisible) {
            // Target is already visible, just scroll to it smoothly
            recyclerView.smoothScrollToPosition(position)
            doSmoothLandingScroll(position, layoutManager, recyclerView, offset, onReached, fragment, scrollUp)
        } else {
            // Target is not visible yet: scroll part of the way first, then continue in a posted runnable
            val directionMultiplier = if (scrollUp) -1 else 1
            // A negative dy scrolls toward earlier items; e.g. 1000 remaining while scrolling up
            // moves by -500.
            recyclerView.scrollBy(0, (offsetRemaining * directionMultiplier) / 2)

            // Posting defers the rest of the scroll to a later turn of the UI thread's message
            // queue, after this jump.
            recyclerView.post(ScrollToPositionRunnable(firstVisibleItemPosition, layoutManager, lastVisibleItemPosition, position, recyclerView, scrollUp, offsetRemaining, offset, onReached, fragment))
        }
    }
}
