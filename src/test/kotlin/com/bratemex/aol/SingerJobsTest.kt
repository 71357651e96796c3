/*
 * Tests the singers row at the foot of the home feed in two ways. A singer tapped on the home tab
 * must open SingerCategoryFragment with that singer's items. The Singers row's See all must open a
 * grid from which a second singer's list opens. Each list must leave out the other singer's items.
 * In the first test, tapping an item must start AudioDetailsActivity for content id 601.
 */
package com.bratemex.aol

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.home.category.SingerCategoryFragment
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A singer on the home tab opens the singer's content list, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SingerJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    @Test
    fun aSingerOnTheHomeTabListsTheSingersItemsAndAnItemOpensItsDetails() {
        val dashboard = AppDriver.signedInDashboard()
        val home = dashboard.findViewById<RecyclerView>(R.id.displayCategoryRecyclerview)
        // The home list is scrolled to its last row so the singers row gets bound and its views
        // exist.
        home.scrollToPosition(home.adapter!!.itemCount - 1)
        AppDriver.waitUntil { "Lakshmi Menon" in AppDriver.texts(dashboard) }
        // singer returns the parent of the first TextView, depth-first, whose text is the name:
        // the item view that holds the thumbnail.
        fun singer(v: View): View? = if (v is TextView && v.text == "Lakshmi Menon") v.parent as View
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::singer)
        singer(home)!!.findViewById<View>(R.id.video_thumbnail_iv).performClick()

        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is SingerCategoryFragment }
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("Singer", "On Stillness", "Retreat Evening Talk")) }
        // Items of the other singer are not in this singer's list.
        assertFalse("Evening Talks" in AppDriver.texts(dashboard))

        AppDriver.clickText(dashboard, "On Stillness")
        // The dashboard's notification-permission request was started first.
        var details = AppDriver.nextIntent()
        // Intents without a component are skipped until the explicit start of the details screen
        // is reached.
        while (details.component == null) details = AppDriver.nextIntent()
        assertEquals(AudioDetailsActivity::class.java.name, details.component!!.className)
        // The details screen gets the content id inside the DEFAULT_ACTIVITY_BUNDLE bundle extra.
        assertEquals("601", details.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("content_id"))
    }

    @Test
    fun seeAllOfTheSingersListsThemAndASingerOpensTheSingersItems() {
        val dashboard = AppDriver.signedInDashboard()
        val home = dashboard.findViewById<RecyclerView>(R.id.displayCategoryRecyclerview)
        home.scrollToPosition(home.adapter!!.itemCount - 1)
        AppDriver.waitUntil { "Singers" in AppDriver.texts(dashboard) }
        // findViewById returns the first seeAll in view order, which the test takes to be the
        // Singers row's.
        home.findViewById<View>(R.id.seeAll).performClick()

        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is ViewAllFragment }
        val grid = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvViewAll)
        // The See all grid holds two singers; the second one is opened.
        AppDriver.waitUntil { grid.childCount == 2 }
        grid.getChildAt(1).findViewById<View>(R.id.bannerViewAll).performClick()

        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is SingerCategoryFragment }
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("Arjun Nair", "Evening Talks")) }
        // The second singer's list holds its own item, and the first singer's item is not in it.
        assertFalse("On Stillness" in AppDriver.texts(dashboard))
    }
}
