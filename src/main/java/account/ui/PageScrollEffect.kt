/*
 * Animates the pager to the given page, suspending until the scroll finishes.
 */
package account.ui

import androidx.compose.foundation.pager.PagerState

internal suspend fun PageScrollEffect(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
