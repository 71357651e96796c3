/*
 * Handles presenter-action events, which carry no payload. When the container accepts the event's
 * config, the shared presenter's state is cleared.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoManager

/**
 * 演示者操作收集器
 * 处理演示者模式的操作
 */
internal class PresenterActionCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoActionEvent<Unit>> {
    
    override suspend fun emit(value: AnnoActionEvent<Unit>) {
        handlePresenterAction(value)
    }
    
    private suspend fun handlePresenterAction(event: AnnoActionEvent<Unit>) {
        if (!container.handleAnnoInstConfig(event.config)) {
            return
        }
        
        // Acts on the presenter held by AnnoManager, not on the container; nothing happens when
        // toolbarTipPresenter is null.
        AnnoManager.toolbarTipPresenter?.cleanState()
    }
}
