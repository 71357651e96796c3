/*
 * Requests a new measurement. Flipping the boolean always changes its value, so a measure policy
 * reading it runs again, and the constraint set is marked dirty.
 */
package com.belrozo.videobox.billing

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasure(
    private val `$remeasureRequesterState`: MutableState<Boolean>,
    private val `$constraintSet`: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        val mutableState = this.`$remeasureRequesterState`
        mutableState.value = !mutableState.value
        this.`$constraintSet`.knownDirty = true
    }
}
