/*
 * Relays annotation sink callbacks to listeners in AnnoCallbackRegistry, each inside a coroutine
 * launched on the injected scope. Record-status and text box editing events go only to
 * containerViewNotify. Page changes go to both containerViewNotify and pageChangeNotify, wrapped
 * in AnnoActionEvent with the event's own instConfig. Listeners are read with safe calls, so an
 * event with no registered listener is dropped silently.
 */
package us.zoom.feature.annotate.containerview.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoSinkUseCase
import us.zoom.proguard.WbPageChangedEvent

class AnnoContainerSinkUseCaseImpl(
    private val coroutineScope: CoroutineScope
) : AnnoSinkUseCase {
    companion object {
        private const val TAG = "AnnoContainerSinkUseCaseImpl"
    }

    override fun onRecordStatusChange(confInstType: Int) {
        coroutineScope.launch {
            AnnoCallbackRegistry.containerViewNotify?.onRecordStatusChange(confInstType)
        }
    }

    override fun onAnnotationPageChanged(wbPageChangedEvent: WbPageChangedEvent) {
        // The container listener is captured before launching, so the one registered at call time
        // gets the event even if the registry changes first. pageChangeNotify is read only when
        // the coroutine runs.
        val containerViewNotify = AnnoCallbackRegistry.containerViewNotify
        coroutineScope.launch {
            containerViewNotify?.onAnnotationEvent(
                AnnoActionEvent(
                    wbPageChangedEvent.instConfig,
                    wbPageChangedEvent
                )
            )
            AnnoCallbackRegistry.pageChangeNotify?.onAnnotationEvent(
                AnnoActionEvent(
                    wbPageChangedEvent.instConfig,
                    wbPageChangedEvent
                )
            )
        }
    }

    override fun textBoxEndEditing(confInstType: Int, shareSourceId: Long, annoHandle: Long) {
        coroutineScope.launch {
            // The config is rebuilt from the three raw arguments, and Unit is the payload because
            // these events carry no data.
            AnnoCallbackRegistry.containerViewNotify?.onTextBoxEndEditing(
                AnnoActionEvent(
                    AnnoInstConfig(
                        confInstType,
                        shareSourceId,
                        annoHandle,
                    ), Unit
                )
            )
        }
    }

    override fun textBoxBegingEditing(confInstType: Int, shareSourceId: Long, annoHandle: Long) {
        coroutineScope.launch {
            AnnoCallbackRegistry.containerViewNotify?.onTextBoxBeginEditing(
                AnnoActionEvent(
                    AnnoInstConfig(
                        confInstType,
                        shareSourceId,
                        annoHandle,
                    ), Unit
                )
            )
        }
    }
}
