/*
 * Reacts to annotation events for one toolbar container. Events from another source are dropped,
 * then the event type code chooses between dismissing the tip, applying tool, thickness and color,
 * or switching the UI state; other codes are ignored.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import com.belrozo.annotate.protos.AnnotationProtos
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.sdk.annotatedef.def.AnnoUIState
import us.zoom.proguard.AnnoEventData

class AnnoEventFlowCollector(
    private val container: AnnoToolbarContainer
) : FlowCollector<AnnoEventData<AnnotationProtos.AnnoEventInfo>> {

    override suspend fun emit(value: AnnoEventData<AnnotationProtos.AnnoEventInfo>) {
        handleAnnoEvent(value)
    }

    private fun handleAnnoEvent(event: AnnoEventData<AnnotationProtos.AnnoEventInfo>) {
        // The source check runs before the payload is read, so a container never acts on events it
        // does not claim.
        if (!container.isEventForThis(event.source)) return
        val info = event.payload
        // Raw event type codes as delivered by the annotation module
        when (info.eventType) {
            4 -> {
                container.tipPresenter.dismiss()
            }
            0 -> {
                val toolType = info.toolType
                container.notifyThickness(toolType)
                // Thickness is notified for every tool type, but tool type 0 skips the tool
                // callback, color and item filtering.
                if (toolType != 0) {
                    if (container.shouldNotifyTool()) {
                        container.callbackV2?.setTool(toolType, false)
                    }
                    container.applyColor(info.colorValid, info.color)
                    container.filterToolbarItems()
                }
            }
            11 -> {
                // A null callback counts as not a presenter, so the event is ignored.
                if (container.callback?.isPresenter != true) return
                when {
                    info.showBar -> {
                        container.setUiState(AnnoUIState.SHOW_BAR)
                        // The close handler runs after the state is already set to SHOW_BAR.
                        container.callback?.onCloseClick()
                    }
                    info.showPoint -> {
                        container.setUiState(AnnoUIState.SHOW_POINT)
                    }
                    else -> {
                        container.setUiState(AnnoUIState.SHOW_NONE)
                    }
                }
            }
        }
    }
}
