package us.zoom.module.api.bridge.activitycenter

import androidx.fragment.app.Fragment

/**
 * Stand-in for the activity-center module's service (not in this tree), as its one caller, the activity
 * center page, reaches it: the page binds itself when created and unbinds when destroyed. The module is
 * the engine's; none is registered with the service locator here, so the page binds to nothing.
 */
interface IActivityCenterService {
    fun bindAppFragment(fragment: Fragment)

    fun unBindAppFragment(fragment: Fragment)
}
