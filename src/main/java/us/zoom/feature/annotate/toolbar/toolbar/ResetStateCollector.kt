/*
 * Handles state-reset events by calling notifyMoreState(0) on the container, but only when its
 * shouldHandle check accepts the event's config.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AnnoActionEvent

/**
 * 状态重置收集器
 * 处理标注栏状态重置
 */
internal class ResetStateCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoActionEvent<Unit>> {
    
    override suspend fun emit(value: AnnoActionEvent<Unit>) {
        handleStateReset(value)
    }
    
    private suspend fun handleStateReset(event: AnnoActionEvent<Unit>) {
        // Gates on shouldHandle, while the other collectors here use handleAnnoInstConfig.
        if (!container.shouldHandle(event.config)) {
            return
        }
        
        container.notifyMoreState(0)
    }
}
