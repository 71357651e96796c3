package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's feature modules (not in this tree), which the native engine backs:
 * the meeting core reaches the AI interpreter's answers, the AI companion's request API, the transcription's
 * answers and the event tracker through it.
 */
class ConfFeatures {
    private val aiInterpreter = AiInterpreterDataSource()
    private val aicRequest = AicRequestApi()

    fun aiInterpreter(): AiInterpreterDataSource = aiInterpreter

    fun aicRequest(): AicRequestApi = aicRequest

    fun getTranscriptionApi(): TranscriptionFeatureApi = TranscriptionFeatureApi

    fun getEventTracker(): EventTracker = EventTracker
}
