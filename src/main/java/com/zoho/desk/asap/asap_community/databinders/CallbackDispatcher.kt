package com.zoho.desk.asap.asap_community.databinders

import android.view.View
import app.login.callbacks.LoginDialogListener
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.LoginActivity
import app.dialog2.RegisterDialog
import us.zoom.unite.navigation.h_2
import us.zoom.unite.navigation.k_2
import util.StringUtils2

/**
 * Runs one of three callbacks chosen by mode. Mode 0 expects a UserDashboardParentBinder target
 * and a Boolean. Mode 1 expects a LoginActivity and a LookUpResponses or null. Any other mode
 * expects a String and a k_2. A mismatched target or argument throws ClassCastException.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> UserDashboardParentBinder.d(
            target as UserDashboardParentBinder, p1 as Boolean
        )
        1 -> {
            val activity = target as LoginActivity
            val lookUpResponses = p1 as LookUpResponses?
            activity.hideProgressDialog()
            var lookupPhoneEmail = LoginActivity.normalizeEmail(lookUpResponses?.lookupPhone)
            // A blank normalized lookup phone falls back to the saved lowercase login.
            if (StringUtils2.isBlank(lookupPhoneEmail)) {
                lookupPhoneEmail = activity.lowercaseLogin ?: ""
            }
            // Nothing changes unless the looked-up value still equals the text in the field, so a
            // reply for an edited entry leaves the screen alone.
            if (!StringUtils2.isBlank(lookupPhoneEmail) && lookupPhoneEmail == activity.emailText) {
                activity.userId = lookUpResponses?.user_id
                if (lookUpResponses?.code == 1) {
                    activity.validatedEmail = null
                    activity.validatedEmailError = null
                    // For code 1, phone input keeps the password card hidden and labels the action
                    // get_otp. Email input shows the card and labels it submit.
                    if (activity.isPhoneInput) {
                        activity.setAutofillEnabled(false)
                        activity.binding.privacyPolicy.visibility = View.VISIBLE
                        activity.binding.logoLayout.visibility = View.GONE
                        activity.binding.emailEditLayout.visibility = View.GONE
                        activity.binding.confirmPasswordCard.visibility = View.GONE
                        activity.binding.andTheCard.visibility = View.GONE
                        activity.binding.eyeInvisible.visibility = View.VISIBLE
                        activity.binding.privacyPolicy.text = activity.resources.getString(R.string.sign_in)
                        activity.binding.forgotPassword.text = activity.resources.getString(R.string.get_otp)
                    } else {
                        activity.setAutofillEnabled(false)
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
                    // The error is recorded only against the exact saved login now in the field,
                    // so it applies to that text alone.
                    if (!StringUtils2.isBlank(savedLogin) && savedLogin == activity.emailText) {
                        activity.validatedEmail = savedLogin
                        activity.validatedEmailError = string
                    }
                    activity.setAutofillEnabled(false)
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
                    if (!StringUtils2.isBlank(savedLogin) && savedLogin == activity.emailText) {
                        activity.validatedEmail = savedLogin
                        activity.validatedEmailError = string
                    }
                    activity.setAutofillEnabled(false)
                    activity.binding.confirmPasswordEdit.error = string
                    activity.binding.privacyPolicy.visibility = View.VISIBLE
                    activity.binding.logoLayout.visibility = View.GONE
                    activity.binding.emailEditLayout.visibility = View.GONE
                    activity.binding.confirmPasswordCard.visibility = View.GONE
                    activity.binding.andTheCard.visibility = View.GONE
                    // Unlike code 2, code 3 also hides eyeInvisible.
                    activity.binding.eyeInvisible.visibility = View.GONE
                    activity.binding.privacyPolicy.text = activity.resources.getString(R.string.sign_in)
                    activity.binding.forgotPassword.text = activity.resources.getString(R.string.submit)
                } else {
                    activity.validatedEmail = null
                    activity.validatedEmailError = null
                    if (!RegisterDialog.isShowing) {
                        RegisterDialog()
                            .show(activity, "login", LoginDialogListener(activity))
                    }
                }
            }
            Unit
        }
        else -> h_2.n(target as String, p1 as k_2)
    }
}
