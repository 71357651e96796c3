package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.MoveUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a MoveUpdate from one position to another onto the list's update flow when run as a launch block.
 */
internal class MoveBlock(
    private val componentData: ComponentData,
    private val from: Int,
    private val to: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        componentData.listUpdateFlow.emit(MoveUpdate(from, to))
    }
}
