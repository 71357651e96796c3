package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp title-bar style (not in this tree): the styles callers name. */
enum class ZappTitleBarStyle { Normal, PTLauncher }

/** Stand-in for the meeting SDK's zapp title-bar state (not in this tree): the style and the app shown, if any. */
class ZappTitleBarState(private val style: ZappTitleBarStyle, private val appInfo: ZappOpenInfo?) {
    fun getStyle(): ZappTitleBarStyle = style
    fun getAppInfo(): ZappOpenInfo? = appInfo
}
