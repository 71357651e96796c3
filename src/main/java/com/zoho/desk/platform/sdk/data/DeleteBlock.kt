package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.DeleteUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a DeleteUpdate from index and size onto the list's update flow when run as a launch block.
 */
internal class DeleteBlock(
    private val componentData: ComponentData,
    private val index: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        componentData.listUpdateFlow.emit(DeleteUpdate(index, size))
    }
}
