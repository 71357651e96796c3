package us.zoom.proguard

import java.io.Serializable

/**
 * Stand-in for the AAN item sheet's model (not in this tree): the app (id, name) and, where the app can be
 * opened, the open action's title and icon; a sheet keeps it in its arguments.
 */
data class AanItemUiCell(val appInfo: AppInfo, val openAppLink: OpenAppLink? = null) : Serializable {
    data class AppInfo(val appId: String, val appName: String) : Serializable
    data class OpenAppLink(val title: String, val iconRes: Int) : Serializable
}
