/*
 * Tests the dashboard's search: the search button must lead to the searchFragmentNew destination,
 * a query must list only matching items, a query with no match must show the empty state, and
 * tapping a result must open its details. The Compose search field has no view id. type walks the
 * views to each ViewRootForTest, takes the first semantics node that offers SetText, and calls
 * that action as typing would.
 */
package com.bratemex.aol

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's search job, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** Types [text] into the screen's Compose text field, as the keyboard would. */
    private fun type(root: View, text: String) {
        fun field(n: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        fun find(v: View): SemanticsNode? {
            // The first field found ends the walk; later Compose roots are not searched.
            if (v is ViewRootForTest) field(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // !! throws if no text field is on screen. SetText sets the field's whole text, so the
        // second query replaces the first instead of adding to it.
        find(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun searchListsTheMatchingContentAndANoMatchQueryShowsTheEmptyState() {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.searchButton).performClick()
        AppDriver.waitUntil { dashboard.navController!!.currentDestination!!.id == R.id.searchFragmentNew }

        // The query is upper case while the title is mixed case, so the expected match needs a
        // search that ignores case.
        type(dashboard.window.decorView, "STILL")
        AppDriver.waitUntil { "On Stillness" in AppDriver.texts(dashboard) }
        // Another title that does not contain the query is left out of the results.
        assertFalse("Morning Meditation" in AppDriver.texts(dashboard))

        type(dashboard.window.decorView, "zzq")
        AppDriver.waitUntil { "No Search results found Try again!" in AppDriver.texts(dashboard) }
    }

    @Test
    fun tappingASearchResultOpensItsDetailsScreen() {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.searchButton).performClick()
        AppDriver.waitUntil { dashboard.navController!!.currentDestination!!.id == R.id.searchFragmentNew }
        type(dashboard.window.decorView, "STILL")
        AppDriver.waitUntil { "On Stillness" in AppDriver.texts(dashboard) }

        // The result row is clicked by its title, and the next activity started must be the audio
        // details screen for that item.
        AppDriver.clickText(dashboard, "On Stillness")
        val details = AppDriver.next()
        assertTrue(details is AudioDetailsActivity)
        AppDriver.waitUntil { "On Stillness" in AppDriver.texts(details) }
    }
}
