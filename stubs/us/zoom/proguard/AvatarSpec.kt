package us.zoom.proguard

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import us.zoom.prism.avatar.AvatarShapeMode
import kotlin.math.min

/**
 * Stand-in for the meeting SDK's avatar size spec (not in this tree): one avatar size in dp (0 for
 * one that follows the view) and its shape. It sizes the view, clips it to the shape and places the
 * presence badge, which the decoration draws (so no presence layer joins the drawable).
 */
class AvatarSpec(private val sizeDp: Int, private val shapeMode: AvatarShapeMode) {
    /** The smallest sizes have no room for a badge. */
    val supportsPresence: Boolean
        get() = sizeDp >= MIN_PRESENCE_SIZE

    fun sizeFor(context: Context): Int = (sizeDp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun cornerRadius(context: Context, view: View): Float {
        val diameter = min(view.width, view.height).toFloat()
        return if (shapeMode == AvatarShapeMode.CIRCLE) diameter / 2 else diameter * ROUNDED_RATIO
    }

    /** Clips [view] to the spec's shape. */
    fun bindView(context: Context, view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(target: View, outline: Outline) {
                outline.setRoundRect(0, 0, target.width, target.height, cornerRadius(context, target))
            }
        }
        view.clipToOutline = true
    }

    fun onSizeChanged(width: Int, height: Int, view: View) {
        view.invalidateOutline()
    }

    @Suppress("UNUSED_PARAMETER")
    fun presenceDrawable(context: Context, presence: PresenceStatus): Drawable? = null

    /** Puts the badge in the bottom-right corner of a [width] x [height] avatar. */
    @Suppress("UNUSED_PARAMETER")
    fun applyPresence(context: Context, presence: PresenceStatus, width: Int, height: Int, decoration: PresenceDecoration) {
        val side = (min(width, height) * AvatarDrawable.BADGE_RATIO).toInt()
        decoration.setBadgeBounds(width - side, height - side, width, height)
    }

    /** Gives [view] the spec's size (a size that follows the view keeps its layout) and shape. */
    fun updateLayout(context: Context, view: View) {
        bindView(context, view)
        val params = view.layoutParams ?: return
        if (sizeDp == 0) return
        val size = sizeFor(context)
        if (params.width != size || params.height != size) {
            params.width = size
            params.height = size
            view.requestLayout()
        }
    }

    companion object {
        private const val MIN_PRESENCE_SIZE = 24
        const val ROUNDED_RATIO = 0.25f
    }
}
