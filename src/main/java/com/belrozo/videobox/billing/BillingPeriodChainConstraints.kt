package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

/**
 * Only this variant takes refs for both neighbours, and it applies the same margin to all four
 * links.
 */
internal class BillingPeriodChainConstraints(
    private val startRef: d_2,
    private val margin: Float,
    private val endRef: d_2,
) : (c_2) -> Unit {
    override fun invoke(constrainAs: c_2) {
        w_2.a(constrainAs.e, startRef.f, margin, 4)
        w_2.a(constrainAs.g, endRef.d, margin, 4)
        e0_2.a(constrainAs.d, constrainAs.c.c, margin, 4)
        e0_2.a(constrainAs.f, constrainAs.c.e, margin, 4)
        constrainAs.c(u_2(null, "spread"))
        constrainAs.b(u_2(null, "wrap"))
    }

}
