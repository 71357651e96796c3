/*
 * When invoked, runs one of nine actions on a stored target, chosen by id. Id 0 builds a
 * SearchPagingSource from a GetSearchModel. Id 1 clears focus on Y, logs the dismissal and sets
 * the down-expand arrow icon on X. Id 2 returns an iterator over an array. Ids 3 to 7, and any
 * other id, each pass the target to a method on its own class.
 */
package app.search.ui

import com.bratemex.aol.model.search.GetSearchModel
import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import app.paging.SearchPagingSource
import us.zoom.component.businessline.meeting.business.dialog.ZmRequestStopReceivedDialog
import us.zoom.hybrid.SaverExternal
import us.zoom.proguard.b18
import us.zoom.proguard.ng0
import us.zoom.zclips.ui.recording.ZClipsRecordingPage
import us.zoom.zimmsg.teamchat.chatlist.meetingchats.CLMeetingChatFragment

/**
 * Groups several no-argument lambda bodies in one class; 'id' selects which one runs
 * against 'target'.
 */
internal class ActionThunk(
    private val target: Any,
    private val id: Int
) : () -> Any? {

    /**
     * Each branch casts target to the type it expects, so a target of the wrong type for its id
     * throws ClassCastException; any id outside 0 to 7 falls to the final branch.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> SearchPagingSource(target as GetSearchModel)
            1 -> {
                val dorvenoForm = target as DorvenoFormFragment.d_2
                dorvenoForm.Y.clearFocus()
                LiveChatUtil.log("showDepartmentBottomSheet onDismiss")
                dorvenoForm.X.setEndIconDrawable(com.zoho.livechat.android.R.drawable.ic_arrow_down_expand)
                null
            }
            2 -> (target as Array<*>).iterator()
            3 -> ZmRequestStopReceivedDialog.g(target as us.zoom.component.businessline.meeting.business.dialog.ZmRequestStopReceivedDialog)
            4 -> SaverExternal.d(target as us.zoom.hybrid.SaverExternal)
            5 -> b18.c(target as us.zoom.proguard.b18)
            6 -> ng0.b(target as us.zoom.proguard.ng0)
            7 -> ZClipsRecordingPage.J(target as us.zoom.zclips.ui.recording.ZClipsRecordingPage)
            else -> CLMeetingChatFragment.J8(target as us.zoom.zimmsg.teamchat.chatlist.meetingchats.CLMeetingChatFragment)
        }
    }
}
