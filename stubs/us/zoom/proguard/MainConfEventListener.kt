package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's MainConfEventListener (not in this tree): the observer that ZmMainConfEventSink hands
 * the engine's events to; the sink makes no callback yet.
 */
interface MainConfEventListener {

}
