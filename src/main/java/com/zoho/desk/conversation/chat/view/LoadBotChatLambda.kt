/*
 * Starts paging a bot conversation when bot mode is on, and does nothing otherwise. It gives the
 * view model a fresh IO scope, pages messages through MessagesProvider for the current session,
 * app and bot ids, caches the flow in that scope, and feeds each snapshot to the fragment's
 * adapter.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest

class LoadBotChatLambda(
    val isBotMode: Boolean,
    val viewReference: ChatFragment,
    val botIds: ArrayList<String>,
    val loadingLiveData: MutableLiveData<Boolean>
) {
    suspend operator fun invoke() {
        if (isBotMode) {
            val viewModel = viewReference.viewModel
            val sessionId = ZDUtil.sessionId
            // The fragment's appId must be set, or this throws.
            val appId = viewReference.appId!!
            val job = SupervisorJob()
            viewModel.scope = CoroutineScope(Dispatchers.IO + job)
            val pager = Pager(
                PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 40),
                null,
                MessagesProvider(sessionId, viewModel, appId, botIds)
            )
            FlowCollectorWrapper(pager.flow, viewModel)
                .cachedIn(viewModel.scope)
                .collectLatest { pagingData ->
                    PagingDataCollector(viewReference).collect(pagingData)
                }
            // Runs only after collectLatest returns, that is, once the cached flow stops emitting.
            loadingLiveData.postValue(false)
        }
    }
}
