package us.zoom.proguard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the live transcript's session state (not in this tree): the observer the transcription
 * module registers with its sink dispatcher while it is initialized; the messages the live transcript
 * shows, oldest first, and the session's requests to close the transcript pages. Without the engine no
 * message and no close request arrives.
 */
class LiveTranscriptState : TranscriptionSink {
    val messages: StateFlow<List<TranscriptMessage>> = MutableStateFlow(emptyList())
    val closeEvent: SharedFlow<Unit> = MutableSharedFlow()
}
