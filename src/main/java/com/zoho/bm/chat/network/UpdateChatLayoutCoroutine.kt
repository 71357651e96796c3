/*
 * Sets one layout of a stored message to the given value and saves only that layout; nothing
 * changes when the message or the layout id is not found.
 */
package com.zoho.bm.chat.network

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory

class UpdateChatLayoutCoroutine(
    private val worker: ZDDownloadWorker,
    private val messageId: String,
    private val layoutId: String,
    private val value: String
) {

    suspend operator fun invoke() {
        val newChatDataStoreFactory =
            NewChatDataStoreFactory.create(worker.applicationContext)
        val message = newChatDataStoreFactory.findMessage(messageId)
        if (message != null) {
            val layouts = message.chatLayouts ?: emptyList()
            // find takes the first layout with this id; later duplicates keep their old value.
            layouts.find { it.id == layoutId }?.let { layout ->
                layout.value = value
                newChatDataStoreFactory.updateChatLayout(listOf(layout))
            }
        }
    }
}
