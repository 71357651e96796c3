/*
 * An animator listener for the end of a row's expand. It replaces the pixel height that
 * ExpandUpdateListener set frame by frame and gives the row's three texts the secondary color.
 */
package chat.ui.items

import android.animation.Animator
import android.view.View
import com.zoho.livechat.android.R
import app.livechat.tasks.ThemeUtils

class ExpandEndListener constructor(
    val targetView: View,
    val holder: ConversationItemExpander,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Without requestLayout, the replaced height would not be laid out until some later layout
        // pass.
        targetView.getLayoutParams().height = -2
        targetView.requestLayout()
        val textColor: Int =
            ThemeUtils.resolveColor(R.attr.siq_text_secondary_color, targetView.context)
        holder.binding.itemParent.setTextColor(textColor)
        holder.binding.dateAndTime.setTextColor(textColor)
        holder.binding.calendarIcon.setTextColor(textColor)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
