/*
 * Applies the result of an email or phone lookup to the login screen. The result is used only when
 * the returned login, or else the saved lowercase login, equals emailText, so a reply that no
 * longer matches the field changes nothing. The response code then picks the step: 1 shows the
 * password step, 2 and 3 an inactive or deleted error, and any other code the sign-up prompt.
 */
package app.login.callbacks

import android.view.View
import app.dialog2.RegisterDialog
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.LoginActivity

/**
 * Handles the lookup of the typed email: an existing account shows the password step, an
 * inactive or deleted one an error, and an unknown one the sign-up prompt.
 */
class LookupEmailHandler(private val activity: LoginActivity) : (LookUpResponses?) -> Unit {
    override fun invoke(lookUpResponses: LookUpResponses?) {
        // The spinner is hidden first, so it goes away even when the result is ignored below.
        activity.hideProgressDialog()
        var lookupPhoneEmail = LoginActivity.normalizeEmail(lookUpResponses?.lookupPhone)
        // A null response or a blank lookupPhone falls back to the screen's saved lowercase login;
        // if both are blank, the string stays blank and nothing below runs.
        if (lookupPhoneEmail.isBlank()) {
            lookupPhoneEmail = activity.lowercaseLogin ?: ""
        }
        if (lookupPhoneEmail.isNotBlank() && lookupPhoneEmail == activity.emailText) {
            // The user id is kept for every code, unknown accounts included, before the code is
            // checked.
            activity.userId = lookUpResponses?.user_id
            if (lookUpResponses?.code == 1) {
                // Clearing the cached validation drops any inactive or deleted error recorded by
                // an earlier lookup.
                activity.validatedEmail = null
                activity.validatedEmailError = null
                // The phone form hides the password card and labels forgotPassword with the OTP
                // text; the email form shows the password card with the submit label.
                if (activity.isPhoneInput) {
                    activity.isAutofillEnabled = false
                    activity.binding.privacyPolicy.visibility = View.VISIBLE
                    activity.binding.logoLayout.visibility = View.GONE
                    activity.binding.emailEditLayout.visibility = View.GONE
                    activity.binding.confirmPasswordCard.visibility = View.GONE
                    activity.binding.andTheCard.visibility = View.GONE
                    activity.binding.eyeInvisible.visibility = View.VISIBLE
                    activity.binding.privacyPolicy.text = activity.resources.getString(R.string.sign_in)
                    activity.binding.forgotPassword.text = activity.resources.getString(R.string.get_otp)
                } else {
                    activity.isAutofillEnabled = false
                    activity.binding.privacyPolicy.visibility = View.VISIBLE
                    activity.binding.logoLayout.visibility = View.GONE
                    activity.binding.emailEditLayout.visibility = View.GONE
                    activity.binding.confirmPasswordCard.visibility = View.VISIBLE
                    activity.binding.andTheCard.visibility = View.GONE
                    activity.binding.eyeInvisible.visibility = View.VISIBLE
                    activity.binding.privacyPolicy.text = activity.resources.getString(R.string.sign_in)
                    activity.binding.forgotPassword.text = activity.resources.getString(R.string.submit)
                }
            } else if (lookUpResponses?.code == 2) {
                val string = activity.resources.getString(R.string.inactive_user)
                val savedLogin = activity.lowercaseLogin ?: ""
                // The cached email and error are set only when the saved login matches the field,
                // which pairs the error with that exact login.
                if (savedLogin.isNotBlank() && savedLogin == activity.emailText) {
                    activity.validatedEmail = savedLogin
                    activity.validatedEmailError = string
                }
                activity.isAutofillEnabled = false
                // Both error codes hide the password card and set the error on its edit field.
                activity.binding.confirmPasswordEdit.error = string
                activity.binding.privacyPolicy.visibility = View.VISIBLE
                activity.binding.logoLayout.visibility = View.GONE
                activity.binding.emailEditLayout.visibility = View.GONE
                activity.binding.confirmPasswordCard.visibility = View.GONE
                activity.binding.andTheCard.visibility = View.GONE
                activity.binding.eyeInvisible.visibility = View.VISIBLE
                activity.binding.privacyPolicy.text = activity.resources.getString(R.string.sign_in)
                activity.binding.forgotPassword.text = activity.resources.getString(R.string.submit)
            } else if (lookUpResponses?.code == 3) {
                val string = activity.resources.getString(R.string.deleted_user)
                val savedLogin = activity.lowercaseLogin ?: ""
                if (savedLogin.isNotBlank() && savedLogin == activity.emailText) {
                    activity.validatedEmail = savedLogin
                    activity.validatedEmailError = string
                }
                activity.isAutofillEnabled = false
                activity.binding.confirmPasswordEdit.error = string
                activity.binding.privacyPolicy.visibility = View.VISIBLE
                activity.binding.logoLayout.visibility = View.GONE
                activity.binding.emailEditLayout.visibility = View.GONE
                activity.binding.confirmPasswordCard.visibility = View.GONE
                activity.binding.andTheCard.visibility = View.GONE
                // Unlike code 2, a deleted account also hides eyeInvisible.
                activity.binding.eyeInvisible.visibility = View.GONE
                activity.binding.privacyPolicy.text = activity.resources.getString(R.string.sign_in)
                activity.binding.forgotPassword.text = activity.resources.getString(R.string.submit)
            } else {
                // Any code other than 1, 2 or 3, null included, is treated as an unknown account.
                activity.validatedEmail = null
                activity.validatedEmailError = null
                // The static flag stops a second prompt from opening while one is on screen, for
                // example after a repeated lookup.
                if (!RegisterDialog.isShowing) {
                    RegisterDialog()
                        .show(activity, "login", LoginDialogListener(activity))
                }
            }
        }
    }
}
