package com.bratemex.aol

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app as a person would under Robolectric: starts the backend stand-in on this machine,
 * launches the manifest's launcher activity, follows the activities the app starts, and reads what
 * a screen shows (views and Compose text).
 */
object AppDriver {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Starts the backend stand-in, the support desk's and the live-chat SDK's server stand-ins from
     * their data files and points the app's and the SDKs' base URL settings at them.
     */
    fun startBackend() {
        System.setProperty("aol.api.host", backend.BackendStandIn.start("stubs/backend/backend-data.json"))
        System.setProperty("zd.desk.host", desk.DeskServerStandIn.start("stubs/desk/desk-data.json"))
        System.setProperty("salesiq.api.host", livechatserver.LiveChatStandIn.start("stubs/livechatserver/livechat-data.json"))
    }

    fun stopBackend() {
        backend.BackendStandIn.stop()
        desk.DeskServerStandIn.stop()
        livechatserver.LiveChatStandIn.stop()
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * Starts an activity; the live-chat SDK's start-up provider, which a device creates as the app starts (Robolectric only on
     * first use of its authority), is there first.
     */
    fun start(intent: Intent): Activity {
        Robolectric.setupContentProvider(com.zoho.livechat.android.provider.MobilistenInitProvider::class.java)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Waits for the next activity the app starts, and starts it; an intent without a component (a link or
     * share handed to the system) is passed over: a clean-clone CI run once found one queued before the
     * sign-in screen that closing an account opens.
     */
    fun next(timeoutMs: Long = 60_000): Activity {
        var intent = nextIntent(timeoutMs)
        while (intent.component == null) intent = nextIntent(timeoutMs)
        return start(intent)
    }

    /** Waits for the next activity the app starts; returns its intent without starting it. */
    fun nextIntent(timeoutMs: Long = 60_000): Intent {
        waitUntil(timeoutMs) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Runs the main looper (and lets background work go on) until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The texts a screen shows: shown TextViews and Compose text nodes. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walkNode(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
            node.children.forEach(::walkNode)
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            // Compose lays out a changed screen in its draw pass, which Robolectric never runs: do it here.
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Clicks the Compose element that shows [text] (or its nearest clickable parent). */
    fun clickText(activity: Activity, text: String) {
        fun find(v: View): SemanticsNode? {
            if (v is ViewRootForTest) {
                fun search(n: SemanticsNode): SemanticsNode? {
                    val shown = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                    if (shown) {
                        var c: SemanticsNode? = n
                        while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
                        if (c != null) return c
                    }
                    return n.children.firstNotNullOfOrNull(::search)
                }
                search(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val node = find(activity.window.decorView) ?: throw AssertionError("no clickable \"$text\" in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launcher → language "Hindi" → Done: the sign-in screen. */
    fun toSignIn(): Activity {
        launch()
        val languages = next()
        waitUntil { "Hindi" in texts(languages) }
        clickText(languages, "Hindi")
        clickText(languages, "Done")
        return next()
    }

    /** Signs in with the stand-in user's email and password and opens the dashboard's home tab. */
    fun signedInDashboard(): com.bratemex.aol.ui.dashboard.DashboardActivity {
        val login = toSignIn()
        val b: app.databinding.LoginBinding = androidx.databinding.DataBindingUtil.findBinding(
            login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("asha@example.com")
        b.forgotPassword.performClick()
        waitUntil { b.confirmPasswordCard.isShown }
        b.mobileNumber.setText("Lotus#2024")
        b.forgotPassword.performClick()
        val dashboard = next() as com.bratemex.aol.ui.dashboard.DashboardActivity
        waitUntil { "New Videos" in texts(dashboard) }
        return dashboard
    }

    /** Saves what the screen shows as target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val f = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }
}
