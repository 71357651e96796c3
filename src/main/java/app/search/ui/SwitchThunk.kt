/*
 * When invoked, runs one of five actions on a stored target, chosen by id. Id 0 builds a
 * SearchResultsPagingSource from the view model's current searchModel. Id 1 logs the show event
 * and sets the up-collapse arrow icon on X. Ids 2 and 3, and any other id, pass the target to a
 * method on its class.
 */
package app.search.ui

import com.bratemex.aol.ui.dashboard.search.SearchViewModel
import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import app.paging.SearchResultsPagingSource
import us.zoom.component.businessline.meeting.business.dialog.ZmRequestStopReceivedDialog
import us.zoom.zimmsg.teamchat.chatlist.meetingchats.CLMeetingChatFragment
import us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment

/**
 * Groups several no-argument lambda bodies in one class; 'id' selects which one runs
 * against 'target'.
 */
internal class SwitchThunk(
    private val target: Any,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            // searchModel must hold a value when id 0 runs; otherwise the non-null assertion
            // throws NullPointerException.
            0 -> SearchResultsPagingSource((target as SearchViewModel).searchModel.value!!)
            1 -> {
                val dorvenoForm = target as DorvenoFormFragment.d_2
                LiveChatUtil.log("showDepartmentBottomSheet onShow")
                dorvenoForm.X.setEndIconDrawable(com.zoho.livechat.android.R.drawable.ic_arrow_up_collapse)
                null
            }
            2 -> ZmRequestStopReceivedDialog.d(target as us.zoom.component.businessline.meeting.business.dialog.ZmRequestStopReceivedDialog)
            3 -> CLMeetingChatFragment.K8(target as us.zoom.zimmsg.teamchat.chatlist.meetingchats.CLMeetingChatFragment)
            else -> PhoneTabPTTFragment.Z(target as us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment)
        }
    }
}
