/*
 * Stores the pair's message list through the session manager's chat data store; the first element
 * is unused.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message

class InsertMessagesLambda (
    private val useCase: ChatSessionManager,
    private val pair: Pair<*, List<Message>>
) {

    suspend fun invoke() {
        useCase.chatDataStore.insertMessages(pair.second)
    }
}
