/*
 * A suspend block passed to launch that emits a DeleteUpdate carrying point and count into the
 * view model's listEvents.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.util.DeleteUpdate
import kotlinx.coroutines.CoroutineScope

internal class HapticFeedbackEmitter(
    private val viewModel: ScreenViewModel,
    private val point: Int,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listEvents.emit(DeleteUpdate(point, count))
    }
}
