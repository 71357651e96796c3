package us.zoom.proguard

/** Stand-in for the meeting SDK's screen-capture log sink (not in this tree), set through the capture settings. */
interface ScreenCaptureLogger {
    fun log(priority: Int, tag: String, message: String, t: Throwable?)
}
