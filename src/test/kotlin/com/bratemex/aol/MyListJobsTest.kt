package com.bratemex.aol

import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.mylist.MyListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my list tab's jobs, run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyListJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationSwitchesToTheMyListTabAndBack() {
        val dashboard = AppDriver.signedInDashboard()
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)

        nav.selectedItemId = R.id.navigation_mylist
        AppDriver.waitUntil { shownFragment(dashboard) is MyListFragment }
        AppDriver.waitUntil { "Favorites" in AppDriver.texts(dashboard) && "Playlists" in AppDriver.texts(dashboard) }

        nav.selectedItemId = R.id.navigation_home
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
    }
}
