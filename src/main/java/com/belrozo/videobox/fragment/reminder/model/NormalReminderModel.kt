/*
 * Describes a local meeting reminder shown with the LOCAL_REMINDER UI type. It passes meeting
 * number, topic, start time and duration to the base model and adds a NormalReminderExtraModel. It
 * is Parcelable through @Parcelize and is built from an UndefinedLocalReminderModel. Whether a
 * reply is shown depends on the extra model's flag together with CmcReplyHelper.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.os.Parcelable
import com.belrozo.videobox.fragment.reminder.ReminderUIType
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import us.zoom.proguard.CmcReplyHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter

@Parcelize
data class NormalReminderModel(

    override val reallyMeetingNumber: Long,
    override val meetingTopic: String,
    override val reallyStartTime: Long,
    override val duration: Long,

    val extraModel: NormalReminderExtraModel

) : BaseReminderModel(
    reminderUIType = ReminderUIType.LOCAL_REMINDER,
    reallyMeetingNumber = reallyMeetingNumber,
    meetingTopic = meetingTopic,
    reallyStartTime = reallyStartTime,
    duration = duration
), Parcelable {

    // 是否展示回复按钮
    fun canShowReply(): Boolean {
        // The stored flag and CmcReplyHelper.isReplyEnabled() must both be true, and the helper is
        // asked only when the flag is set.
        if (extraModel.canShowReply) {
            return CmcReplyHelper.isReplyEnabled()
        }
        return false
    }

    override fun toString(): String {
        return "NormalReminderModel(${super.toString()} extraModel=$extraModel, startTime=${TimeFormatter.formatTime(reallyStartTime)}"
    }

    companion object {
        @JvmStatic
        fun checkCanShowReply(isCmcMeeting: Boolean, cmcChannelId: String?): Boolean {
            // With a null or empty channel id there is no permission lookup, so the meeting flag
            // alone decides.
            if (cmcChannelId == null || StringUtils.isEmptyOrNull(cmcChannelId)) {
                return isCmcMeeting
            }
            val cmcPermission = CmcReplyHelper.getCmcPermission(cmcChannelId)
            Logger.e(
                TAG, "isCmcMeeting=$isCmcMeeting cmcChannelId=$cmcChannelId cmcPremission=$cmcPermission"
            )
            // A null permission falls back to isCmcMeeting; otherwise both must hold, so
            // isCmcMeeting=true with permission false gives false, and the permission can only
            // narrow the result.
            return cmcPermission?.let { (isCmcMeeting && it) } ?: isCmcMeeting
        }

        /**
         * Copies the four base fields and the normal extra model, drops the auto-call extra model,
         * and changes the UI type from UNKNOWN to LOCAL_REMINDER.
         */
        fun fromUndefinedLocalReminderExtraModel(item: UndefinedLocalReminderModel): NormalReminderModel {
            return NormalReminderModel(
                reallyMeetingNumber = item.reallyMeetingNumber,
                meetingTopic = item.meetingTopic,
                reallyStartTime = item.reallyStartTime,
                duration = item.duration,
                extraModel = item.normalReminderExtraModel
            )
        }

        private const val TAG = "ReminderModel"
    }
}
