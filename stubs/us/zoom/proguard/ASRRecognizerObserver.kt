package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ASRRecognizerObserver (not in this tree): the observer that ZmASRRecognizerUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ASRRecognizerObserver {
    fun onASREvent(chatType: Int, type: Int, level: Int, status: Int, content: String?, languageId: Int) {}
}
