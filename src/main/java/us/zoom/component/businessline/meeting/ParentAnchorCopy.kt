/*
 * Applies the same centring as ParentAnchor, on both axes within the parent layout.
 */
package us.zoom.component.businessline.meeting

import androidx.constraintlayout.compose.ConstrainScope

object ParentAnchorCopy : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val view: ConstrainScope = constrainAs
        // 在父容器中居中
        view.centerTo(view.parent)
    }
}
