/*
 * Inserts one message into the owner's chatDataStore as a suspend call; the scope argument is
 * unused.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

internal class InsertMessageLambda(private val owner: ChatActionUseCase, private val message: Message) {
    suspend operator fun invoke(scope: CoroutineScope)  {
        owner.chatDataStore.insertMessage(message)
    }
}
