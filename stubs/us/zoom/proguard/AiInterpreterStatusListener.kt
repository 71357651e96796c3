package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpretation status listener (not in this tree): what the
 * status use case tells the controllers that listen to it.
 */
interface AiInterpreterStatusListener {
    fun onSpeakingLanguageChanged(userId: Long, isSpeakOn: Boolean, speakLang: Int, isTranslatable: Boolean)
    fun onDualModeChanged(isDualModeStarted: Boolean)
    fun onAiInterpretationStatusChanged(isStarted: Boolean)
}
