/*
 * Builds a LiveData on the IO dispatcher from the controller's data source and observes it with
 * the session holder as lifecycle owner. Each value goes through an adapter to a ChatActionRouter.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

class ObserveLiveDataLambda(
    private val chatController: ChatController2
) {
    suspend fun invokeSuspend() {
        val dataSource = chatController.dataSource
        val data = liveData(Dispatchers.IO, block = LiveDataSourceLambda(dataSource, null))
        data.observe(
            chatController.sessionHolder,
            LiveDataObserverAdapter(ChatActionRouter(chatController, 0))
        )
    }
}
