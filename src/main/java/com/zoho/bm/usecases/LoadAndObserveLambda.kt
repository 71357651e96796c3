/*
 * Loads session data on the IO dispatcher and passes each emitted input type to the controller's
 * inputTypeLiveData while the session holder is alive.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.liveData
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class LoadAndObserveLambda(internal val owner: ChatController2, internal val sessionEntity: ZDGCSessionEntity?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        liveData(Dispatchers.IO, block = SessionLiveDataBlock(owner.messageRepository, sessionEntity)).observe(
            owner.sessionHolder,
            LiveDataObserverAdapter { owner.inputTypeLiveData.postValue(it as InputType) }
        )
    }
}
