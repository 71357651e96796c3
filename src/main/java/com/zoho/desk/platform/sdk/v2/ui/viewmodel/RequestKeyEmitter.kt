/*
 * A suspend block passed to launch that emits a SubscribeRequestResult into the view model's
 * requestResults each time it runs; subscribeForResult in the screen handler builds one per call.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.util.SubscribeRequestResult
import kotlinx.coroutines.CoroutineScope

/**
 * key is passed to SubscribeRequestResult as it is.
 */
internal class RequestKeyEmitter(
    private val viewModel: ScreenViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestResults.emit(SubscribeRequestResult(key))
    }
}
