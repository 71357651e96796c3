/*
 * Tests signing in with a phone number, starting from the launcher. signInScreen chooses English
 * on the language screen and returns the sign-in activity that follows. The test enters a number
 * and asks for a code, tries a wrong code, which must show the invalid message, then enters the
 * code the backend recorded. That last step must start the dashboard, store the login flag and
 * save the number as the user's contact.
 */
package com.bratemex.aol

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.ui.login.OtpVerifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in and account jobs, each run from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * The login screen's binding is found from the content view's first child; !! throws if that
     * view is not data-bound.
     */
    private fun loginBinding(activity: Activity): LoginBinding =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Launcher → language "English" → Done: returns the sign-in screen. */
    private fun signInScreen(): Activity {
        AppDriver.launch()
        val languages = AppDriver.next()
        AppDriver.waitUntil { "English" in AppDriver.texts(languages) }
        AppDriver.clickText(languages, "English")
        AppDriver.clickText(languages, "Done")
        return AppDriver.next()
    }

    @Test
    fun phoneNumberSignsInWithTheCodeTheServerSent() {
        val login = signInScreen()
        val b = loginBinding(login)
        // The number goes into confirmPasswordEdit. forgotPassword is clicked once to turn its
        // label into Get OTP, then again to request the code.
        b.confirmPasswordEdit.setText("9876543210")
        b.forgotPassword.performClick()
        AppDriver.waitUntil { b.forgotPassword.text == login.getString(R.string.get_otp) }
        b.forgotPassword.performClick()
        val otp = AppDriver.next() as OtpVerifyActivity

        // The code is read back from what the backend sent to this number.
        val code = backend.BackendStandIn.otpSentTo("9876543210")!!
        // A wrong code is made to differ from the real one for certain: "0000" gives "1111", and
        // any other code gives "0000".
        otp.viewModel.phoneOtpInput.value = if (code == "0000") "1111" else "0000"
        AppDriver.clickText(otp, otp.getString(R.string.verify))
        AppDriver.waitUntil { otp.getString(R.string.invalid_otp) in AppDriver.texts(otp) }

        otp.viewModel.phoneOtpInput.value = code
        AppDriver.clickText(otp, otp.getString(R.string.verify))
        assertEquals(DashboardActivity::class.java.name, AppDriver.nextIntent().component!!.className)
        // After a correct code the login flag is stored, and the saved user's contact number is
        // the one entered.
        assertTrue(PrefManager(otp).getLogin("login"))
        assertEquals("9876543210", AppUtils.getUserData(otp).contactNo)
    }
}
