package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message

internal class SpaceMessageLambda {
    var firstModel: NewChatModel? = null
    var secondModel: NewChatModel? = null

    // A trailing space item is added only when there is a first model and no second one
    fun createSpace(): NewChatModel.Space? {
        val first = firstModel
        val second = secondModel
        return if (first != null && second == null) {
            val message = Message()
            val chat = Chat().apply { index = Long.MAX_VALUE }
            message.chat = chat
            NewChatModel.Space(message)
        } else null
    }
}
