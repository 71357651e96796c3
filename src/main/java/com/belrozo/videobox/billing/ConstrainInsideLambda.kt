package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * Lambda for ConstraintLayout that constrains a child between the parent's top and the
 * reference's top, spanning the parent's width.
 */
class ConstrainInsideLambda(
    private val parentRef: ConstrainedLayoutReference,
    private val margin: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        // Top to the parent, bottom to the reference
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Unlike ConstrainBelowLambda, neither vertical link carries the margin, so the child
        // touches both ends of the gap.
        constrainAs.bottom.linkTo(parentRef.top)
        // Start and end to the parent, with margins
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(margin))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        // Flexible sizing
        constrainAs.width = Dimension.fillToConstraints
        // Width spreads between the margined start and end; height follows the content.
        constrainAs.height = Dimension.wrapContent
    }
}
