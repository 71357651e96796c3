package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2
import unit.DpValue

/**
 * anchorMargin is separate from margin, so the gap to anchorRef can differ from the outer gaps.
 * Only extraOffset is passed wrapped in DpValue.
 */
internal class BillingPeriodWrapConstraints(
    private val margin: Float,
    private val anchorRef: d_2,
    private val anchorMargin: Float,
    private val extraOffset: Float
) : (c_2) -> Unit {
    override fun invoke(constrainAs: c_2) {
        e0_2.a(constrainAs.d, constrainAs.c.c, margin, 4)
        w_2.a(constrainAs.e, anchorRef.f, anchorMargin, 4)
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        constrainAs.c(u_2(null, "spread"))
        constrainAs.b(u_2(DpValue(extraOffset), null))
    }
}
