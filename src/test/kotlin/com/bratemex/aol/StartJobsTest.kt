/*
 * Drives the app's start from the launcher through the language screen, sign-in and dashboard
 * under Robolectric, with a local backend started before each test and stopped after it.
 * pickLanguage launches the app, waits for the server's language list, picks Hindi and returns
 * whatever activity AppDriver reports next. signIn then fills the login screen's data-bound fields
 * in two passes, waiting for the second card to show before typing the password. Tests assert on
 * the activity or intent that AppDriver reports next, and on the values PrefManager stores.
 */
package com.bratemex.aol

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity
import com.bratemex.aol.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The three jobs of the program's start, each run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * Takes the data binding of the content view's first child; the !! fails the test if that
     * screen was not inflated through data binding.
     */
    private fun loginBinding(activity: Activity): LoginBinding =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Language screen → "Hindi" → Done: returns the sign-in screen it opens. */
    private fun pickLanguage(): Activity {
        AppDriver.launch()
        val languages = AppDriver.next()
        AppDriver.waitUntil { "Hindi" in AppDriver.texts(languages) }
        AppDriver.clickText(languages, "Hindi")
        AppDriver.clickText(languages, "Done")
        return AppDriver.next()
    }

    /** Types the login, continues, types the password once the card shows, and continues. */
    private fun signIn(login: Activity, email: String, password: String) {
        val b = loginBinding(login)
        b.confirmPasswordEdit.setText(email)
        b.forgotPassword.performClick()
        // The same click handler is pressed twice: the first press must reveal the password card,
        // so typing and the second press wait until it is shown.
        AppDriver.waitUntil { b.confirmPasswordCard.isShown }
        b.mobileNumber.setText(password)
        b.forgotPassword.performClick()
    }

    @Test
    fun newUserSeesTheServersLanguagesOnTheLanguageScreen() {
        AppDriver.launch()
        val next = AppDriver.next()
        assertTrue(next is AppLanguageActivity)
        AppDriver.waitUntil { AppDriver.texts(next).containsAll(listOf("English", "Hindi", "Tamil")) }
    }

    @Test
    fun pickedLanguageIsStoredAndSignInOpensTheHomeTab() {
        val login = pickLanguage()
        assertTrue(login is LoginActivity)
        assertEquals("Hindi", PrefManager(login).getPrefData("appLanguage"))

        // With the login field still empty, the click must only set that field's error to the
        // "please enter mobile or email" string.
        loginBinding(login).forgotPassword.performClick()
        assertEquals(login.getString(R.string.please_enter_mobile_or_email_address), loginBinding(login).confirmPasswordEdit.error)

        signIn(login, "asha@example.com", "wrong-password")
        val oops = login.getString(R.string.oops_that_s_not_your_email_or_password)
        AppDriver.waitUntil { oops in AppDriver.texts(login) }

        // The screen stays open after the wrong password, so only the password field is retyped
        // and submitted again.
        loginBinding(login).mobileNumber.setText("Lotus#2024")
        loginBinding(login).forgotPassword.performClick()
        assertEquals(DashboardActivity::class.java.name, AppDriver.nextIntent().component!!.className)
        assertTrue(PrefManager(login).getLogin("login"))
    }

    @Test
    fun returningUserLandsOnTheDashboard() {
        signIn(pickLanguage(), "asha@example.com", "Lotus#2024")
        assertEquals(DashboardActivity::class.java.name, AppDriver.nextIntent().component!!.className)

        // A second launch after a stored sign-in must skip the language and login screens and open
        // the dashboard directly.
        AppDriver.launch()
        val dashboard = AppDriver.next()
        assertTrue(dashboard is DashboardActivity)
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }
    }
}
