package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

class ConstrainHorizontalLambda(
    private val parentRef: d_2,
    private val otherRef: d_2,
    private val margin: Float
) : Function1<c_2, Unit> {
    override fun invoke(constrainAs: c_2) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: c_2) {
        // The child fills the gap between parentRef.f and otherRef.d with no vertical margin;
        // margin applies only to start and end.
        w_2.a(constrainAs.e, parentRef.f, 0.0f, 6)
        w_2.a(constrainAs.g, otherRef.d, 0.0f, 6)
        e0_2.a(constrainAs.d, constrainAs.c.c, margin, 4)
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        constrainAs.c(u_2(null, "spread"))
        constrainAs.b(u_2(null, "wrap"))
    }
}
