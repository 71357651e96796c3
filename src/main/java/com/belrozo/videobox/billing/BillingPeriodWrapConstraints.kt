package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * anchorMargin is separate from margin, so the gap to anchorRef can differ from the outer gaps.
 * Only extraOffset is passed wrapped in Dp.
 */
internal class BillingPeriodWrapConstraints(
    private val margin: Float,
    private val anchorRef: ConstrainedLayoutReference,
    private val anchorMargin: Float,
    private val extraOffset: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(margin))
        constrainAs.top.linkTo(anchorRef.bottom, Dp(anchorMargin))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.value(Dp(extraOffset))
    }
}
