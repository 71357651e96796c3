/*
 * Handles the register dialog's three choices on the login screen by turning autofill on or off
 * and changing the activity's form. Close clears the confirm-password and mobile fields. Sign-in
 * dismisses the dialog and switches the form to its sign-up layout, using the title from the main
 * JSON. Sign-up dismisses the dialog and opens the dashboard.
 */
package app.login.callbacks

import android.app.AlertDialog
import android.view.View
import app.dialog2.RegisterDialog
import com.bratemex.aol.R
import com.bratemex.aol.data.local.AppLevelChecks
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils

class LoginDialogListener(private val activity: LoginActivity) : RegisterDialog.RegisterDialogCallback {
    override fun onCloseRequested(dialog: AlertDialog) {
        with(activity) {
            isAutofillEnabled = false
            binding.apply {
                confirmPasswordEdit.text?.clear()
                mobileNumber.text?.clear()
            }
        }
    }

    override fun onSignInRequested(dialog: AlertDialog) {
        dialog.dismiss()
        with(activity) {
            isAutofillEnabled = true
            binding.apply {
                privacyPolicy.visibility = View.VISIBLE
                confirmPasswordCard.visibility = View.VISIBLE
                andTheCard.visibility = View.VISIBLE
                mobileSection.visibility = View.GONE
                eyeInvisible.visibility = View.VISIBLE

                // Uses the first form's signup title. A null or empty form list, a null signup or
                // an empty title all fall back to the sign_up string.
                val thisform = AppUtils.getMainJson(this@with).form
                val signuptitle = thisform?.firstOrNull()?.signup?.title
                if (signuptitle.isNullOrEmpty()) {
                    privacyPolicy.text = resources.getString(R.string.sign_up)
                } else
                    privacyPolicy.text = signuptitle

                forgotPassword.text = resources.getString(R.string.verify)
                // Phone input hides the logo and shows the email layout; otherwise the reverse
                // happens and the country code is shown.
                if (isPhoneInput) {
                    logoLayout.visibility = View.GONE
                    emailEditLayout.visibility = View.VISIBLE

                    passwordEdit.text = null
                    mobileNumber.text = null
                    confirmEyeInvisible.text = null
                } else {
                    logoLayout.visibility = View.VISIBLE
                    emailEditLayout.visibility = View.GONE

                    googleLoginButton.text = null
                    mobileNumber.text = null
                    confirmEyeInvisible.text = null
                    passwordError.visibility = View.VISIBLE

                    val fatchefromjson = countryCodeOverride
                    // A leading plus is added only when missing: an override of "91" shows as
                    // "+91", and "+91" stays as it is.
                    if (fatchefromjson?.startsWith("+") == true) {
                        facebookLoginButton.text = countryCodeOverride
                    } else {
                        facebookLoginButton.text = "+$countryCodeOverride"
                    }
                }
                // This runs after both branches, so for foreign users the logo and email layouts
                // end up hidden whatever the input mode.
                if (AppLevelChecks.isForeign) {
                    logoLayout.visibility = View.GONE
                    emailEditLayout.visibility = View.GONE
                }
            }
        }
    }


    override fun onSignUpRequested(dialog: AlertDialog) {
        activity.isAutofillEnabled = false
        dialog.dismiss()
        activity.navigateToDashboard(DashboardActivity::class.java)
    }
}
