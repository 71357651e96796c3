package com.bratemex.aol

import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The dashboard's browsing jobs (category, view all, search, radio, the sign-in gate), run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** The launcher intent carrying a link of [source] ("menu", "category") to [path] on the stand-in. */
    private fun link(source: String, path: String): Intent =
        AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
            .putExtra(source, System.getProperty("aol.api.host") + path)

    /** Clicks the Compose element described as [description] (or its nearest clickable parent). */
    private fun clickDescribed(root: View, description: String) {
        fun search(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) {
                var c: SemanticsNode? = n
                while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
                if (c != null) return c
            }
            return n.children.firstNotNullOfOrNull(::search)
        }
        fun find(v: View): SemanticsNode? {
            if (v is ViewRootForTest) search(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun radioPlaysTheServersStreamThroughTheAudioService() {
        AppDriver.signedInDashboard()
        AppDriver.start(link("category", "/category/radio"))
        // The first dashboard's notification-permission request comes first.
        var next = AppDriver.nextIntent()
        while (next.component == null) next = AppDriver.nextIntent()
        val dashboard = AppDriver.start(next) as DashboardActivity
        AppDriver.waitUntil { AppDriver.texts(dashboard).containsAll(listOf("Radio", "Art of Living Radio", "Chants and talks, all day")) }
        assertEquals(R.id.navigation_radio, dashboard.navController!!.currentDestination!!.id)
        clickDescribed(dashboard.window.decorView, "Play/Pause")
        // Once the stand-in's stream plays, the player's listener starts the app's audio service.
        AppDriver.waitUntil(30_000) { shadowOf(AppDriver.app).peekNextStartedService() != null }
        assertEquals(AudioPlayerService::class.java.name, shadowOf(AppDriver.app).nextStartedService.component!!.className)
    }

    @Test
    fun guestOpeningASignedInOnlyTabGetsTheSignInPrompt() {
        AppDriver.toSignIn()
        // A menu link to the downloads tab, opened by a guest: the launcher hands it to the dashboard.
        AppDriver.start(link("menu", "/my-downloads"))
        val dashboard = AppDriver.next() as DashboardActivity
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(R.id.navigation_home, dashboard.navController!!.currentDestination!!.id)
        ShadowAlertDialog.getLatestAlertDialog()!!.findViewById<View>(R.id.register).performClick()
        val signIn = AppDriver.nextIntent()
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        assertEquals("download", signIn.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("from"))
    }
}
