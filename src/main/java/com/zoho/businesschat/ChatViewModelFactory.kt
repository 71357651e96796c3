/*
 * ViewModelProvider factory that holds every dependency ChatViewModel2 needs, so a provider can
 * create that view model with constructor arguments. It passes them on in the constructor's order.
 * visitorId fills the userId parameter and sessionToken fills token.
 */
package com.zoho.businesschat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatViewModelFactory(
    private val authService: WorkManager,
    private val departmentStore: ChatDbProvider,
    private val primaryService: ChatNetworkConfig,
    private val backupService: ChatNetworkConfig,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val roomDatabase: ZDChatDb,
    private val localStore: ZDChatLocalDataStore,
    private val appId: String,
    private val visitorId: String,
    private val domain: String,
    private val sessionToken: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: MainCoroutineDispatcher
    ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ChatViewModel2 or any supertype such as ViewModel itself; an
        // unrelated ViewModel subclass gets IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ChatViewModel2::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because the check above ensures T is ChatViewModel2 or a
        // supertype of it. Each call builds a new instance.
        return ChatViewModel2(authService, departmentStore, primaryService, backupService, newChatDataStore, roomDatabase, localStore, appId, visitorId, domain, sessionToken, ioDispatcher, mainDispatcher) as T
    }
}
