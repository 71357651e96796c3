package us.zoom.proguard

import androidx.compose.ui.unit.dp

/**
 * Stand-in for the meeting SDK's compose dimensions (not in this tree): the spacings, paddings, corner radii and
 * sizes its pages lay out with, on an 8 dp grid.
 */
object ZmDimens {
    val tinySpacing = 2.dp
    val lineSpacing = 4.dp
    val smallSpacing = 8.dp
    val itemSpacing = 8.dp
    val namePadding = 4.dp
    val textPadding = 4.dp
    val verticalPadding = 8.dp
    val horizontalPadding = 16.dp
    val iconSize = 24.dp
    val itemCornerRadius = 8.dp
    val cardCornerRadius = 12.dp
    val cardElevation = 2.dp
    // a settings row and a settings section
    val itemPadding = 12.dp
    val minItemHeight = 48.dp
    val sectionHorizontalPadding = 16.dp
    val sectionVerticalPadding = 8.dp
    val paddingHorizontal = 16.dp
    val paddingVertical = 8.dp
    // a card's inner padding
    val contentPadding = 16.dp
}
