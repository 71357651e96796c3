package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ZmAppWebviewObserver (not in this tree): the observer that ZmAppWebviewSink hands
 * the engine's events to, which it declares no callback for yet.
 */
interface ZmAppWebviewObserver {

}
