package us.zoom.module.api.bridge.common

import androidx.fragment.app.Fragment

/**
 * Stand-in for the app bridge's action service (not in this tree), as its callers, the frontline pages, reach it:
 * a page binds itself when created and unbinds when destroyed. The bridge is the engine's; none is registered
 * with the service locator here, so the page binds to nothing.
 */
interface IGenericAppBridgeActionService {
    fun bindAppFragment(fragment: Fragment)

    fun unBindAppFragment(fragment: Fragment)
}
