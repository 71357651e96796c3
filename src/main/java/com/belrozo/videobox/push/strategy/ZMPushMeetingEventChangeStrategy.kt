/*
 * Turns a "meetingEventChange" push into a system notification about a meeting being created,
 * deleted, updated or rescheduled. execute first checks the forceDisableGCM preference, then reads
 * the JSON string stored under the push tag. It maps the "type" field to a MeetingEventChangeType
 * and builds a MeetingEventChangeInfo from the fields that type carries before passing it to
 * NotificationMgr. Types other than the four handled values produce no notification, and malformed
 * JSON is logged and reported instead of thrown.
 */
package com.belrozo.videobox.push.strategy

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.belrozo.videobox.updatenotification.model.MeetingEventChangeType
import com.belrozo.videobox.util.NotificationMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.MeetingEventChangeInfo
import us.zoom.proguard.PushEventReporter
import us.zoom.proguard.PushMessageData

class ZMPushMeetingEventChangeStrategy : ZMPushBaseStrategy() {

    companion object {
        private const val TAG = "ZMPushMeetingEventChangeStrategy"
    }

    @Transient
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Writes the message to the push log and reports it under event code 1006, the same code the
     * auto-call and meeting strategies use.
     */
    private fun logAndReport(message: String) {
        ZMFirebaseMessagingService.PushLogger.info(TAG, message)
        PushEventReporter.report(1006, message)
    }

    override fun getServerPushTag(): String = "meetingEventChange"

    override fun isNeedRecoveryToAutoLogin(): Boolean = true

    override fun execute(
        context: Context,
        messageData: PushMessageData,
        remoteMessage: RemoteMessage
    ) {
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            logAndReport("onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message.")
            return
        }
        val data = messageData.getDataMap()
        val event = data[getServerPushTag()]
        // This is logged before the null check, so a push without the key is recorded as data=null
        // and then ignored.
        logAndReport("meetingEventChange data=$event")

        if (event != null) {
            try {
                val jsonObj = JSONObject(event)
                // optString returns an empty string for a missing key, so an absent type matches
                // no branch below and nothing is shown.
                val type = jsonObj.optString("type")
                val meetingTopic = jsonObj.optString("meetingTopic") ?: ""
                when (type) {
                    "delete" -> {
                        val organizerName = jsonObj.optString("organizerName") ?: ""
                        // optLong yields 0 when meetingTime is missing or not numeric, and that 0
                        // is passed on as the meeting time.
                        val meetingTime = jsonObj.optLong("meetingTime")
                        NotificationMgr.showMeetingEventChangeNotification(
                            context, MeetingEventChangeInfo(
                                MeetingEventChangeType.DELETE, meetingTopic,
                                organizerName, meetingTime, null, null
                            )
                        )
                    }

                    "new" -> {
                        val organizerName = jsonObj.optString("organizerName") ?: ""
                        val meetingTime = jsonObj.optLong("meetingTime")
                        NotificationMgr.showMeetingEventChangeNotification(
                            context, MeetingEventChangeInfo(
                                MeetingEventChangeType.NEW, meetingTopic,
                                organizerName, meetingTime, null, null
                            )
                        )
                    }

                    "update" -> {
                        // Update notices carry no organizer, so null goes into that slot.
                        val meetingTime = jsonObj.optLong("meetingTime")
                        NotificationMgr.showMeetingEventChangeNotification(
                            context, MeetingEventChangeInfo(
                                MeetingEventChangeType.UPDATE, meetingTopic,
                                null, meetingTime, null, null
                            )
                        )
                    }

                    "time_changed" -> {
                        val newTime = jsonObj.optLong("newStartTime")
                        val oldTime = jsonObj.optLong("oldStartTime")
                        // The new start time fills both the meeting-time slot and the new-time
                        // slot, with the old start time last; the organizer is an empty string
                        // here rather than null.
                        NotificationMgr.showMeetingEventChangeNotification(
                            context, MeetingEventChangeInfo(
                                MeetingEventChangeType.TIME_CHANGED, meetingTopic,
                                "", newTime, newTime, oldTime
                            )
                        )
                    }
                }

            } catch (e: JSONException) {
                // Thrown by the JSONObject constructor when the event string is not a valid JSON
                // object; the push is dropped after reporting.
                logAndReport("error with ${e.localizedMessage}")
            }
        }
    }
}
