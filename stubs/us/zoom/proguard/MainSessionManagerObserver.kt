package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's MainSessionManagerObserver (not in this tree): the observer that ZmMainSessionManagerSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface MainSessionManagerObserver {
    fun onMainConfCreated(nConfInstanceID: Long) {}
    fun onMainConfDestroying(nConfInstanceID: Long) {}
}
