/*
 * A suspend block passed to launch that emits an InsertUpdate carrying point and count into the
 * view model's listEvents.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.util.InsertUpdate
import kotlinx.coroutines.CoroutineScope

internal class VibrationEmitter(
    private val viewModel: ScreenViewModel,
    private val point: Int,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listEvents.emit(InsertUpdate(point, count))
    }
}
