package com.bratemex.aol

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.ProfileActivity
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import com.pritanor.android.preference.SMTPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The profile jobs and sign-out, run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** Signs in and taps the home tab's profile button: the profile screen it opens. */
    private fun openProfile(): Activity {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.profile)!!.performClick()
        val profile = AppDriver.next()
        // Checking the type before waiting makes sure the next started activity is the profile
        // screen and not some other screen.
        assertTrue(profile is ProfileActivity)
        // Waiting for the user's name means the profile's data has loaded before any test reads
        // the screen.
        AppDriver.waitUntil { "Asha Rao" in AppDriver.texts(profile) }
        return profile
    }

    /** The next activity the app starts, past the system's permission requests. */
    private fun nextScreen(): Intent {
        // Intents with a null component are dropped, so the first explicit activity start is
        // returned.
        while (true) AppDriver.nextIntent().takeIf { it.component != null }?.let { return it }
    }

    /** The first Compose node under [root] that [match] accepts. */
    private fun node(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Search is depth-first and checks a node before its children, so the outermost matching
        // node wins.
        fun search(n: SemanticsNode): SemanticsNode? = if (match(n)) n else n.children.firstNotNullOfOrNull(::search)
        // A Compose root is searched through its unmerged tree, so child nodes keep their own text
        // and actions. If that search finds nothing, the ?: falls through and the root's child
        // views are walked as well.
        fun find(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { search(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A missing element fails the test with a plain assertion message.
        return find(root) ?: throw AssertionError("no such element")
    }

    private fun click(root: View, match: (SemanticsNode) -> Boolean) {
        // Only a node that both matches and carries an OnClick action is used. The action is
        // invoked directly, with no touch event.
        node(root) { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.waitUntil { true }
    }

    /**
     * Each Text value must equal the whole string, so "Sign out" does not match a longer label
     * that contains it.
     */
    private fun shows(text: String): (SemanticsNode) -> Boolean =
        { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /**
     * The most recent dialog's root view; this throws if no dialog has been shown.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun profileShowsTheUserOpensTheLanguagesAndSavesTheEditedName() {
        val profile = openProfile()
        assertTrue("asha@example.com" in AppDriver.texts(profile))
        AppDriver.clickText(profile, "App Language")
        assertEquals(AppLanguageActivity::class.java.name, nextScreen().component!!.className)

        // The edit icon has no text, so it is found by its content description.
        click(profile.window.decorView) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Edit Icon") == true }
        AppDriver.waitUntil { "Save" in AppDriver.texts(profile) }
        AppDriver.clickText(profile, "Content Language")
        assertEquals(ContentLanguageActivity::class.java.name, nextScreen().component!!.className)
        // The form starts with the user's name and gender.
        assertTrue("Female" in AppDriver.texts(profile))
        // The name field is found by its current text, and SetText replaces that text the way
        // typing would.
        node(profile.window.decorView) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Asha Rao" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Asha R. Menon"))
        AppDriver.waitUntil { "Asha R. Menon" in AppDriver.texts(profile) }
        AppDriver.clickText(profile, "Save")

        AppDriver.waitUntil { "Asha R. Menon" in AppDriver.texts(profile) && "Save" !in AppDriver.texts(profile) }
        // This checks the stored user data and not only what the screen shows.
        assertEquals("Asha R. Menon", AppUtils.getUserData(profile).fullName)
    }

    @Test
    fun signOutFromTheProfileReturnsToSignInAndTheNextStartShowsSignIn() {
        val profile = openProfile()
        AppDriver.clickText(profile, "Sign out")
        // The first "Sign out" opens the confirmation dialog; this tap on the dialog's button
        // confirms it.
        click(dialog(), shows("Sign out"))
        assertEquals(LoginActivity::class.java.name, nextScreen().component!!.className)
        // After sign-out the stored login flag must read false.
        assertFalse(PrefManager(profile).getLogin("login"))

        // Relaunching must lead to sign-in, so the signed-out state persists.
        AppDriver.launch()
        assertEquals(LoginActivity::class.java.name, nextScreen().component!!.className)
    }

    /** The push SDK's identity job: sign-in hands the user's e-mail to the push SDK's own store; sign-out clears it and what the SDK cached for it. */
    @Test
    fun theSignedInUsersIdentityReachesThePushSdksStoreAndSignOutClearsIt() {
        // The store is taken before sign-in, and the same instance is read again after sign-out.
        val store = SMTPreferenceHelper.getAppPreferenceInstance(AppDriver.app, null)
        val profile = openProfile()
        assertEquals("asha@example.com", store.getString("smt_user_identity"))
        // What the SDK caches for a signed-in user: its encrypted identity and the user's attributes.
        store.setString("smt_partner_encrypted_identity_v2", "sealed")
        store.setString("user_attributes", "sealed")
        AppDriver.clickText(profile, "Sign out")
        click(dialog(), shows("Sign out"))
        // Sign-out clears the identity asynchronously, so the test waits instead of asserting at
        // once.
        AppDriver.waitUntil { store.getString("smt_user_identity").isEmpty() }
        assertEquals(listOf("", ""), listOf(store.getString("smt_partner_encrypted_identity_v2"), store.getString("user_attributes")))
    }
}
