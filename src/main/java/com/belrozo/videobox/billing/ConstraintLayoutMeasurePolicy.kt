/*
 * Measures a constraint layout by letting the measurer solve the constraint set against the
 * incoming constraints. It then reports the resulting size with no alignment lines and a placement
 * block that reuses this pass's placeables.
 */
package com.belrozo.videobox.billing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val `$contentTracker`: MutableState<Unit>,
    private val `$measurer`: Measurer,
    private val `$constraintSet`: ConstraintSetForInlineDsl,
    private val `$optimizationLevel`: Int,
    private val `$remeasureRequesterState`: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        LinkedHashMap<Measurable, Placeable>().let { linkedHashMap ->
            // Reading the states subscribes this measurement to their changes
            `$contentTracker`.value
            // performMeasure fills the fresh map with placeables for the measurables. A new map is
            // created for every measure pass, so placement never sees placeables from an older
            // pass.
            val layoutSize = `$measurer`.performMeasure(
                constraints,
                layoutDirection,
                `$constraintSet`,
                measurables,
                linkedHashMap,
                `$optimizationLevel`
            )
            // Read during measure so that the flip of this state by ConstraintLayoutRemeasure
            // forces a new measure pass.
            `$remeasureRequesterState`.value
            layout(
                layoutSize.width,
                layoutSize.height,
                emptyMap(),
                ConstraintLayoutMeasureBlock(`$measurer`, measurables, linkedHashMap))
        }
}
