/*
 * Starts loading the given config on the IO dispatcher and forwards each emitted value to a
 * dispatcher for the controller, for as long as the session holder's lifecycle allows.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.liveData
import com.zoho.bm.chat.pojo.ZDConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class ConfigObserveLambda(internal val owner: ChatController2, internal val config: ZDConfig?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observation is bound to the current sessionHolder, so it stops once that holder is
        // destroyed.
        liveData(Dispatchers.IO, block = ConfigLiveDataBlock(config))
            .observe(owner.sessionHolder, LiveDataObserverAdapter(ChatActionDispatcher(owner, 0)))
    }
}
