/*
 * Registers under the navigator name "navigation". Each destination it creates is a
 * NavGraphDestination, a NavGraph subclass bound to this navigator.
 */
package app.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Navigator.Name("navigation")
class ComposeNavGraphNavigator(
    navigatorProvider: NavigatorProvider,
) : NavGraphNavigator(navigatorProvider) {
    override fun createDestination(): NavGraph = NavGraphDestination(this)

    class NavGraphDestination(
        navGraphNavigator: NavGraphNavigator,
    ) : NavGraph(navGraphNavigator)
}
