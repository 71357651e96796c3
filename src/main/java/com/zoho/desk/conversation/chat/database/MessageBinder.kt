/*
 * A function object whose branch picks the work. Branch 0 writes a message and its related rows
 * through ChatDao, and any other branch casts its inputs and returns a static call's result.
 */
package com.zoho.desk.conversation.chat.database

import androidx.compose.ui.platform.l4_2
import app.inline.ParseStateHolder
import com.zoho.desk.conversation.pojo.Message
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage

class MessageBinder(
    val branch: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (branch) {
        0 -> {
            val chatDao = target as ChatDao
            val message = argument as Message
            chatDao.insertChat(message.chat)
            // Null layout or chat-layout lists are inserted as empty lists, and the actor row is
            // skipped when it is absent.
            chatDao.insertLayouts(message.layouts ?: emptyList())
            chatDao.insertChatLayouts(message.chatLayouts ?: emptyList())
            message.actor?.let { chatDao.insertActor(it) }
            Unit
        }
        else -> ZmCreateBOPage.z(
            target as l4_2,
            argument as ZmCreateBOPage,
            o as ParseStateHolder,
        )
    }
}
