package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * Lambda for ConstraintLayout that constrains a composable to be centered within its parent.
 */
class ConstrainCenterLambda(private val margin: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        val start = constrainAs.start
        val end = constrainAs.end
        val top = constrainAs.top
        val bottom = constrainAs.bottom
        val parent = constrainAs.parent

        // Linked to parent start/end and apply margins
        start.linkTo(parent.start, Dp(margin))
        // Margin applies only horizontally; the top and bottom sit on the parent with 0.
        end.linkTo(parent.end, Dp(margin))
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)

        // Size rules
        constrainAs.width = Dimension.fillToConstraints
        // Unlike the other lambdas in this package, height spreads as well as width.
        constrainAs.height = Dimension.fillToConstraints
    }
}
