package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp URL verification result (not in this tree): an app's URL and whether it may be loaded. */
class ZappVerifyUrlResult(private val appId: String?, private val url: String?, private val verifyOk: Boolean) {
    fun getAppId(): String? = appId
    fun getUrl(): String? = url
    fun isVerifyOk(): Boolean = verifyOk
}
