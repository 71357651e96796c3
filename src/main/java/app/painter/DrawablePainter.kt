/*
 * Adapts an Android Drawable into a Compose Painter. Alpha, colour filter and layout direction are
 * pushed onto the drawable, and each draw resizes the drawable's bounds to the draw area and
 * paints it on the native canvas. As a RememberObserver it attaches a DrawableCallback and starts
 * Animatable drawables when remembered, and reverses this when forgotten or abandoned. The
 * callback increments invalidateCount, which onDraw reads, so every drawable invalidation, such as
 * an animation frame, causes a redraw; it also refreshes intrinsicSizeState.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [android.graphics.drawable.Drawable].
 */
class DrawablePainter(internal val drawable: Drawable) : Painter(), RememberObserver {

    /**
     * Counts the calls to [DrawableCallback.invalidateDrawable]. It is read while drawing,
     * so every invalidation of the [Drawable] leads to a redraw.
     */
    internal val invalidateCount = mutableStateOf(0)

    /**
     * A negative intrinsic width or height means the drawable has no fixed size, so it maps to
     * Size.Unspecified.
     */
    internal val intrinsicSizeState = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        },
    )

    /**
     * Lazily created [DrawableCallback].
     */
    private val callback: DrawableCallback by lazy { DrawableCallback(this) }

    override val intrinsicSize: Size get() = intrinsicSizeState.value

    init {
        // Start with the drawable's intrinsic bounds
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, e.g. 0.5 gives 127.5, which rounds to 128; out-of-range values are
        // clamped.
        drawable.alpha = (alpha * 255)
            .roundToInt()
            .coerceIn(0, 255)
        // Returning true tells Compose the painter applied the alpha itself.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // The drawable's own result is passed back to Compose.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Read this field so that we (re)subscribe to any changes from the callback
            invalidateCount.value

            // Update the Drawable's bounds
            drawable.setBounds(
                0,
                0,
                size.width.roundToInt(),
                size.height.roundToInt(),
            )

            // save and restore in try/finally keep any canvas changes from the drawable out of
            // later drawing, even if draw throws.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        // Passing restart as true restarts animated drawables from the beginning.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onAbandoned() {
        onForgotten()
    }

    /**
     * Reverses onRemembered: stops the animation, hides the drawable, then detaches the callback
     * so it no longer invalidates this painter.
     */
    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }
}
