package us.zoom.prism.compose.widgets.tabs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.min

// Measures every child but the last to find the tabs' total width (at least 90.dp each),
// then gives the last child that width, capped by the available width, and places only it.
internal object TabsMeasurePolicy : MeasurePolicy {
    /**
     * Example: label widths 60, 120 and 80 px with 90.dp at 90 px give 90 + 120 + 90 = 300. With
     * maxWidth 250, the row gets 250.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val minWidth = 90.dp.roundToPx()
        val totalAvailableWidth = constraints.maxWidth
        // Excludes the last child, the tab row, which is measured separately. With no tabs the sum
        // is 0.
        val tabsMaxWidths = measurables.subList(
            0,
            measurables.size - 1
        ).map { it.measure(constraints) }.map { placeable ->
            if (placeable.width < minWidth) {
                minWidth
            } else {
                placeable.width
            }
        }.sum()
        val finalWidth = min(totalAvailableWidth, tabsMaxWidths)
        val tabIndicator = measurables.last().measure(
            constraints.copy(maxWidth = finalWidth)
        )
        val finalHeight = tabIndicator.height
        // Only the tab row is placed, so the measured labels are never drawn.
        return layout(finalWidth, finalHeight) {
            tabIndicator.placeRelative(0, 0)
        }
    }
}
