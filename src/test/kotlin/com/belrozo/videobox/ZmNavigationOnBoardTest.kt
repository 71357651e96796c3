/*
 * Launches the onboarding activity with the fragment class name as an intent extra, then drives it
 * through Robolectric. It presses back first, then clicks each page's next button in turn,
 * checking which page is current and whether the activity is finishing. The main looper is idled
 * once after setup so that the fragment and its pager are attached before any view lookup.
 */
package com.belrozo.videobox

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.uicommon.widget.view.ZMViewPager
import us.zoom.videomeetings.R

/**
 * The navigation onboarding keeps the back key to itself, its next button turns the page, and only
 * the last page's button leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZmNavigationOnBoardTest {
    @Test
    fun backStaysAndOnlyTheLastPageLeaves() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZmNavigationOnBoardActivity::class.java)
            .putExtra("fragmentClass", ZmNavigationOnBoardFragment::class.java.name)
        val activity = Robolectric.buildActivity(ZmNavigationOnBoardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // onBackPressed is deprecated on newer SDKs, but calling it directly exercises the
        // activity's back handling without needing a key event.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        val pager = activity.findViewById<ZMViewPager>(R.id.view_pager)
        // Four child views are expected. The loop clicks pages 0, 1 and 2, and expects the pager
        // to move to page + 1 each time (0 → 1, 1 → 2, 2 → 3) while the activity stays open.
        assertEquals(4, pager.childCount)
        for (page in 0 until 3) {
            pager.getChildAt(page).findViewById<View>(R.id.navigation_onboard_next_btn).performClick()
            assertEquals(page + 1, pager.currentItem)
            assertFalse(activity.isFinishing)
        }
        // Only the fourth page's button is expected to finish the activity.
        pager.getChildAt(3).findViewById<View>(R.id.navigation_onboard_next_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
