package com.bratemex.aol

import com.zoho.desk.asap.ZDPortalHome
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 17's jobs (the support desk's help-center portal), run from the signed-in dashboard, whose
 * configuration enables the portal's modules, against the desk server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PortalJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** The SDK's public entry, as the app's Help opens it: the portal's home with its module menu. */
    @Test
    fun portalHomeListsTheModulesTheDashboardEnabled() {
        val dashboard = AppDriver.signedInDashboard()
        ZDPortalHome.show(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Help center" in AppDriver.texts(portal) }
        val shown = AppDriver.texts(portal)
        listOf("Community", "My tickets", "Submit a ticket", "Chat with us", "Guided help", "Ask the bot").forEach {
            assertTrue("$it in $shown", it in shown)
        }
    }
}
