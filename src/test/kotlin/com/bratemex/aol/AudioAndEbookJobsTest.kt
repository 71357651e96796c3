/*
 * Drives the audio job and the e-book job under Robolectric, each from the launcher intent through
 * the language screen and the sign-in form that dashboard() fills in. The audio test taps the
 * first "Talks" item, runs AudioDetailsActivity through its own controller, then backgrounds it
 * and runs AudioPlayerService by hand to read its foreground notification. The e-book test opens
 * content "701" from the home fragment, follows it into the reader, and checks the shelf through
 * AppClass's repository. Both read the shared PlayerManager.player and AppClass.instance directly
 * rather than through the screens.
 */
package com.bratemex.aol

import android.app.Activity
import android.app.Notification
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.LoginBinding
import app.player.PlayerManager
import com.google.android.exoplayer2.Player
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderActivity
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The audio and e-book jobs, each run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AudioAndEbookJobsTest {
    /**
     * Runs before every test, and stopBackend after every test even when it fails, so each sign-in
     * reaches freshly started servers.
     */
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** Launcher → language "Done" → sign-in as the stand-in's user (notifications allowed): returns the dashboard with its home tab filled. */
    private fun dashboard(): Activity {
        // Granted before launch, so every screen that follows, including the audio service's
        // notification read at the end of the audio test, runs with notifications allowed.
        shadowOf(AppDriver.app).grantPermissions(AppUtils.notificationPermission)
        AppDriver.launch()
        val languages = AppDriver.next()
        AppDriver.waitUntil { "English" in AppDriver.texts(languages) }
        AppDriver.clickText(languages, "Done")
        val login = AppDriver.next()
        val b = DataBindingUtil.findBinding<LoginBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("asha@example.com")
        // The first click, with only the email filled in, is what reveals confirmPasswordCard; the
        // second click, after the password, leads on to the dashboard.
        b.forgotPassword.performClick()
        AppDriver.waitUntil { b.confirmPasswordCard.isShown }
        b.mobileNumber.setText("Lotus#2024")
        b.forgotPassword.performClick()
        val dashboard = AppDriver.next()
        // Waits up to 30 s for more than three shown texts, which the test takes as the sign that
        // the home tab has filled.
        AppDriver.waitUntil(30_000) { AppDriver.texts(dashboard).size > 3 }
        return dashboard
    }

    /** Taps the first item of the home tab's section [section]. */
    private fun tapHomeItem(dashboard: Activity, section: String) {
        // children holds only the rows the RecyclerView has laid out, and first throws if none of
        // them has a header reading [section].
        val row = dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview).children
            .first { it.findViewById<TextView>(R.id.header_name).text == section }
        // Clicks the first laid-out item of that row's inner list; the click only records the next
        // activity's intent and does not start it.
        row.findViewById<ViewGroup>(R.id.recycler_view_list).getChildAt(0).performClick()
    }

    @Test
    fun audioDetailsPlayTheAudioThroughTheAudioServiceWhichKeepsPlayingInTheBackgroundWithItsNotification() {
        tapHomeItem(dashboard(), "Talks")
        // Built here rather than through AppDriver.start, so the test keeps the controller and can
        // pause and stop this screen later.
        val screen = Robolectric.buildActivity(AudioDetailsActivity::class.java, AppDriver.nextIntent()).setup()
        // A null URI turns into the text "null", so the wait simply goes on until the player holds
        // the on-stillness file.
        AppDriver.waitUntil {
            "On Stillness" in AppDriver.texts(screen.get()) &&
                PlayerManager.player?.currentMediaItem?.localConfiguration?.uri.toString().endsWith("/on-stillness.wav")
        }
        val started = shadowOf(AppDriver.app).nextStartedService
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        assertTrue(PlayerManager.player!!.playWhenReady)

        // Pausing and stopping takes the details screen to the background, the case the test's
        // name describes.
        screen.pause().stop()
        // Runs the service from the very intent the app sent, with flags 0 and start id 1, since
        // Robolectric only records that start.
        val service = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1).get()
        // The tone is 3 s long and may have ended on a slow machine: the player must still want to play, not be paused or released.
        AppDriver.waitUntil { PlayerManager.player!!.playWhenReady && PlayerManager.player!!.playbackState != Player.STATE_IDLE }
        assertEquals("On Stillness", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun ebookDetailsShowTheBookAndOpenItInTheReader() {
        // MainFragment is nested one level below the dashboard's top-level fragments, which is why
        // the children are flattened once.
        val home = (dashboard() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().first()
        // Opens content "701" as type "ebook" directly; with(MainFragment) brings the companion's
        // member into scope.
        with(MainFragment) { home.openContentDetails("701", "ebook", "0", null, 0, null) }
        val details = AppDriver.next()
        assertTrue(details is EbookDetailsActivity)
        AppDriver.waitUntil { "The Quiet Mind" in AppDriver.texts(details) }
        details.findViewById<View>(R.id.startReadingEbook).performClick()
        val reader = AppDriver.next()
        assertTrue(reader is ReaderActivity)
        // Joined into one string so that a failed assertion prints everything the reader shows.
        val shown = AppDriver.texts(reader).joinToString("\n")
        assertTrue(shown, "Chapter One" in shown && "The mind settles like water left still." in shown)
        assertTrue(shown, "Chapter Two" !in shown)
        // One tap puts one book on the shelf.
        val shelf = AppClass.instance.bookshelfRepository().epubDao.observeBooks()
        // An always-active observer lets a LiveData that loads on activation fill its value.
        shelf.observeForever {}
        AppDriver.waitUntil { shelf.value != null }
        assertEquals(1, shelf.value!!.size)
    }
}
