package com.bratemex.aol

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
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
import org.robolectric.shadows.ShadowToast
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.sdk.ZoomSDK

/** Issue 21: a zoom category's live session is joined through the meeting SDK's facade and the SDK's own initialisation. */
@RunWith(RobolectricTestRunner::class)
class MeetingJoinJobsTest {
    @Before fun startBackend() {
        // The home feed gets one more section holding the zoom event that opens the live sessions.
        val copy = java.io.File.createTempFile("backend-data", ".json").apply { deleteOnExit() }
        copy.writeText(java.io.File("stubs/backend/backend-data.json").readText().replace("\"homeSections\": [",
            "\"homeSections\": [{\"cat_id\": \"15\", \"cat_name\": \"Live Now\", \"category_type\": \"default\", \"layout\": \"square\"," +
                " \"cat_cntn\": [{\"id\": \"901\", \"title\": \"Evening Satsang Live\", \"content_type\": \"event\", \"is_event\": \"1\", \"event_type\": \"zoom\"}]},"))
        AppDriver.startBackend()
        System.setProperty("aol.api.host", backend.BackendStandIn.start(copy.path))
    }

    @After fun stopBackend() = AppDriver.stopBackend()

    /** Signs in, opens the home tab's zoom event and waits for the category's live sessions; returns the fragment. */
    private fun zoomCategory(): CategoryFragment {
        val dashboard = AppDriver.signedInDashboard()
        val rows = dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview)
        AppDriver.waitUntil { rows.children.any { it.findViewById<TextView>(R.id.header_name).text == "Live Now" } }
        rows.children.first { it.findViewById<TextView>(R.id.header_name).text == "Live Now" }
            .findViewById<RecyclerView>(R.id.recycler_view_list).getChildAt(0).performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is CategoryFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CategoryFragment
        AppDriver.waitUntil { fragment.getBinding().webCastList.childCount == 1 }
        return fragment
    }

    /** Taps the session's join and waits for the SDK's answer to reach the app (its error dialog). */
    private fun join(fragment: CategoryFragment): AlertDialog {
        val before = ShadowAlertDialog.getLatestAlertDialog()
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.VideoPlayerBinding>(fragment.getBinding().webCastList.getChildAt(0))!!.eventBannerText.performClick()
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun aZoomCategoryListsItsLiveSessionAndJoiningRunsTheSdksInitialisation() {
        val fragment = zoomCategory()
        val row = androidx.databinding.DataBindingUtil.getBinding<app.databinding.VideoPlayerBinding>(fragment.getBinding().webCastList.getChildAt(0))!!
        assertTrue(AppDriver.texts(fragment.requireActivity()).contains("Evening Satsang Live"))
        val dialog = join(fragment)
        // The SDK's own initialisation could not load the engine's libraries: the app shows its error dialog, and the join finds no meeting service.
        assertEquals("Device not supported – check device compatibility.\n\n(Internal Error Code: 99)",
            org.robolectric.Shadows.shadowOf(dialog).message.toString())
        assertEquals(fragment.getString(R.string.something_went_wrong),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        // The row keeps its progress in place of join while the SDK is not initialised.
        assertEquals(View.GONE, row.eventBannerText.visibility)
    }

    @Test
    fun theInitResultComesFromTheSdkAndASecondJoinInitialisesAgainWhileItFailed() {
        val fragment = zoomCategory()
        val first = join(fragment)
        assertFalse(ZmMeetingSDKMgr.isInitialized)
        assertFalse(ZoomSDK.getInstance().isInitialized)
        assertFalse(fragment.zoomSdkInitialized)
        // The SDK is not initialised, so the second join runs its initialisation again (not the "already initialised" success).
        first.dismiss()
        Thread.sleep(850) // the row takes no second tap within 800 ms
        val second = join(fragment)
        assertNotSame(first, second)
        assertTrue(org.robolectric.Shadows.shadowOf(second).message.toString().endsWith("(Internal Error Code: 99)"))
        assertFalse(fragment.zoomSdkInitialized)
    }
}
