package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * Stand-in for the meeting SDK's pager dots (not in this tree): one dot a page, the shown page's in the accent
 * colour (the target page's once a swipe is past half way), the others dimmed; tapping a dot asks for its page.
 */
@Composable
fun ZmPageIndicator(
    pageCount: Int,
    currentPage: Int,
    targetPage: Int,
    currentPageOffsetFraction: Float,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    val shownPage = if (abs(currentPageOffsetFraction) > 0.5f) targetPage else currentPage
    val colors = AppTheme.colors
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (page in 0 until pageCount) {
            val color = if (page == shownPage) colors.activeIndicator() else colors.inactiveIndicator()
            Box(Modifier.size(6.dp).background(color, CircleShape).clickable { onClick(page) })
        }
    }
}
