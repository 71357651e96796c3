/*
 * Wraps a downstream collector: each emitted list of messages has its layouts filtered in place,
 * and then the same list is forwarded.
 */
package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.flow.FlowCollector

class LayoutFilterCollector2(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Keep only the layouts that belong to the same app as the message's chat
        for (message in value as List<Message>) {
            val currentLayouts = message.layouts ?: emptyList()
            val destination = ArrayList<Layout>()
            for (layout in currentLayouts) {
                if (layout.appId == message.chat.appId) {
                    destination.add(layout)
                }
            }
            // The field is replaced on the message itself, so null layouts become an empty list
            // and the forwarded list carries the filter.
            message.layouts = destination
        }
        downstream.emit(value)
    }
}
