package us.zoom.proguard

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Stand-in for the SDK's loading spinner helper (not in this tree): shows a view turning round, or stops and hides it. */
object LoadingAnimator {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        )
    }

    @JvmStatic
    fun hide(view: View) {
        view.clearAnimation()
        view.visibility = View.GONE
    }
}
