package account.ui

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal suspend fun PageScrollEffect(pagerState: PagerState, index: Int) {
    // Suspends until the animation ends, and needs a valid page index.
    pagerState.animateScrollToPage(index)
}
