package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.o_2
import b2.x1_2

/**
 * Each invoke writes the state that SelectPlansMeasurePolicy reads after measuring; two calls
 * return it to its starting value.
 */
class SelectPlansRemeasureLambda(
    private val remeasureRequesterState: x1_2<Boolean>,
    private val constraintSet: o_2
) : Function0<Unit> {
    override fun invoke() {
        // Flip value to register a change and trigger measurement
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Flag the constraint set
        constraintSet.H = true
    }
}
