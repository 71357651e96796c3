package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for the meeting SDK's compose video stripe (a renderer, not rebuilt): one dark tile a participant on one
 * page (no video is drawn), with the previous and next page buttons where there is such a page.
 */
@Composable
fun ZmVideoStripe(
    modifier: Modifier,
    items: List<StripeItem>,
    pageCount: Int,
    currentPageIndex: Int,
    onPreviousPage: () -> Unit,
    onNextPage: () -> Unit,
    onPageCountChanged: (Int) -> Unit,
) {
    LaunchedEffect(items.size) { onPageCountChanged(1) }
    Row(modifier = modifier) {
        if (currentPageIndex > 0) {
            TextButton(onClick = onPreviousPage) { Text("<") }
        }
        items.forEach { _ -> Box(modifier = Modifier.weight(1f).fillMaxHeight().background(Color.DarkGray)) }
        if (currentPageIndex < pageCount - 1) {
            TextButton(onClick = onNextPage) { Text(">") }
        }
    }
}
