/*
 * Reads the list state through snapshotListState into one nested tuple and passes that lambda to
 * e4_2.i, whose result is collected by a ScrollPositionCollector. The collector gets the
 * auto-scroll flag, the haptic settings, the page and six holders for previous index, offset,
 * forward-scroll flag, scroll-in-progress flag, per-gesture feedback flag and last feedback time,
 * so those holders carry state from one emission to the next.
 */
package us.zoom.premeeting.page

import b2.e4_2
import b2.x1_2
import c3.a_2
import app.tts.support.q0_2

// Scroll-in-progress flag, first visible index and offset, and whether the list can still scroll forward
private fun snapshotListState(
    listState: q0_2
): Pair<Boolean, Pair<Pair<Int, Int>, Boolean>> {
    val scrollInProgress = listState.i.a()
    val firstIndex = listState.h()
    val firstOffset = listState.i()
    val canScrollForward = listState.b()
    // The shape is Pair(inProgress, Pair(Pair(index, offset), canScrollForward)), and any consumer
    // must unpack it in exactly this nesting.
    return Pair(
        scrollInProgress,
        Pair(Pair<Int, Int>(firstIndex, firstOffset), canScrollForward)
    )
}

/**
 * Each call builds a new ScrollPositionCollector, so nothing survives between calls except what
 * the caller keeps in the passed holders.
 */
internal suspend fun collectScrollState(
    listState: q0_2,
    isAutoScrollingState: x1_2<Boolean>,
    hapticFeedbackCooldown: Long,
    hapticFeedback: a_2,
    page: ZmPreMeetingPage,
    previousFirstVisibleIndex: x1_2<Int>,
    previousFirstVisibleItemScrollOffset: x1_2<Int>,
    previousCanScrollForward: x1_2<Boolean?>,
    previousIsScrollInProgress: x1_2<Boolean>,
    hasProvidedFeedbackForCurrentGesture: x1_2<Boolean>,
    lastHapticFeedbackTime: x1_2<Long>
) {
    e4_2.i {
        snapshotListState(listState)
    }.collect(
        ScrollPositionCollector(
            isAutoScrollingState, hapticFeedbackCooldown, hapticFeedback, page, previousFirstVisibleIndex,
            previousFirstVisibleItemScrollOffset, previousCanScrollForward, previousIsScrollInProgress,
            hasProvidedFeedbackForCurrentGesture, lastHapticFeedbackTime
        )
    )
}
