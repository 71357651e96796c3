/*
 * Tests the loaders behind the start screens directly rather than through their activities. Each
 * test runs a coroutine action with runBlocking against a backend whose base URL is put in a
 * system property, then idles the main looper so values posted to LiveData land before the
 * assertions. loadMaster stores the splash's master response in PrefManager under "master_data",
 * and the sign-in test calls it first for that stored copy. The language tests either read the
 * language URL from that result or point at a path the backend does not serve.
 */
package com.bratemex.aol

import android.os.Looper
import app.language.LoadLanguageAction
import app.login.coroutines.EmailSignInCoroutine
import app.splash.coroutines.MasterJsonFetch
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.edit.viewmodel.LanguageViewModel
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import com.bratemex.aol.ui.splash.SplashViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the start's jobs rest on, run through the app's own loaders and view models against
 * the backend stand-in: the splash's master config, the language list the language screen shows,
 * and the email sign-in with its error path. (The screens themselves are driven by StartJobsTest
 * and SignInJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    /**
     * Base URL returned when the backend starts; it is reset before each test and compared against
     * the master config's language URL.
     */
    private lateinit var host: String

    @Before fun startBackend() {
        host = backend.BackendStandIn.start("stubs/backend/backend-data.json")
        System.setProperty("aol.api.host", host)
    }

    @After fun stopBackend() = backend.BackendStandIn.stop()

    /** The splash's master request, stored as the launcher stores it; returns the stored result. */
    private fun loadMaster(): com.bratemex.aol.model.master.Result {
        val splash = SplashViewModel()
        runBlocking { with(MasterJsonFetch(splash)) { invoke() } }
        // The actions post their results to the main looper, so idling it is what makes value
        // non-null here.
        shadowOf(Looper.getMainLooper()).idle()
        val master = splash.masterResult.value!!
        // Stored as JSON, the way the launcher stores it, so later loaders in the same test can
        // read the master config.
        PrefManager(AppClass.getInstance()).setPrefData("master_data", Gson().toJson(master))
        return master.result!!
    }

    @Test
    fun splashConfigPointsAtTheServerAndTheLanguageListIsTheServers() {
        val master = loadMaster()
        assertEquals(true, master.appLanguage?.startsWith(host))

        val languages = LanguageViewModel()
        runBlocking { LoadLanguageAction(languages, master.appLanguage!!)() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("English", "Hindi", "Tamil"), languages.languageResponse.value!!.variables!!.map { it.language })
    }

    @Test
    fun languageListFailureShowsTheAppsMessage() {
        val languages = LanguageViewModel()
        // An unknown path makes the load fail, which must end with the app's "something went
        // wrong" text in languageName.
        runBlocking { LoadLanguageAction(languages, "$host/api/v10/no-such-list")() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppClass.getInstance().getString(R.string.something_went_wrong), languages.languageName.value)
    }

    @Test
    fun emailSignInChecksThePasswordTheServerHolds() {
        loadMaster()
        val login = LoginViewModel()
        runBlocking { EmailSignInCoroutine(login, "asha@example.com", "wrong-password", "device-1")() }
        shadowOf(Looper.getMainLooper()).idle()
        // A wrong password leaves signInResponse unset and puts the error text in emailMessage;
        // the second call on the same view model must then yield a response whose id is 101.
        assertNull(login.signInResponse.value)
        assertEquals(AppClass.getInstance().getString(R.string.oops_that_s_not_your_email_or_password), login.emailMessage.value)

        runBlocking { EmailSignInCoroutine(login, "asha@example.com", "Lotus#2024", "device-1")() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(101, login.signInResponse.value!!.id)
    }
}
