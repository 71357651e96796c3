package com.bratemex.aol

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LoginBinding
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

    /** Launcher → language "Hindi" → Done: the sign-in screen. */
    private fun toSignIn(): Activity {
        AppDriver.launch()
        val languages = AppDriver.next()
        AppDriver.waitUntil { "Hindi" in AppDriver.texts(languages) }
        AppDriver.clickText(languages, "Hindi")
        AppDriver.clickText(languages, "Done")
        return AppDriver.next()
    }

    /** Signs in as the stand-in's user and opens the dashboard on its home tab. */
    private fun signedInDashboard(): DashboardActivity {
        val login = toSignIn()
        val b: LoginBinding = DataBindingUtil.findBinding(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("asha@example.com")
        b.forgotPassword.performClick()
        AppDriver.waitUntil { b.confirmPasswordCard.isShown }
        b.mobileNumber.setText("Lotus#2024")
        b.forgotPassword.performClick()
        val dashboard = AppDriver.next() as DashboardActivity
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        return dashboard
    }

    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationSwitchesBetweenTheTabs() {
        val dashboard = signedInDashboard()
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)

        nav.selectedItemId = R.id.navigation_store
        AppDriver.waitUntil { shownFragment(dashboard) is WebViewFragment }
        assertEquals(R.id.navigation_store, dashboard.navController!!.currentDestination!!.id)

        nav.selectedItemId = R.id.navigation_home
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
    }
}
