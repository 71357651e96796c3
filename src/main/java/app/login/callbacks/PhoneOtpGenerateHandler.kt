/*
 * Handles the reply to generating a phone OTP for the verify activity, mirroring the email handler
 * but with the "phone" channel, phoneOtpStatus and showPhoneError; any other case number forwards
 * a Rect and the argument elsewhere.
 */
package app.login.callbacks

import android.graphics.Rect
import com.bratemex.aol.R
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.OtpVerifyActivity
import us.zoom.feature.annotate.annohandle.AnnoContainerHandle
import us.zoom.proguard.p9_2

// Runs one of several unrelated callbacks, selected by caseIndex.
class PhoneOtpGenerateHandler(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity = target as OtpVerifyActivity
                val response = p1 as GenerateOtpSignupResponse?
                if (response != null && response.code == 1) {
                    activity.onOtpGenerated(response, "phone")
                    val otpExpiry = response.otpExpiry
                    activity.otpExpiry = if (otpExpiry != null) otpExpiry.toLong() else activity.otpExpiry
                    activity.viewModel.phoneOtpStatus.postValue("1")
                } else {
                    val message = response?.msg ?: response?.error ?: activity.getString(R.string.something_went_wrong)
                    activity.showPhoneError(message)
                }
                // Progress is hidden after either outcome.
                activity.dismissProgress()
                return Unit
            }
            else -> return AnnoContainerHandle.c(target as Rect, p1 as p9_2?)
        }
    }
}
