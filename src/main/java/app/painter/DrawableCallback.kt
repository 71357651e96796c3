package app.painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

/**
 * Android's [Drawable.Callback] for a [DrawablePainter].
 *
 * This class forwards any call to invalidate to the [DrawablePainter], and forwards scheduling
 * requests to a main-thread [android.os.Handler].
 */
internal class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Changing invalidateCount triggers a redraw, because onDraw reads it. The intrinsic size
        // is read again because it can change between frames.
        with(painter) {
            // Trigger a count change
            invalidateCount.value++

            // Update our intrinsic size so that we're laid out with the possibly new size
            intrinsicSizeState.value = if (drawable.intrinsicWidth >= 0 &&
                drawable.intrinsicHeight >= 0
            ) {
                Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, l: Long) {
        // l is an uptime-based time, the same clock that postAtTime uses.
        MainHandlerHolder.mainHandler.postAtTime(what, l)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // Removes every pending post of this runnable, whatever time it was scheduled for.
        MainHandlerHolder.mainHandler.removeCallbacks(what)
    }
}
