package com.belrozo.videobox.adapter

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.telemetry.jni.TelemetryHelper

/**
 * Stand-in for the meeting SDK's interaction-event sender (not in this tree), as its callers reach
 * it: `get(sdk)` gives the sender, which hands a conference's interaction event (a
 * `MeetingInteractInfo`) to the telemetry helper, which sends such events; `getChatMessenger(sdk)` the new
 * meeting chat's messenger (no meeting: no chat button).
 */
class MessengerFactory private constructor() {
    fun sendInteractInfo(confInfo: ConfInstInfo2?, interactInfo: ByteArray) {
        val info = ConfAppProtos.MeetingInteractInfo.parseFrom(interactInfo)
        TelemetryHelper.getInstance().sendMeetingInteract(
            info.eventName, info.featureName, info.eventSource, info.eventLocation, info.eventType,
        )
    }

    companion object {
        private val sender = MessengerFactory()

        @JvmStatic
        fun get(sdk: ZmMeetingSDKMgr): MessengerFactory = sender

        /** The new meeting chat's messenger of the SDK. */
        @JvmStatic
        fun getChatMessenger(sdk: ZmMeetingSDKMgr): ChatMessenger = ChatMessenger
    }
}

object ChatMessenger {
    fun shouldShowChatButton(confInstInfo: ConfInstInfo2): Boolean = false
}
