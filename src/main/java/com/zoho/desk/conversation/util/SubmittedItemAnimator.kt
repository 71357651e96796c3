package com.zoho.desk.conversation.util

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.holder.TextMessageViewHolder

class SubmittedItemAnimator : DefaultItemAnimator() {

    /**
     * Only text messages with status SUBMITTED get the slide-in. Alpha is zeroed first so the row
     * is not seen at its final spot before the posted animation starts.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder is TextMessageViewHolder) {
            if(holder.messageModel.message.chat.status=="SUBMITTED") {
                holder.itemView.alpha = 0f
                holder.itemView.clearAnimation()
                holder.itemView.post(ViewAnimationRunnable(holder, 0))
                return true
            }
        }
        // All other rows use the default add animation.
        return super.animateAdd(holder)
    }

}
