/*
 * Routes one callback result by actionId: the constructor fixes a target and an action code, and
 * invoke casts both target and result to the types that code expects. Codes 0 and 1 return Unit,
 * while 2, 3 and any other value return whatever the forwarded call returns. A target or result of
 * the wrong type throws ClassCastException at the cast.
 */
package accountedit.functions

import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment
import com.bratemex.aol.utils.showCustomToast
import org.readium.r2.navigator.media3.tts.android.c_2
import org.readium.r2.navigator.media3.tts.android.d_2
import us.zoom.proguard.k23
import us.zoom.proguard.nr7
import us.zoom.proguard.rc3
import us.zoom.proguard.z91
import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubScheduleFragment

class AccountResultCallback(val target: Any, val actionId: Int) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when(actionId){
            // A null result shows the generic error text; a non-String result throws at the cast.
            0 -> return (target as AccountManagementFragment).let { fragment ->
                fragment.setLoading(false)
                fragment.requireActivity().showCustomToast(
                    result as String? ?: fragment.getString(R.string.something_went_wrong),
                    1
                )
                Unit
            }
            1 -> return (target as d_2).let{ target ->
                target.b =
                    target.b(c_2.b(target.b.a, null, null, result as Double?, null, 11))
                Unit
            }
            2 -> return nr7.A(target as nr7, result as k23)
            3 -> return rc3.f.e(target as List<*>, result as z91)
            else -> return IMDraftsSubScheduleFragment.e0(target as IMDraftsSubScheduleFragment, result as Boolean)
        }
    }
    }
