/*
 * Builds the chat screen's use-case object at construction: first a Retrofit info client for the
 * given domain, then a ChatActionUseCase holding the stores, session and dispatchers. Start-up
 * work is launched once, and each send or error update is launched on the use case's own scope.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.ChatStoreHolder
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.chat.network.ChatNetworkProvider
import com.zoho.gc.chat.network.HostRewriteInterceptor
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcInfoNetworkHolder
import com.zoho.gc.network.ZDGCInfoNetworkInterface
import com.zoho.gc.usecases.ChatActionUseCase
import com.zoho.gc.usecases.ErrorMessageSaver
import com.zoho.gc.usecases.LaunchInitSuspend
import com.zoho.gc.usecases.StatusUpdateLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatViewModel2(val newChatDataStore: NewChatDataStoreInterface, store: ZDChatLocalDataStore?, chatStoreHolder: ChatStoreHolder?, sessionHolder: SessionHolder?, sessionId: String?, appId: String, integOrgId: String, domain: String, seasonlayout: String?, val ioDispatcher: CoroutineDispatcher, mainDispatcher: MainCoroutineDispatcher, isBot: Boolean) : ViewModel() {

    val chatUseCases: ChatActionUseCase

    init {
        ChatNetworkProvider()
        val clientBuilder = ZohoNetworkProvider.clientBuilder
        clientBuilder.addInterceptor(HostRewriteInterceptor(domain))
        val client = clientBuilder.build()
        // Retrofit's baseUrl needs domain to be an HTTP or HTTPS URL whose path ends in '/',
        // otherwise it throws IllegalArgumentException.
        val zdgcini = Retrofit.Builder()
            .baseUrl(domain)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build().create(ZDGCInfoNetworkInterface::class.java)
        val networkHolder = GcInfoNetworkHolder(zdgcini)
        // store, sessionHolder, sessionId and chatStoreHolder are nullable parameters but must be
        // non-null here, or construction throws NullPointerException. viewModelScope is passed in
        // as the use case's scope.
        chatUseCases = ChatActionUseCase(appId, seasonlayout, domain, isBot, integOrgId, networkHolder, store!!, newChatDataStore, sessionHolder!!, sessionId!!, ioDispatcher, mainDispatcher, chatStoreHolder!!, viewModelScope)
    }

    /**
     * Declared after the first init block so that chatUseCases is already assigned, since
     * initializers run in source order.
     */
    val chatMessages = chatUseCases.chatsLiveData

    init {
        // Starts the view model's background work on the IO dispatcher
        viewModelScope.launch(Dispatchers.IO) { LaunchInitSuspend(chatUseCases)(this) }
    }

    fun sendMessage(message: Message) {
        val useCase = chatUseCases
        // Runs on the scope and dispatcher the use case was built with, viewModelScope and
        // ioDispatcher, so the send is cancelled when the ViewModel is cleared.
        useCase.scope.launch(useCase.ioDispatcher, block = StatusUpdateLambda(useCase, message))
    }

    fun updateMessage(message: Message, errChatId: String?) {
        val useCase = chatUseCases
        useCase.scope.launch(useCase.ioDispatcher, block = ErrorMessageSaver(useCase, message, errChatId))
    }

}
