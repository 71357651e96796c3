/*
 * Drops a view from ToastStackLayout's running-animator map when its animation ends or is
 * cancelled, so a finished animator no longer holds the view.
 */
package us.zoom.prism.toast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class AnimatorCleanupListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ToastStackLayout.runningAnimators.remove(view)
    }

    override fun onAnimationCancel(animation: Animator) {
        ToastStackLayout.runningAnimators.remove(view)
    }
}
