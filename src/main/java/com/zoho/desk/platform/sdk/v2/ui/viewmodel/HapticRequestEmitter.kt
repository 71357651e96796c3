/*
 * A suspend block passed to launch that emits a MoveUpdate built from startPosition and
 * fromPosition, in that order, into the view model's listEvents.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.util.MoveUpdate
import kotlinx.coroutines.CoroutineScope

internal class HapticRequestEmitter(
    private val viewModel: ScreenViewModel,
    private val startPosition: Int,
    private val fromPosition : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listEvents.emit(MoveUpdate(startPosition, fromPosition))
    }
}
