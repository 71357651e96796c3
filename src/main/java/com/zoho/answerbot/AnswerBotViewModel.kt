/*
 * Holds chat state for the answer bot screen: it builds one use case from the constructor
 * arguments, starts that use case's initialization on the IO dispatcher as soon as the view model
 * exists, and exposes the chat box text as live data that starts empty.
 */
package com.zoho.answerbot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.answerbot.usecases.AnswerBotUseCase
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class AnswerBotViewModel(id: String, isBot: Boolean, integOrgId: String, accountId: String?, sessionRepository: SessionRepository?,
                         dataHelper: ZDChatLocalDataStore?,
                         newChatDataStore: NewChatDataStoreInterface,
                         repository: AnswerBotApi?, val ioDispatcher: CoroutineDispatcher, mainDispatcher: MainCoroutineDispatcher
):ViewModel() {
    val chatDataStore = newChatDataStore
    /**
     * accountId, sessionRepository, dataHelper and repository are nullable parameters but are
     * asserted non-null here, so passing null for any of them throws during construction.
     */
    internal val  chatUseCase = AnswerBotUseCase(id, isBot, integOrgId, accountId!!, sessionRepository!!, dataHelper!!,newChatDataStore,repository!!,ioDispatcher,mainDispatcher)
    val chatMode = chatUseCase.maxRetries
    /**
     * Kotlin runs initializers in declaration order, so this block comes after chatUseCase's
     * declaration and sees it already set.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            chatUseCase.initialize()
        }
    }
    val inputText = MutableLiveData("")
}
