/*
 * Handles a yes/no answer, and two other callback kinds, chosen by actionId. For code 0, a true
 * answer starts deactivation. If the stored user has a non-empty email, the view model looks up
 * the account with the access token in "deactivate" mode. Otherwise an email dialog collects the
 * address and DeactivateEmailDialogListener carries on. The interaction event is logged after the
 * answer is handled, whether it was true or false.
 */
package accountedit.functions

import app.alert.email.EmailAlertDialog
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment
import com.bratemex.aol.utils.AppUtils
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.rc3
import us.zoom.proguard.z91
import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubScheduleFragment

class DeactivateAccountAction(val fragment: Any, val actionId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (actionId) {
            0 -> return (fragment as AccountManagementFragment).let { accountEditFragment ->
                if (it as Boolean) {
                    // A null email counts as missing, because comparing null with true fails.
                    if (AppUtils.getUserData(accountEditFragment.requireContext()).email?.isNotEmpty() == true) {
                        accountEditFragment.viewModel.lookupAccount(
                            accountEditFragment.getAccessToken(),
                            "deactivate"
                        )
                    } else {
                        EmailAlertDialog.show(
                            accountEditFragment.requireContext(),
                            DeactivateEmailDialogListener(accountEditFragment)
                        )
                    }
                }
                AnalyticsLogger.trackEventSimpleDefaults(accountEditFragment.firebaseAnalytics, "deactivate_interaction")
                Unit
            }
            1 -> return rc3.e.q(fragment as IMProtos.ReducedGroupCallBackInfo, it as z91)
            else -> return IMDraftsSubScheduleFragment.G8(fragment as IMDraftsSubScheduleFragment, it as String)
        }
    }
}
