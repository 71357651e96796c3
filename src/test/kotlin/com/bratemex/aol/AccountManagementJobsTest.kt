package com.bratemex.aol

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.ChangePasswordActivity
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.ui.login.OtpVerifyActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Change password and account management, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountManagementJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** [dashboard] -> profile -> the header's edit icon: the profile activity showing the edit screen of [name]. */
    private fun openEditProfile(dashboard: Activity = AppDriver.signedInDashboard(), name: String = "Asha Rao"): Activity {
        dashboard.findViewById<View>(R.id.profile)!!.performClick()
        val profile = AppDriver.next()
        AppDriver.waitUntil { name in AppDriver.texts(profile) }
        // Several nodes may carry the Edit Icon description; the first one that has a click action
        // is the one invoked.
        nodes(profile) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Edit Icon") == true }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The edit screen counts as open once its Change Password text shows.
        AppDriver.waitUntil { "Change Password" in AppDriver.texts(profile) }
        return profile
    }

    /** The Compose nodes of [activity] that [match] accepts, in tree order. */
    private fun nodes(activity: Activity, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Nodes are added before their children, so the output is in pre-order and a parent comes
        // before anything inside it.
        fun search(n: SemanticsNode) { if (match(n)) out += n; n.children.forEach(::search) }
        fun walk(v: View) {
            if (v is ViewRootForTest) search(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * Returns null if no toast has been shown or if its view has no R.id.text TextView.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun changePasswordWithAWrongCurrentPasswordShowsTheErrorAndWithTheRightOneSucceeds() {
        val profile = openEditProfile()
        AppDriver.clickText(profile, "Change Password")
        val screen = AppDriver.next()
        assertTrue(screen is ChangePasswordActivity)
        // Waits for exactly three text fields; submit fills them in order with the old password,
        // then the new one twice.
        AppDriver.waitUntil { nodes(screen) { it.config.getOrNull(SemanticsActions.SetText) != null }.size == 3 }
        fun submit(old: String, new: String) {
            nodes(screen) { it.config.getOrNull(SemanticsActions.SetText) != null }.zip(listOf(old, new, new))
                .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
            AppDriver.waitUntil { true }
            AppDriver.clickText(screen, "Save")
        }

        // Lotus#2023 is not the current password, so the error toast must show and the screen stay
        // open. Lotus#2024, the password the other sign-ins use, then lets the same new password
        // succeed.
        submit("Lotus#2023", "Shanti2025")
        AppDriver.waitUntil { toast() == "Current password is incorrect" }
        assertFalse(screen.isFinishing)

        submit("Lotus#2024", "Shanti2025")
        AppDriver.waitUntil { screen.isFinishing }
        assertEquals("Password changed successfully", toast())
    }

    /**
     * Account Management -> [tab]'s button -> the confirmation dialog's [confirm] -> the code mailed to the account,
     * typed on the code screen -> the sign-in screen, where the account's email is refused with [refusal].
     */
    private fun closeAccount(tab: String, confirm: Int, refusal: Int) {
        pressAccountButton(openEditProfile(), tab)
        // The confirm view's id depends on the tab: R.id.deactivate for deactivating, R.id.delete
        // for deleting.
        ShadowDialog.getLatestDialog().findViewById<View>(confirm).performClick()

        val otp = AppDriver.next() as OtpVerifyActivity
        otp.viewModel.mailOtpInput.value = backend.BackendStandIn.otpSentTo("asha@example.com")!!
        AppDriver.clickText(otp, otp.getString(R.string.verify))
        val login = AppDriver.next()
        assertTrue(login is LoginActivity)

        val b: LoginBinding = DataBindingUtil.findBinding(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("asha@example.com")
        b.forgotPassword.performClick()
        // The refusal is shown as the email field's error, and the password card must stay hidden.
        AppDriver.waitUntil { b.confirmPasswordEdit.error == login.getString(refusal) }
        assertFalse(b.confirmPasswordCard.isShown)
    }

    /** Edit profile -> Account Management -> [tab]'s button, until the dialog it opens shows. */
    private fun pressAccountButton(profile: Activity, tab: String) {
        AppDriver.clickText(profile, "Account Management")
        AppDriver.waitUntil { "Deactivate Account" in AppDriver.texts(profile) }
        AppDriver.clickText(profile, tab)
        // Once the tab is selected, its label appears twice. The last text node with that label in
        // tree order is taken as the button.
        AppDriver.waitUntil { AppDriver.texts(profile).count { it == tab } == 2 }
        var button = nodes(profile) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == tab } == true }.last()
        // The text node itself may not be clickable, so the loop climbs parents until one has
        // OnClick; the !! throws if none does.
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Returns only once a dialog is showing, so callers can read ShadowDialog.getLatestDialog
        // directly.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * Deactivating and deleting differ only in the tab label, the dialog's confirm id and the
     * refusal string.
     */
    @Test
    fun deactivatingAfterTheMailedCodeRefusesTheNextSignIn() = closeAccount("Deactivate Account", R.id.deactivate, R.string.inactive_user)

    @Test
    fun deletingAfterTheMailedCodeRefusesTheNextSignIn() = closeAccount("Delete Account", R.id.delete, R.string.deleted_user)

    /** A phone account, which has no email: Deactivate Account asks for one in a dialog, and the code is mailed to it. */
    @Test
    fun deactivatingAnAccountWithoutAnEmailMailsTheCodeToTheTypedOne() {
        // Signs in the phone account through its code. The dashboard counts as ready once New
        // Videos shows.
        val login = AppDriver.toSignIn()
        val b: LoginBinding = DataBindingUtil.findBinding(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("9876543210")
        b.forgotPassword.performClick()
        AppDriver.waitUntil { b.forgotPassword.text == login.getString(R.string.get_otp) }
        b.forgotPassword.performClick()
        val otp = AppDriver.next() as OtpVerifyActivity
        otp.viewModel.phoneOtpInput.value = backend.BackendStandIn.otpSentTo("9876543210")!!
        AppDriver.clickText(otp, otp.getString(R.string.verify))
        val dashboard = AppDriver.next()
        AppDriver.waitUntil { "New Videos" in AppDriver.texts(dashboard) }

        // The phone account's profile shows Ravi Iyer instead of the default name.
        pressAccountButton(openEditProfile(dashboard, "Ravi Iyer"), "Deactivate Account")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.emailAddress).text = "ravi@example.com"
        dialog.findViewById<View>(R.id.sendOtp).performClick()
        AppDriver.waitUntil { backend.BackendStandIn.otpSentTo("ravi@example.com") != null }
    }
}
