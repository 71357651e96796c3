package us.zoom.proguard

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Stand-in for the SDK's loading spinner helper (in no file of the tree): turns the loading icon round, one turn a
 * second, until stopped.
 */
class LoadingAnimationHelper {
    private var view: View? = null

    fun start(icon: View, host: View) {
        stop()
        view = icon
        icon.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        )
    }

    fun stop() {
        view?.clearAnimation()
        view = null
    }
}
