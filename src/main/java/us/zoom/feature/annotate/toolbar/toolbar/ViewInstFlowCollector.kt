/*
 * Applies the rectangle of each emitted view info to the toolbar container, skipping any view info
 * whose rectangle is null.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AnnoViewInfo

class ViewInstFlowCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoViewInfo> {

    override suspend fun emit(value: AnnoViewInfo) {
        applyViewInstInfo(value)
    }

    private fun applyViewInstInfo(viewInfo: AnnoViewInfo) {
        viewInfo.rect?.let(container::applyRect)
    }
}
