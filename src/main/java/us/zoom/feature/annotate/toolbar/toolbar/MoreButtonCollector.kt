/*
 * Shows or hides the container's more button from boolean events, but only after the container
 * accepts the event's config.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AnnoActionEvent

/**
 * 更多按钮收集器
 * 处理"更多"按钮的显示和隐藏
 */
internal class MoreButtonCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoActionEvent<Boolean>> {
    
    override suspend fun emit(value: AnnoActionEvent<Boolean>) {
        updateMoreButton(value)
    }
    
    private suspend fun updateMoreButton(event: AnnoActionEvent<Boolean>) {
        if (!container.handleAnnoInstConfig(event.config)) {
            return
        }
        
        val moreBtn = container.binding.moreBtn
        // True gives VISIBLE; false gives GONE rather than INVISIBLE, so the hidden button takes
        // no layout space.
        moreBtn.visibility = if (event.value) View.VISIBLE else View.GONE
    }
}
