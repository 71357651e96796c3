package us.zoom.proguard

/** Stand-in for the meeting SDK's network log sink (not in this tree), which a configuration may carry. */
interface NetworkLogger {
    fun w(tag: String, message: String)
}
