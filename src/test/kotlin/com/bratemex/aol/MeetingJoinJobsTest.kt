package com.bratemex.aol

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.sdk.ZoomSDK

/** A zoom category's live session is joined through the meeting SDK's facade and the SDK's own initialisation. */
@RunWith(RobolectricTestRunner::class)
class MeetingJoinJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * Opens the home tab's zoom event and waits for the category's live session and the SDK's
     * answer to the list's setup (its error dialog); returns the fragment and the dialog.
     */
    private fun zoomCategory(dashboard: androidx.fragment.app.FragmentActivity): Pair<CategoryFragment, AlertDialog> {
        val before = ShadowAlertDialog.getLatestAlertDialog()
        val home = { dashboard.findViewById<RecyclerView?>(R.id.displayCategoryRecyclerview) }
        val rows = { home()?.children.orEmpty() }
        // The "Live Now" section follows the home feed's videos and talks.
        AppDriver.waitUntil {
            home()?.run { adapter?.let { scrollToPosition(it.itemCount - 1) } }
            rows().any { it.findViewById<TextView>(R.id.header_name).text == "Live Now" }
        }
        rows().first { it.findViewById<TextView>(R.id.header_name).text == "Live Now" }
            .findViewById<RecyclerView>(R.id.recycler_view_list).getChildAt(0).performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is CategoryFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CategoryFragment
        AppDriver.waitUntil { fragment.getBinding().webCastList.childCount == 1 }
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before && it.isShowing } }
        return fragment to ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun aZoomCategoryListsItsLiveSessionAndItsMeetingTokenRunsTheSdksInitialisation() {
        val (fragment, dialog) = zoomCategory(AppDriver.signedInDashboard())
        val row = androidx.databinding.DataBindingUtil.getBinding<app.databinding.VideoPlayerBinding>(fragment.getBinding().webCastList.getChildAt(0))!!
        assertTrue(AppDriver.texts(fragment.requireActivity()).contains("Evening Satsang Live"))
        // The session's meeting token reached the SDK's own initialisation, which could not load the engine's libraries.
        assertEquals("Device not supported – check device compatibility.\n\n(Internal Error Code: 99)",
            org.robolectric.Shadows.shadowOf(dialog).message.toString())
        // The row keeps its progress in place of join while the SDK is not initialised.
        assertEquals(View.GONE, row.eventBannerText.visibility)
        assertEquals(View.VISIBLE, row.exoProgressBar.visibility)
    }

    @Test
    fun theInitResultComesFromTheSdkAndASecondLoadInitialisesAgainWhileItFailed() {
        val dashboard = AppDriver.signedInDashboard()
        val (fragment, first) = zoomCategory(dashboard)
        assertFalse(ZmMeetingSDKMgr.isInitialized)
        assertFalse(ZoomSDK.getInstance().isInitialized)
        assertFalse(fragment.zoomSdkInitialized)
        // The SDK is not initialised, so opening the sessions again runs its initialisation again (not the "already initialised" success).
        first.dismiss()
        dashboard.onBackPressedDispatcher.onBackPressed()
        val (again, second) = zoomCategory(dashboard)
        assertNotSame(first, second)
        assertTrue(org.robolectric.Shadows.shadowOf(second).message.toString().endsWith("(Internal Error Code: 99)"))
        assertFalse(again.zoomSdkInitialized)
    }
}
