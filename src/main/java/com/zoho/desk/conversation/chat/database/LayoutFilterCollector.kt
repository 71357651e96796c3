package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.flow.FlowCollector

class LayoutFilterCollector(private val upstream: FlowCollector<List<Message>>) :
    FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        // Keep only the layouts that belong to the message's own app
        value.forEach { msg ->
            val layouts = msg.layouts?.filter { it.appId == msg.chat.appId }
            // A null list becomes an empty one, so downstream never receives null layouts.
            msg.layouts = ArrayList(layouts ?: listOf())
        }
        // Messages are changed in place, and the same objects reach upstream.
        upstream.emit(value)
    }
}
