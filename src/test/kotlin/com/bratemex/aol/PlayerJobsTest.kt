package com.bratemex.aol

import android.app.Activity
import android.content.Intent
import android.media.AudioFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.player.PlayerManager
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog

/** The player jobs (video player settings, details actions, plan check, continue watching), run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()

    /** Details screens this test opened; they are closed before the next test, so no late answer reaches them. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After fun stopBackend() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        AppDriver.stopBackend()
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    private val host get() = System.getProperty("aol.api.host")

    /** The signed-in dashboard (notifications allowed, so no permission screen comes between). */
    private fun dashboard(): Activity {
        shadowOf(AppDriver.app).grantPermissions(AppUtils.notificationPermission)
        return AppDriver.signedInDashboard()
    }

    /** Taps the home tab's "New Videos" item at [index] and starts the details screen it opens. */
    private fun openNewVideo(dashboard: Activity, index: Int): ActivityController<VideoDetailsActivity> {
        val row = dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview).children
            .first { it.findViewById<TextView>(R.id.header_name).text == "New Videos" }
        row.findViewById<ViewGroup>(R.id.recycler_view_list).getChildAt(index).performClick()
        return open(VideoDetailsActivity::class.java, AppDriver.nextIntent())
    }

    /** Opens a video once its player has its stream ready (the screen's controls are then live). */
    private fun readyVideo(dashboard: Activity, index: Int): ActivityController<VideoDetailsActivity> =
        openNewVideo(dashboard, index).also { c -> AppDriver.waitUntil(30_000) { c.get().player?.playbackState == Player.STATE_READY } }

    /** The texts a settings list shows, row by row. */
    private fun rows(list: RecyclerView): List<String> =
        list.children.map { it.findViewById<TextView>(R.id.contentTitle).text.toString() }.toList()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun videoPlayerPausesSeeksAndListsTheStreamsQualitiesAudioTracksAndSubtitles() {
        val details = readyVideo(dashboard(), 0).get()
        val player = details.player!!
        assertEquals("$host/hls/501/master.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        click(details, R.id.btnSetting)
        AppDriver.waitUntil { rows(details.binding.seasonSelectorLayout.actionRecyclerView).isNotEmpty() }
        assertEquals(listOf("Auto", "360p", "720p"), rows(details.binding.seasonSelectorLayout.actionRecyclerView))

        click(details, R.id.audioTrackSelector)
        AppDriver.waitUntil { rows(details.binding.addToListButton.recyclerView).isNotEmpty() }
        assertEquals(listOf("English", "Hindi"), rows(details.binding.addToListButton.recyclerView))
        click(details, R.id.closePopup)
        click(details, R.id.btnCC)
        AppDriver.waitUntil { rows(details.binding.addToListButton.recyclerView).firstOrNull() == "Off" }
        assertEquals(listOf("Off", "English", "Hindi"), rows(details.binding.addToListButton.recyclerView))

        click(details, R.id.btnPlays)
        assertFalse(player.playWhenReady)
        val at = player.currentPosition
        click(details, R.id.ivForward)
        assertEquals(at + 10_000, player.currentPosition)
        click(details, R.id.ivForwardBack)
        assertEquals(at, player.currentPosition)
    }

    @Test
    fun theMuteAndUnmuteButtonsSetThePlayersVolume() {
        val details = readyVideo(dashboard(), 0).get()
        click(details, R.id.unMuteButton)
        assertEquals(0f, details.player!!.volume)
        click(details, R.id.muteButton)
        assertEquals(1f, details.player!!.volume)
    }

    @Test
    fun withSubtitlesOffNoTextLanguageNamedOffIsPreferred() {
        val details = readyVideo(dashboard(), 0).get()
        assertFalse("off" in details.player!!.trackSelectionParameters.preferredTextLanguages)
    }

    @Test
    fun stoppingPartwayRecordsThePositionAndReopeningResumesThere() {
        val home = dashboard()
        val first = readyVideo(home, 0)
        click(first.get(), R.id.ivForward)
        click(first.get(), R.id.ivForward)
        val stoppedAt = first.get().player!!.currentPosition
        assertTrue(stoppedAt >= 20_000)
        first.get().onBackPressed()
        first.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // the stop report goes out on its own coroutine

        val again = readyVideo(home, 0).get()
        AppDriver.waitUntil { again.player!!.currentPosition >= stoppedAt }
    }

    @Test
    fun likeMyListAndShareFromTheDetailsScreen() {
        val home = dashboard()
        val first = readyVideo(home, 0)
        val details = first.get()
        click(details, R.id.likeImage)
        assertEquals("1", details.binding.addToListText.text.toString())

        click(details, R.id.share)
        val chooser = AppDriver.nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "Morning Meditation" in shared && "$host/share/morning-meditation" in shared)

        // The stand-in's user has no plan: adding to my list asks to subscribe first.
        click(details, R.id.myList)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        assertTrue(details.getString(R.string.this_is_premium_features_please_subscribe) in prompt.window!!.decorView.allTexts())

        // Leaving the screen sends the like; the stand-in counts it when the video is opened again.
        details.onBackPressed()
        assertTrue(details.isFinishing)
        first.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // the like goes out on the view model's IO coroutine before the screen is gone
        first.destroy()
        val again = openNewVideo(home, 0).get()
        AppDriver.waitUntil { again.binding.addToListText.text.toString() == "1" }
    }

    @Test
    fun contentThePlanDoesNotCoverShowsTheSubscribePromptInsteadOfPlaying() {
        val home = (dashboard() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().first()
        with(MainFragment) { home.openContentDetails("505", "video", "0", null, 0, null) }
        val details = open(VideoDetailsActivity::class.java, AppDriver.nextIntent()).get()
        AppDriver.waitUntil { details.binding.shareBinding.subscribeNowButton.isShown }
        assertTrue(details.getString(R.string.purchase_now) in AppDriver.texts(details))
        AppDriver.waitUntil { details.player?.playbackState == Player.STATE_IDLE }
        assertFalse(details.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/505.wav"))
        assertFalse(details.player!!.isPlaying)
    }

    /**
     * Robolectric's audio track takes a whole track at once, so a grouped episode would end, and the app move on
     * to the next, before the test could look: the track is held to the pace that a device plays it at.
     */
    private val realTimeAudio = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, format ->
        val frameBytes = format.channelCount * (if (format.encoding == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2)
        Thread.sleep(data.size * 1000L / (frameBytes * format.sampleRate))
    }

    @Test
    fun audioNextAndPreviousMoveThroughTheEpisodes() {
        ShadowAudioTrack.addAudioDataListener(realTimeAudio)
        try { audioNextAndPrevious() } finally { ShadowAudioTrack.removeAudioDataListener(realTimeAudio) }
    }

    private fun audioNextAndPrevious() {
        val home = (dashboard() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().first()
        with(MainFragment) { home.openContentDetails("602", "audio", "1", null, 0, null) }
        val audio = open(AudioDetailsActivity::class.java, AppDriver.nextIntent()).get()
        val playing = { PlayerManager.content?.id + " " + PlayerManager.player?.currentMediaItem?.localConfiguration?.uri }
        AppDriver.waitUntil { audio.categoryAdapter.itemCount == 3 && playing() == "602 $host/api/v10/content/file/name/evening-talks.wav" }

        click(audio, R.id.btnNext)
        AppDriver.waitUntil { playing() == "604 $host/api/v10/content/file/name/evening-talks.wav" }
        assertTrue(audio.findViewById<View>(R.id.btnPrev).isShown)
        click(audio, R.id.btnPrev)
        AppDriver.waitUntil { playing().startsWith("603 ") }
    }
}

/** Every text under a view. */
private fun View.allTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> children.flatMap { it.allTexts() }.toList()
    else -> emptyList()
}
