/*
 * Draws the tab row's selection bar so that it follows the pager's current page.
 */
package account.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.bratemex.aol.R

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabRowContent(
    tabPositions: List<TabPosition>,
    pagerState: PagerState
) {
    // pagerTabIndicatorOffset places and sizes the bar from the pager state and the tab positions,
    // so it slides between tabs while the pager is swiped.
    TabRowDefaults.Indicator(
        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
        height = 3.dp,               // thickness of indicator
        color = colorResource(R.color.colorPrimary)
    )
}
