package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's UniversalUiEvent (not in this tree): the observer that ZmLeaveSessionUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface UniversalUiEvent {
    fun onEndMeeting() {}
    fun onLeaveMeeting() {}
}
