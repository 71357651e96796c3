/*
 * After a forgot-password OTP is generated, the callback dismisses the progress indicator and
 * stops if the OTP verification screen is already the top activity. Otherwise it logs a summary of
 * the response and starts that screen. The email, tokens and expiry go into a nested bundle. The
 * userIdRef and emailRef holders are read when the callback runs, so whatever was last written to
 * them is what the bundle carries.
 */
package app.login.callbacks

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.ui.login.OtpVerifyActivity
import kotlin.jvm.internal.Ref

/**
 * Handles the OTP generated for the forgot-password flow and opens [OtpVerifyActivity],
 * unless that screen is already on top of the task.
 */
class ForgotPasswordOtpCallback(
    val activity: ForgotPasswordActivity,
    val userIdRef: Ref.ObjectRef<String?>,
    val emailRef: Ref.ObjectRef<String?>,
) : (GenerateOtpSignupResponse?) -> Unit {

    override fun invoke(response: GenerateOtpSignupResponse?) {
        activity.dismissProgress()
        val inFlightActivity = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for at most one task, the most recent, so only the current top activity is
        // compared.
        val topTask = inFlightActivity.getRunningTasks(1)
        if (!topTask.isEmpty()) {
            val component = topTask[0].topActivity
            // Returning here avoids stacking a second verification screen, but the progress
            // dismissal above has already happened.
            if (component?.className == OtpVerifyActivity::class.java.name) return
        }

        val emailToken = response?.emailVerificationToken
        val code = response?.code
        val msg = response?.msg
        val error = response?.error
        // Only the presence of the token and fallback id is logged, not their values.
        val hasEmailToken = !emailToken.isNullOrBlank()
        val hasFallbackUserId = !userIdRef.element.isNullOrBlank()
        val otpExpiry = response?.otpExpiry
        Log.d(
            "ResetPasswordFlow",
            "forgot otp generated code=$code msg=$msg error=$error hasEmailToken=$hasEmailToken hasFallbackUserId=$hasFallbackUserId otpExpiry=$otpExpiry"
        )

        // user_id prefers the email token and falls back to userIdRef when the token is null or
        // blank.
        val bundle = Bundle().apply {
            putString("from", "mail")
            putString(
                "user_id",
                emailToken?.takeIf { it.isNotBlank() } ?: userIdRef.element
            )
            putString("email", emailRef.element)
            // The raw token is stored, so a blank token is kept here even though user_id ignored
            // it; for example, token "" with userIdRef "42" gives user_id "42" and this key "".
            putString("email_verification_token", emailToken)
            // Null when the response or its expiry is null, otherwise the expiry's string form.
            putString("otp_expiry", response?.otpExpiry?.toString())
        }

        val intent = Intent(activity, OtpVerifyActivity::class.java).apply {
            // All values travel inside this one extra, so the receiver must unpack this key to
            // reach them.
            putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        }
        activity.startActivity(intent)
    }
}
