package com.zoho.livechat.android.modules.conversations.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatstart.ConversationRepository
import app.chatstart.conversationsLoadCoroutine
import app.chatstart.conversationsRefreshCoroutine
import app.conversations.usecases.FetchConversationsUseCase
import com.zoho.livechat.android.models.SalesIQChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stand-in for the live-chat SDK's conversations view model (the SDK's core is not in this tree):
 * the visitor's conversations for the SDK's home, loaded by the tree's `conversationsLoadCoroutine`
 * (the stored ones, replaced by the server's list when it comes) into [conversationsLiveData], and
 * kept current by the tree's `conversationsRefreshCoroutine` (started with the first load).
 */
class ConversationsViewModel : ViewModel() {
    val repositoryHolder: Lazy<FetchConversationsUseCase> = lazy { FetchConversationsUseCase(ConversationRepository.conversationsRepository()) }

    val conversationsLiveData = MutableLiveData<List<SalesIQChat>>()

    /** The visitor whose conversations are listed (the refresh reads it under this name). */
    var chatId: String? = null

    private var refresh: Job? = null

    fun load(visitorId: String) {
        chatId = visitorId
        viewModelScope.launch(Dispatchers.IO) { conversationsLoadCoroutine(this@ConversationsViewModel, visitorId) }
        if (refresh == null) refresh = viewModelScope.launch(Dispatchers.IO) { conversationsRefreshCoroutine(this@ConversationsViewModel) }
    }

    companion object {
        /** The server's conversations, then the stored ones it does not list (not yet known to it). */
        @JvmStatic
        fun mergeConversations(viewModel: ConversationsViewModel, fetched: List<SalesIQChat>, cached: List<SalesIQChat>?): List<SalesIQChat> =
            fetched + cached.orEmpty().filter { stored -> fetched.none { it.chid == stored.chid } }
    }
}
