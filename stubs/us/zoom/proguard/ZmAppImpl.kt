package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's ZmAppImpl (not in this tree): what the app side injects into
 * ZmAppSink to answer the engine's questions about an app's web view.
 */
interface ZmAppImpl {
    fun getExtraRequestHeaderMap(wvGUID: String): Map<String, String>
}
