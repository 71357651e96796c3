/*
 * Maps show-state events onto the container's uiState. Each event is gated first by the
 * container's config check and then by whether the business callback reports enabled.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.sdk.annotatedef.def.AnnoUIState
import us.zoom.proguard.AnnoActionEvent

/**
 * 显示状态收集器
 * 处理标注栏的显示和隐藏状态
 */
internal class ShowStateCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoActionEvent<Boolean>> {
    
    override suspend fun emit(value: AnnoActionEvent<Boolean>) {
        updateBarState(value)
    }
    
    private suspend fun updateBarState(event: AnnoActionEvent<Boolean>) {
        if (!container.handleAnnoInstConfig(event.config)) {
            return
        }
        
        // A missing mBizCallback counts as disabled, which forces SHOW_NONE.
        val canShow = container.mBizCallback?.isEnabled() ?: false
        
        if (canShow) {
            // Switches to SHOW_POINT when the event is true or the bar is not already shown; a
            // false event while in SHOW_BAR keeps the bar.
            if (event.value || container.uiState != AnnoUIState.SHOW_BAR) {
                container.uiState = AnnoUIState.SHOW_POINT
            }
        } else {
            container.uiState = AnnoUIState.SHOW_NONE
        }
    }
}
