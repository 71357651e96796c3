package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.y_2
import r3.j0_2

/**
 * Semantics block of the layout, handing the receiver and the measurer to d0_2.
 */
class SelectPlansHelpersLambda(
    private val measurer: y_2
) : Function1<j0_2, Unit> {

    /**
     * Only the measurer is kept; the receiver is new on each call.
     */
    override fun invoke(semantics: j0_2) {
        d0_2.a(semantics, measurer)
    }
}
