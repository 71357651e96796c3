/*
 * Keeps a computed Boundaries together with the container size, image size and scale it was made
 * from, so the limits can be reused while matches reports that all three are unchanged.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import androidx.compose.ui.unit.IntSize

internal data class BoundariesCache(
    val containerSize: IntSize,
    val imageSize: IntSize,
    val scale: Float,
    val boundaries: Boundaries,
) {
    fun matches(containerSize: IntSize, imageSize: IntSize, scale: Float): Boolean {
        return containerSize == this.containerSize &&
                this.imageSize == imageSize &&
                this.scale == scale
    }

    companion object {
        /**
         * Starting value with zero sizes, unit scale and all-zero limits.
         */
        val EMPTY = BoundariesCache(
            containerSize = IntSize.Zero,
            imageSize = IntSize.Zero,
            scale = 1f,
            boundaries = Boundaries(0f, 0f, 0f, 0f),
        )
    }
}
