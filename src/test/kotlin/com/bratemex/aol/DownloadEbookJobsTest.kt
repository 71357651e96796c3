package com.bratemex.aol

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderActivity
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.utils.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The downloads tab's e-book type: the user's books on the shelf, opened in the reader and deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadEbookJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()

    @After fun stopBackend() = AppDriver.stopBackend()

    @Test
    fun aShelvedBookIsListedUnderEbookOpensInTheReaderAndIsDeleted() {
        // The book reaches the shelf through its details screen's Start reading (imported, then opened).
        shadowOf(AppDriver.app).grantPermissions(AppUtils.notificationPermission)
        val dashboard = AppDriver.signedInDashboard()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        with(MainFragment) { (host.childFragmentManager.primaryNavigationFragment as MainFragment).openContentDetails("701", "ebook", "0", null, 0, null) }
        val details = AppDriver.next()
        AppDriver.waitUntil { "The Quiet Mind" in AppDriver.texts(details) }
        details.findViewById<View>(R.id.startReadingEbook).performClick()
        AppDriver.next().finish()
        details.finish()

        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_download
        AppDriver.waitUntil { host.childFragmentManager.primaryNavigationFragment is DownloadFragment && "#Ebook" in AppDriver.texts(dashboard) }
        val tab = host.childFragmentManager.primaryNavigationFragment as DownloadFragment
        // The tab opens on its first type (Video): its empty list answers before Ebook is tapped, else it clears the shelf's.
        AppDriver.waitUntil { tab.binding.deleteText.visibility == View.VISIBLE }
        tab.binding.mainRecyclerView.children.map { it.findViewById<TextView>(R.id.contentTitle) }.first { it.text == "#Ebook" }.performClick()
        AppDriver.waitUntil { "The Quiet Mind" in AppDriver.texts(dashboard) }

        val shelved = tab.selectAllAdapter!!.itemCount
        val row = tab.binding.categoryRecyclerView.getChildAt(0)
        row.findViewById<View>(R.id.cardLayout).performClick()
        val reader = AppDriver.next() as ReaderActivity
        AppDriver.waitUntil { AppDriver.texts(reader).any { "The mind settles like water left still." in it } }
        reader.finish()

        // Unticking a ticked book takes it out of the selection.
        row.findViewById<View>(R.id.deleteItem).performClick()
        row.findViewById<View>(R.id.deleteItem).performClick()
        assertTrue(tab.selectedGroupIds.isEmpty())
        row.findViewById<View>(R.id.deleteItem).performClick()
        val bookId = tab.selectedGroupIds.single().toLong()
        tab.binding.containerText.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The shelf's change lists its books again, without the deleted one.
        AppDriver.waitUntil { tab.selectAllAdapter!!.itemCount == shelved - 1 }
        assertNull(runBlocking { AppClass.instance.bookshelfRepository().epubDao.getBook(bookId) })
    }
}
