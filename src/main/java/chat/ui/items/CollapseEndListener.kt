/*
 * An animator listener for the end of a row's collapse. It hides the divider through the given
 * action, replaces the height written frame by frame by CollapseUpdateListener, and dims the row's
 * three texts to the tertiary color.
 */
package chat.ui.items

import android.animation.Animator
import android.view.View
import com.zoho.livechat.android.R
import app.livechat.tasks.ThemeUtils

class CollapseEndListener constructor(
    val hideAction: () -> Unit,
    val targetView: View,
    val holder: ConversationItemExpander,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        hideAction()
        // The fixed pixel height left by the last frame is replaced here. requestLayout makes the
        // view measure itself again with the new value.
        targetView.getLayoutParams().height = -2
        targetView.requestLayout()
        val inactiveTextColor: Int =
            ThemeUtils.resolveColor(R.attr.siq_text_tertiary_color, targetView.getContext())
        holder.binding.itemParent.setTextColor(inactiveTextColor)
        holder.binding.dateAndTime.setTextColor(inactiveTextColor)
        holder.binding.calendarIcon.setTextColor(inactiveTextColor)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
