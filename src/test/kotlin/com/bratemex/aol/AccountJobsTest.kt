package com.bratemex.aol

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoginBinding
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.ui.login.ResetPasswordActivity
import com.bratemex.aol.ui.login.external_browser.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The account jobs of the sign-in issue, each run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** Types the login, continues, types the password once the card shows, and continues. */
    private fun signIn(login: Activity, email: String, password: String) {
        // The binding is found on the content view's first child, so this works only while the
        // login layout is the activity's root content. The fields are used by what the flow does
        // with them: confirmPasswordEdit takes the login, forgotPassword is the continue button
        // pressed twice, and mobileNumber takes the password.
        val b: LoginBinding = DataBindingUtil.findBinding(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText(email)
        b.forgotPassword.performClick()
        // The card appears only after the first continue is handled, so the password is typed once
        // the card is on screen.
        AppDriver.waitUntil { b.confirmPasswordCard.isShown }
        b.mobileNumber.setText(password)
        b.forgotPassword.performClick()
    }

    /** Types [text] into the [index]th text field of a Compose screen. */
    private fun type(activity: Activity, index: Int, text: String) {
        // Collects every node that offers SetText across all Compose roots in the window, in tree
        // order. [index] therefore counts text fields from the top of the tree, with 0 as the
        // first.
        val fields = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (SemanticsActions.SetText in n.config) fields += n
            n.children.forEach(::walk)
        }
        fun find(v: View) {
            // Searching from the unmerged root keeps nodes that would otherwise be merged into a
            // parent, so fields inside merged containers are still found.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            // The view walk continues into children even below a Compose host, so every
            // ViewRootForTest in the window is reached.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        // Throws IndexOutOfBoundsException if fewer fields exist. Idling afterwards lets the
        // screen react to the new text before the caller goes on.
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns root alone if it matches, without searching inside it. Otherwise it returns the
     * matches among root's descendants in depth-first order, or an empty list for a view that is
     * not a group.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } }.orEmpty()

    @Test
    fun forgotPasswordMailsACodeAndTheNewPasswordSignsIn() {
        val login = AppDriver.toSignIn()
        // The "Forgot password?" text under the password opens the forgot-password screen.
        val b: LoginBinding = DataBindingUtil.findBinding(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("asha@example.com")
        b.forgotPassword.performClick()
        // eyeInvisible shows only after the first continue with the email is handled, so it is
        // clicked once it is shown.
        AppDriver.waitUntil { b.eyeInvisible.isShown }
        b.eyeInvisible.performClick()
        val forgot = AppDriver.next() as ForgotPasswordActivity
        // The screen starts with the e-mail typed on the sign-in screen.
        assertTrue("asha@example.com" in AppDriver.texts(forgot))
        type(forgot, 0, "nobody@example.com")
        AppDriver.clickText(forgot, "Send OTP")
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("No account is registered with this email", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The second opening below types nothing, so its Send OTP uses the address carried over
        // from the sign-in screen.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        forgot.finish()

        b.eyeInvisible.performClick()
        val again = AppDriver.next() as ForgotPasswordActivity
        AppDriver.clickText(again, "Send OTP")
        val otp = AppDriver.next() as OtpVerifyActivity
        otp.viewModel.mailOtpInput.value = backend.BackendStandIn.otpSentTo("asha@example.com")!!
        AppDriver.clickText(otp, otp.getString(R.string.verify))
        val reset = AppDriver.next() as ResetPasswordActivity
        // Fields 0 and 1 first get different passwords, so Update Password must show the mismatch
        // message and keep the screen open. Retyping field 1 to match lets the screen finish.
        type(reset, 0, "Lotus#2025")
        type(reset, 1, "Lotus#2026")
        AppDriver.clickText(reset, "Update Password")
        assertTrue(reset.getString(R.string.new_password_and_confirm_password_must_be_same) in AppDriver.texts(reset))
        type(reset, 1, "Lotus#2025")
        AppDriver.clickText(reset, "Update Password")
        AppDriver.waitUntil { reset.isFinishing }

        // The original login activity is reused; signing in with the new password must start the
        // dashboard.
        signIn(login, "asha@example.com", "Lotus#2025")
        assertEquals(DashboardActivity::class.java.name, AppDriver.nextIntent().component!!.className)
    }

    @Test
    fun termsAndPrivacyLinksOpenTheirPagesInTheAppsWebScreen() {
        val login = AppDriver.toSignIn()
        // Each link's page is recognised by its heading in the HTML that any WebView in the web
        // screen's view tree received through loadDataWithBaseURL.
        for ((link, heading) in listOf(R.id.termsOfUse to "Terms of Use", R.id.privacyPolicy to "Privacy Policy")) {
            login.findViewById<View>(link).performClick()
            val web = AppDriver.next()
            assertTrue(web is WebViewActivity)
            AppDriver.waitUntil {
                views(web.window.decorView, WebView::class.java).any {
                    shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("<h1>$heading</h1>") == true
                }
            }
        }
    }

    /** The app as on phone [id]: that device id and no app data yet. */
    private fun onPhone(id: String) {
        // A new ANDROID_ID plus cleared preferences make the app present itself as a new device
        // that holds no saved sign-in.
        Settings.Secure.putString(AppDriver.app.contentResolver, Settings.Secure.ANDROID_ID, id)
        AppDriver.app.getSharedPreferences(PrefManager.PREF_NAME, 0).edit().clear().commit()
        // Pops every queued started-activity intent, so intents left from the previous phone's
        // flow are not picked up later.
        while (shadowOf(AppDriver.app).nextStartedActivity != null) Unit
    }

    /** In the device-limit dialog, signs out the device whose row shows [device]. */
    private fun signOutInDialog(device: String) {
        // The dialog must list exactly two devices: the account's tablet and the phone that signed
        // in first. The single call below fails unless exactly one of those rows has a TextView
        // with [device]'s text.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.deviceListRV)?.childCount == 2 }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.deviceListRV)
        (0 until 2).map { rows.getChildAt(it) as ViewGroup }
            .single { row -> views(row, TextView::class.java).any { it.text == device } }
            .findViewById<View>(R.id.logout).performClick()
    }

    /** Types the stand-in's phone user's number and asks for a code. */
    private fun requestPhoneCode(login: Activity) {
        val b: LoginBinding = DataBindingUtil.findBinding(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.confirmPasswordEdit.setText("9876543210")
        b.forgotPassword.performClick()
        // After the first continue with a number, forgotPassword's text becomes the get-OTP
        // string; only then is the second click made to ask for the code.
        AppDriver.waitUntil { b.forgotPassword.text == login.getString(R.string.get_otp) }
        b.forgotPassword.performClick()
    }

    @Test
    fun pastTheDeviceLimitSigningADeviceOutLetsSignInGoOn() {
        // Phone 1 signs in and takes the account's second and last place (its tablet has the first).
        onPhone("asha-phone-1")
        AppDriver.signedInDashboard()
        // Phone 2 uses the same account, so its sign-in hits the limit; signing out the tablet in
        // the dialog lets it reach the dashboard.
        onPhone("asha-phone-2")
        signIn(AppDriver.toSignIn(), "asha@example.com", "Lotus#2024")
        signOutInDialog("Lenovo Tab M10 Android")
        assertEquals(DashboardActivity::class.java.name, AppDriver.nextIntent().component!!.className)
        // The stored login flag shows that the sign-in completed on phone 2.
        assertTrue(PrefManager(AppDriver.app).getLogin("login"))
    }

    @Test
    fun phoneSignInPastTheDeviceLimitOpensItsCodeScreenOnceADeviceIsOut() {
        // Phone 1 only gets as far as the code screen. Phone 2's request then brings up the device
        // dialog, and the code screen opens once the tablet is signed out.
        onPhone("ravi-phone-1")
        requestPhoneCode(AppDriver.toSignIn())
        assertTrue(AppDriver.next() is OtpVerifyActivity)
        onPhone("ravi-phone-2")
        requestPhoneCode(AppDriver.toSignIn())
        signOutInDialog("Galaxy Tab S8 Android")
        val otp = AppDriver.next() as OtpVerifyActivity
        otp.viewModel.phoneOtpInput.value = backend.BackendStandIn.otpSentTo("9876543210")!!
        AppDriver.clickText(otp, otp.getString(R.string.verify))
        assertEquals(DashboardActivity::class.java.name, AppDriver.nextIntent().component!!.className)
    }
}
