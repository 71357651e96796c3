/*
 * Writes each animated float into translationY of both the alias root and the custom FAB of one
 * launcher state, so they move together.
 */
package launcher

import android.animation.ValueAnimator

class TranslationUpdateListener(private val state: LauncherManager.LauncherState) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        state.aliasBinding?.root?.translationY = animation.animatedValue as Float
        state.launcherBinding?.customCoreFab?.translationY = animation.animatedValue as Float
    }
}
