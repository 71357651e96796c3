/*
 * Places a composable between the bottom of one reference and the top of another, spanning the
 * parent's width less the margin on each side.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

class ConstrainHorizontalLambda(
    private val parentRef: ConstrainedLayoutReference,
    private val otherRef: ConstrainedLayoutReference,
    private val margin: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        // The child fills the gap between parentRef.bottom and otherRef.top with no vertical margin;
        // margin applies only to start and end.
        constrainAs.top.linkTo(parentRef.bottom)
        constrainAs.bottom.linkTo(otherRef.top)
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(margin))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(margin))
        constrainAs.width = Dimension.fillToConstraints
        // Height follows content while top and bottom stay linked to the two references; with
        // margin 12 the child sits 12 dp in from each side of the parent.
        constrainAs.height = Dimension.wrapContent
    }
}
