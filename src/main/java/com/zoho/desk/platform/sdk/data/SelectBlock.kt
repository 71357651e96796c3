package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.SelectPosition
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a SelectPosition for the index onto the list's update flow when run as a launch block.
 */
internal class SelectBlock(
    private val componentData: ComponentData,
    private val index: Int,
    private val isSelected: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        componentData.listUpdateFlow.emit(SelectPosition(index, isSelected))
    }
}
