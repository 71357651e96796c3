/*
 * A suspend block passed to launch that emits key into the view model's messageRequests; showToast
 * passes its message here as key.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class MessageEmitter(
    private val viewModel: ScreenViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRequests.emit(key)
    }
}
