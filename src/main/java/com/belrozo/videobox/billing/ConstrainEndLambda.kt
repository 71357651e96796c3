package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

/**
 * Lambda for ConstraintLayout that sets the end and centering for a composable.
 */
class ConstrainEndLambda(
    private val margin: Float
) : Function1<c_2, Unit> {
    override fun invoke(constrainAs: c_2) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: c_2) {
        // The start side is never linked, so the child is held only by its end, top and bottom.
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        w_2.a(constrainAs.e, constrainAs.c.d, 0.0f, 6)
        w_2.a(constrainAs.g, constrainAs.c.f, 0.0f, 6)
        // Width is built from margin, the same value used for the end margin, so changing one
        // changes both.
        constrainAs.c(u_2(f4.h_2(margin), null))
        constrainAs.b(u_2(null, "spread"))
    }
}
