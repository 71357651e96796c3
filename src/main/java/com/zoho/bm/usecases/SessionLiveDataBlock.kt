package com.zoho.bm.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.database.ZDGCSessionEntity

/**
 * The composer state of a session: each time the session's newest messages change, the input type
 * that they call for is emitted (InputTypeEmitter). Without a session nothing is emitted.
 */
internal class SessionLiveDataBlock(
    private val store: ChatStoreHolder,
    private val session: ZDGCSessionEntity?
) : suspend (LiveDataScope<InputType>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<InputType>) {
        val session = session ?: return
        store.newChatDataStore.getLastMessage(session.sessionId, store.appId).collect { messages ->
            InputTypeEmitter(store, scope).emitInputType(messages)
        }
    }
}
