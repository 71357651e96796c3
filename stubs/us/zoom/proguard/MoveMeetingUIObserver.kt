package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's MoveMeetingUIObserver (not in this tree): the observer that ZmMoveMeetingUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface MoveMeetingUIObserver {
    fun notifyStateChange(state: Int, webReturnCode: Int) {}
}
