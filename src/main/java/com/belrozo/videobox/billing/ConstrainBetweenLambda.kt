package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * Lambda for ConstraintLayout that places a composable between two references.
 */
class ConstrainBetweenLambda(
    private val leftRef: ConstrainedLayoutReference,
    private val margin: Float,
    private val rightRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        // Connect top/bottom to the provided references, with margin
        constrainAs.top.linkTo(leftRef.bottom, Dp(margin))
        constrainAs.bottom.linkTo(rightRef.top, Dp(margin))
        // Start/end to the parent, with margin
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(margin))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        // Allow sizing to spread and wrap where needed
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
