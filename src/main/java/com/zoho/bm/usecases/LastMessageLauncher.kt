package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LastMessageLauncher(
    val uploader: ChatTransferViewModel,
    private val sessionEntity: ZDGCSessionEntity
) {

     /**
      * Collection runs until the scope is cancelled. collectLatest abandons handling of an older
      * message once a newer one arrives.
      */
     operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            val lastMessageFlow = uploader._chatDataStore.getLastMessage(sessionEntity.sessionId, uploader.appId)
            lastMessageFlow.collectLatest { message ->

            }
        }
    }

}
