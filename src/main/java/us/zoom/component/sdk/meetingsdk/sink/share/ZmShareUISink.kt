/*
 * Receives share events, each carrying a serialized conference instance plus event arguments, and
 * passes them on to registered ShareEvent observers. Every handler takes the same three steps in
 * order: decode the bytes through ConfInstInfoCodec, write one info log line, then call the
 * ShareEvent method of the same name for the observers through dispatchToObservers. When decoding
 * yields null, the handler returns at once, so observers never get a null conference instance.
 * Registration and dispatch all go to one ZmSinkDispatcher held by this singleton, which is the
 * only state the handlers and callers share.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ShareEvent

/**
 * Keep makes code shrinking leave this object and its member names as they are, so callers that
 * refer to the handlers or observer methods by name still find them.
 */
@Keep
object ZmShareUISink : ObservableSink<ShareEvent> {
    /**
     * The same tag is used in every handler's Logger4 call and passed to the dispatcher's
     * constructor.
     */
    private const val TAG = "ZmShareUISink"

    /**
     * Because this is an object, there is one dispatcher for the whole process. observe, unobserve
     * and both dispatch overrides all forward to it, so every handler below reaches the same set
     * of observers.
     */
    private val delegate = ZmSinkDispatcher<ShareEvent>(TAG)

    /**
     * Forwards registration to the shared delegate. An observer added here is reachable from every
     * handler in this object, not from one event type only.
     */
    override fun observe(observer: ShareEvent) {
        delegate.observe(observer)
    }

    /**
     * Forwards removal to the delegate. Pass the same instance that was given to observe, since
     * matching is left entirely to the delegate.
     */
    override fun unobserve(observer: ShareEvent) {
        delegate.unobserve(observer)
    }

    // Turns the serialized conference instance from native code into its info object, or null.
    private fun decode(bytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(bytes)

    /**
     * Identifies the failed capture by sharePortId, a String. That differs from the Long
     * shareSourceId that most other handlers take, so the two ids must not be mixed up when adding
     * handlers.
     */
    fun OnCaptureShareFailed(confInstBytes: ByteArray, sharePortId: String) {
        // Decoding comes first on purpose. If it yields null, the handler stops here, so nothing
        // is logged and no observer is called.
        val confInstInfo = decode(confInstBytes) ?: return
        // The log line is written only after a successful decode. Each such line therefore matches
        // one dispatch, and it prints the decoded instance, not the raw bytes.
        Logger4.i(TAG, "OnCaptureShareFailed called, confInstInfo=$confInstInfo, sharePortId=$sharePortId")
        // The lambda is handed to the delegate, which applies it to the observers. It passes the
        // decoded instance and the original arguments through unchanged and in the same order.
        dispatchToObservers { it.OnCaptureShareFailed(confInstInfo, sharePortId) }
    }

    /**
     * Example trace: bytes that decode to info, with shareSourceId 7, lead to
     * OnDeclineRemoteControlResponseReceived(info, 7) on the observers. Bytes that decode to null
     * lead to no call at all.
     */
    fun OnDeclineRemoteControlResponseReceived(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnDeclineRemoteControlResponseReceived(confInstInfo, shareSourceId) }
    }

    /**
     * Remote-control status handlers, entering here and leaving below, carry only the share source
     * id. Any controlling-user detail must come from the decoded instance or other events.
     */
    fun OnEnterRemoteControllingStatus(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnEnterRemoteControllingStatus called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnEnterRemoteControllingStatus(confInstInfo, shareSourceId) }
    }

    fun OnFirstFrameReceived(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnFirstFrameReceived called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnFirstFrameReceived(confInstInfo, shareSourceId) }
    }

    /**
     * This handler and OnLostRemoteControlPrivilege are separate callbacks. An observer that
     * tracks privilege state must implement both to see gains as well as losses.
     */
    fun OnGotRemoteControlPrivilege(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnGotRemoteControlPrivilege called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnGotRemoteControlPrivilege(confInstInfo, shareSourceId) }
    }

    fun OnLeaveRemoteControllingStatus(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnLeaveRemoteControllingStatus called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnLeaveRemoteControllingStatus(confInstInfo, shareSourceId) }
    }

    fun OnLostRemoteControlPrivilege(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnLostRemoteControlPrivilege called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnLostRemoteControlPrivilege(confInstInfo, shareSourceId) }
    }

    fun OnNewShareSourceViewable(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnNewShareSourceViewable called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnNewShareSourceViewable(confInstInfo, shareSourceId) }
    }

    /**
     * type is an Int forwarded untouched. No range is checked here, so observers must handle any
     * value they receive.
     */
    fun OnOutOfShareAudioLimit(confInstBytes: ByteArray, sharePortId: String, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnOutOfShareAudioLimit called, confInstInfo=$confInstInfo, sharePortId=$sharePortId, type=$type")
        dispatchToObservers { it.OnOutOfShareAudioLimit(confInstInfo, sharePortId, type) }
    }

    /**
     * This is the handler with the most String arguments. All four values after the bytes are
     * logged in full and then passed through in declaration order.
     */
    fun OnPTStartAppShare(
        confInstBytes: ByteArray,
        app: String,
        vendor: String,
        previewUrl: String,
        fromDeepLink: Boolean
    ) {
        // The decode guard is the same as in the single-line handlers. The multi-line parameter
        // list changes nothing about the early return.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnPTStartAppShare called, confInstInfo=$confInstInfo, app=$app, vendor=$vendor, previewUrl=$previewUrl, fromDeepLink=$fromDeepLink")
        dispatchToObservers { it.OnPTStartAppShare(confInstInfo, app, vendor, previewUrl, fromDeepLink) }
    }

    fun OnPresenterLayoutChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnPresenterLayoutChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnPresenterLayoutChanged(confInstInfo, shareSourceId) }
    }

    /**
     * newControlUserId is forwarded as the third argument. For example, source 3 with user 12
     * becomes OnRemoteControlPrivilegeChanged(info, 3, 12).
     */
    fun OnRemoteControlPrivilegeChanged(confInstBytes: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnRemoteControlPrivilegeChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, newControlUserId=$newControlUserId")
        dispatchToObservers { it.OnRemoteControlPrivilegeChanged(confInstInfo, shareSourceId, newControlUserId) }
    }

    /**
     * requestuserId keeps its spelling as it stands, both in the parameter and in the log text,
     * because the observer call passes it by position.
     */
    fun OnRemoteControlRequestReceived(confInstBytes: ByteArray, shareSourceId: Long, requestuserId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnRemoteControlRequestReceived called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, requestuserId=$requestuserId")
        dispatchToObservers { it.OnRemoteControlRequestReceived(confInstInfo, shareSourceId, requestuserId) }
    }

    /**
     * Takes the same three-argument shape as OnRemoteControlPrivilegeChanged but dispatches to a
     * different ShareEvent method, so observers can tell the two apart.
     */
    fun OnRemoteControllingStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, newControlUserId=$newControlUserId")
        dispatchToObservers { it.OnRemoteControllingStatusChanged(confInstInfo, shareSourceId, newControlUserId) }
    }

    /**
     * senderId is a Long user value rather than a share source id. It is forwarded as the second
     * argument without any lookup.
     */
    fun OnRequestedToStartShareDesktopForProctoringMode(confInstBytes: ByteArray, senderId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnRequestedToStartShareDesktopForProctoringMode called, confInstInfo=$confInstInfo, senderId=$senderId")
        dispatchToObservers { it.OnRequestedToStartShareDesktopForProctoringMode(confInstInfo, senderId) }
    }

    /**
     * msg, reason and dwData are three raw Ints. They are logged and forwarded in exactly this
     * order, so changing the order here would scramble what observers read.
     */
    fun OnShareCapturerStatusChanged(confInstBytes: ByteArray, sharePortId: String, msg: Int, reason: Int, dwData: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareCapturerStatusChanged called, confInstInfo=$confInstInfo, sharePortId=$sharePortId, msg=$msg, reason=$reason, dwData=$dwData")
        dispatchToObservers { it.OnShareCapturerStatusChanged(confInstInfo, sharePortId, msg, reason, dwData) }
    }

    fun OnShareContentFlashDetected(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareContentFlashDetected called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnShareContentFlashDetected(confInstInfo, shareSourceId) }
    }

    fun OnShareContentSizeChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareContentSizeChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnShareContentSizeChanged(confInstInfo, shareSourceId) }
    }

    /**
     * The only handler with no argument besides the conference bytes. Observers get just the
     * decoded instance.
     */
    fun OnShareSessionCompleted(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSessionCompleted called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnShareSessionCompleted(confInstInfo) }
    }

    /**
     * Example trace: type 2 with bytes that decode to info produces
     * OnShareSettingTypeChanged(info, 2).
     */
    fun OnShareSettingTypeChanged(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSettingTypeChanged called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers { it.OnShareSettingTypeChanged(confInstInfo, type) }
    }

    /**
     * The Boolean is forwarded unchanged as the third argument. The log label next to it is plain
     * text and has no effect on what observers receive.
     */
    fun OnShareSourceAnnotationSupportPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, supportAnnotate: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceAnnotationSupportPropertyChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, supportRemoteContorl=$supportAnnotate")
        dispatchToObservers { it.OnShareSourceAnnotationSupportPropertyChanged(confInstInfo, shareSourceId, supportAnnotate) }
    }

    /**
     * audioMuted is passed as given. true or false reaches observers without being inverted or
     * checked.
     */
    fun OnShareSourceAudioSharingPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, audioMuted: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceAudioSharingPropertyChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, audioMuted=$audioMuted")
        dispatchToObservers { it.OnShareSourceAudioSharingPropertyChanged(confInstInfo, shareSourceId, audioMuted) }
    }

    fun OnShareSourceClosed(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceClosed called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnShareSourceClosed(confInstInfo, shareSourceId) }
    }

    /**
     * contentType is an Int taken from the caller. No mapping happens here, so observers interpret
     * it themselves.
     */
    fun OnShareSourceContentTypeChanged(confInstBytes: ByteArray, shareSourceId: Long, contentType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceContentTypeChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, contentType=$contentType")
        dispatchToObservers { it.OnShareSourceContentTypeChanged(confInstInfo, shareSourceId, contentType) }
    }

    fun OnShareSourceRemoteControlSupportPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, supportRemoteContorl: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceRemoteControlSupportPropertyChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, supportRemoteContorl=$supportRemoteContorl")
        dispatchToObservers { it.OnShareSourceRemoteControlSupportPropertyChanged(confInstInfo, shareSourceId, supportRemoteContorl) }
    }

    /**
     * paused is forwarded as is. Source 9 with paused true becomes
     * OnShareSourceSendStatusChanged(info, 9, true).
     */
    fun OnShareSourceSendStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, paused: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceSendStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, paused=$paused")
        dispatchToObservers { it.OnShareSourceSendStatusChanged(confInstInfo, shareSourceId, paused) }
    }

    fun OnShareSourceToBORoomsStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, toBoRooms: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceToBORoomsStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, toBoRooms=$toBoRooms")
        dispatchToObservers { it.OnShareSourceToBORoomsStatusChanged(confInstInfo, shareSourceId, toBoRooms) }
    }

    fun OnShareSourceVideoSharingPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, enableVideoSharing: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSourceVideoSharingPropertyChanged called, confInstInfo=$confInstInfo, enableVideoSharing=$enableVideoSharing")
        dispatchToObservers { it.OnShareSourceVideoSharingPropertyChanged(confInstInfo, shareSourceId, enableVideoSharing) }
    }

    fun OnShareSpotlightChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareSpotlightChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnShareSpotlightChanged(confInstInfo, shareSourceId) }
    }

    /**
     * Unlike the per-source handlers, this one carries no source id, only the availability flag
     * whose spelling is kept as it stands.
     */
    fun OnShareToBORoomsAvailableStatusChanged(confInstBytes: ByteArray, avaliable: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareToBORoomsAvailableStatusChanged called, confInstInfo=$confInstInfo, avaliable=$avaliable")
        dispatchToObservers { it.OnShareToBORoomsAvailableStatusChanged(confInstInfo, avaliable) }
    }

    fun OnShareWatermarkEnableStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, enabled: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnShareWatermarkEnableStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, enabled=$enabled")
        dispatchToObservers { it.OnShareWatermarkEnableStatusChanged(confInstInfo, shareSourceId, enabled) }
    }

    fun OnSharerScreensParamUpdated(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnSharerScreensParamUpdated called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnSharerScreensParamUpdated(confInstInfo, shareSourceId) }
    }

    fun OnStartReceivingShareContent(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnStartReceivingShareContent called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnStartReceivingShareContent(confInstInfo, shareSourceId) }
    }

    /**
     * The only handler that carries both id kinds. The String port comes before the Long source id
     * in the parameters, the log and the observer call alike.
     */
    fun OnStartSendShare(confInstBytes: ByteArray, sharePortId: String, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnStartSendShare called, confInstInfo=$confInstInfo, sharePortId=$sharePortId, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnStartSendShare(confInstInfo, sharePortId, shareSourceId) }
    }

    /**
     * Reports the failure by port only. No source id is passed, so observers match it against the
     * port from the matching send request.
     */
    fun OnStartSendShareFailed(confInstBytes: ByteArray, sharePortId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnStartSendShareFailed called, confInstInfo=$confInstInfo, sharePortId=$sharePortId")
        dispatchToObservers { it.OnStartSendShareFailed(confInstInfo, sharePortId) }
    }

    fun OnStartViewPureComputerAudio(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnStartViewPureComputerAudio called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnStartViewPureComputerAudio(confInstInfo, shareSourceId) }
    }

    /**
     * The stop event is keyed by sharePortId, just as OnStartSendShare and OnStartSendShareFailed
     * are, so observers can pair start and stop by that String.
     */
    fun OnStopSendShare(confInstBytes: ByteArray, sharePortId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnStopSendShare called, confInstInfo=$confInstInfo, sharePortId=$sharePortId")
        dispatchToObservers { it.OnStopSendShare(confInstInfo, sharePortId) }
    }

    fun OnStopViewPureComputerAudio(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnStopViewPureComputerAudio called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers { it.OnStopViewPureComputerAudio(confInstInfo, shareSourceId) }
    }

    /**
     * Every handler above goes through this synchronous override, which simply forwards the lambda
     * to the delegate.
     */
    override fun dispatchToObservers(block: (ShareEvent) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    /**
     * Forwards to the delegate's async variant with the same lambda shape. The handlers in this
     * object call dispatchToObservers instead.
     */
    override fun dispatchToObserversAsync(block: (ShareEvent) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
