package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2
import unit.DpValue

/**
 * Only one link gets the margin; the other two pass 0f with flag 6, and the margin is also passed
 * wrapped in DpValue.
 */
internal class BillingPeriodAlignConstraints(
    private val margin: Float
) : (c_2) -> Unit {
    override fun invoke(constrainAs: c_2) {
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        w_2.a(constrainAs.e, constrainAs.c.d, 0f, 6)
        w_2.a(constrainAs.g, constrainAs.c.f, 0f, 6)
        constrainAs.c(u_2(DpValue(margin), null))
        constrainAs.b(u_2(null, "spread"))
    }
}
