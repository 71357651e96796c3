package uiutils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import app.livechat.tasks.ThemeUtils

/**
 * Stand-in for the live-chat SDK's view helper (the SDK's core is not in this tree): a view shown or
 * taken out of the layout, and a card's background.
 */
object CardBackgroundUtil {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** Paints [view] in [color], its corners rounded by [radii] (x and y of the four corners; square where null), with a 1dp border in [strokeColor] where one is given. */
    @JvmStatic
    fun applyRoundedBackground(view: View, radii: FloatArray?, strokeColor: Int?, color: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            if (radii != null) cornerRadii = radii
            if (strokeColor != null) setStroke(session.ChatSessionState.dpToPx(1), strokeColor)
        }
    }

    /** Paints [view] as a card in [color], its corners rounded by [radius] pixels, with a 1dp border in [strokeColor] where one is given. */
    @JvmStatic
    fun applyCardStyle(view: View, strokeColor: Int?, radius: Int, color: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius.toFloat()
            if (strokeColor != null) setStroke(session.ChatSessionState.dpToPx(1), strokeColor)
        }
    }

    /**
     * Paints [view] in [color], its corners rounded by [radius] pixels (none when null), with a
     * [strokeWidth]-pixel border in [strokeColor]; a press shows a ripple in black at [pressedAlpha] per cent.
     */
    @JvmStatic
    fun applyBackground(view: View, color: Int, strokeColor: Int?, radius: Int?, strokeWidth: Int, pressedAlpha: Int) {
        val shape = GradientDrawable().apply {
            setColor(color)
            cornerRadius = (radius ?: 0).toFloat()
            if (strokeWidth > 0 && strokeColor != null) setStroke(strokeWidth, strokeColor)
        }
        view.background = RippleDrawable(ColorStateList.valueOf(ThemeUtils.withAlpha(Color.BLACK, pressedAlpha)), shape, null)
    }

    /** Paints [view] in [color], its corners rounded by [radius] pixels, with a [strokeWidth]-pixel border in [strokeColor]; [ripple] adds a ripple when pressed. */
    @JvmStatic
    fun applyCardBackground(view: View, radius: Int, color: Int, strokeWidth: Int, strokeColor: Int, ripple: Boolean) {
        val shape = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius.toFloat()
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
        view.background = if (ripple) RippleDrawable(ColorStateList.valueOf(ThemeUtils.withAlpha(Color.BLACK, 20)), shape, null) else shape
    }
}
