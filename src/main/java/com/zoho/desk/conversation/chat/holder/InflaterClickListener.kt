/*
 * Opens the message's bottom sheet on click, reading the holder's messageModel at click time
 * rather than when the listener was made.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.LayoutInflater
import android.view.View
import com.zoho.desk.conversation.util.ZDUIUtil

class InflaterClickListener(
    private val holder: BaseChatHolder,
    private val inflater: LayoutInflater
) : android.view.View.OnClickListener {

    override fun onClick(view: View?) {
        val message = holder.messageModel
        ZDUIUtil.openBottomSheet(
            message,
            inflater,
            holder.container,
            true,
            holder.actionListener
        )
    }
}
