/*
 * Runs the deletion counterpart of the deactivate flow when actionId is 0. The interaction is
 * logged first. Then a true answer asks the view model to look up the account in "delete" mode
 * when the stored user has a non-empty email, and otherwise opens an email dialog handled by
 * DeleteEmailDialogListener. Codes 1 and 2 and any other value cast their inputs and return what
 * the forwarded call or constructor returns.
 */
package accountedit.functions

import app.alert.email.EmailAlertDialog
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment
import com.bratemex.aol.utils.AppUtils
import r3.j0_2
import us.zoom.proguard.rc3
import us.zoom.proguard.z91
import us.zoom.zclips.ui.widgets.c2
import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubScheduleFragment

class DeleteAccountAction(val argument: Any, val actionId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (actionId) {
            0 -> return (argument as AccountManagementFragment).let { fragment ->
                val confirmed = it as Boolean
                AnalyticsLogger.trackEventSimpleDefaults(fragment.firebaseAnalytics, "delete_interaction")
                if (confirmed) {
                    // A null email fails this comparison with true, so it takes the dialog branch
                    // just like an empty one.
                    if (AppUtils.getUserData(fragment.requireContext()).email?.isNotEmpty() == true) {
                        fragment.viewModel.lookupAccount(
                            fragment.getAccessToken(),
                            "delete"
                        )
                    } else {
                        EmailAlertDialog.show(
                            fragment.requireContext(),
                            DeleteEmailDialogListener(fragment)
                        )
                    }
                }
                Unit
            }
            1 -> return rc3.f.h(argument as List<*>, it as z91)
            2 -> return c2(argument as String, it as j0_2)
            else -> return IMDraftsSubScheduleFragment.T(argument as IMDraftsSubScheduleFragment, it as Boolean)
        }
    }
}
