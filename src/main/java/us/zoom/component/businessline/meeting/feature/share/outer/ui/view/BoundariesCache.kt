package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import f4.q_2

internal data class BoundariesCache(
    val containerSize: q_2,
    val imageSize: q_2,
    val scale: Float,
    val boundaries: Boundaries,
) {
    /**
     * A hit needs all three inputs equal, and scale uses exact float equality, so any scale change
     * misses.
     */
    fun matches(containerSize: q_2, imageSize: q_2, scale: Float): Boolean {
        return containerSize == this.containerSize &&
                this.imageSize == imageSize &&
                this.scale == scale
    }

    companion object {
        val EMPTY = BoundariesCache(
            containerSize = q_2(0L),
            imageSize = q_2(0L),
            scale = 1f,
            boundaries = Boundaries(0f, 0f, 0f, 0f),
        )
    }
}
