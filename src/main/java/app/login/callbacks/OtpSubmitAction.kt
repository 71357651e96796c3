/*
 * Handles the OTP submit press on the verification screen. It picks a request from the screen's
 * origin value and, for sign-up, from the current section. Each path first checks that the
 * relevant OTP input is non-empty. If it is, the path shows progress and passes tokens and the
 * entered code to a view-model call; if it is empty, the path shows an error and sends nothing.
 * The response handler sets the same section state to Mobile after an email OTP succeeds, so a
 * later press after that switch takes the mobile path.
 */
package app.login.callbacks

import android.util.Log
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AppUtils
import timber.log.Timber

class OtpSubmitAction(private val activity: OtpVerifyActivity) : Function0<Unit> {
    override fun invoke() {
        // Read once at the start; the sign-up branch decides between mobile and email from this
        // snapshot.
        val current = activity.sectionState.value
        val prefManager = PrefManager(activity)
        // A null origin ends the call with no request and no error, and an origin not matched
        // below also does nothing, since this when has no else branch.
        when (activity.from ?: return) {
            "social" -> {
                // The social and phone paths are identical: both verify the phone OTP with the
                // phone token, or with the fallback token when the phone token is null.
                if (activity.viewModel.phoneOtpInput.value.isNotEmpty()) {
                    activity.showProgress()
                    // The second argument is null here, while the sign-up path passes the phone
                    // token in that position.
                    activity.viewModel.verifyPhoneOtp(
                        AppUtils.getMasterData(activity).result?.verifyOtpPhone.toString(),
                        null,
                        activity.phoneToken ?: activity.fallbackOtpToken,
                        activity.viewModel.phoneOtpInput.value,
                    )
                } else {
                    activity.showErrorPhone(activity.getString(R.string.please_enter_otp))
                }
            }
            "phone" -> {
                if (activity.viewModel.phoneOtpInput.value.isNotEmpty()) {
                    activity.showProgress()
                    activity.viewModel.verifyPhoneOtp(
                        AppUtils.getMasterData(activity).result?.verifyOtpPhone.toString(),
                        null,
                        activity.phoneToken ?: activity.fallbackOtpToken,
                        activity.viewModel.phoneOtpInput.value,
                    )
                } else {
                    activity.showErrorPhone(activity.getString(R.string.please_enter_otp))
                }
            }
            "mail" -> {
                if (activity.viewModel.mailOtpInput.value.isNotEmpty()) {
                    // Only an explicit true counts; a null or false flag takes the sign-in request
                    // below.
                    if (activity.mobileSkipped == true) {
                        if (activity.viewModel.mailOtpInput.value.isNotEmpty()) {
                            activity.showProgress()
                            // Sends the OTP reference, the entered mail code and the fallback
                            // token, plus an access token read from preferences.
                            activity.viewModel.confirmAccountDeleteOtp(
                                activity.otpReference,
                                activity.viewModel.mailOtpInput.value,
                                activity.fallbackOtpToken,
                                // Prefer the SMS access token; fall back to the login token when it is absent or blank
                                prefManager.getPrefData("sms_access_token")?.takeUnless { it.isBlank() }
                                    ?: prefManager.getPrefData("token")
                            )
                        } else {
                            activity.showErrorEmail(activity.getString(R.string.please_enter_otp))
                        }
                    } else {
                        activity.showProgress()
                        // Sign-in passes the master-data field as is, without toString, along with
                        // the stored login token and the email token, or the fallback token when
                        // the email token is null.
                        activity.viewModel.otpSignIn(
                            AppUtils.getMasterData(activity).result?.userVerifyOtp,
                            prefManager.getPrefData("token"),
                            activity.emailToken ?: activity.fallbackOtpToken,
                            activity.viewModel.mailOtpInput.value,
                        )
                    }
                } else {
                    activity.showErrorEmail(activity.getString(R.string.please_enter_otp))
                }
            }
            "sign_up" -> {
                // The Mobile section is tested first, so when the section is Mobile the email path
                // is not taken even if email was skipped.
                if (current == OtpVerifyActivity.Section.Mobile) {
                    // An empty code is logged to both Timber and Android's log, and the call
                    // returns before progress is shown, so no progress indicator is left on
                    // screen.
                    if (activity.viewModel.phoneOtpInput.value.isEmpty()) {
                        Timber.tag("SignupFlow")
                        Timber.d(
                            "flowId=%s submit blocked section=Mobile reason=empty_otp",
                            *arrayOf(activity.flowId)
                        )
                        Log.e("SignupFlow", "submit blocked flowId=" + activity.flowId + " section=Mobile reason=empty_otp")
                        activity.showErrorPhone(activity.getString(R.string.please_enter_mobile_otp))
                        return
                    }
                    activity.showProgress()
                    Timber.tag("SignupFlow")
                    // The token flags log presence, not values: !(t?.isBlank() ?: true) is true
                    // only for a non-null, non-blank token, so null and "" both log false while
                    // "abc" logs true.
                    Timber.d(
                        "flowId=%s submit mobile OTP firstType=%s hasPhoneToken=%s hasEmailToken=%s",
                        *arrayOf(
                            activity.flowId,
                            activity.firstType,
                            !(activity.phoneToken?.isBlank() ?: true),
                            !(activity.emailToken?.isBlank() ?: true),
                        )
                    )
                    // Logs only the entered code's length, never the code itself.
                    Log.e(
                        "SignupFlow",
                        "submit mobile flowId=" + activity.flowId +
                            " firstType=" + activity.firstType +
                            " hasPhoneToken=" + !(activity.phoneToken?.isBlank() ?: true) +
                            " hasEmailToken=" + !(activity.emailToken?.isBlank() ?: true) +
                            " otpLength=" + activity.viewModel.phoneOtpInput.value.length,
                    )
                    // The phone token is passed twice: once as is, possibly null, and once with
                    // the fallback token substituted when it is null.
                    activity.viewModel.verifyPhoneOtp(
                        AppUtils.getMasterData(activity).result?.verifyOtpPhone.toString(),
                        activity.phoneToken,
                        activity.phoneToken ?: activity.fallbackOtpToken,
                        activity.viewModel.phoneOtpInput.value,
                    )
                } else if (activity.emailSkipped == true || current == OtpVerifyActivity.Section.Email) {
                    // Reached when email was skipped or the section is Email; if neither holds and
                    // the section is not Mobile, the press does nothing.
                    if (activity.viewModel.mailOtpInput.value.isEmpty()) {
                        Timber.tag("SignupFlow")
                        Timber.d(
                            "flowId=%s submit blocked section=Email reason=empty_otp",
                            *arrayOf(activity.flowId)
                        )
                        Log.e("SignupFlow", "submit blocked flowId=" + activity.flowId + " section=Email reason=empty_otp")
                        activity.showErrorEmail(activity.getString(R.string.please_enter_email_otp))
                        return
                    }
                    activity.showProgress()
                    Timber.tag("SignupFlow")
                    Timber.d(
                        "flowId=%s submit email OTP firstType=%s hasEmailToken=%s hasPhoneToken=%s",
                        *arrayOf(
                            activity.flowId,
                            activity.firstType,
                            !(activity.emailToken?.isBlank() ?: true),
                            !(activity.phoneToken?.isBlank() ?: true),
                        )
                    )
                    Log.e(
                        "SignupFlow",
                        "submit email flowId=" + activity.flowId +
                            " firstType=" + activity.firstType +
                            " hasEmailToken=" + !(activity.emailToken?.isBlank() ?: true) +
                            " hasPhoneToken=" + !(activity.phoneToken?.isBlank() ?: true) +
                            " otpLength=" + activity.viewModel.mailOtpInput.value.length,
                    )
                    // The email token, or the fallback token when the email token is null, goes
                    // first, and the fallback token goes again in the third position.
                    activity.viewModel.verifyEmailOtp(
                        AppUtils.getMasterData(activity).result?.verifyOtpEmail,
                        activity.emailToken ?: activity.fallbackOtpToken,
                        activity.fallbackOtpToken,
                        activity.viewModel.mailOtpInput.value,
                    )
                }
            }
        }
    }
}
