package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp open info (not in this tree): an opened app, its name, home page and icon file. */
class ZappOpenInfo(private val appId: String, private val appName: String, private val homeUrl: String, private val iconPath: String = "") {
    fun getAppId(): String = appId
    fun getAppName(): String = appName
    fun getHomeUrl(): String = homeUrl
    fun getIconPath(): String = iconPath
}
