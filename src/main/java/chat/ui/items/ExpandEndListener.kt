package chat.ui.items

import android.animation.Animator
import android.view.View
import com.zoho.livechat.android.R
import utils.ContextUtils

class ExpandEndListener constructor(
    val targetView: View,
    val holder: ConversationItemExpander,
) : Animator.AnimatorListener {
    /**
     * A cancelled expand keeps the fixed animated height, because only onAnimationEnd restores
     * wrap_content.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // -2 is LayoutParams.WRAP_CONTENT, which drops the last animated pixel height so the row
        // sizes to its content again.
        targetView.getLayoutParams().height = -2
        targetView.requestLayout()
        val textColor: Int =
            ContextUtils.getAttributeColor(targetView.context, R.attr.siq_text_secondary_color, -1.0f)
        holder.binding.itemParent.setTextColor(textColor)
        holder.binding.dateAndTime.setTextColor(textColor)
        holder.binding.calendarIcon.setTextColor(textColor)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
