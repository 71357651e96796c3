/*
 * Reads the stored session conversation for one chat on RxJava's IO scheduler and passes each
 * value it emits to a SessionSyncAction built from the org, chat and user ids. load returns as
 * soon as the subscription is made, without waiting for that work to finish.
 */
package com.zoho.bm.util

import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.GCChatDao
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers

internal class ChatSessionLoader(private val database: ChatDbProvider?, private val chatId: String, private val orgId: String, private val userId: String) {
    suspend fun load() {
        // The non-null assertion throws here when no database provider was given.
        val sessionConversation = (database!!.dao).getSessionConversation(chatId)
        val scheduler = Schedulers.io()
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        val subscribed = sessionConversation.subscribeOn(scheduler)
        val observed = subscribed.observeOn(scheduler)
        val onSuccess = SessionSyncAction(orgId, chatId, userId)
        // Errors and an empty result are ignored.
        observed.subscribe({ onSuccess.invoke(it) }, { }, { })
    }
}
