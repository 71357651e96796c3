package com.bratemex.aol

import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The downloads jobs, run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationSwitchesToTheDownloadsTabAndBack() {
        val dashboard = AppDriver.signedInDashboard()
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)

        nav.selectedItemId = R.id.navigation_download
        AppDriver.waitUntil { shownFragment(dashboard) is DownloadFragment }
        // The tab lists the content types; the user has downloaded nothing yet.
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("Downloads", "#Video", "No record found")) }

        nav.selectedItemId = R.id.navigation_home
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
    }
}
