package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's navigation centre (not in this tree): its router manager, whose popup router
 * makes route stores. A route store holds the route a page shows (none at first) and moves it on `navigate`.
 */
object ZmNavigationCenter {
    private val routerManager = RouterManager()

    @JvmStatic
    fun getRouterManager(): RouterManager = routerManager

    class RouterManager {
        private val popupRouter = Router()

        fun getPopupRouter(): Router = popupRouter
    }

    class Router {
        fun createRouteStore(): RouteStore = RouteStore()
    }

    class RouteStore {
        private val route = MutableStateFlow("")
        val routeFlow: StateFlow<String> = route

        fun navigate(route: String) {
            this.route.value = route
        }
    }
}
