/*
 * Runs one of three callbacks, chosen by kind. Kind 0 finishes an OTP verification on
 * OtpVerifyActivity. Kind 1 passes its target and input to PresentModeInfoUseCase.g and returns
 * that result. Any other kind reloads the first page of a season's downloads for
 * DownloadSeasonFragment. The target and input are cast to the types each kind expects, so a
 * mismatched pair throws. Kind 0 either completes sign-up or sets the screen's section to Mobile,
 * which the OTP submit action reads to send the next press to phone verification.
 */
package app.login.callbacks

import android.util.Log
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.login.verify.SecureVerifyOtpResponse
import com.bratemex.aol.ui.dashboard.download.DownloadSeasonFragment
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AppUtils
import f50.a_2
import kotlin.jvm.internal.Ref
import us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase.PresentModeInfoUseCase
import us.zoom.proguard.ti3

// One class serves several callbacks; kind selects which one this instance handles.
class ResponseHandler(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = target as OtpVerifyActivity
                val response = input as SecureVerifyOtpResponse?
                activity.dismissProgress()
                // Set before the response is inspected, so it becomes true even when no access
                // token arrives.
                activity.verified = true
                val accessToken = response?.result?.accessToken?.token
                val refreshToken = response?.result?.refreshToken?.token
                // The first non-null value wins: the response's phone token, then its OTP token,
                // then the screen's current phone token, then its fallback token.
                val phoneVerificationToken = response?.phoneVerificationToken
                    ?: response?.otpVerificationToken
                    ?: activity.phoneToken
                    ?: activity.fallbackOtpToken
                // Sign-up finishes if any of these conditions holds. Only a sign-up with email not
                // skipped, a pending token, a phone token and no mobile redirect yet goes on to
                // the mobile step. For example, flowType "sign_up", emailSkipped false,
                // pendingToken "p", a token found and the redirect not done leads to the else
                // branch.
                if (activity.flowType != "sign_up" || activity.emailSkipped == true || activity.pendingToken.isNullOrEmpty() || phoneVerificationToken.isNullOrEmpty() || activity.mobileRedirectDone) {
                    a_2.a.j("SignupFlow")
                    a_2.a.b(
                        "flowId=%s email OTP verified; completing signup firstType=%s hasAccessToken=%s",
                        *arrayOf(activity.flowId, activity.firstType, !accessToken.isNullOrEmpty())
                    )
                    Log.e(
                        "SignupFlow",
                        "email verified complete flowId=" + activity.flowId + " firstType=" + activity.firstType + " hasAccessToken=" + !accessToken.isNullOrEmpty() + " msg=" + response?.msg + " error=" + response?.error
                    )
                    if (!accessToken.isNullOrEmpty()) {
                        activity.completeSignup(accessToken, refreshToken, response?.result?.devices)
                    } else {
                        // The error text falls back from msg to error to a generic string
                        // resource.
                        activity.showErrorEmail(response?.msg ?: response?.error ?: activity.getString(R.string.something_went_wrong))
                    }
                } else {
                    activity.phoneToken = phoneVerificationToken
                    // usedFallbackToken is true when both response tokens are null or blank.
                    Log.e(
                        "SignupFlow",
                        "email verified switching to mobile flowId=" + activity.flowId + " firstType=" + activity.firstType + " code=" + response?.code + " hasPhoneToken=" + !activity.phoneToken.isNullOrBlank() + " usedFallbackToken=" + (response?.phoneVerificationToken.isNullOrBlank() && response?.otpVerificationToken.isNullOrBlank()),
                    )
                    a_2.a.j("SignupFlow")
                    a_2.a.b(
                        "flowId=%s email OTP verified; switching to mobile OTP firstType=%s code=%s hasPhoneToken=%s",
                        *arrayOf(
                            activity.flowId,
                            activity.firstType,
                            response?.code,
                            !activity.phoneToken.isNullOrBlank(),
                        )
                    )
                    // Also copied to the fallback token, so later submits that read either field
                    // see the new token.
                    activity.fallbackOtpToken = activity.phoneToken
                    // The screen moves to the mobile step by changing this state, not by starting
                    // another screen.
                    activity.sectionState.value = OtpVerifyActivity.Section.Mobile
                }
                Unit
            }
            // The target must be a Ref.ObjectRef and the input a ti3; the call's result is
            // returned unchanged.
            1 -> PresentModeInfoUseCase.g(target as Ref.ObjectRef<*>, input as ti3)
            else -> {
                val fragment = target as DownloadSeasonFragment
                val viewModel = fragment.viewModel
                // The SEASON_ID argument must be present; if it is missing, the cast throws and
                // nothing loads.
                val seasonId = fragment.arguments?.getString("SEASON_ID") as String
                val userId = AppUtils.getUserProfile(fragment.requireContext()).id
                // Requests page 1 with the signed-in user's id and the stored login token.
                viewModel.loadSeasonDownloads(
                    seasonId,
                    1,
                    userId,
                    fragment.requireActivity(),
                    PrefManager(fragment.requireContext()).getPrefData("token"),
                )
                // Redraws the adapter right after the request is issued, and is skipped when the
                // adapter is null.
                fragment.seasonAdapter?.notifyDataSetChanged()
                Unit
            }
        }
    }
}
