package com.bratemex.aol

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoginBinding
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's job and the video details screen's job, each run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAndVideoJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** A new user's start: language "Done", sign-in with the stand-in's first user; returns the dashboard once its home tab lists [shown]. */
    private fun signedInHome(vararg shown: String): Activity {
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
        AppDriver.waitUntil(30_000) { AppDriver.texts(dashboard).containsAll(shown.toList()) }
        return dashboard
    }

    /** The item list of the home section whose header shows [header]. */
    private fun sectionItems(home: Activity, header: String): RecyclerView {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == header) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val title = find(home.window.decorView) ?: throw AssertionError("no \"$header\" in ${AppDriver.texts(home)}")
        return (title.parent.parent as View).findViewById(R.id.recycler_view_list)
    }

    /** A signed-in user taps the second "New Videos" item on the home tab; returns the intent it starts. */
    private fun openSecondNewVideo(): Intent {
        val home = signedInHome("New Videos", "Talks")
        val items = sectionItems(home, "New Videos")
        assertEquals(2, items.adapter!!.itemCount)
        assertEquals(1, sectionItems(home, "Talks").adapter!!.itemCount)
        items.getChildAt(1).performClick()
        return AppDriver.nextIntent()
    }

    @Test
    fun homeTabListsTheServersSectionsAndAnItemOpensItsDetails() {
        val details = openSecondNewVideo()
        assertEquals(VideoDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("502", details.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("content_id"))
    }

    @Test
    fun videoDetailsShowTheServersTitleDescriptionAndEpisodesAndPlayItsStream() {
        val details = AppDriver.start(openSecondNewVideo())
        AppDriver.waitUntil(30_000) {
            AppDriver.texts(details).containsAll(listOf("Breathing Basics", "Slow, deep breaths to settle the mind.", "Breath One", "Breath Two"))
        }
        val player = { (details as VideoDetailsActivity).player }
        // The stand-in's media file lasts one second: the player loads it from the stand-in and plays it to its end.
        AppDriver.waitUntil(30_000) { player()?.playbackState == Player.STATE_ENDED }
        assertEquals(System.getProperty("aol.api.host") + "/media/502.wav", player()!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
