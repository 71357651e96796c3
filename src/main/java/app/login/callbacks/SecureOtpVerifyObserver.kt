/*
 * Handles the secure phone OTP verification reply on the verify activity. It marks the OTP
 * verified, takes tokens from the response or falls back to ones saved on the activity, and logs
 * the outcome. During sign-up with an email token present and email not yet verified, it switches
 * the screen to the email section; otherwise it completes verification with the token, or shows a
 * phone error when no token exists.
 */
package app.login.callbacks

import android.util.Log
import com.bratemex.aol.R
import com.bratemex.aol.model.login.verify.SecureVerifyOtpResponse
import com.bratemex.aol.ui.login.OtpVerifyActivity
import logging.AppLog

class SecureOtpVerifyObserver(
    private val activity: OtpVerifyActivity
) : (SecureVerifyOtpResponse?) -> Unit {

    override fun invoke(response: SecureVerifyOtpResponse?) {
        activity.dismissProgress()
        activity.otpVerified = true
        // Each token falls back to the activity's saved copy when any link of the response chain
        // is null, so a null response can still complete if tokens were saved.
        val token = response?.result?.accessToken?.token ?: activity.savedAccessToken
        val refreshToken = response?.result?.refreshToken?.token ?: activity.savedRefreshToken
        val currentToken = token
        AppLog.tag("SignupFlow")
        AppLog.debug(
            "flowId=%s secure phone OTP observer from=%s code=%s deviceLimit=%s hasAccessToken=%s accessTokenLength=%s responseDevices=%s enteredPhone=%s",
            activity.flowId,
            activity.from,
            response?.code,
            response?.code == 16 || activity.deviceLimitReached,
            !currentToken.isNullOrBlank(),
            currentToken?.length ?: 0,
            response?.result?.devices?.size ?: 0,
            OtpVerifyActivity.formatPhoneForLog(activity.enteredPhone)
        )
        // A blank email token from the response is ignored, keeping any token the activity already
        // has.
        response?.emailVerificationToken?.takeIf { it.isNotBlank() }?.let {
            activity.emailToken = it
        }
        // Sign-up with a pending email token returns early here: the email token becomes the
        // current OTP token and the email section is shown, without completing verification.
        if (activity.from == "sign_up" && !activity.emailToken.isNullOrEmpty() && !activity.emailVerified) {
            Log.e(
                "SignupFlow",
                "mobile verified switching to email flowId=${activity.flowId} firstType=${activity.firstType} hasEmailToken=${!activity.emailToken.isNullOrBlank()}"
            )
            AppLog.tag("SignupFlow")
            AppLog.debug(
                "flowId=%s mobile OTP verified; switching to email OTP firstType=%s",
                activity.flowId,
                activity.firstType
            )
            activity.currentOtpToken = activity.emailToken
            activity.sectionState.value = OtpVerifyActivity.Section.Email
            return
        }
        AppLog.tag("SignupFlow")
        AppLog.debug(
            "flowId=%s mobile OTP verified; completing signup firstType=%s hasAccessToken=%s",
            activity.flowId,
            activity.firstType,
            !currentToken.isNullOrEmpty()
        )
        Log.e(
            "SignupFlow",
            "mobile verified complete flowId=${activity.flowId} firstType=${activity.firstType} hasAccessToken=${!currentToken.isNullOrEmpty()} code=${response?.code} msg=${response?.msg} error=${response?.error}"
        )
        if (!currentToken.isNullOrEmpty()) {
            // Code 16 marks the device limit as reached before completing, whatever the entry
            // point.
            if (response?.code == 16) {
                activity.deviceLimitReached = true
                activity.completeVerification(currentToken, refreshToken, response?.result?.devices)
                return
            }
            if (activity.from == "phone") {
                activity.deviceLimitReached = activity.deviceLimitReached || response?.code == 16
                activity.completeVerification(currentToken, refreshToken, response?.result?.devices)
            } else {
                activity.completeVerification(currentToken, refreshToken, response?.result?.devices)
            }
        } else {
            // Without any token, the error text follows the usual order: msg, then error, then the
            // generic resource.
            val message = response?.msg ?: response?.error ?: activity.getString(R.string.something_went_wrong)
            activity.showErrorPhone(message)
        }
    }
}
