package com.bratemex.aol

import android.view.View
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The dashboard's browsing jobs (category, view all, search, radio, the sign-in gate), run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    @Test
    fun guestOpeningASignedInOnlyTabGetsTheSignInPrompt() {
        AppDriver.toSignIn()
        // A menu link to the downloads tab, opened by a guest: the launcher hands it to the dashboard.
        val link = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
            .putExtra("menu", System.getProperty("aol.api.host") + "/my-downloads")
        AppDriver.start(link)
        val dashboard = AppDriver.next() as DashboardActivity
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
        ShadowAlertDialog.getLatestAlertDialog()!!.findViewById<View>(R.id.register).performClick()
        val signIn = AppDriver.nextIntent()
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        assertEquals("download", signIn.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("from"))
    }
}
