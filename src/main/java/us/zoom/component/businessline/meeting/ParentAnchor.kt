/*
 * Centres the constrained element on both axes within its parent layout.
 */
package us.zoom.component.businessline.meeting

import androidx.constraintlayout.compose.ConstrainScope

object ParentAnchor : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val view: ConstrainScope = constrainAs
        // 在父容器中居中
        view.centerTo(view.parent)
    }
}
