/*
 * Places an element vertically between two sibling references and horizontally across the parent,
 * using one margin value, read as dp, for all four links.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

internal class BillingPeriodChainConstraints(
    private val startRef: ConstrainedLayoutReference,
    private val margin: Float,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(startRef.bottom, Dp(margin))
        constrainAs.bottom.linkTo(endRef.top, Dp(margin))
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(margin))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        // With start and end both linked, fillToConstraints makes the width the parent width minus
        // both margins: a 360dp parent with margin 16f gives 328dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }

}
