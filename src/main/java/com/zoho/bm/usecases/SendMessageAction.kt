/*
 * Queues the message's media downloads, then stores that single message in the chat data store.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message

internal class SendMessageAction(
    private val owner: ChatController2, private val message: Message
){
    internal suspend operator fun invoke(){
        owner.messageSync.enqueueMediaDownloads(message)
        owner.chatDataStore.insertMessages(arrayListOf(message))
    }
}
