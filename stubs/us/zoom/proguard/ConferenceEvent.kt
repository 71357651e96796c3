package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ConferenceEvent (not in this tree): the observer that ZmConfMgrEventSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ConferenceEvent {
    fun OnMainSessionManagerCreated() {}
    fun OnMainSessionManagerDestroying() {}
}
