package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

/**
 * Lambda for ConstraintLayout that places a composable between two references.
 */
class ConstrainBetweenLambda(
    private val leftRef: d_2,
    private val margin: Float,
    private val rightRef: d_2
) : Function1<c_2, Unit> {
    override fun invoke(constrainAs: c_2) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: c_2) {
        // Connect top/bottom to the provided references, with margin
        w_2.a(constrainAs.e, leftRef.f, margin, 4)
        w_2.a(constrainAs.g, rightRef.d, margin, 4)
        // Start/end to the parent, with margin
        e0_2.a(constrainAs.d, constrainAs.c.c, margin, 4)
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        // Allow sizing to spread and wrap where needed
        constrainAs.c(u_2(null, "spread"))
        constrainAs.b(u_2(null, "wrap"))
    }
}
