package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp JS app result (not in this tree): a page's request about an app, 1 focus the title, 2 close it, 3 redraw the title bar. */
class ZappJsAppResult(private val appId: String, private val action: Int) {
    fun getAppId(): String = appId
    fun getAction(): Int = action
}
