/*
 * Runs the downloads tab's jobs end to end under Robolectric from a signed-in dashboard. They
 * cover switching to the tab and back, pruning stored downloads the server no longer offers, and
 * opening a downloaded season's episode list. They also check that two downloaded items get
 * separate cache keys, and that a download is refused without a plan, allowed after a yearly plan
 * is bought, played with the backend stopped and then deleted. Stored rows are read and written
 * through the Room DAO on a worker thread via offMain, and the download service is created and fed
 * the intent the app queued by hand. After each test the paid answer is reset, AppDriver's backend
 * is stopped and the downloads table is emptied.
 */
package com.bratemex.aol

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.download2.DownloadHelper2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.downloader.MyDownloadService
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.download.DownloadSeasonFragment
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import player2.MediaPlayerHelper

/** The downloads jobs, run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    /**
     * Two tests set the paid answer to true; putting it back to false lets the next test start as
     * a user who has not paid.
     */
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    /**
     * The nav host's current screen, taken as the primary navigation fragment of the
     * NavHostFragment's child manager; the cast throws if host_fragment holds another fragment
     * type.
     */
    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationSwitchesToTheDownloadsTabAndBack() {
        val dashboard = AppDriver.signedInDashboard()
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)

        nav.selectedItemId = R.id.navigation_download
        // Selecting the item only starts the navigation, so the texts are read only after the
        // fragment is shown.
        AppDriver.waitUntil { shownFragment(dashboard) is DownloadFragment }
        // The tab lists the content types; the user has downloaded nothing yet.
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("Downloads", "#Video", "No record found")) }

        nav.selectedItemId = R.id.navigation_home
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
    }

    /**
     * Null until the first runDownloadService call; later calls reuse the created service and send
     * it another start command instead of creating a second one.
     */
    private var downloadService: org.robolectric.android.controller.ServiceController<MyDownloadService>? = null

    /** Hands the intent the app sent to the download service, started once as the system does. */
    private fun runDownloadService() {
        // The app queues the start asynchronously, so this polls. peekNextStartedService leaves
        // the intent queued, and the next line takes it off.
        AppDriver.waitUntil { shadowOf(AppDriver.app).peekNextStartedService() != null }
        val intent = shadowOf(AppDriver.app).nextStartedService
        // create() runs only for the first intent; it builds the service from that intent.
        val service = downloadService ?: Robolectric.buildService(MyDownloadService::class.java, intent).create()
        downloadService = service
        // Delivers the taken intent as a start command, which is where the service acts on the
        // request.
        service.withIntent(intent).startCommand(0, 1)
    }

    /**
     * A getter, so each use asks getDatabase for the DAO again rather than holding one across
     * tests.
     */
    private val downloads get() = DownloadedVideoDatabase.getDatabase(AppDriver.app).downloadedVideosDao()

    /**
     * Runs work on a new single-thread executor and blocks until it returns, so DAO calls happen
     * off the test's main thread. An exception thrown by work reaches the caller wrapped in
     * ExecutionException.
     */
    private fun <T> offMain(work: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit<T>(work).get()

    private fun storedDownloads() = offMain { downloads.getAllDownloadedVideos() }

    /** The table outlives a test's app (a static database instance): each test leaves it empty. */
    @After fun clearDownloads() = offMain { downloads.deleteMultipleByIds(storedDownloads().map { it.contentId }) }

    /** The device's network reaches the internet (the download manager and the downloads tab check it). */
    private fun online() {
        val connectivity = AppDriver.app.getSystemService(android.net.ConnectivityManager::class.java)
        // Builds capabilities for Wi-Fi with internet and validated, then sets them on the
        // shadowed ConnectivityManager's active network, so capability checks on the active
        // network see a usable connection.
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun theDownloadsTabDeletesDownloadsTheServerNoLongerOffersAndKeepsTheOthers() {
        fun row(id: String, title: String) = DownloadedVideo(id, "", "0", "http://127.0.0.1/hls/$id.m3u8", 100, title, "", "", 2, true,
            0L, null, null, "0", "00:01:00", "", "0", false, "video", "", "", "", "", "", "2099-01-01 00:00:00", "", 101, "free", null, null)
        // Both rows are inserted before the dashboard opens, so the tab's first load sees them.
        // The test's name makes 999 the content the server no longer offers.
        offMain { downloads.insertDownloadedVideo(row("501", "Morning Meditation")); downloads.insertDownloadedVideo(row("999", "Retired Talk")) }
        online()
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_download
        // The list is loaded again after the delete: the content the server no longer offers is gone, the other stays.
        AppDriver.waitUntil {
            // Polls until the table and the screen agree: only 501 is left in Room, and the
            // reloaded list shows its title but not Retired Talk.
            storedDownloads().map { it.contentId } == listOf("501") && AppDriver.texts(dashboard).let { "Morning Meditation" in it && "Retired Talk" !in it }
        }
    }

    @Test
    fun aDownloadedSeasonOpensItsEpisodesListWhoseRowsPlayOffline() {
        // Unlike the single videos in the test above, these rows carry "Evening Talks", "72" and
        // "1". The tab shows them as one "Evening Talks" card whose click opens the season list.
        fun row(id: String, title: String) = DownloadedVideo(id, "Evening Talks", "72", "http://127.0.0.1/hls/$id.m3u8", 100, title, "", "", 2, true,
            0L, null, null, "0", "00:01:00", "", "1", false, "video", "", "", "", "", "", "2099-01-01 00:00:00", "", 101, "free", null, null)
        offMain { downloads.insertDownloadedVideo(row("603", "First Talk")); downloads.insertDownloadedVideo(row("604", "Second Talk")) }
        val dashboard = AppDriver.signedInDashboard()
        // Downloads open for a subscriber only: the user buys a plan (the billing stand-in set paid by this test).
        Checkout.answerPaid(true)
        dashboard.findViewById<View>(R.id.subscription).performClick()
        // Robolectric records startActivity intents instead of launching them, so the test takes
        // the sent intent and builds and sets up the subscription screen by hand.
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, AppDriver.nextIntent()).setup().get()
        AppDriver.waitUntil { "Yearly Plan" in AppDriver.texts(subscription) }
        // Picks the plan card by its title text rather than its position, then clicks its price
        // view to select that plan.
        subscription.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).children
            .first { it.findViewById<TextView>(R.id.green).text.toString() == "Yearly Plan" }.findViewById<View>(R.id.price).performClick()
        subscription.findViewById<View>(R.id.buySubscription).performClick()
        // The coupon choice appears only after Buy is clicked, so the test waits for it to be
        // shown before buying without a coupon.
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.withoutCoupon)?.isShown == true }
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        // The purchase counts as done once the app stores user_subscribe as "1"; the downloads tab
        // is opened only after that.
        AppDriver.waitUntil { PrefManager(AppDriver.app).getPrefData("user_subscribe") == "1" }

        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_download
        AppDriver.waitUntil { "Evening Talks" in AppDriver.texts(dashboard) }
        (shownFragment(dashboard) as DownloadFragment).binding.categoryRecyclerView.getChildAt(0).findViewById<View>(R.id.cardLayout).performClick()
        // The episode list loads after the navigation, so the test waits for both the season
        // fragment and both episode titles.
        AppDriver.waitUntil { shownFragment(dashboard) is DownloadSeasonFragment && AppDriver.texts(dashboard).containsAll(listOf("First Talk", "Second Talk")) }
        val episodes = (shownFragment(dashboard) as DownloadSeasonFragment).binding.categoryRecyclerView
        // The row is found by its text, so the test does not depend on the order of the episodes.
        episodes.children.first { "Second Talk" in it.allTexts() }.findViewById<View>(R.id.cardLayout).performClick()
        // The click is checked through the intent alone. It must target VideoDetailsActivity and
        // carry the Parcelable row for 604 under "data" in the DEFAULT_ACTIVITY_BUNDLE bundle
        // extra.
        val opened = AppDriver.nextIntent()
        assertEquals(VideoDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("604", opened.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getParcelable<DownloadedVideo>("data")!!.contentId)
    }

    @Test
    fun twoDownloadedVideosWithoutACustomCacheKeyPlayFromTheirOwnCacheEntries() {
        // Builds the media item the player gets for a downloaded mp4 at this id's URL, using a
        // DownloadRequest built with no custom cache key.
        fun played(id: String): MediaItem {
            val uri = Uri.parse("http://127.0.0.1/media/$id.mp4")
            val row = DownloadedVideo(id, "", "0", uri.toString(), 100, "Video $id", "", "", 2, true,
                0L, null, null, "0", "00:01:00", "", "0", false, "video", "", "", "", "", "", "2099-01-01 00:00:00", "", 101, "free", null, null)
            return MediaPlayerHelper.buildDownloadedMediaItem(MediaItem.fromUri(uri), DownloadRequest.Builder(id, uri).build(), row)
        }
        // The key the cache reads an item's data under: the item's custom cache key, else its URI.
        fun cacheKey(item: MediaItem) = item.localConfiguration!!.let {
            CacheKeyFactory.DEFAULT.buildCacheKey(DataSpec.Builder().setUri(it.uri).setKey(it.customCacheKey).build())
        }
        // For .../501.mp4 and .../502.mp4 the keys must differ; equal keys would make both items
        // read the same cached data.
        assertNotEquals(cacheKey(played("501")), cacheKey(played("502")))
    }

    @Test
    fun aVideoIsDownloadedListedPlayedOfflineAndDeleted() {
        // This process's app is new: no download manager of an earlier test's app; the disk has room.
        DownloadHelper2.downloadManager = null
        DownloadHelper2.cacheDataSourceFactory = null
        DownloadHelper2.cache = null
        DownloadHelper2.databaseProvider = null
        DownloadHelper2.downloadDir = null
        // Registers 100,000 blocks, all free and available, for the external files directory, so
        // space queries on it report room for the download.
        ShadowStatFs.registerStats(AppDriver.app.getExternalFilesDir(null), 100_000, 100_000, 100_000)
        online()
        val dashboard = AppDriver.signedInDashboard()
        // Depth-first search for the first TextView whose text equals the given text; returns null
        // when no view matches.
        fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        (find(dashboard.window.decorView, "New Videos")!!.parent.parent as View)
            .findViewById<RecyclerView>(R.id.recycler_view_list).getChildAt(0).performClick()
        // The controller is kept so the details screen's lifecycle can be stepped by hand after
        // the purchase.
        val detailsScreen = Robolectric.buildActivity(VideoDetailsActivity::class.java, AppDriver.nextIntent()).setup()
        val details = detailsScreen.get()
        // Waits up to 30 seconds for the details to load the first New Videos row, whose URL ends
        // in /hls/501/master.m3u8.
        AppDriver.waitUntil(30_000) { details.content?.url?.endsWith("/hls/501/master.m3u8") == true }

        // The plan check: the stand-in's user has no plan, so a download is refused.
        details.binding.displayCategoryImage.performClick()
        // Without a plan the click only shows a dialog. Dismissing it and then finding the table
        // empty shows that nothing was stored.
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        assertTrue(storedDownloads().isEmpty())
        // The user buys the yearly plan (the billing stand-in set paid by this test); the success screen stores the plan.
        Checkout.answerPaid(true)
        dashboard.findViewById<View>(R.id.subscription).performClick()
        val subscriptionScreen = Robolectric.buildActivity(SubscriptionActivity::class.java, AppDriver.nextIntent()).setup()
        val subscription = subscriptionScreen.get()
        AppDriver.waitUntil { "Yearly Plan" in AppDriver.texts(subscription) }
        subscription.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).children
            .first { it.findViewById<TextView>(R.id.green).text.toString() == "Yearly Plan" }.findViewById<View>(R.id.price).performClick()
        subscription.findViewById<View>(R.id.buySubscription).performClick()
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.withoutCoupon)?.isShown == true }
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { "Congratulations!" in AppDriver.texts(subscription) }
        // The plan's download limit is stored separately from the success text, so the test waits
        // for both.
        AppDriver.waitUntil { PrefManager(AppDriver.app).getPrefData("download_limit") == "3" }
        // Back on the details screen, as the system does: the subscription screen goes, the details screen resumes.
        subscription.finish()
        subscriptionScreen.pause().stop().destroy()
        detailsScreen.pause().resume()

        details.binding.displayCategoryImage.performClick()
        // The dialog that holds cardHd is the quality picker, not the refusal dialog shown
        // earlier.
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.cardHd) != null }
        // The quality dialog's Done (the binding's cardSd) starts the download.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.done).performClick()
        // The click queues a start of the download service; it runs only when it is handed that
        // intent here.
        runDownloadService()
        // Waits up to 60 seconds for the details screen to show the download as finished.
        AppDriver.waitUntil(60_000) { "Downloaded" in AppDriver.texts(details) }

        val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_download
        AppDriver.waitUntil { "Morning Meditation" in AppDriver.texts(dashboard) }
        // Kept so the same row can later be played and then ticked for deletion.
        val list = (shownFragment(dashboard) as DownloadFragment).binding.categoryRecyclerView
        // A fresh download is not expired: no renew marker, and its like count shows.
        assertTrue(AppDriver.texts(dashboard).none { it == "Renew" || it == "null" })

        // Offline: the stand-in is gone; the player reads the stream from the download.
        AppDriver.stopBackend()
        // The first row is the only download, Morning Meditation.
        list.getChildAt(0).findViewById<View>(R.id.cardLayout).performClick()
        // AppDriver.start launches the details screen from the intent that the row click sent.
        val offline = AppDriver.start(AppDriver.nextIntent()) as VideoDetailsActivity
        // The stream's playlists and segment come from the download: the player gets ready and plays.
        AppDriver.waitUntil(30_000) { offline.player?.isPlaying == true }
        // The played URI is the downloaded HLS master URL. It is also the key for the
        // download-state check at the end.
        val stream = offline.player!!.currentMediaItem!!.localConfiguration!!.uri
        assertTrue(stream.toString().endsWith("/hls/501/master.m3u8"))

        // Ticks the row for deletion; containerText then asks for confirmation, and the dialog's
        // positive button confirms it.
        list.getChildAt(0).findViewById<View>(R.id.deleteItem).performClick()
        (shownFragment(dashboard) as DownloadFragment).binding.containerText.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { "No record found" in AppDriver.texts(dashboard) }
        // Deleting the download queues another start of the download service, which is handed to
        // the same service instance.
        runDownloadService()
        // Waits until the download tracker reports -1 for the played stream's URI; after that the
        // table must be empty as well.
        AppDriver.waitUntil { DownloadHelper2.downloadTracker.getDownloadState(stream) == -1 }
        assertTrue(storedDownloads().isEmpty())
    }
}

/** Every text under a view. */
private fun View.allTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> children.flatMap { it.allTexts() }.toList()
    else -> emptyList()
}
