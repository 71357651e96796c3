/*
 * Turns changes in the list's visibility and last visible position into haptic ticks and scroll
 * notifications to the controller. Each emission carries a visibility flag, the last visible index
 * and offset, and whether the list is at its end. The collector compares these with the values
 * saved from the previous emission and reports either being at the top or having scrolled down. It
 * reports at most once per delayMs and only while its latch is clear.
 */
package us.zoom.premeeting.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollPositionCollector(
    private val isAutoScrollingState: MutableState<Boolean>,
    private val delayMs: Long,
    private val feedback: HapticFeedback,
    private val page: ZmPreMeetingPage,
    private val firstIndexState: MutableState<Int>,
    private val secondIndexState: MutableState<Int>,
    private val secondFlagState: MutableState<Boolean>,
    private val wasVisibleState: MutableState<Boolean>,
    private val autoScrollingState: MutableState<Boolean>,
    private val lastScrollTimeState: MutableState<Long>
) : FlowCollector<Pair<Boolean, Pair<Pair<Int, Int>, Boolean>>> {
    override suspend fun emit(value: Pair<Boolean, Pair<Pair<Int, Int>, Boolean>>) {
        onScrollChanged(value)
    }

    private suspend fun onScrollChanged(value: Pair<Boolean, Pair<Pair<Int, Int>, Boolean>>) {
        val isVisible = value.first
        val scrollValues = value.second
        val currentLastVisibleIndex = scrollValues.first.first
        val currentLastVisibleOffset = scrollValues.first.second
        val isCurrentlyAtEnd = scrollValues.second

        // During an auto scroll only the saved position is refreshed, so no trigger fires and the
        // next comparison starts from the scrolled-to position.
        if (isAutoScrollingState.value) {
            firstIndexState.value = currentLastVisibleIndex
            secondIndexState.value = currentLastVisibleOffset
            secondFlagState.value = isCurrentlyAtEnd
            return
        }

        // Fires when the item becomes visible, or when it stays visible at the same index and the
        // offset moved at most 5, e.g. from 120 to 124.
        val shouldTrigger =
            ((!wasVisibleState.value && isVisible) ||
                    (isVisible &&
                            (currentLastVisibleIndex == firstIndexState.value &&
                                    abs(currentLastVisibleOffset - secondIndexState.value) <= 5)
                            )
                    )
        // Becoming hidden clears the latch, so the next trigger can notify again.
        if (!isVisible) {
            autoScrollingState.value = false
        }
        if (shouldTrigger == true &&
            !autoScrollingState.value
        ) {
            val currentTime = System.currentTimeMillis()
            val lastTrigger = lastScrollTimeState.value
            // Throttle: if delayMs were 500, a trigger 300 ms after the last notification would be
            // ignored.
            if (currentTime - lastTrigger >= delayMs) {
                // Index 0 at offset 0 means the list is at the top. Otherwise a notification is
                // sent only when the list is not at its end, so reaching the end alone sends
                // nothing.
                if (currentLastVisibleIndex == 0 && currentLastVisibleOffset == 0) {
                    feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    lastScrollTimeState.value = currentTime
                    autoScrollingState.value = true
                    page.controller.notifyScrollChanged(true) // At the top
                } else if (!isCurrentlyAtEnd) {
                    feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    lastScrollTimeState.value = currentTime
                    autoScrollingState.value = true
                    page.controller.notifyScrollChanged(false) // Scrolled down
                }
            }
        }

        wasVisibleState.value = isVisible
        firstIndexState.value = currentLastVisibleIndex
        secondIndexState.value = currentLastVisibleOffset
        secondFlagState.value = isCurrentlyAtEnd
    }
}
