package us.zoom.proguard

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import us.zoom.prism.avatar.AvatarShapeMode

/**
 * Stand-in for the meeting SDK's avatar-bubble layout (not in this tree): a group of up to three
 * round bubbles inside a square of [sizeDp]. One bubble fills the square; two overlap from the top
 * left to the bottom right corner; three sit as a triangle, one above two. Each bubble's shape is a
 * filled circle, the mask the view clips its avatar to.
 */
abstract class AvatarBubbleStrategy(private val sizeDp: Int) {
    fun getShape(): AvatarShapeMode = AvatarShapeMode.CIRCLE

    /** One entry per bubble, [count] of them at most three: its mask, its top-left corner and its side in pixels. */
    fun getBubbleConfigs(context: Context, count: Int): List<Triple<Drawable, PointF, Int>> {
        val size = sizeFor(context)
        val bubble = (size * BUBBLE_RATIOS[(count.coerceIn(1, 3)) - 1]).toInt()
        val far = (size - bubble).toFloat()
        val positions = when (count) {
            0 -> emptyList()
            1 -> listOf(PointF(0f, 0f))
            2 -> listOf(PointF(0f, 0f), PointF(far, far))
            else -> listOf(PointF(far / 2, 0f), PointF(0f, far), PointF(far, far))
        }
        return positions.map { Triple(circle(), it, bubble) }
    }

    /** Sizes [view] to the group's square. */
    fun applyLayout(context: Context, view: View) {
        val size = sizeFor(context)
        val params = view.layoutParams ?: return
        if (params.width == size && params.height == size) return
        params.width = size
        params.height = size
        view.requestLayout()
    }

    private fun sizeFor(context: Context): Int = (sizeDp * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun circle(): Drawable = ShapeDrawable(OvalShape()).apply { paint.color = Color.BLACK }

    private companion object {
        /** A bubble's side as a share of the square's, for one, two and three bubbles. */
        val BUBBLE_RATIOS = floatArrayOf(1f, 2f / 3, 0.55f)
    }
}
