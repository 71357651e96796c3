/*
 * Per-frame listener that moves the launcher to the animator's current "x" and "y_with_margin"
 * values. In conversation-only mode the floating button's constraint margins follow these values.
 * In every mode the window layout params take the same values, and
 * LauncherManager.updateLauncherLayout applies them.
 */
package launcher

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import fw.DimenUtil
import session.ChatSessionState

internal class LauncherPositionAnimator(
        val launcher: LauncherManager.LauncherState
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Both animated properties must be Float, or the cast throws.
        val x: Float = valueAnimator.getAnimatedValue("x") as Float
        val y: Float = valueAnimator.getAnimatedValue("y_with_margin") as Float
        if (LauncherManager.isConversationOnlyMode()) {
            launcher.launcherBinding?.customCoreFab?.run {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (launcher.launcherBinding?.customCoreFab?.fabsVisibility?.m == MobilistenToggleFAB.VerticalSide.Top) {
                        // Same conversion as the end listener: the bottom-based y becomes a top
                        // margin below bottomBound, less 88 dp.
                        topMargin = LauncherManager.bottomBound - y.toInt() - DimenUtil.dpToPx(88)
                        verticalBias = 0f
                        bottomMargin = 0
                    } else {
                        verticalBias = 1f
                        topMargin = 0
                        bottomMargin = y.toInt() + ChatSessionState.bottomInset()
                    }
                    // x counts from the end edge: bias 1 with marginEnd x keeps the button x
                    // pixels in from the end side.
                    horizontalBias = 1f
                    marginStart = 0
                    marginEnd = x.toInt()
                    layoutParams = this
                }
            }
            launcher.launcherBinding?.customCoreFab?.fabsVisibility?.m ?: MobilistenToggleFAB.VerticalSide.Top
        }
        launcher.mainLayoutParams?.let { layoutParams ->
            layoutParams.x = x.toInt()
            layoutParams.y = y.toInt()
        }
        // The layout params are changed in place, and this call applies them to the window.
        LauncherManager.updateLauncherLayout(launcher)
    }
}
