/*
 * Replaces the default add animation for text message rows whose chat status is "SUBMITTED". Those
 * rows fade in while sliding up from the lower left; all other rows use DefaultItemAnimator.
 * animateAdd hides the row and posts slideIn, so the slide starts after the row is attached.
 */
package com.zoho.desk.conversation.util

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.holder.TextMessageViewHolder

class SubmittedItemAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder is TextMessageViewHolder) {
            // The status must equal "SUBMITTED" exactly.
            if(holder.messageModel.message.chat.status=="SUBMITTED") {
                // Alpha starts at 0 here, and slideIn raises it to 1.
                holder.itemView.alpha = 0f
                holder.itemView.clearAnimation()
                holder.itemView.post { slideIn(holder) }
                // Returning true skips the default add animation for this row.
                return true
            }
        }
        return super.animateAdd(holder)
    }

    companion object {
        /** A submitted text message's row slides into its slot. */
        @JvmStatic
        fun slideIn(holder: RecyclerView.ViewHolder) {
            // The row starts 50dp left of and 250dp below its slot. Over 300 ms it decelerates
            // back to offset 0,0 at full opacity.
            holder.itemView.translationX = -ZDColorUtil.convertDpToPx(50f, holder.itemView.context)
            holder.itemView.translationY = ZDColorUtil.convertDpToPx(250f, holder.itemView.context)
            holder.itemView.animate()
                .translationX(0f)
                .translationY(0f)
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(300)
                .start()
        }
    }
}
