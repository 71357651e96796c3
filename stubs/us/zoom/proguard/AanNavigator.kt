package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the AAN pages' router (not in this tree): a route names an engine page (a permission prompt, an
 * app's page) and none of them is in this tree, so a route is only logged.
 */
object AanNavigator {
    object Pages

    @JvmStatic
    fun navigate(activity: Activity, pages: Pages, route: String) {
        Logger4.i("AanNavigator", "navigate: $route")
    }
}
