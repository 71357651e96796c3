package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

/**
 * Lambda for ConstraintLayout: top to the parent, bottom to the reference's top,
 * start/end to the parent with margin.
 */
class ConstrainBelowLambda(private val parentRef: d_2,
                           private val margin: Float) : (c_2) -> Unit {
  override fun invoke(constrainAs: c_2) {
    applyConstraints(constrainAs)
  }

  fun applyConstraints(constrainAs: c_2) {
    val parent = constrainAs.c
    w_2.a(constrainAs.e, parent.d, 0.0f, 6)
    // Only the bottom link and the sides carry the margin; the top sits on the parent with 0.
    w_2.a(constrainAs.g, parentRef.d, margin, 4)
    e0_2.a(constrainAs.d, parent.c, margin, 4)
    e0_2.a(constrainAs.f, parent.e, margin, 4)
    // Width spreads between the margined sides, and height wraps the content.
    constrainAs.c(u_2(null, "spread"))
    constrainAs.b(u_2(null, "wrap"))
  }
}
