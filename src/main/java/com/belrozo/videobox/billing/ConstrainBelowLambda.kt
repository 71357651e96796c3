/*
 * Places a composable between the parent's top and a reference's top, keeping the margin on the
 * bottom, start and end but not on the top.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * Lambda for ConstraintLayout: top to the parent, bottom to the reference's top,
 * start/end to the parent with margin.
 */
class ConstrainBelowLambda(private val parentRef: ConstrainedLayoutReference,
                           private val margin: Float) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    applyConstraints(constrainAs)
  }

  fun applyConstraints(constrainAs: ConstrainScope) {
    val parent = constrainAs.parent
    constrainAs.top.linkTo(parent.top)
    constrainAs.bottom.linkTo(parentRef.top, Dp(margin))
    constrainAs.start.linkTo(parent.start, Dp(margin))
    constrainAs.end.linkTo(parent.end, Dp(margin))
    // Width stretches across the parent less both margins and height follows content; with margin
    // 16 there are 16 dp at start, end and above parentRef.
    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.wrapContent
  }
}
