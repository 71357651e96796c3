/*
 * Routes delivered data by action code: 0 applies it to a TicketPromptHolder's chat labels and
 * returns Unit; any other code passes it with the target to a message-list handler and returns
 * that result.
 */
package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.chat.ZDChatData
import us.zoom.proguard.MessageItem
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment

class ChatActionLabelCallback(val target: Any, val action: Int): Function1<Any, Any?> {
    override fun invoke(data: Any): Any? {
        return when (action) {
            0 -> {
                (target as TicketPromptHolder).applyChatLabels(data as ZDChatData)
                Unit
            }
            else -> MMCommMsgListFragment.handleMessageItem(target as MMCommMsgListFragment, data as MessageItem)
        }

    }
}
