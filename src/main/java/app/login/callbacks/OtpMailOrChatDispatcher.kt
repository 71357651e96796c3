/*
 * Handles the reply to generating an email OTP for the verify activity, next to two unrelated
 * forwarding cases. On success it records the response, updates the expiry and posts status "1"
 * for email; on failure it shows an email error. Progress is hidden on both paths.
 */
package app.login.callbacks

import androidx.lifecycle.lifecycleScope
import app.viewall.args.SubmitContentPagingAltLambda
import com.bratemex.aol.R
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import com.bratemex.aol.ui.login.OtpVerifyActivity
import kotlinx.coroutines.launch
import us.zoom.proguard.p11
import us.zoom.zimmsg.teamchat.IMTeamChatFragment

// Runs one of several unrelated callbacks, selected by caseIndex.
class OtpMailOrChatDispatcher(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity = target as OtpVerifyActivity
                val response = p1 as GenerateOtpSignupResponse?
                if (response != null && response.code == 1) {
                    activity.onOtpGenerated(response, "mail")
                    val otpExpiry = response.otpExpiry
                    // A missing expiry keeps the activity's current value.
                    activity.otpExpiry = if (otpExpiry != null) otpExpiry.toLong() else activity.otpExpiry
                    activity.viewModel.emailOtpStatus.postValue("1")
                } else {
                    // Message priority: server msg, then error, then the generic string resource;
                    // a null response falls straight to the resource.
                    val message = response?.msg ?: response?.error ?: activity.getString(R.string.something_went_wrong)
                    activity.showMailError(message)
                }
                activity.dismissProgress()
                return Unit
            }
            1 -> return IMTeamChatFragment.P8(target as IMTeamChatFragment, p1 as p11?)
            else -> {
                // Any index other than 0 or 1 treats target as ViewAllFragment and submits paging
                // data in its lifecycle scope.
                val fragment = target as ViewAllFragment
                val pagingData = p1 as androidx.paging.d0_2?
                fragment.lifecycleScope.launch(block = SubmitContentPagingAltLambda(fragment, pagingData, null))
                return Unit
            }
        }
    }
}
