/*
 * Wraps optional view instance info in a one-item flow, passes it to observeViewInfo and collects
 * the results into the container; null info does nothing.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.flow.flowOf
import us.zoom.proguard.AnnoDataManager
import us.zoom.proguard.AnnoViewInstInfo

class ViewInstCollectorBlock(
    private val annoViewInstInfo: AnnoViewInstInfo?,
    private val container: AnnoToolbarContainer
) {

    suspend fun run() {
        annoViewInstInfo?.let { info ->
            AnnoDataManager.Companion.observeViewInfo(flowOf(info)).collect(ViewInstFlowCollector(container))
        }
    }
}
