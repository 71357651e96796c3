/*
 * Drives a signed-in dashboard's bottom navigation under Robolectric. Selecting the store item
 * must show a WebViewFragment in the nav host and make store the nav controller's current
 * destination. Selecting home must bring back the home list, recognised by its "New Videos" text,
 * and make home current. AppDriver's backend is started before each test and stopped after it.
 */
package com.bratemex.aol

import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.store.WebViewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's tab jobs, run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * The fragment the nav host shows now, taken as the primary navigation fragment of the
     * NavHostFragment's child manager; the cast throws if host_fragment holds any other fragment
     * type.
     */
    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationSwitchesBetweenTheTabs() {
        val dashboard = AppDriver.signedInDashboard()
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)

        nav.selectedItemId = R.id.navigation_store
        // Setting selectedItemId only starts the navigation, so the test waits for the fragment
        // before it asserts on the destination.
        AppDriver.waitUntil { shownFragment(dashboard) is WebViewFragment }
        assertEquals(R.id.navigation_store, dashboard.navController!!.currentDestination!!.id)

        nav.selectedItemId = R.id.navigation_home
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
    }
}
