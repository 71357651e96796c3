/*
 * Stretches an element over its parent: inset by margin dp on the start and end sides, and flush
 * with the parent's top and bottom.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

internal class BillingPeriodSpreadConstraints(
    private val margin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(margin))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Both dimensions follow the links, so margin 8f in a 200x48dp parent gives a 184x48dp
        // element.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
