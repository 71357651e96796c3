/*
 * Builds ChatViewModel2 for ViewModelProvider from the twelve values captured when the factory is
 * constructed. The nullable stores, chat id and client id pass through unchanged, and any other
 * requested class is rejected with an exception.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.chat.ChatStoreHolder
import com.zoho.gc.chat.database.SessionHolder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The constructor parameters are forwarded to ChatViewModel2 in this same order, so a parameter
 * added here must be added at the same position in the call below.
 */
internal class ChatDetailViewModelFactory(
    private val newChatDataStore: NewChatDataStoreInterface,
    private val localDataStore: ZDChatLocalDataStore?,
    private val chatViewModel: ChatStoreHolder?,
    private val localDatabase: SessionHolder?,
    private val chatId: String?,
    private val id: String,
    private val integOrgId: String,
    private val domain: String,
    private val clientId: String?,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: MainCoroutineDispatcher,
    private val isActive: Boolean,
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        return if (modelClass.isAssignableFrom(ChatViewModel2::class.java)) {
            // The unchecked cast holds because the check above confirmed that ChatViewModel2 fits
            // the requested class.
            @Suppress("UNCHECKED_CAST")
            ChatViewModel2(
                newChatDataStore,
                localDataStore,
                chatViewModel,
                localDatabase,
                chatId,
                id,
                integOrgId,
                domain,
                clientId,
                ioDispatcher,
                mainDispatcher,
                isActive,
            ) as T
        } else {
            // Rejects any class that ChatViewModel2 cannot stand in for.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
