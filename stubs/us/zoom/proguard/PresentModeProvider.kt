package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import us.zoom.component.features.transcription.business.TranscriptionSinkDispatcher

/**
 * Stand-in for the live transcription module's component holder (not in this tree; TranscriptionMgr
 * names it so): one scope, the sink dispatcher on it, the live transcript's state, the stop dialogs'
 * controller (also the one that pauses the transcription) and the detail page's controller. The host
 * listener is none: no part of the module follows host changes yet.
 */
class PresentModeProvider {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val sinkDispatcher = TranscriptionSinkDispatcher(scope)
    val liveTranscriptState = LiveTranscriptState()
    val transcriptionController = TranscriptionController()
    val dialogController: TranscriptionController get() = transcriptionController
    val detailController = TranscriptionDetailController(transcriptionController)
    val hostListener: HostChangeListener? = null
}
