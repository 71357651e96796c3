/*
 * Holds whether a scheduled meeting is a Cmc meeting, its channel id and a mutable canShowReply
 * flag, and is parceled by Parcelize. fromScheduledMeetingItem takes the first two values from the
 * item, passing canShowChatButton as isCmcMeeting, and computes the flag with checkCanShowReply.
 * refreshCanShowReply later recomputes the flag from the stored fields.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.os.Parcelable
import com.belrozo.videobox.view.ScheduledMeetingItem
import kotlinx.parcelize.Parcelize
import us.zoom.proguard.CmcReplyHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils

@Parcelize
data class NormalReminderExtraModel(
    val isCmcMeeting: Boolean,
    val cmcChannelId: String?,
    var canShowReply: Boolean

) : Parcelable {

    companion object {

        private const val TAG = "NormalReminderExtraModel"

        fun fromScheduledMeetingItem(item: ScheduledMeetingItem): NormalReminderExtraModel {
            val canShowChatButton = item.canShowChatButton()
            val cmcChannelId = item.cmcChannelIdUnify
            return NormalReminderExtraModel(
                canShowChatButton,
                cmcChannelId,
                checkCanShowReply(canShowChatButton, cmcChannelId)
            )
        }

        @JvmStatic
        fun checkCanShowReply(isCmcMeeting: Boolean, cmcChannelId: String?): Boolean {
            // Only a non-empty channel id with a non-null permission narrows the result, so true
            // with permission false gives false. In every other case isCmcMeeting is returned
            // unchanged.
            if (cmcChannelId != null && !StringUtils.isEmptyOrNull(cmcChannelId)) {
                val cmcPremission = CmcReplyHelper.getCmcPermission(cmcChannelId)
                Logger.e(TAG, "isCmcMeeting=$isCmcMeeting cmcChannelId=$cmcChannelId cmcPremission=$cmcPremission")
                if (cmcPremission != null) {
                    return isCmcMeeting && cmcPremission
                }
            }
            return isCmcMeeting
        }
    }

    fun refreshCanShowReply() {
        canShowReply = checkCanShowReply(isCmcMeeting, cmcChannelId)
    }
}
