/*
 * Animator update listener that applies each animated height to a constraint layout and can keep
 * the chat scrolled to the bottom. When the layout's measured height misses the target, it nudges
 * the chat view height percent.
 */
package chat.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import chat.feedback.ChatViewHolder
import views.ViewUtils

internal class HeightAnimatorListener(
    private val layout: ConstraintLayout,
    private val animateFlag: Boolean,
    private val owner: ChatFragment2,
    private val targetHeight: Int,
    private val binding: ChatViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val newHeight = animator.animatedValue as Int
        val layoutParams = layout.layoutParams
        layoutParams.height = newHeight
        layout.layoutParams = layoutParams
        if (animateFlag) {
            owner.scrollToBottom(false)
        }
        val params = owner.chatViewHolder.attachmentLayout.layoutParams as ConstraintLayout.LayoutParams
        // Acts only while the attachment layout's percent height is 0: with a target of 400 and a
        // measured 380, the percent becomes 0.1 and the divider is refreshed.
        if (params.matchConstraintPercentHeight == 0.0f) {
            val finalHeight = layout.getMeasuredHeight()
            if (targetHeight != finalHeight) {
                owner.setChatViewHeightPercent(0.1f)
                ViewUtils.refreshView(binding.divider)
            }
        }
    }
}
