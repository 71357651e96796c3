package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

/**
 * Lambda for ConstraintLayout that constrains a composable to be centered within its parent.
 */
class ConstrainCenterLambda(private val margin: Float) : Function1<c_2, Unit> {
    override fun invoke(constrainAs: c_2) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: c_2) {
        val start = constrainAs.d
        val end = constrainAs.f
        val top = constrainAs.e
        val bottom = constrainAs.g
        val parent = constrainAs.c

        // Linked to parent start/end and apply margins
        e0_2.a(start, parent.c, margin, 4)
        // Margin applies only horizontally; the top and bottom sit on the parent with 0.
        e0_2.a(end, parent.e, margin, 4)
        w_2.a(top, parent.d, 0.0f, 6)
        w_2.a(bottom, parent.f, 0.0f, 6)

        // Size rules
        constrainAs.c(u_2(null, "spread"))
        // Unlike the other lambdas in this package, height spreads as well as width.
        constrainAs.b(u_2(null, "spread"))
    }
}
