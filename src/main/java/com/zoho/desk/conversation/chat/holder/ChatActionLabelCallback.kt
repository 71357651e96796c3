package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.util.ZDResourceUtil
import us.zoom.proguard.MessageItem
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment

/**
 * Action 0 expects a TicketPromptHolder target and ZDChatData data, and returns Unit. Any other
 * action passes both to MMCommMsgListFragment.handleMessageItem and returns its result.
 */
class ChatActionLabelCallback(val target: Any, val action: Int): Function1<Any, Any?> {
    override fun invoke(data: Any): Any? {
        return when (action) {
            0 -> {
                val holder = target as TicketPromptHolder
                val chatData = data as ZDChatData;
                // Agent labels appear only for an enabled SalesIqEnabled. Any other data, or
                // SalesIqEnabled when disabled, gets the ticket labels.
                if (chatData is ZDChatData.SalesIqEnabled && chatData.isEnabled()) {
                    holder.submitButton.text =
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_AGENT)
                    holder.hintView.text =
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.ASK_AGENT)
                } else {
                    holder.submitButton.text =
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_TICKET)
                    holder.hintView.text =
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_AS_TICKET)
                }
                Unit
            }
            else -> MMCommMsgListFragment.handleMessageItem(target as MMCommMsgListFragment, data as MessageItem)
        }

    }
}
