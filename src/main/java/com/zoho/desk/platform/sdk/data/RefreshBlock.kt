package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.RefreshEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Emits RefreshEvent onto the list's update flow when run as a launch block.
 */
internal class RefreshBlock(
    private val componentData: ComponentData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        componentData.listUpdateFlow.emit(RefreshEvent)
    }
}
