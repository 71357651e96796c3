package com.zoho.bm.util

import com.google.android.exoplayer2.l3_2
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.GCChatDao
import hy.b_2
import hy.d_2
import hy.e_2
import io.reactivex.internal.functions.ObjectHelper

internal class ChatSessionLoader(private val database: ChatDbProvider?, private val chatId: String, private val orgId: String, private val userId: String) {
    suspend fun load() {
        // database must be non-null and its target a GCChatDao, otherwise this throws before
        // anything is subscribed.
        val sessionConversation = (database!!.dao).getSessionConversation(chatId)
        val scheduler = gz.a_2.b
        // Fails fast with a clear message if the scheduler is null.
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        val subscribed = e_2(sessionConversation, scheduler)
        val observed = d_2(subscribed, scheduler)
        val onSuccess = l3_2(SessionSyncAction(orgId, chatId, userId))
        SyncCallback(0)
        observed.a(b_2(onSuccess, ErrorConsumer(), CompletionAction()))
    }
}
