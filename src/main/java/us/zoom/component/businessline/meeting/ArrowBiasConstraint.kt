/*
 * Positions an element 8dp past the given image's end, with its top and bottom tied to the image's
 * top and bottom.
 */
package us.zoom.component.businessline.meeting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ArrowBiasConstraint(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val child: ConstrainScope = constrainAs
        // 相对图片定位
        child.start.linkTo(image.end, margin = 8.dp)

        // Because both vertical edges are linked, verticalBias places the element within the
        // image's height.
        child.top.linkTo(image.top, 0.dp, 0.dp)  // 顶部对齐
        child.bottom.linkTo(image.bottom, 0.dp, 0.dp)  // 底部对齐

        // 设置垂直居中
        child.verticalBias = 0.5f
    }
}
