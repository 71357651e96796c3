package com.belrozo.videobox.signin

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.BiometricHelper
import java.time.Duration

/** Issue 23, the meeting client's biometric check: what a failed or cancelled check leads to. */
@RunWith(RobolectricTestRunner::class)
class BiometricActivityTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    /** A failure with retries left reopens the screen in retry mode; with none left it signs out to the welcome screen. */
    @Test fun failedCheckRetriesThenSignsOut() {
        val retry = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        BiometricHelper.setFailedCount(0)
        retry.onAuthenticationFailed()
        val again = app.nextStartedActivity
        assertEquals(BiometricActivity::class.java.name, again.component?.className)
        assertFalse(again.getBooleanExtra("SHOW_PROMPT", true))
        assertTrue(retry.isFinishing)

        val last = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        BiometricHelper.setFailedCount(3)
        last.onAuthenticationFailed()
        assertNull(app.nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val welcome = app.nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, welcome.action)
        assertEquals("com.bratemex.aol.ui.splash.LauncherActivity", welcome.component?.className)
        assertTrue(last.isFinishing)
    }

    /** A check the user cancels (error 10) opens the prompt again; another error leaves the screen as it is. */
    @Test fun cancelledCheckPromptsAgain() {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        activity.onBiometricAuthenticateError(5, "canceled")
        assertNull(app.nextStartedActivity)
        assertFalse(activity.isFinishing)

        activity.onBiometricAuthenticateError(10, "user canceled")
        val again = app.nextStartedActivity
        assertEquals(BiometricActivity::class.java.name, again.component?.className)
        assertNull(again.extras)
        assertTrue(activity.isFinishing)
    }
}
