package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import pointer.gesture.z0_2

/**
 * Suspends until pagerState.w returns, so this can only be called from a coroutine.
 */
suspend fun scrollToPage(pagerState: z0_2, pageNumber: Int) {
    pagerState.w(pageNumber)
}
