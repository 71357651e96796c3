/*
 * Finishes a launcher move animation. When it ends, conversation-only mode writes the final
 * position into the floating button's constraint layout and hides the current launcher's root
 * view. Landscape orientation is then refreshed, and the position is handed to ChatSessionState.
 * position is a shared Ref.FloatRef that is read only here, so the animation must have written its
 * final value first. alignStart chooses the horizontal edge.
 */
package launcher

import android.animation.Animator
import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.utils.LiveChatUtil
import fw.DimenUtil
import kotlin.jvm.internal.Ref
import session.ChatSessionState

internal class LauncherAnimationEndListener(
        val launcher: LauncherManager.LauncherState,
        val position: Ref.FloatRef,
        val alignStart: Boolean,
        val side: MobilistenToggleFAB.VerticalSide
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Truncated to Int, so a position of 120.7 is passed on as 120.
        val sign1 = position.element.toInt()
        LiveChatUtil.log("LauncherPos onEnd ${position.element} ${(LauncherManager.screenHeight - position.element.toInt()) - DimenUtil.dpToPx(88)}")
        if (LauncherManager.isConversationOnlyMode()) {
            val l = launcher
            l.launcherBinding?.customCoreFab?.run {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A Top-anchored button turns the bottom-based position into a top margin:
                    // with bottomBound 2000, position 300 and 88 dp at 264 px, topMargin is 1436.
                    if (l.launcherBinding?.customCoreFab?.fabsVisibility?.m == MobilistenToggleFAB.VerticalSide.Top) {
                        topMargin = LauncherManager.bottomBound - position.element.toInt() - DimenUtil.dpToPx(88)
                        verticalBias = 0f
                        bottomMargin = 0
                    } else {
                        verticalBias = 1f
                        topMargin = 0
                        // Otherwise the position is measured from the bottom and the system bottom
                        // inset is added.
                        bottomMargin = position.element.toInt() + ChatSessionState.bottomInset()
                    }
                    horizontalBias = if (alignStart) 0f else 1f
                    layoutParams = this
                }
            }
            // This hides the root of LauncherManager.currentState, which need not be the launcher
            // held by this listener.
            LauncherManager.currentState?.launcherBinding?.root?.visibility = View.GONE
        }
        if (LauncherManager.application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ChatSessionState.updateOrientation()
        }
        // The negation of alignStart is passed, so this argument is true when the launcher sits at
        // the end edge.
        ChatSessionState.restoreLauncherPosition(sign1, !alignStart, side)
        LiveChatUtil.log("LauncherPos AnimationEnd")
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
