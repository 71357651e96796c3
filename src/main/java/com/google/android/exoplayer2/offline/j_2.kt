/*
 * Bundles three listeners around one stored object p. Requirement changes are forwarded to
 * DownloadManager, and schedule updates to the schedule fragment. Bottom-navigation picks drive a
 * navigation controller: the handler reads the current destination and its parent graph, and picks
 * animation resources by the kind of the target entry. It then decides whether to pop back to the
 * graph's start, builds the options, navigates, and reports whether the destination reached
 * matches the item.
 */
package com.google.android.exoplayer2.offline

import android.util.Log
import android.view.MenuItem
import androidx.navigation.a_2
import androidx.navigation.c_2
import androidx.navigation.e_2
import androidx.navigation.f_2
import androidx.navigation.i_2
import androidx.navigation.ui.R
import androidx.navigation.ui.b_2
import builders.MessageBuilder
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.belrozo.videobox.fragment.schedule.ZmScheduleFragment
import navbar.NavigationBar
import navcore.ContextHolder
import support.HostNavController
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.SafeTransaction

class j_2(@JvmField val p: Any?) : RequirementsWatcher.Listener,
    FragmentTransactionHelper.Callback, NavigationBar.ItemSelectedListener {
    override fun onScheduleUpdate(t: SafeTransaction?) {
        ZmScheduleFragment.handleScheduleUpdate(this.p as ZmScheduleFragment?, t)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController: c_2 = this.p as HostNavController
        val state = navController.b
        // Both assertions require a current destination that has a parent graph; otherwise this
        // throws before any navigation happens.
        val currentDestination = state.currentDestination()!!
        val parent = currentDestination.G!!
        val itemId = item.itemId
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // The parent's entry for itemId decides the resource kind: an a_2.a_3 entry gets R.anim
        // resources, and anything else gets R.animator resources.
        if (parent.K.b(itemId) is a_2.a_3) {
            enterAnim = R.anim.nav_default_enter_anim
            exitAnim = R.anim.nav_default_exit_anim
            popEnterAnim = R.anim.nav_default_pop_enter_anim
            popExitAnim = R.anim.nav_default_pop_exit_anim
        } else {
            enterAnim = R.animator.nav_default_enter_anim
            exitAnim = R.animator.nav_default_exit_anim
            popEnterAnim = R.animator.nav_default_pop_enter_anim
            popExitAnim = R.animator.nav_default_pop_exit_anim
        }
        val popUpToId: Int
        val popUpToSaveState: Boolean
        // Items outside the secondary menu category pop back to the graph's start destination
        if ((item.order and 0x30000) == 0) {
            val graphMarker = f_2.L
            // Example: an item whose order is 0x10000 has a bit inside the 0x30000 mask, so it
            // takes the other branch with -1 and no saved state.
            popUpToId = f_2.a_2.a(state.graph()).B.e
            popUpToSaveState = true
        } else {
            popUpToId = -1
            popUpToSaveState = false
        }
        val options = i_2(
            true, true, popUpToId, false, popUpToSaveState, enterAnim,
            exitAnim, popEnterAnim, popExitAnim
        )
        // The selection counts as handled only when no exception escapes and the destination
        // reached afterwards satisfies b_2.a for the item id; a null destination gives false.
        return try {
            navController.d(item.itemId, null, options)
            val destination = state.currentDestination()
            destination != null && b_2.a(item.itemId, destination)
        } catch (e: IllegalArgumentException) {
            val destinationMarker = e_2.J
            Log.i(
                "NavigationUI",
                MessageBuilder.builderOf(
                    "Ignoring onNavDestinationSelected for MenuItem ",
                    e_2.a_2.a(ContextHolder(navController.a), item.itemId),
                    " as it cannot be found from the current destination "
                ).append(state.currentDestination()).toString(),
                e
            )
            false
        }
    }

    /**
     * The watcher and its requirement flags are passed on unchanged.
     */
    override fun onRequirementsStateChanged(watcher: RequirementsWatcher?, requirements: Int) {
        DownloadManager.b(
            p as DownloadManager?,
            watcher,
            requirements
        )
    }
}
