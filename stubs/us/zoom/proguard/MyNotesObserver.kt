package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's MyNotesObserver (not in this tree): the observer that ZmMyNotesUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface MyNotesObserver {
    fun onStartMyNotesClicked(confInstInfo: ConfInstInfo2, includeMeetingTranscript: kotlin.Boolean) {}
    fun onSignInClicked(confInstInfo: ConfInstInfo2) {}
    fun onPageRefreshed(confInstInfo: ConfInstInfo2) {}
    fun onStarted(confInstInfo: ConfInstInfo2, started: kotlin.Boolean) {}
    fun onTranscriptResultReceived(confInstInfo: ConfInstInfo2, stopStatus: kotlin.Boolean, targetGuid: kotlin.String, triggerByMyself: kotlin.Boolean, autoResume: kotlin.Boolean) {}
}
