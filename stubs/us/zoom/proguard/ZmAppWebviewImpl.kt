package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's ZmAppWebviewImpl (not in this tree): what the app side injects
 * into ZmAppWebviewSink to answer the engine's questions about a web view.
 */
interface ZmAppWebviewImpl {
    fun getWebviewVersionInUse(webviewId: String, runningEnv: Int): String
}
