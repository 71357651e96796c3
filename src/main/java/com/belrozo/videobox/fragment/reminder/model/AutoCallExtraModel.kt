/*
 * Holds the extra details of an auto-call reminder: event id, occurrence time, host identity,
 * audio and video hiding flags, meeting numbers, passcode, join link and optional online push
 * data. Three factories build it from a local scheduled meeting, an offline push JSON object or an
 * online push proto. Of these, only fromServerOnlinePush sets onlinePushExtraData, which the
 * later-action sheet needs for server-online reminders. Parceling is written by hand, so
 * writeToParcel and CREATOR must read and write the fields in exactly the same order.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.view.ScheduledMeetingItem
import kotlinx.parcelize.parcelableCreator
import org.json.JSONObject
import us.zoom.proguard.JidHelper
import us.zoom.proguard.MeetingFeatureUtils

data class AutoCallExtraModel(
    val masterEventId: String, 
    val occurTimeForDelay: Long, 
    // 主持人JID
    val senderJID: String?, 
    val hideAudio: Boolean, 
    val hideoVideo: Boolean, 
    // 主持人名字
    val hostName: String?, 
    // 主持人Email
    val hostEmail: String?, 
    val meetingNumber: Long, 
    val originMeetingNumber: Long,
    val pwd: String?, 
    val joinUrl: String?,
    val onlinePushExtraData: AutoCallServerOnlinePushExtraData?
) : Parcelable {
    
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(masterEventId)
        dest.writeLong(occurTimeForDelay)
        dest.writeString(senderJID)
        // Booleans are written as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        dest.writeInt(if (hideAudio) 1 else 0)
        dest.writeInt(if (hideoVideo) 1 else 0)
        dest.writeString(hostName)
        dest.writeString(hostEmail)
        dest.writeLong(meetingNumber)
        dest.writeLong(originMeetingNumber)
        dest.writeString(pwd)
        dest.writeString(joinUrl)
        // A presence marker (0 or 1) goes before the nested data, so the reader knows whether to
        // parse it.
        if (onlinePushExtraData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            onlinePushExtraData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCallExtraModel> {
            override fun createFromParcel(parcel: Parcel): AutoCallExtraModel {
                // The constructor requires a non-null masterEventId, so a value written by
                // writeToParcel is never null here.
                val masterEventId = parcel.readString()!!
                val occurTimeForDelay = parcel.readLong()
                val senderJID = parcel.readString()
                val hideAudio = parcel.readInt() != 0
                val hideoVideo = parcel.readInt() != 0
                val hostName = parcel.readString()
                val hostEmail = parcel.readString()
                val meetingNumber = parcel.readLong()
                val originMeetingNumber = parcel.readLong()
                val pwd = parcel.readString()
                val joinUrl = parcel.readString()
                val onlinePushExtraData = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested object is read with its own Parcelable creator and must match
                    // what its writeToParcel wrote.
                    parcelableCreator<AutoCallServerOnlinePushExtraData>().createFromParcel(parcel)
                }
                return AutoCallExtraModel(
                    masterEventId, occurTimeForDelay, senderJID, hideAudio, hideoVideo,
                    hostName, hostEmail, meetingNumber, originMeetingNumber, pwd, joinUrl, onlinePushExtraData
                )
            }

            override fun newArray(size: Int): Array<AutoCallExtraModel?> {
                // Creates an empty array that Parcel uses for lists of this type.
                return arrayOfNulls(size)
            }
        }

        fun fromLocalSchedule(item: ScheduledMeetingItem): AutoCallExtraModel {
            // A missing host id or event id becomes an empty string, and the host JID is looked up
            // from the host id with the same fallback.
            val hostId = item.hostId ?: ""
            val eventId = item.meetingMasterEventId ?: ""
            val occurenceTime = item.getmOccurenceTime()
            val hostJid = JidHelper.getHostJid(hostId) ?: ""
            val hostEmail = MeetingFeatureUtils.getHostEmail(hostId, hostJid)
            // A share-only meeting hides both audio and video; e.g. isVoipOff false with
            // isShareOnlyMeeting true gives hideAudio true.
            val hideAudio = item.isVoipOff || item.isShareOnlyMeeting
            val hideoVideo = item.isHostVideoOff || item.isShareOnlyMeeting
            val pwd = item.password
            val meetingNo = item.meetingNo
            val originMeetingNo = item.originalMeetingNo
            val joinUrl = item.joinMeetingUrl
            // Local schedules carry no online push data, so the last argument is null.
            return AutoCallExtraModel(
                eventId,
                occurenceTime, hostJid, hideAudio, hideoVideo, item.hostName, hostEmail,
                meetingNo, originMeetingNo, pwd, joinUrl, null
            )
        }

        /**
         * 构建一个离线AutoCall的Extra数据，从NOS中解出的JSONObject包含以下字段：
         * host_name, event_id, host_email, passcode, original_meeting_number, meeting_number, join_link
         */
        fun fromServerOfflinePush(nosJsonObject: JSONObject): AutoCallExtraModel {
            // With org.json, missing keys give empty strings from optString and 0 from optLong.
            val eventId = nosJsonObject.optString("event_id") ?: ""
            val hostName = nosJsonObject.optString("host_name")
            val hostEmail = nosJsonObject.optString("host_email")
            val pwd = nosJsonObject.optString("passcode")
            val originMeetingNumber = nosJsonObject.optLong("original_meeting_number")
            val meetingID = nosJsonObject.optLong("meeting_number")
            val joinUrl = nosJsonObject.optString("join_link")

            // The offline payload has no occurrence time, sender JID or hiding flags, so these are
            // set to 0, null and false.
            return AutoCallExtraModel(
                eventId, 0, null, false, false, hostName, hostEmail,
                meetingID, originMeetingNumber, pwd, joinUrl, null
            )
        }

        /**
         * Organizer name and email become the host fields, meetingOmn becomes originMeetingNumber,
         * and the encoded calendar password is stored as pwd. The proto id is wrapped as the
         * online push data, and the caller supplies the host JID.
         */
        fun fromServerOnlinePush(data: PTAppProtos.UpcomingMeetingReminderProto, hostJid: String): AutoCallExtraModel {
            val meetingMasterEventId = data.meetingMasterEventId
            val occurrenceTime = data.occurrenceTime
            val hostName = data.organizerName
            val hostEmail = data.organizerEmail
            val meetingNo = data.meetingNo
            val meetingOmn = data.meetingOmn
            val calendarEncodedPwd = data.calendarMeetingEncodedPwd
            val joinUrl = data.eventDirectMeetingJoinUrl
            val onlinePushExtraData = AutoCallServerOnlinePushExtraData(data.id)
            return AutoCallExtraModel(
                meetingMasterEventId, occurrenceTime, hostJid, false, false,
                hostName, hostEmail, meetingNo, meetingOmn, calendarEncodedPwd, joinUrl, onlinePushExtraData
            )
        }
    }

}
