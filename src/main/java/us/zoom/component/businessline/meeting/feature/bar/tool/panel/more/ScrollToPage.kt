package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import androidx.compose.foundation.pager.PagerState

/**
 * Suspends until pagerState.scrollToPage returns, so this can only be called from a coroutine.
 */
suspend fun scrollToPage(pagerState: PagerState, pageNumber: Int) {
    pagerState.scrollToPage(pageNumber)
}
