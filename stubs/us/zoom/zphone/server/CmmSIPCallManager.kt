package us.zoom.zphone.server

import android.content.Context
import android.net.ConnectivityManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.E2EEResult
import us.zoom.proguard.SIPLineStatus
import us.zoom.proguard.ToastUtils
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zphone.zpbx.ui.CmmCallParkParamBean

/**
 * Stand-in for the phone engine's call manager (the native SIP engine is not rebuilt here): the
 * engine has no calls, so lookups find nothing and the engine's events change nothing.
 */
class CmmSIPCallManager private constructor() {

    companion object {
        private val instance = CmmSIPCallManager()

        @JvmStatic
        fun getInstance(): CmmSIPCallManager = instance

        /** The team chat messenger the phone engine shares: no engine, so none. */
        @JvmStatic
        fun getZoomMessenger(): ZoomMessenger? = null
    }

    fun isSipCallEnabled(): Boolean = false

    /** Sends a call's rating and comment to the engine; without it nothing is sent. */
    fun sendCallFeedback(callId: String?, rating: Int, comment: String?): Boolean = false

    fun getForegroundCallId(): String? = null

    fun getForegroundCallItem(): CallItem? = null

    fun onSoundPlayEnd(handle: Int) {}

    fun updateHandOffInfo(handOffId: String?, handOffInfo: String?) {}

    fun updateISOCountryCode(queryInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto, isoCountryCode: Int) {}

    fun onSIPCallServiceStarted() {}

    fun onSIPCallServiceStopped(willRestartLater: Boolean) {}

    fun onUnloadSIPService(result: Int) {}

    fun handleCheckNomadic911Result(isMatched: Boolean, nomadicLocation: PhoneProtos.CmmSIPCallNomadicLocation) {}

    fun handleRefreshEmergencyByWeb(refreshType: Int, delaySeconds: Int) {}

    fun handleUpdateEmergencyInfoByWeb(
        emergencyInfo: PhoneProtos.CmmSIPCallEmergencyInfo,
        addressDetail: PhoneProtos.CmmSIPCallAddressDetailProto
    ) {}

    fun handleChangeBargeEmergencyCallStatus(callId: String?, beginTime: Long, status: Int) {}

    fun handleAutoE2EEStart(callId: String) {}

    fun handleE2EECallStartedResult(callId: String, result: E2EEResult) {}

    fun onMeetingStateChanged(state: Int) {}

    fun onReceivedJoinMeetingRequest(callId: String, meetingNum: Long, pmiLink: String?, pwd: String, type: Int) {}

    fun onPeerJoinMeetingResult(callId: String, meetingNum: Long, result: Int) {}

    fun onMeetingStartedResult(callId: String, meetingNum: Long, pwd: String, isOk: Boolean) {}

    fun onMeetingJoinedResult(callId: String, isOk: Boolean) {}

    fun onMeetingCancelResult(callId: String?, result: Int) {}

    fun onReceiveEndMeetingNotification(callId: String?) {}

    fun getCallItem(callId: String?): CallItem? = null

    /** A call's AI Companion summary state, which the engine reports: no calls, so none. */
    fun getAicSummaryState(callId: String?): us.zoom.proguard.AicParticipantState? = null

    /** A call's AI Companion question state, which the engine reports: no calls, so none. */
    fun getAicQuestionState(callId: String?): us.zoom.proguard.AicParticipantState? = null

    /** The name a call's other party is shown under: its display name, else its number. */
    fun getCallerDisplayName(context: Context, item: CallItem): String? =
        item.peerDisplayName?.takeIf { it.isNotEmpty() } ?: item.peerNumber

    /** The call on screen: none without the engine. */
    fun getCurrentCallId(): String? = null

    fun getCurrentCall(): CallItem? = null

    /** The emergency address the engine holds for calls; none without the engine. */
    fun getEmergencyInfo(): PhoneProtos.CmmSIPCallEmergencyInfo? = null

    /** Ends a call (the reason is the engine's code); with no calls there is none to end. */
    fun endCall(callId: String?, reason: Int): Boolean = false

    /** Leaves a merged call, which stays up for the others; with no calls there is none to leave. */
    fun leaveCall(callId: String?, reason: Int): Boolean = false

    fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {}

    fun handleRemoteOperationFailure() {}

    fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String) {}

    fun OnCallStatusUpdate(callId: String, status: Int) {}

    fun OnCallTerminate(callId: String, reason: Int) {}

    fun removeTerminatedCall(callId: String) {}

    fun OnCallTransferResult(callId: String, transferResult: Int) {}

    fun OnNewCallGenerated(callId: String, type: Int) {}

    fun OnPeerInfoUpdated(callId: String?) {}

    fun OnRegisterResult(result: SIPLineStatus) {}

    fun notifyCallQualityFeedback(callId: String?) {}

    fun onCallItemTraceIdUpdated(callId: String?, traceId: String?) {}

    fun onCheckPhoneNumberFailed(phoneNumber: String?) {}

    fun onInboundCallPushDuplicateChecked(isDuplicated: Boolean, sid: String?) {}

    fun onIncomingCallRingMuteStatusUpdated(callId: String) {}

    fun onMoveToESIMNativeDialerResult(callId: String?, errorCode: Int) {}

    fun onPBXMediaModeUpdate(callId: String?, mediaMode: Int) {}

    fun onPBXServiceRangeChanged(serviceRanger: Int) {}

    fun onParkResult(callId: String?, parked: CmmCallParkParamBean) {}

    fun onRequestMMRTokenFailed(callId: String?) {}

    fun onSwitchCallToCarrierResult(callId: String?, isOk: Boolean, errorCode: Int) {}

    fun onSyncCallQualityFeedbackResult(callId: String?, issuccess: Boolean) {}

    fun onCallOptionsChanged(callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?) {}

    // The phone's state as the screens ask it: with no engine nothing is enabled, registered or running, so each
    // "enabled"/"has" question answers false and each "disabled"/"inactive"/"restricted" one true.
    fun isPbxEnabled(): Boolean = false

    fun isCloudPBXEnabled(): Boolean = false

    fun isSipPhoneEnabled(): Boolean = false

    fun isPSIEnabled(): Boolean = false

    fun isVipEnabled(): Boolean = false

    fun isVipContactsEnabled(): Boolean = false

    fun canCreateVipContact(): Boolean = false

    fun isSipRegistered(): Boolean = false

    /** Waits up to [timeoutMs] for the engine to turn the phone's push off: no engine, so nothing to wait for. */
    fun waitForPushDeactivation(timeoutMs: Long) {}

    /** Forgets the desk-phone integration's call state: the engine keeps none here. */
    fun resetPsiState() {}

    /** Records whether the desk-phone integration is registered: the engine's record, none here. */
    fun setPsiRegistered(registered: Boolean) {}

    fun hasRegisterError(): Boolean = false

    fun getRegisterErrorMessage(): String? = null

    fun isSipCallDisabled(): Boolean = true

    fun isPbxDisabled(): Boolean = true

    fun isPBXInactive(): Boolean = true

    fun isPbxRestricted(): Boolean = true

    fun isChatMailDisabled(): Boolean = true

    fun isSettingConflict(): Boolean = false

    fun isAvayaMode(): Boolean = false

    fun isMitelMode(): Boolean = false

    fun isMitelIntegration(): Boolean = false

    fun isInCall(): Boolean = false

    fun isInMeeting(): Boolean = false

    fun isCallExists(): Boolean = false

    fun hasActiveCall(): Boolean = false

    fun hasIncomingCall(): Boolean = false

    fun shouldExitPtt(): Boolean = false

    fun getMissedCallCount(includeVoicemail: Boolean): Int = 0

    fun getCallingCountryCode(): Int = 0

    fun getWebServerUrl(): String? = null

    /** Starts the engine if it is not yet; there is no engine to start. */
    fun ensureInitialized() {}

    fun prepareSms() {}

    fun requestRecentDialContacts() {}

    fun onLiveTranscriptUIShown() {}

    fun onLiveTranscriptUIHidden() {}

    /** Reports a tap to the engine's usage log (none without the engine). */
    fun logEvent(callId: String?, event: Int, source: Int, action: Int, page: Int, element: Int, feature: Int) {}

    /** Shows the engine's alert: its title and message as a toast. */
    fun showAlert(title: String?, message: String?) {
        ToastUtils.showToast(listOfNotNull(title, message).joinToString("\n"))
    }

    /** Shows a short message as a toast. */
    fun showToast(message: String?) = showAlert(null, message)

    /** Shows the engine's error message, as its alert without a title. */
    fun showErrorMessage(message: String?) = showAlert(null, message)

    /** The device's network location (public and private address, Wi-Fi access point) the engine reads: no engine, none. */
    fun getNetworkLocationInfo(): PhoneProtos.CmmSIPPersonalLocationInfoProto? = null

    /** The account's emergency backup address, as the engine writes it: no engine, none. */
    fun getIMBackupAddress(): String = ""

    /** Whether the device has a connected network for a call. */
    fun checkNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Whether the phone engine can place a call now: no engine, so it can't. */
    fun checkCallAvailable(context: Context?): Boolean = isSipCallEnabled()

    /** Has the engine call [number], shown as [displayName]; no engine, so no call is placed. */
    fun callPeer(number: String?, displayName: String?): Boolean = false
    fun callPeer(number: String?): Boolean = callPeer(number, null)

    /** Dials [number] for the desk-phone session [sessionId]; no engine, no call. */
    fun dial(number: String?, sessionId: String?): Boolean = false

    private val networkListeners = LinkedHashSet<us.zoom.libtools.receiver.NetworkStatusReceiver.SimpleNetworkStatusListener>()
    private val callEventListeners = LinkedHashSet<CallEventSinkUI.SimpleCallEventListener>()

    /** The network change listeners; the engine's network watch that would tell them is not here. */
    fun addNetworkListener(listener: us.zoom.libtools.receiver.NetworkStatusReceiver.SimpleNetworkStatusListener) {
        networkListeners.add(listener)
    }

    fun removeNetworkListener(listener: us.zoom.libtools.receiver.NetworkStatusReceiver.SimpleNetworkStatusListener) {
        networkListeners.remove(listener)
    }

    /** The call status listeners; the engine's call events that would tell them are not here. */
    fun addCallEventListener(listener: CallEventSinkUI.SimpleCallEventListener) {
        callEventListeners.add(listener)
    }

    fun removeCallEventListener(listener: CallEventSinkUI.SimpleCallEventListener) {
        callEventListeners.remove(listener)
    }

    /** Whether a phone call can be placed: no engine, no calls. */
    fun isSipCallAvailable(): Boolean = false

    fun canMakeCall(context: Context?): Boolean = false

    /** Calls [number] (shown as [displayName]); no engine, no call. */
    fun makeCall(number: String?, displayName: String?): Boolean = false
}
