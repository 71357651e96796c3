package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ZmAppServiceUIObserver (not in this tree): the observer that ZmAppServiceUISink hands
 * the engine's events to, which it declares no callback for yet.
 */
interface ZmAppServiceUIObserver {

}
