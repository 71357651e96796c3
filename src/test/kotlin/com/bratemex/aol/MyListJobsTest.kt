/*
 * Drives the my list tab end to end through AppDriver. Each test starts from a signed-in dashboard
 * whose user has just bought the yearly plan, then opens the tab through the bottom navigation and
 * waits for MyListFragment to be the nav host's primary fragment. Audio items and playlists are
 * made on the audio details screen, reached from the home tab's Talks section. Each step is
 * confirmed by waiting for the app's toasts or for on-screen texts, not by reading stored data.
 * The backend is started before and stopped after each test, and the checkout's paid answer,
 * switched on by the purchase helper, is switched back off after each test.
 */
package com.bratemex.aol

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.razorpay.Checkout
import com.bratemex.aol.ui.dashboard.mylist.MyListFragment
import com.bratemex.aol.ui.dashboard.mylist.AddToPlayList
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** The my list tab's jobs, run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyListJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    /**
     * Switching the checkout back to unpaid before the backend stops keeps a purchase answer set
     * by one test from carrying into the next.
     */
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    /**
     * The visible destination is the primary navigation fragment of the nav host's child manager.
     * It is null when none is set, and the cast fails if host_fragment is not a NavHostFragment.
     */
    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationSwitchesToTheMyListTabAndBack() {
        val dashboard = subscribedDashboard()
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)

        nav.selectedItemId = R.id.navigation_mylist
        AppDriver.waitUntil { shownFragment(dashboard) is MyListFragment }
        AppDriver.waitUntil { "Favorites" in AppDriver.texts(dashboard) && "Playlists" in AppDriver.texts(dashboard) }

        nav.selectedItemId = R.id.navigation_home
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
    }

    /** The texts of the app's own toasts (ToastUtils' layout) shown so far. */
    private fun shownToasts() = shadowOf(AppDriver.app).shownToasts.map { it.view?.findViewById<TextView>(R.id.text)?.text?.toString() }

    /** My list opens for a subscriber only (the bar's tab gate): the signed-in user buys a plan first
     *  (the billing stand-in set paid by this test). */
    private fun subscribedDashboard(): DashboardActivity {
        // The paid answer must be set before the purchase tap below so that the checkout reports
        // success; stopBackend resets it.
        Checkout.answerPaid(true)
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.subscription).performClick()
        val subscription = AppDriver.next()
        AppDriver.waitUntil { "Yearly Plan" in AppDriver.texts(subscription) }
        // The plan is chosen by tapping the price view in the row whose green label reads Yearly
        // Plan; first() throws if no laid-out row has that label.
        subscription.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).children
            .first { it.findViewById<TextView>(R.id.green).text.toString() == "Yearly Plan" }.findViewById<View>(R.id.price).performClick()
        subscription.findViewById<View>(R.id.buySubscription).performClick()
        // The safe call covers the time before the coupon choice exists; the purchase then goes on
        // without a coupon.
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.withoutCoupon)?.isShown == true }
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { "Congratulations!" in AppDriver.texts(subscription) }
        subscription.finish()
        return dashboard
    }

    private fun openMyList(dashboard: DashboardActivity) {
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mylist
        AppDriver.waitUntil { shownFragment(dashboard) is MyListFragment }
    }

    /** Taps the first item of the home tab's "Talks" section: the audio "On Stillness". */
    private fun openTalk(dashboard: DashboardActivity): AudioDetailsActivity {
        // Only rows already laid out are searched and nothing is scrolled, so the Talks section
        // must sit within the first rows the home list draws.
        val talks = dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview).children
            .first { it.findViewById<TextView>(R.id.header_name).text == "Talks" }
        talks.findViewById<ViewGroup>(R.id.recycler_view_list).getChildAt(0).performClick()
        val audio = AppDriver.next() as AudioDetailsActivity
        AppDriver.waitUntil { "On Stillness" in AppDriver.texts(audio) }
        return audio
    }

    @Test
    fun aSubscriberAddsAnAudioToMyListSeesItUnderItsTypeAndRemovesIt() {
        val dashboard = subscribedDashboard()

        val audio = openTalk(dashboard)
        audio.findViewById<View>(R.id.bottomAddMylist).performClick()
        // The toast is the only sign that the item was saved; the audio screen is closed
        // afterwards to get back to the dashboard.
        AppDriver.waitUntil { shownToasts().contains("Added to My List") }
        audio.finish()

        openMyList(dashboard)
        // The unfiltered list shows the #Audio type and Morning Meditation, the item already
        // saved, but not the newly added talk, as the next check shows.
        AppDriver.waitUntil { "#Audio" in AppDriver.texts(dashboard) && "Morning Meditation" in AppDriver.texts(dashboard) }
        assertTrue("On Stillness" !in AppDriver.texts(dashboard))
        dashboard.findViewById<RecyclerView>(R.id.categoryRecyclerView).children
            .first { it.findViewById<TextView>(R.id.contentTitle).text == "#Audio" }.findViewById<View>(R.id.contentTitle).performClick()
        AppDriver.waitUntil { "On Stillness" in AppDriver.texts(dashboard) && "Morning Meditation" !in AppDriver.texts(dashboard) }

        val item = dashboard.findViewById<RecyclerView>(R.id.contentRecyclerView).getChildAt(0)
        item.findViewById<View>(R.id.deleteItem).performClick()
        dashboard.findViewById<View>(R.id.delete).performClick()
        AppDriver.waitUntil { "On Stillness" !in AppDriver.texts(dashboard) }
    }

    @Test
    fun aPlaylistMadeOnAnAudioScreenIsListedInTheMyListTab() {
        val dashboard = subscribedDashboard()
        val audio = openTalk(dashboard)
        audio.findViewById<View>(R.id.bottomAddPlayList).performClick()
        // The latest dialog is the playlist-name dialog that the tap just opened; its name field
        // and submit button are driven directly.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.playListName).setText("Evening Calm")
        dialog.findViewById<View>(R.id.submit).performClick()
        AppDriver.waitUntil { shownToasts().contains("Added to playlist") }
        audio.finish()

        openMyList(dashboard)
        dashboard.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppDriver.waitUntil { "Evening Calm" in AppDriver.texts(dashboard) }
    }

    @Test
    fun selectAllMarksEveryItemOfTheTypeAndClearingItLeavesNothingToDelete() {
        val dashboard = subscribedDashboard()
        openMyList(dashboard)
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("Morning Meditation", "Breathing Basics")) }
        val selectAll = dashboard.findViewById<View>(R.id.selectAll)
        val delete = dashboard.findViewById<View>(R.id.delete)

        // Two taps toggle select all on and then off again, leaving nothing marked.
        selectAll.performClick()
        selectAll.performClick()
        AppDriver.waitUntil { true }
        delete.performClick()
        // With nothing marked, delete only answers with the Please select item toast.
        AppDriver.waitUntil { shownToasts().contains("Please select item") }

        // A third tap marks every item of the type again, so delete removes both items while the
        // #Audio type title stays.
        selectAll.performClick()
        AppDriver.waitUntil { true }
        delete.performClick()
        AppDriver.waitUntil { "Morning Meditation" !in AppDriver.texts(dashboard) && "Breathing Basics" !in AppDriver.texts(dashboard) }
        assertTrue("#Audio" in AppDriver.texts(dashboard))
    }

    @Test
    fun aMyListRowShowsItsDescriptionNotItsTitleAgain() {
        val dashboard = subscribedDashboard()
        openMyList(dashboard)
        AppDriver.waitUntil { "Morning Meditation" in AppDriver.texts(dashboard) }
        val row = dashboard.findViewById<RecyclerView>(R.id.contentRecyclerView).children
            .first { it.findViewById<TextView>(R.id.title).text == "Morning Meditation" }
        assertTrue(row.findViewById<TextView>(R.id.description).text.toString() != "Morning Meditation")
    }

    /** Makes the playlist "Evening Calm" on the audio screen, then opens its editor from the Playlists tab's options. */
    private fun openNewPlaylistsEditor(dashboard: DashboardActivity): AddToPlayList {
        val audio = openTalk(dashboard)
        audio.findViewById<View>(R.id.bottomAddPlayList).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.playListName).setText("Evening Calm")
        dialog.findViewById<View>(R.id.submit).performClick()
        AppDriver.waitUntil { shownToasts().contains("Added to playlist") }
        audio.finish()

        openMyList(dashboard)
        dashboard.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppDriver.waitUntil { "Evening Calm" in AppDriver.texts(dashboard) }
        // single() fails unless the my list fragment hosts exactly one PlaylistFragment among its
        // child fragments.
        val playlists = shownFragment(dashboard)!!.childFragmentManager.fragments.filterIsInstance<PlaylistFragment>().single()
        // The first row's options button opens a popup, and its add entry opens the AddToPlayList
        // editor, which shows the playlist's one item, On Stillness.
        playlists.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.userPlayListAdd).performClick()
        playlists.popupWindow!!.contentView.findViewById<View>(R.id.tvadd).performClick()
        AppDriver.waitUntil { shownFragment(dashboard) is AddToPlayList && "On Stillness" in AppDriver.texts(dashboard) }
        return shownFragment(dashboard) as AddToPlayList
    }

    @Test
    fun aPlaylistsOptionsOpenItsItemsAndAnItemRemovedFromItIsGone() {
        val dashboard = subscribedDashboard()
        val editor = openNewPlaylistsEditor(dashboard)

        // On Stillness is already in the playlist, so its row's button removes it, as the toast
        // confirms.
        editor.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.addPlaylist).performClick()
        AppDriver.waitUntil { shownToasts().contains("Removed from playlist") }
        // Setting the filter to empty reloads the list, which must now lack the removed item.
        editor.binding.addPlaylistSearch.filterInput.setText("")
        AppDriver.waitUntil { "On Stillness" !in AppDriver.texts(dashboard) }
    }

    @Test
    fun theEditorsSearchListsMatchingAudioAndAnAddedOneIsInThePlaylist() {
        val dashboard = subscribedDashboard()
        val editor = openNewPlaylistsEditor(dashboard)

        // The search lists matching audio only, so Retreat Evening Talk appears and On Stillness,
        // which does not match, leaves.
        editor.binding.addPlaylistSearch.filterInput.setText("Retreat")
        AppDriver.waitUntil { "Retreat Evening Talk" in AppDriver.texts(dashboard) && "On Stillness" !in AppDriver.texts(dashboard) }
        editor.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.addPlaylist).performClick()
        AppDriver.waitUntil { shownToasts().contains("Content added successfully") }
        // Clearing the search shows the playlist again, now holding both the original item and the
        // added one.
        editor.binding.addPlaylistSearch.filterInput.setText("")
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("On Stillness", "Retreat Evening Talk")) }
    }
}
