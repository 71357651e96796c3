package com.belrozo.videobox.billing

import androidx.compose.ui.layout.u0_2
import androidx.compose.ui.layout.v0_2
import androidx.compose.ui.layout.w0_2
import androidx.compose.ui.layout.x0_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.y_2
import b2.x1_2
import java.util.LinkedHashMap

/**
 * The measurer, the constraint set and both states are the ones the content lambdas write, so
 * state changes there re-run this measurement.
 */
class SelectPlansMeasurePolicy(
    private val contentTracker: x1_2<Unit>,
    private val measurer: y_2,
    private val constraintSet: o_2,
    private val measureFlags: Int,
    private val remeasureRequesterState: x1_2<Boolean>
) : v0_2 {
    override fun measure_3p2s80s(
        scope: x0_2,
        measurables: List<u0_2>,
        constraints: Long
    ): w0_2 {
        // Filled by measurer.f and then handed to SelectPlansPlacement, so placement reads only
        // what this pass stored, in insertion order.
        val placeables = LinkedHashMap<u0_2, Any>()
        // Read the state so that its changes trigger a new measurement
        contentTracker.value
        val size = measurer.f(
            constraints,
            scope.layoutDirection,
            constraintSet,
            measurables,
            placeables,
            measureFlags
        )
        // Read the remeasure request state as well
        remeasureRequesterState.value
        // Width is packed in the high 32 bits, height in the low 32 bits
        return scope.x0(
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            lz.r_2.p,
            SelectPlansPlacement(
                measurer,
                measurables,
                placeables
            )
        )
    }
}
