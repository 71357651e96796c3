/*
 * Dispatches three unrelated callbacks through one function value: case 0 reacts to an OTP status
 * string on the verify activity, case 1 forwards to a team chat fragment, and the default submits
 * paging data to ViewAllFragment from a coroutine in its lifecycle scope.
 */
package app.login.callbacks

import androidx.lifecycle.lifecycleScope
import app.viewall.args.SubmitDataItemPagingLambda
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import com.bratemex.aol.ui.login.OtpVerifyActivity
import kotlinx.coroutines.launch
import us.zoom.zimmsg.teamchat.IMTeamChatFragment

// Runs one of several unrelated callbacks, selected by caseIndex.
class OtpInputObserver(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val per = p1 as String?
                val context = target as OtpVerifyActivity
                // Null, blank and "1" leave the activity untouched; any other value, such as "0",
                // clears otpVerified and hides progress.
                if (per != null && !per.isBlank() && per != "1") {
                    context.otpVerified = false
                    context.dismissProgress()
                }
                return Unit
            }
            1 -> return IMTeamChatFragment.V(target as IMTeamChatFragment, p1 as Boolean?)
            else -> {
                val fragment = target as ViewAllFragment
                val pagingData = p1 as androidx.paging.d0_2?
                fragment.lifecycleScope.launch(block = SubmitDataItemPagingLambda(fragment, pagingData, null))
                return Unit
            }
        }
    }
}
