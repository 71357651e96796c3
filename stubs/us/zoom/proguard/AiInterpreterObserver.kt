package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's AiInterpreterObserver (not in this tree): the observer that ZmAIInterpreterSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface AiInterpreterObserver {
    fun onFirstFrame() {}
    fun onPanelAction(action: Int) {}
    fun onReady() {}
    fun onSpeakerModeStart() {}
    fun onSpeakerModeStop() {}
    fun onStart() {}
    fun onStop() {}
    fun onMeetingSpeakingLanguageChanged(userId: Long, isSpeakOn: Boolean, speakLang: Int, isTranslatable: Boolean) {}
    fun onMeetingSpeakerModeStart() {}
    fun onMeetingSpeakerModeStop() {}
    fun onMeetingStart() {}
    fun onMeetingStop() {}
}
