package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * Only one link gets the margin; the other two pass 0f with flag 6, and the margin is also passed
 * wrapped in Dp.
 */
internal class BillingPeriodAlignConstraints(
    private val margin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.value(Dp(margin))
        constrainAs.height = Dimension.fillToConstraints
    }
}
