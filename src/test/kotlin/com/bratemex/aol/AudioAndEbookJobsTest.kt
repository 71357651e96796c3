package com.bratemex.aol

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import android.widget.TextView
import androidx.core.view.children
import app.player.PlayerManager
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 5's audio and e-book jobs, each run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AudioAndEbookJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** Launcher → language "Done" → sign-in as the stand-in's user: returns the dashboard with its home tab filled. */
    private fun dashboard(): Activity {
        AppDriver.launch()
        val languages = AppDriver.next()
        AppDriver.waitUntil { "English" in AppDriver.texts(languages) }
        AppDriver.clickText(languages, "Done")
        val login = AppDriver.next()
        val b = DataBindingUtil.findBinding<LoginBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("asha@example.com")
        b.forgotPassword.performClick()
        AppDriver.waitUntil { b.confirmPasswordCard.isShown }
        b.mobileNumber.setText("Lotus#2024")
        b.forgotPassword.performClick()
        val dashboard = AppDriver.next()
        AppDriver.waitUntil(30_000) { AppDriver.texts(dashboard).size > 3 }
        return dashboard
    }

    /** Taps the first item of the home tab's section [section]. */
    private fun tapHomeItem(dashboard: Activity, section: String) {
        val row = dashboard.findViewById<ViewGroup>(R.id.displayCategoryRecyclerview).children
            .first { it.findViewById<TextView>(R.id.header_name).text == section }
        row.findViewById<ViewGroup>(R.id.recycler_view_list).getChildAt(0).performClick()
    }

    @Test
    fun audioDetailsShowTheAudioAndPlayItThroughTheAudioService() {
        tapHomeItem(dashboard(), "Talks")
        val audio = AppDriver.next()
        assertTrue(audio is AudioDetailsActivity)
        AppDriver.waitUntil { "On Stillness" in AppDriver.texts(audio) && PlayerManager.player?.currentMediaItem != null }
        assertEquals(AudioPlayerService::class.java.name, shadowOf(AppDriver.app).nextStartedService.component!!.className)
        assertTrue(PlayerManager.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/on-stillness.wav"))
        assertTrue(PlayerManager.player!!.playWhenReady)
    }
}
