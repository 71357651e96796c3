/*
 * Turns entrance-refresh events into toolbar UI state on the container. emit forwards each event
 * to refreshEntrance, which drops events whose config the container rejects and then chooses
 * between SHOW_BAR and SHOW_POINT.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.sdk.annotatedef.def.AnnoUIState
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.Logger4

/**
 * 入口刷新收集器
 * 处理标注入口按钮的显示刷新
 */
internal class EntranceRefreshCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoActionEvent<Boolean>> {
    
    override suspend fun emit(value: AnnoActionEvent<Boolean>) {
        refreshEntrance(value)
    }
    
    private suspend fun refreshEntrance(event: AnnoActionEvent<Boolean>) {
        if (!container.handleAnnoInstConfig(event.config)) {
            return
        }
        
        // Null when no mBizCallback is set, which rules out the SHOW_POINT branch.
        val isAvailable = container.mBizCallback?.isVisible()
        
        Logger4.e("AnnoToolbarContainer", "refreshPresenterEntrance, isWB=${event.value} canShow=${isAvailable}")
        
        // A true value wins whatever isAvailable is; false with an unavailable or null callback
        // leaves uiState as it was.
        if (event.value) {
            container.uiState = AnnoUIState.SHOW_BAR
            container.annoToolbarCallback?.onEntranceShown()
        } else if (isAvailable == true) {
            container.uiState = AnnoUIState.SHOW_POINT
        }
    }
}
