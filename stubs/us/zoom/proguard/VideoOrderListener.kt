package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's VideoOrderListener (not in this tree): the observer that ZmLayoutUniversalUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface VideoOrderListener {
    fun OnVideoOrderUpdated(confInstInfo: ConfInstInfo2) {}
}
