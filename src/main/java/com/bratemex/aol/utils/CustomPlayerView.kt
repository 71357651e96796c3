package com.bratemex.aol.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerView(context, attrs, 0) {

    var scaleFactor = 1.0f
    val scaleDetector: ScaleGestureDetector =
        ScaleGestureDetector(context, ScaleListener())

    /**
     * The detector sees every event first. Exactly two pointers are consumed here, while one or
     * three go to PlayerView.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Check for pinch gesture
        scaleDetector.onTouchEvent(event)

        // Check if it's a two-finger gesture (pinch)
        return if (event.pointerCount == 2) {
            true // Handle the pinch gesture (scale)
        } else {
            super.onTouchEvent(event) // Handle single touch events
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // The factor is cumulative across gestures. For example, 1.5 × 1.6 = 2.4, which is
            // clamped to 2.0.
            scaleFactor *= scaleGestureDetector.scaleFactor

            // Restrict zoom factor between 0.5 and 2.0
            scaleFactor = scaleFactor.coerceIn(0.5f, 2.0f)

            // Zoom when scaled up, otherwise fit to screen (scaleFactor <= 1.0f)
            resizeMode = if (scaleFactor > 1.0f) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIT // Fit the player content within the screen
            }

            return true
        }
    }}
