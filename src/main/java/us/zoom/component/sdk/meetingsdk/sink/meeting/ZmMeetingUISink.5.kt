package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ObservableSink

/**
 * Each callback decodes the conference instance info, logs the call and forwards it to all observers.
 * Callbacks whose conference instance info cannot be decoded are ignored.
 */
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {

    fun OnConfStopIncomingVideoUpdated(confInstBytes: ByteArray) {
        // The info is decoded before anything else, so a callback whose bytes fail to decode
        // returns before logging. Such a call leaves no log line, and no observer hears of it.
        // Every method in this class follows the same decode, log, dispatch order.
        val confInstInfo = decode(confInstBytes) ?: return
        // The log line is written before dispatch, so it still appears when an observer throws
        // during dispatch.
        Logger4.info("ZmMeetingUISink", "OnConfStopIncomingVideoUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConfStopIncomingVideoUpdated(confInstInfo) }
    }

    fun OnConfirmMultiVanityURLs(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConfirmMultiVanityURLs called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConfirmMultiVanityURLs(confInstInfo) }
    }

    fun OnConfirmUnreliableVanityURL(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConfirmUnreliableVanityURL called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConfirmUnreliableVanityURL(confInstInfo) }
    }

    fun OnConnectingMMR(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConnectingMMR called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConnectingMMR(confInstInfo) }
    }

    fun OnControlNotesTranscriptResultReceived(confInstBytes: ByteArray, success: Boolean, targetGuid: String, action: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // targetGuid is logged verbatim. The integer action is logged as a raw number with no name
        // attached.
        Logger4.info(
            "ZmMeetingUISink",
            "OnControlNotesTranscriptResultReceived called, confInstInfo=$confInstInfo, success=$success, targetGuid=$targetGuid, action=$action"
        )
        dispatchToObservers { OnControlNotesTranscriptResultReceived(confInstInfo, success, targetGuid, action) }
    }

    fun OnCreateClinicalNoteSessionFailed(confInstBytes: ByteArray, errorCode: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        // This message uses the form "() called with:" with spaced "=" signs, unlike every other
        // method here. A log search for "OnCreateClinicalNoteSessionFailed called" will not find
        // it.
        Logger4.info(
            "ZmMeetingUISink",
            "OnCreateClinicalNoteSessionFailed() called with: confInstInfo = $confInstInfo, errorCode = $errorCode"
        )
        dispatchToObservers { OnCreateClinicalNoteSessionFailed(confInstInfo, errorCode) }
    }

    /**
     * result, type and index are forwarded unchanged. A false result still reaches observers, so
     * failure handling lies with them.
     */
    fun OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarAllElementsInAvatarDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index"
        )
        dispatchToObservers { OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstInfo, result, type, index) }
    }

    /**
     * As above, the download result goes to observers whether it is true or false.
     */
    fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstBytes: ByteArray, result: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarAllElementsInDefaultComponentDownloaded called, confInstInfo=$confInstInfo, result=$result"
        )
        dispatchToObservers { OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstInfo, result) }
    }

    fun OnCustom3DAvatarDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnCustom3DAvatarDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnCustom3DAvatarDataUpdated(confInstInfo) }
    }

    fun OnCustom3DAvatarElementDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnCustom3DAvatarElementDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnCustom3DAvatarElementDataUpdated(confInstInfo) }
    }

    fun OnCustom3DAvatarElementDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarElementDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index, category=$category"
        )
        dispatchToObservers { OnCustom3DAvatarElementDownloaded(confInstInfo, result, type, index, category) }
    }

    fun OnCustom3DAvatarElementThumbDownloaded(confInstBytes: ByteArray, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarElementThumbDownloaded called, confInstInfo=$confInstInfo, type=$type, index=$index, category=$category"
        )
        dispatchToObservers { OnCustom3DAvatarElementThumbDownloaded(confInstInfo, type, index, category) }
    }

    /**
     * The trailing instanceId is a separate Long argument. It is forwarded unchanged alongside
     * confInstInfo, and nothing here compares the two.
     */
    fun OnDeepfakeStatusChanged(confInstBytes: ByteArray, status: Int, indicator: Int, instanceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnDeepfakeStatusChanged called, confInstInfo=$confInstInfo, status=$status, indicator=$indicator, instanceId=$instanceId"
        )
        dispatchToObservers { OnDeepfakeStatusChanged(confInstInfo, status, indicator, instanceId) }
    }

    fun OnDeviceStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnDeviceStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        dispatchToObservers { OnDeviceStatusChanged(confInstInfo, cmd, ret) }
    }

    fun OnDownLoadTempVBStatus(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnDownLoadTempVBStatus called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { OnDownLoadTempVBStatus(confInstInfo, status) }
    }

    fun OnEmojiReactionReceived(confInstBytes: ByteArray, senderID: Long, emojiContent: String, emojiType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // emojiContent is logged verbatim along with the sender ID.
        Logger4.info(
            "ZmMeetingUISink",
            "OnEmojiReactionReceived called, confInstInfo=$confInstInfo, senderID=$senderID, emojiContent=$emojiContent, emojiType=$emojiType"
        )
        dispatchToObservers { OnEmojiReactionReceived(confInstInfo, senderID, emojiContent, emojiType) }
    }

    fun OnEmojiReactionReceivedInWebinar(confInstBytes: ByteArray, emojis: Array<String>, counts: IntArray, reactionCategory: IntArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        // Only the decoded info is logged here. The emojis, counts and reactionCategory arrays
        // never appear in the log.
        Logger4.info("ZmMeetingUISink", "OnEmojiReactionReceivedInWebinar called, confInstInfo=$confInstInfo")
        // The three arrays are passed by reference, not copied. Nothing here checks that their
        // lengths agree, so observers must not assume counts[i] and reactionCategory[i] exist for
        // every emojis[i].
        dispatchToObservers { OnEmojiReactionReceivedInWebinar(confInstInfo, emojis, counts, reactionCategory) }
    }

    fun OnEnableMeetingTranscriptionReqReceived(confInstBytes: ByteArray, userFrom: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnEnableMeetingTranscriptionReqReceived called, confInstInfo=$confInstInfo, userFrom=$userFrom"
        )
        dispatchToObservers { OnEnableMeetingTranscriptionReqReceived(confInstInfo, userFrom) }
    }

    fun OnEnableMeetingTranscriptionRspReceived(confInstBytes: ByteArray, userFrom: Long, agree: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnEnableMeetingTranscriptionRspReceived called, confInstInfo=$confInstInfo, userFrom=$userFrom, agree=$agree"
        )
        dispatchToObservers { OnEnableMeetingTranscriptionRspReceived(confInstInfo, userFrom, agree) }
    }

    fun OnFaceMakeupDataDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnFaceMakeupDataDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index, category=$category"
        )
        dispatchToObservers { OnFaceMakeupDataDownloaded(confInstInfo, result, type, index, category) }
    }

    fun OnGalleryPlusTransparencyChanged(confInstBytes: ByteArray, senderId: Long, transparency: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnGalleryPlusTransparencyChanged called, confInstInfo=$confInstInfo, senderId=$senderId, transparency=$transparency"
        )
        dispatchToObservers { OnGalleryPlusTransparencyChanged(confInstInfo, senderId, transparency) }
    }

    fun OnGalleryPlusWallpaperChanged(confInstBytes: ByteArray, senderId: Long, wallPaperId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnGalleryPlusWallpaperChanged called, confInstInfo=$confInstInfo, senderId=$senderId, wallPaperId=$wallPaperId"
        )
        dispatchToObservers { OnGalleryPlusWallpaperChanged(confInstInfo, senderId, wallPaperId) }
    }

    fun OnGetPtUserZappStatus(confInstBytes: ByteArray, state: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnGetPtUserZappStatus called, confInstInfo=$confInstInfo, state=$state")
        dispatchToObservers { OnGetPtUserZappStatus(confInstInfo, state) }
    }

    /**
     * Both user IDs are logged. operatorUserID and boundUserID are forwarded separately, without
     * any check that they differ.
     */
    fun OnHostBindTelNotification(confInstBytes: ByteArray, operatorUserID: Long, boundUserID: Long, isBound: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnHostBindTelNotification called, confInstInfo=$confInstInfo, operatorUserID=$operatorUserID, boundUserID=$boundUserID, isBound=$isBound"
        )
        dispatchToObservers { OnHostBindTelNotification(confInstInfo, operatorUserID, boundUserID, isBound) }
    }

    fun OnIdpVerifyResult(confInstBytes: ByteArray, userID: Long, verifyError: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnIdpVerifyResult called, confInstInfo=$confInstInfo, userID=$userID, verifyError=$verifyError"
        )
        dispatchToObservers { OnIdpVerifyResult(confInstInfo, userID, verifyError) }
    }

    fun OnIndicatorAppStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        // contentBytes is neither decoded nor logged. Observers receive the raw array exactly as
        // it arrived.
        Logger4.info("ZmMeetingUISink", "OnIndicatorAppStatusUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnIndicatorAppStatusUpdated(confInstInfo, contentBytes) }
    }

    fun OnIndicatorTabDeleted(confInstBytes: ByteArray, tabID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnIndicatorTabDeleted called, confInstInfo=$confInstInfo, tabID=$tabID")
        dispatchToObservers { OnIndicatorTabDeleted(confInstInfo, tabID) }
    }

    fun OnIndicatorTabReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        // As in OnIndicatorAppStatusUpdated, contentBytes goes to observers undecoded and stays
        // out of the log.
        Logger4.info("ZmMeetingUISink", "OnIndicatorTabReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnIndicatorTabReceived(confInstInfo, contentBytes) }
    }

    fun OnJumpToExternalURL(confInstBytes: ByteArray, externalURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        // The full externalURL string is written to the log as received.
        Logger4.info("ZmMeetingUISink", "OnJumpToExternalURL called, confInstInfo=$confInstInfo, externalURL=$externalURL")
        dispatchToObservers { OnJumpToExternalURL(confInstInfo, externalURL) }
    }

    fun OnLaunchConfParamReady(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnLaunchConfParamReady called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnLaunchConfParamReady(confInstInfo) }
    }

    fun OnLeaveCompanionModeReqReceived(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnLeaveCompanionModeReqReceived called, confInstInfo=$confInstInfo, senderID=$senderID"
        )
        dispatchToObservers { OnLeaveCompanionModeReqReceived(confInstInfo, senderID) }
    }

    /**
     * Here isAgree comes before senderID, the reverse of the sender-first order in
     * OnLeaveCompanionModeReqReceived. Both values are forwarded in the order received, so callers
     * must follow this method's own order.
     */
    fun OnLeaveCompanionModeRspReceived(confInstBytes: ByteArray, isAgree: Boolean, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnLeaveCompanionModeRspReceived called, confInstInfo=$confInstInfo, isAgree=$isAgree, senderID=$senderID"
        )
        dispatchToObservers { OnLeaveCompanionModeRspReceived(confInstInfo, isAgree, senderID) }
    }

    fun OnLeavingSilentModeStatusChanged(confInstBytes: ByteArray, userID: Long, isLeavingSilentMode: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnLeavingSilentModeStatusChanged called, confInstInfo=$confInstInfo, userID=$userID, isLeavingSilentMode=$isLeavingSilentMode"
        )
        dispatchToObservers { OnLeavingSilentModeStatusChanged(confInstInfo, userID, isLeavingSilentMode) }
    }
}
