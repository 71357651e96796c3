package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's CaptionStatusListener (not in this tree): the observer that ZmLTTTextSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface CaptionStatusListener {
    fun OnASRIdentifiedSpeakingLanguage(confInstInfo: ConfInstInfo2, speakingLanguage: Int) {}
    fun OnEventSpeakingLanguageIncorrect(confInstInfo: ConfInstInfo2, configuredLanguage: Int, potentialLanguage: Int) {}
    fun OnLTTTextMessageReceived(confInstInfo: ConfInstInfo2, contentArray: ByteArray, op: Int) {}
    fun OnMeetingSpeakingLanguageUpdated(confInstInfo: ConfInstInfo2, newLanguage: Int, oldLanguage: Int) {}
    fun OnMeetingSpeakingLanguageUpdatedByRoster(confInstInfo: ConfInstInfo2, newLanguage: Int) {}
    fun OnMeetingSpeakingLanguageUpdatedByUser(confInstInfo: ConfInstInfo2, newLanguage: Int) {}
    fun OnStartLTTRequestApproved(confInstInfo: ConfInstInfo2) {}
    fun OnStartLTTRequestReceived(confInstInfo: ConfInstInfo2, userFrom: Long, enableTranslation: Boolean) {}
    fun OnStatusUpdated(confInstInfo: ConfInstInfo2, status: Int) {}
    fun SinkSub(confInstInfo: ConfInstInfo2, language: Int, source: Int, success: Boolean) {}
}
