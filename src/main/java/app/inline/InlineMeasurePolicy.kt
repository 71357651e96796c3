/*
 * Measures each child with the parent's constraints and sizes the layout to the maximum width and
 * height allowed.
 */
package app.inline

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object InlineMeasurePolicy : MeasurePolicy {
    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        // Placement goes through LayoutLambda kind 0, which stacks every child at the origin.
        return layout(constraints.maxWidth, constraints.maxHeight, emptyMap(),
            LayoutLambda(placeables, 0) as Placeable.PlacementScope.() -> Unit
        )
    }
}
