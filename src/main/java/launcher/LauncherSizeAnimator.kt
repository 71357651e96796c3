/*
 * Per-frame listener for an animation that moves and resizes the launcher together. Each frame
 * marks the touch listener as animating and copies "x" or "x1", "y" and "launcher_size" into the
 * window params, the button margins and every fab's size, then relays out. On the last frame at
 * the target, it schedules DeferredAction kind 0 to clear the animating flag 300 ms later. It then
 * runs onEnd and, when not expanded, resets the elevations.
 */
package launcher

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton
import fw.DimenUtil

internal class LauncherSizeAnimator(
        val launcherState: LauncherManager.LauncherTouchListener,
        val launcher: LauncherManager.LauncherState,
        val fabs: ArrayList<SalesIQFloatingActionButton>,
        val endY: Int,
        val endX: Int,
        val onEnd: () -> Unit,
        val expanded: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Set on every frame; only the delayed DeferredAction clears it.
        launcherState.animating = true
        val l = launcher
        if (LauncherManager.isConversationOnlyMode()) {
            // In conversation-only mode the window follows "x1", while "x" drives the button's
            // marginEnd below.
            l.mainLayoutParams?.x = valueAnimator.getAnimatedValue("x1") as Int
        } else {
            l.mainLayoutParams?.x = valueAnimator.getAnimatedValue("x") as Int
        }
        l.mainLayoutParams?.y = valueAnimator.getAnimatedValue("y") as Int
        if (LauncherManager.isConversationOnlyMode()) {
            l.launcherBinding?.customCoreFab?.run {
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    bottomMargin = valueAnimator.getAnimatedValue("y") as Int
                    horizontalBias = 1f
                    marginStart = 0
                    marginEnd = valueAnimator.getAnimatedValue("x") as Int
                }
            }
        }
        val newSize = valueAnimator.getAnimatedValue("launcher_size") as Int
        fabs.forEach { fab ->
            val layoutParams: ConstraintLayout.LayoutParams = fab.layoutParams as ConstraintLayout.LayoutParams
            // The max width and the custom size both follow newSize, so each fab's bound and drawn
            // size stay equal.
            layoutParams.matchConstraintMaxWidth = newSize
            fab.layoutParams = layoutParams
            fab.setCustomSize(newSize)
        }
        LauncherManager.updateLauncherLayout(l)
        // The end is detected on the last frame only, and onEnd only runs if that frame lands on
        // endY and on endX or "x1".
        if (valueAnimator.animatedFraction >= 1f && l.mainLayoutParams?.y == endY && (l.mainLayoutParams?.x == endX || l.mainLayoutParams?.x == valueAnimator.getAnimatedValue("x1") as Int)) {
            // The animating flag stays set for 300 ms after the last frame, then clears.
            l.launcherBinding?.root?.postDelayed(DeferredAction(launcherState, 0), 300)
            onEnd()
            if (!expanded) {
                // Raw 2 and 6 are pixels, while the other two elevations are converted from dp.
                l.aliasBinding?.baseFab?.elevation = 2f.toFloat()
                l.launcherBinding?.customCoreFab?.elevation = DimenUtil.dpToPxFloat(6)
                l.launcherBinding?.customCoreFab?.baseFab?.elevation = DimenUtil.dpToPxFloat(2)
                l.aliasBinding?.root?.elevation = 6f.toFloat()
            }
        }
    }
}
