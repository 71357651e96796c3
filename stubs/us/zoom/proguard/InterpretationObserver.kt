package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's InterpretationObserver (not in this tree): the observer that ZmInterpretationSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface InterpretationObserver {
    fun onInterpretationStart(confInstInfo: ConfInstInfo2) {}
    fun onInterpretationStop(confInstInfo: ConfInstInfo2) {}
    fun onInterpreterListChanged(confInstInfo: ConfInstInfo2) {}
    fun onInterpreterListenLanChanged(confInstInfo: ConfInstInfo2, listenLanguage: Int) {}
    fun onInterpreterInfoChanged(confInstInfo: ConfInstInfo2, userID: Long, changeType: Int) {}
    fun onParticipantActiveLanInvalid(confInstInfo: ConfInstInfo2) {}
    fun onParticipantActiveLanChanged(confInstInfo: ConfInstInfo2, userID: Long) {}
}
