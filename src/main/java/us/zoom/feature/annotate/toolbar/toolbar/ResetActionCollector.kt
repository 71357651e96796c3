/*
 * Handles reset-action events. Once the container's config check passes, it clears the shared
 * presenter's state and then asks the container to switch to resize soft-input mode.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoManager

/**
 * 重置操作收集器
 * 处理标注模式重置操作
 */
internal class ResetActionCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoActionEvent<Unit>> {
    
    override suspend fun emit(value: AnnoActionEvent<Unit>) {
        handleResetAction(value)
    }
    
    private suspend fun handleResetAction(event: AnnoActionEvent<Unit>) {
        if (!container.handleAnnoInstConfig(event.config)) {
            return
        }
        
        AnnoManager.toolbarTipPresenter?.cleanState()
        // Runs even when toolbarTipPresenter is null, because only the cleanState call is
        // null-guarded.
        container.setSoftInputModeResize()
    }
}
