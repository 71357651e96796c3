package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

/**
 * Lambda for ConstraintLayout that constrains a child between the parent's top and the
 * reference's top, spanning the parent's width.
 */
class ConstrainInsideLambda(
    private val parentRef: d_2,
    private val margin: Float
) : Function1<c_2, Unit> {
    override fun invoke(constrainAs: c_2) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: c_2) {
        // Top to the parent, bottom to the reference
        w_2.a(constrainAs.e, constrainAs.c.d, 0.0f, 6)
        // Unlike ConstrainBelowLambda, neither vertical link carries the margin, so the child
        // touches both ends of the gap.
        w_2.a(constrainAs.g, parentRef.d, 0.0f, 6)
        // Start and end to the parent, with margins
        e0_2.a(constrainAs.d, constrainAs.c.c, margin, 4)
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        // Flexible sizing
        constrainAs.c(u_2(null, "spread"))
        // Width spreads between the margined start and end; height follows the content.
        constrainAs.b(u_2(null, "wrap"))
    }
}
