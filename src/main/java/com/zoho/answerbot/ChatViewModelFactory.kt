/*
 * Builds the answer bot view model from the ten constructor values, which it holds and passes
 * through unchanged in the same order. A request for any class that AnswerBotViewModel can't be
 * assigned to fails with an exception instead of returning a model.
 */
package com.zoho.answerbot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatViewModelFactory(
    val id: String,
    val isBotChat: Boolean,
    val integOrgId: String,
    val deskOrgId: String?,
    val repository: SessionRepository?,
    val localDataStore: ZDChatLocalDataStore?,
    val newChatDataStore: NewChatDataStoreInterface,
    val networkClient: AnswerBotApi?,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: MainCoroutineDispatcher
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is AnswerBotViewModel or one of its supertypes, so a
        // request for plain ViewModel also gets an AnswerBotViewModel and the unchecked cast to T
        // holds.
        return if (modelClass.isAssignableFrom(AnswerBotViewModel::class.java)) {
            AnswerBotViewModel(
                id,
                isBotChat,
                integOrgId,
                deskOrgId,
                repository,
                localDataStore,
                newChatDataStore,
                networkClient,
                ioDispatcher,
                mainDispatcher
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
