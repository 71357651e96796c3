/*
 * A click handler that opens a bottom sheet for the holder's message; messageModel is read at
 * click time, so a recycled holder shows whatever it currently binds.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.LayoutInflater
import android.view.View
import com.zoho.desk.conversation.util.ZDUIUtil

class BottomSheetClickListener(
    val holder: ChatMessageViewHolder,
    val inflater: LayoutInflater,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val msg = holder.messageModel
        ZDUIUtil.openBottomSheet(
            msg,
            inflater,
            holder.container,
            true,
            holder.actionListener,
        )
    }
}
