/*
 * Builds auto-call meeting reminders from three sources (an online push proto, an offline push
 * JSON object and a local reminder model) and tags each with its own ReminderUIType. The push
 * factories turn second timestamps into milliseconds and derive duration as end minus start.
 * Shared fields live in BaseReminderModel and auto-call details in AutoCallExtraModel. The object
 * travels through a Parcel in a fixed field order that both writeToParcel and CREATOR follow.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.belrozo.videobox.fragment.reminder.ReminderUIType
import com.belrozo.videobox.ptapp.PTAppProtos
import okhttp3.internal.toLongOrDefault
import org.json.JSONObject
import us.zoom.proguard.TimeFormatter

data class AutoCallReminderModel(
    override var reminderUIType: ReminderUIType,
    override val reallyMeetingNumber: Long,
    override val meetingTopic: String,
    override val reallyStartTime: Long,
    override val duration: Long,

    val autoCallExtraModel: AutoCallExtraModel

) : BaseReminderModel(
    reminderUIType,
    reallyMeetingNumber,
    meetingTopic,
    reallyStartTime,
    duration
), Parcelable {

    companion object {

        fun fromServerOnlinePush(
            data: PTAppProtos.UpcomingMeetingReminderProto,
            hostJid: String
        ): AutoCallReminderModel {
            // Push times arrive in seconds, so multiplying by 1000 gives milliseconds: start 100
            // and end 1900 yield a duration of 1800000.
            val startTime = data.startTime * 1000L
            val endTime = data.endTime * 1000L

            // When isPmi is set, meetingOmn is used as the meeting number instead of meetingNo.
            val meetingNumber = if (data.isPmi) {
                data.meetingOmn
            } else {
                data.meetingNo
            }

            val autoCallExtraModel = AutoCallExtraModel.fromServerOnlinePush(data, hostJid)

            return AutoCallReminderModel(
                ReminderUIType.SERVER_ONLINE_AUTO_CALL,
                meetingNumber,
                data.title,
                startTime,
                (endTime - startTime),
                autoCallExtraModel
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AutoCallReminderModel> =
            object : Parcelable.Creator<AutoCallReminderModel> {
                // Reads fields in exactly the order writeToParcel writes them: type name, number,
                // topic, start, duration, then the extra model from the same parcel. A null string
                // throws at !!, and an unknown type name throws from enumValueOf.
                override fun createFromParcel(source: Parcel): AutoCallReminderModel =
                    AutoCallReminderModel(
                        enumValueOf(source.readString()!!),
                        source.readLong(),
                        source.readString()!!,
                        source.readLong(),
                        source.readLong(),
                        AutoCallExtraModel.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<out AutoCallReminderModel?> =
                    arrayOfNulls(size)
            }

        fun fromServerOfflinePush(nosJsonObject: JSONObject): AutoCallReminderModel {
            // A missing or non-numeric start or end string becomes 0 before scaling, so that time
            // is 0 ms.
            val startTime = nosJsonObject.optString("meeting_start_t").toLongOrDefault(0) * 1000L
            val originalNumber = nosJsonObject.optLong("original_meeting_number")
            val number = nosJsonObject.optLong("meeting_number")
            val subject = nosJsonObject.optString("caption")
            val endTime = nosJsonObject.optString("meeting_end_t").toLongOrDefault(0) * 1000L

            val autoCallExtraModel = AutoCallExtraModel.fromServerOfflinePush(nosJsonObject)

            // optLong returns 0 when the key is absent, so a nonzero original_meeting_number wins
            // and meeting_number is only the fallback.
            val meetingNumber = if (originalNumber != 0L) {
                originalNumber
            } else {
                number
            }

            return AutoCallReminderModel(
                ReminderUIType.SERVER_OFFLINE_AUTO_CALL,
                meetingNumber,
                subject,
                startTime,
                (endTime - startTime),
                autoCallExtraModel
            )
        }

        /**
         * Copies the local model's fields with no unit conversion and relabels the result as
         * LOCAL_AUTO_CALL.
         */
        fun fromUndefinedLocalReminderExtraModel(item: UndefinedLocalReminderModel): AutoCallReminderModel {
            return AutoCallReminderModel(
                ReminderUIType.LOCAL_AUTO_CALL,
                item.reallyMeetingNumber,
                item.meetingTopic,
                item.reallyStartTime,
                item.duration,
                item.autoCallExtraModel
            )
        }

    }

    /**
     * True for every type except SERVER_OFFLINE_AUTO_CALL.
     */
    fun shouldShowReminderLater(): Boolean {
        return reminderUIType != ReminderUIType.SERVER_OFFLINE_AUTO_CALL
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.reminderUIType.name)
        dest.writeLong(this.reallyMeetingNumber)
        dest.writeString(this.meetingTopic)
        dest.writeLong(this.reallyStartTime)
        dest.writeLong(this.duration)
        // The extra model is written after the five base fields into the same parcel, which
        // matches the read order in CREATOR.
        this.autoCallExtraModel.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        // super.toString() already ends with a comma and a space, so the extra fields are appended
        // directly.
        return "AutoCallReminderModel(${super.toString()} autoCallExtraModel=$autoCallExtraModel, startTime=${TimeFormatter.formatTime(reallyStartTime)}"
    }
}
