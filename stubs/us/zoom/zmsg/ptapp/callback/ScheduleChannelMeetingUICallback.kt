package us.zoom.zmsg.ptapp.callback

import us.zoom.proguard.Logger4

/**
 * Stand-in for the team chat's older channel meeting callback (not in this tree): the one instance that hears the
 * engine's scheduled channel meeting events, handed on by ZmOldScheduleChannelMeetingUICallbackCompact. No screen
 * listens to it here, so each event is only logged.
 */
class ScheduleChannelMeetingUICallback private constructor() {

    fun OnChannelMeetingList(data: ByteArray, reqID: String?, sessionID: String?, hasMore: Boolean, errorCode: Int) =
        log("OnChannelMeetingList: reqID=$reqID, sessionID=$sessionID, hasMore=$hasMore, errorCode=$errorCode")

    fun OnMeetingAssetsShareResult(content: ByteArray) = log("OnMeetingAssetsShareResult: ${content.size} bytes")

    fun OnMeetingCardButtonVisibilityChanged(data: ByteArray?) = log("OnMeetingCardButtonVisibilityChanged")

    fun OnMeetingMemberChanged(event: ByteArray?) = log("OnMeetingMemberChanged")

    fun OnMeetingStatusChanged(data: ByteArray?) = log("OnMeetingStatusChanged")

    fun OnRequestShareMeetingAssets(content: ByteArray, reqId: String?, result: Boolean) =
        log("OnRequestShareMeetingAssets: reqId=$reqId, result=$result")

    fun OnSearchMeetingAttendeesV2(reqID: String?, content: ByteArray) = log("OnSearchMeetingAttendeesV2: reqID=$reqID")

    private fun log(message: String) {
        Logger4.d(TAG, message)
    }

    companion object {
        private const val TAG = "ScheduleChannelMeetingUICallback"
        private val instance = ScheduleChannelMeetingUICallback()

        @JvmStatic
        fun getInstance(): ScheduleChannelMeetingUICallback = instance
    }
}
