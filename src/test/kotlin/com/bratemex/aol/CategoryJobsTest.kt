/*
 * Checks the dashboard's list screens under Robolectric: a home section's "view all" list opening
 * an item's details, the continue-watching list cleared through its delete dialog, and a category
 * link paging in its sections. Every test signs in or reaches the sign-in screen through AppDriver
 * first. Where the app navigates, the test waits for the NavHostFragment's
 * primaryNavigationFragment to become the expected fragment and then reads that fragment's
 * RecyclerView. List sizes are counted as laid-out children. The continue-watching test starts its
 * backend from an edited copy of the data file instead of the file itself.
 */
package com.bratemex.aol

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A home section's "view all" list and a category's list, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest {
    /**
     * Runs before every test, and stopBackend after every test, so each test starts from servers
     * built fresh from the data files.
     */
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    @Test
    fun viewAllOnAHomeSectionListsItsItemsAndAnItemOpensItsDetails() {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview).children
            .first { it.findViewById<TextView>(R.id.header_name).text == "New Videos" }.findViewById<View>(R.id.more_btn).performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        // The more button only starts navigation, so the test waits for the host's current
        // fragment to change.
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is ViewAllFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvViewAll)
        // childCount counts only laid-out rows; the test waits for exactly two.
        AppDriver.waitUntil { list.childCount == 2 }
        list.getChildAt(0).findViewById<View>(R.id.bannerViewAll).performClick()
        // The dashboard's notification-permission request was started first.
        var details = AppDriver.nextIntent()
        // Intents without a component, such as the permission request, are skipped until the
        // details activity's intent appears.
        while (details.component == null) details = AppDriver.nextIntent()
        assertEquals(VideoDetailsActivity::class.java.name, details.component!!.className)
        // The details screen gets its content id in the "DEFAULT_ACTIVITY_BUNDLE" extra; for the
        // first "New Videos" item it is "501".
        assertEquals("501", details.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("content_id"))
    }

    @Test
    fun theContinueListsDeleteIconClearsTheListAfterConfirming() {
        // The signed-in user has started two videos; this copy of the data places the continue row first in the home feed.
        val copy = java.io.File.createTempFile("backend-data", ".json").apply { deleteOnExit() }
        // Each replace needs its search text to match the file exactly. The first gives user "101"
        // the videos "501" and "502" to continue; the second puts a continue_watching section with
        // cat_id "9" and no content of its own at the head of homeSections.
        copy.writeText(java.io.File("stubs/backend/backend-data.json").readText()
            .replace("\"continueWatching\": {},", "\"continueWatching\": {\"101\": [\"501\", \"502\"]},")
            .replace("\"homeSections\": [", "\"homeSections\": [{\"cat_id\": \"9\", \"cat_name\": \"Continue Watching\", \"category_type\": \"continue_watching\", \"cat_cntn\": []},"))
        // Replaces the aol.api.host value that @Before set with a backend started from the copy,
        // before any screen reads it.
        System.setProperty("aol.api.host", backend.BackendStandIn.start(copy.path))
        val dashboard = AppDriver.signedInDashboard()
        val rows = dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview)
        // The row can exist before it is shown, so the wait checks isShown as well as the header.
        AppDriver.waitUntil { rows.children.any { it.isShown && it.findViewById<TextView>(R.id.header_name).text == "Continue Watching" } }
        rows.children.first { it.findViewById<TextView>(R.id.header_name).text == "Continue Watching" }.findViewById<View>(R.id.more_btn).performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is ViewAllFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rvViewAll)
        // Two rows, one for each of the ids "501" and "502" in the copy's continue list.
        AppDriver.waitUntil { list.childCount == 2 }
        screen.findViewById<View>(R.id.done).performClick()
        // getLatestDialog returns the confirmation that the delete icon opened; btnOkay confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        // Zero laid-out rows means the list was emptied once the deletion was confirmed.
        AppDriver.waitUntil { list.childCount == 0 }
    }

    @Test
    fun aCategoryLinkOpensTheCategoryWithItsOwnSectionsPagingAsTheUserScrolls() {
        AppDriver.toSignIn()
        // The "category" extra holds the backend's host plus "/category/video/2"; the launcher
        // passes it to the dashboard that next() starts.
        AppDriver.start(AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
            .putExtra("category", System.getProperty("aol.api.host") + "/category/video/2"))
        val dashboard = AppDriver.next() as DashboardActivity
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is CategoryFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.displayCategoryRecyclerview)
        // Children without a header_name view are dropped rather than failing the read.
        fun sections() = list.children.mapNotNull { it.findViewById<TextView>(R.id.header_name)?.text?.toString() }.toList()
        AppDriver.waitUntil { sections().take(2) == listOf("Morning Practice", "Breath Work") }
        // The home feed's "New Videos" section is absent because the category shows its own
        // sections in place of the home feed.
        assertFalse("New Videos" in sections())
        // The first page holds 10 of the category's 11 sections; the 11th comes with the next page, asked for at the list's end.
        AppDriver.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); "Retreat Evenings" in sections() }
    }
}
