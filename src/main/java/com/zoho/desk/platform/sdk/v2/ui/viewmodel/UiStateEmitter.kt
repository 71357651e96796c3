/*
 * A suspend block passed to launch that emits the given ZPUIState into the view model's
 * uiStateRequests; setUIState in the screen handler launches it.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.binder.core.util.ZPUIState
import kotlinx.coroutines.CoroutineScope

internal class UiStateEmitter(
    private val viewModel: ScreenViewModel,
    private val state: ZPUIState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiStateRequests.emit(state)
    }
}
