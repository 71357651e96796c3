/*
 * Pins a composable to the parent's end and stretches it from the parent's top to its bottom;
 * nothing links its start.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * Lambda for ConstraintLayout that sets the end and centering for a composable.
 */
class ConstrainEndLambda(
    private val margin: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The margin sets both the gap at the end and the fixed width: margin 8 gives a strip 8 dp
        // wide, 8 dp in from the end.
        constrainAs.width = Dimension.value(Dp(margin))
        constrainAs.height = Dimension.fillToConstraints
    }
}
