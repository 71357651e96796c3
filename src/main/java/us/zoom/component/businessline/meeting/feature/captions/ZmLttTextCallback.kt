package us.zoom.component.businessline.meeting.feature.captions

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProtos.CCMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionManager
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.CaptionPresenter
import us.zoom.proguard.CaptionRequestData
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.SimuliveHelper
import us.zoom.proguard.UserInfo
import us.zoom.proguard.ZrMessageHelper
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R

/**
 * Receives LTT (live transcription) messages from the SDK and assembles them into a cache,
 * then dispatches the current transcript list to the caller.
 */
class ZmLttTextCallback(
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val callback: CaptionListener,
    private val cache: CaptionPresenter,
    private val appCtx: Context,
) : CaptionStatusListener,
    ConfStatusListener {
    companion object {
        private const val TAG = "ZmLttTextCallback"
    }

    private var listenJob: Job? = null
    /**
     * Set by processMessage and cleared by the polling loop after it dispatches. It marks that the
     * cached list has changed since the last onMessagesChanged call.
     */
    private var dispatchPending = false

    /**
     * Starts listening to caption status changes and polls the cache for pending dispatches.
     */
    fun startListening() {
        Logger4.d(TAG, "startListening: ")
        // Both event streams are observed here; stopListening unobserves the same two.
        ZmLTTTextSink.observe(this)
        sdk.getConfStatusEvents().observe(this)
        // Polls every 500 ms so bursts of messages are batched. Ten messages arriving within one
        // interval produce a single onMessagesChanged call with the whole cached list. The loop
        // stops only when listenJob is cancelled or mainScope ends.
        listenJob = mainScope.launch {
            while (isActive) {
                delay(500)
                if (dispatchPending) {
                    Logger4.d(TAG, "dispatchList, message list changed")
                    callback.onMessagesChanged(cache.getMessages())
                    dispatchPending = false
                }
            }
        }
    }

    /**
     * Stops listening to caption status changes, cancels polling, and clears internal state.
     */
    fun stopListening() {
        Logger4.d(TAG, "stopListening: ")
        sdk.getConfStatusEvents().unobserve(this)
        ZmLTTTextSink.unobserve(this)
        // Unobserving comes first, so no new message can refill the cache after resetState clears
        // it.
        resetState()
    }

    /**
     * Returns true if the operation type is one of 1, 2, 3 or 5.
     */
    private fun isCaptionOp(op: Int) = (op == 1 || op == 2 || op == 3 || op == 5)

    /**
     * Clears the caption message cache.
     */
    fun clearCache() {
        // Only empties the cache. The pending flag is not set, so listeners see the change only
        // with the next list dispatch.
        cache.clear()
    }

    override fun SinkSub(confInstInfo: ConfInstInfo2, language: Int, source: Int, success: Boolean) {
        callback.refresh()
    }

    override fun OnMeetingSpeakingLanguageUpdatedByUser(confInstInfo: ConfInstInfo2, newLanguage: Int) {
        callback.refresh()
    }

    override fun OnMeetingSpeakingLanguageUpdatedByRoster(confInstInfo: ConfInstInfo2, newLanguage: Int) {
        callback.refresh()
    }

    override fun OnMeetingSpeakingLanguageUpdated(confInstInfo: ConfInstInfo2, newLanguage: Int, oldLanguage: Int) {
        callback.refresh()
    }

    /**
     * On status 7 resets the caption status and dismisses the request dialog; always refreshes the listener.
     */
    override fun OnStatusUpdated(confInstInfo: ConfInstInfo2, status: Int) {
        // Status 7 also resets the caption status to 0 and closes any open request dialog before
        // the refresh.
        if (status == 7) {
            AiInterpreterServiceLocator.getServices().getCaptionStatusModule().getController().setStatus(0)
            AiInterpreterServiceLocator.getServices().getCaptionRequestModule().getController().dismissRequest()
        }
        callback.refresh()
    }

    /**
     * Refreshes the listener for user command 1.
     */
    override fun OnBatchUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        userCMD: Int,
        userIDArray: LongArray,
        uniqueUserIDArray: LongArray,
        userActionArray: IntArray,
        isMyselfArray: BooleanArray,
    ) {
        // Only userCMD 1 triggers a refresh; all other commands are ignored.
        when (userCMD) {
            1 -> {
                callback.refresh()
            }
        }
    }

    /**
     * Refreshes the listener for user command 1.
     */
    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean,
    ) {
        // Only cmd 1 triggers a refresh.
        if (cmd == 1) {
            callback.refresh()
        }
    }

    /**
     * Called from the SDK when an LTT (live transcript) message arrives.
     * Routes parsing through [runIfSameConfType] so the callback is ignored for the wrong
     * conference type, then hands the decoded message to [parseAndProcess].
     */
    override fun OnLTTTextMessageReceived(confInstInfo: ConfInstInfo2, contentArray: ByteArray, op: Int) {
        // Messages are dropped when this instance's type differs from the current conference
        // instance's type.
        confInstInfo.runIfSameConfType {
            parseAndProcess(contentArray, this@ZmLttTextCallback, confInstInfo, op)
        }
    }

    override fun OnASRIdentifiedSpeakingLanguage(confInstInfo: ConfInstInfo2, speakingLanguage: Int) {
        super<CaptionStatusListener>.OnASRIdentifiedSpeakingLanguage(confInstInfo, speakingLanguage)
    }

    /**
     * Shows the caption request dialog.
     */
    override fun OnStartLTTRequestReceived(confInstInfo: ConfInstInfo2, userFrom: Long, enableTranslation: Boolean) {
        val data = buildRequestDialog(confInstInfo, userFrom, enableTranslation)
        AiInterpreterServiceLocator.getServices().getCaptionRequestModule().getController().showRequest(confInstInfo, data)
    }

    override fun OnEventSpeakingLanguageIncorrect(confInstInfo: ConfInstInfo2, configuredLanguage: Int, potentialLanguage: Int) {
        super<CaptionStatusListener>.OnEventSpeakingLanguageIncorrect(confInstInfo, configuredLanguage, potentialLanguage)
    }

    /**
     * Builds the data of the caption request dialog.
     * @param confInstInfo Conference instance info.
     * @param userId ID of the requesting user.
     * @param hasTranslate true if the request includes translation.
     */
    private fun buildRequestDialog(confInstInfo: ConfInstInfo2, userId: Long, hasTranslate: Boolean): CaptionRequestData {
        // When captions are always on, the plain caption title and message are used even if
        // hasTranslate is true.
        val isAiCaptionAlwaysOn = AiFeatureConfig.isCaptionAlwaysOn()
        val title: String
        val message: String
        if (isAiCaptionAlwaysOn) {
            message = appCtx.getString(R.string.zm_dlg_on_request_cation_msg_561470)
            title = appCtx.getString(R.string.zm_dlg_on_request_cation_title_561470)
        } else {
            if (hasTranslate) {
                title = appCtx.getString(R.string.zm_dlg_on_request_cation_and_translation_title_561470)
                message = appCtx.getString(R.string.zm_dlg_on_request_cation_and_translation_msg_561470)
            } else {
                title = appCtx.getString(R.string.zm_dlg_on_request_cation_title_561470)
                // The message embeds the speaking language name of this conference instance.
                message = appCtx.getString(
                    R.string.zm_captions_first_toggle_on_without_translation_msg_971876,
                    CaptionManager.getSpeakingLanguageName(confInstInfo),
                )
            }
        }
        val accept = appCtx.getString(R.string.zm_fecc_btn_approve)
        val decline = appCtx.getString(R.string.zm_btn_decline)
        return CaptionRequestData(
            true,
            userId,
            hasTranslate,
            title,
            message,
            accept,
            decline,
            "",
            isAiCaptionAlwaysOn,
        )
    }

    override fun OnStartLTTRequestApproved(confInstInfo: ConfInstInfo2) {
        super<CaptionStatusListener>.OnStartLTTRequestApproved(confInstInfo)
    }

    /**
     * Resets internal state: cancels the polling coroutine, clears the cache, and
     * resets the dispatch-pending flag.
     */
    private fun resetState() {
        // The polling job is cancelled before the cache is cleared. The flag is then reset, so the
        // loop has nothing left to dispatch.
        listenJob?.cancel()
        cache.clear()
        dispatchPending = false
    }

    /**
     * Converts a [CCMessage] from the SDK into a [CaptionMessage].
     * For languages 400 and 401 the content goes to the second field, otherwise to the transcript field.
     * Returns null on error.
     */
    private fun createTranscriptMessage(
        info: ConfInstInfo2,
        cc: CCMessage,
        opType: Int,
    ): CaptionMessage? {
        try {
            val speakerName = getSpeakerName(info, cc)
            val senderName = getMessageSenderName(info, cc)
            val language = cc.language.toInt()
            // Exactly one of the two content fields is filled. Languages 400 and 401 put the
            // content in the second argument and pass false. All other languages put it in the
            // ninth argument and pass true.
            val isSpecialLanguage = language == 400 || language == 401
            return CaptionMessage(
                cc.id,
                if (isSpecialLanguage) cc.content else null,
                cc.speakerId,
                speakerName,
                cc.time * 1000L,
                cc.language.toInt(),
                cc.audioLanguage.toInt(),
                !isSpecialLanguage,
                if (!isSpecialLanguage) cc.content else null,
                senderName,
            )
        } catch (e: Exception) {
            // On failure the message is logged and skipped. processMessage still sets the pending
            // flag.
            Logger4.e(TAG, "createTranscriptionMessageFromCCMessage: error creating transcription message for msgId=${cc.id}", e)
            return null
        }
    }

    /**
     * Processes a parsed [CCMessage] coming from the SDK.
     * Op 6 is ignored, op 4 removes the message by id, other ops add or update the message
     * in the cache. Dispatch is triggered via [dispatchMessage] and the polling coroutine.
     */
    private fun processMessage(confInstInfo: ConfInstInfo2, ccMessage: CCMessage?, op: Int) {
        // A null message returns without touching the cache or the pending flag.
        val cc = ccMessage ?: return
        // Op 6 returns before the cache or the pending flag are touched, so it causes no dispatch
        // at all.
        if (op == 6) {
            return
        }
        try {
            if (op == 4) {
                cache.removeMessage(cc.id)
            } else {
                val tm = createTranscriptMessage(confInstInfo, cc, op)
                // Per-message delivery is immediate and separate from the batched list update.
                // Only ops 1, 2, 3 and 5 reach onMessageReceived, and only while live transcript
                // is enabled. Any other op except 4 and 6 still gets cached below.
                tm?.let { dispatchMessage(op, it) }
                tm?.let { dispatched ->
                    if (cache.getMessage(dispatched.id) != null) {
                        cache.updateMessage(dispatched)
                        Logger4.d(
                            TAG,
                            "onLTTTextMessageReceived: updated message ${dispatched.id}, cache size: ${cache.size()}",
                        )
                    } else {
                        cache.addMessage(dispatched)
                        Logger4.d(
                            TAG,
                            "onLTTTextMessageReceived: added message ${dispatched.id}, cache size: ${cache.size()}",
                        )
                    }
                }
            }
            // Set after a removal, an add or update, and also when createTranscriptMessage
            // returned null. In each case the next poll re-sends the list.
            dispatchPending = true
        } catch (e: Exception) {
            Logger4.e(TAG, "onLTTTextMessageReceived: error processing live transcript message", e)
        }
    }

    /**
     * Parses the raw bytes into a [CCMessage] proto and forwards it to the callback.
     */
    private fun parseAndProcess(bytes: ByteArray, callback: ZmLttTextCallback, ui: ConfInstInfo2, i: Int) {
        try {
            // A parse failure is logged and the message is dropped, so the cache and the pending
            // flag stay unchanged.
            val ccMessage = CCMessage.parseFrom(bytes)
            Logger4.d(
                "ZmLttTextCallback",
                "OnLTTTextMessageReceived: content = ${ccMessage.content} " +
                    "speakerId = ${ccMessage.speakerId} id = ${ccMessage.id} " +
                    "time = ${ccMessage.time}",
            )
            callback.processMessage(ui, ccMessage, i)
        } catch (e: Exception) {
            Logger4.e("ZmLttTextCallback", "OnLTTTextMessageReceived: error processing message", e)
        }
    }

    /**
     * Returns true when the message event should be dispatched to the UI.
     * Checks live transcript availability, op type, and [isEnabled].
     */
    private fun shouldDispatch(op: Int): Boolean {
        return CaptionManager.isLiveTranscriptEnabled() && isCaptionOp(op) && isEnabled()
    }

    /**
     * Dispatches a caption event (op 1/2/3/5) to the UI when [shouldDispatch] allows it.
     */
    private fun dispatchMessage(op: Int, msg: CaptionMessage) {
        if (shouldDispatch(op)) {
            callback.onMessageReceived(msg)
        }
    }

    /**
     * Always true.
     */
    private fun isEnabled(): Boolean {
        return true
    }

    /**
     * Returns a readable name for the speaker, with fallback from the ZR message name to the user name.
     * Simulive gateway speakers are labeled as the host.
     */
    private fun getSpeakerName(info: ConfInstInfo2, cc: CCMessage): String {
        return try {
            val speaker = getSpeakerInfo(info, cc)
            // Order of precedence: a simulive gateway speaker gets the host label. Otherwise a
            // non-empty ZR screen name is used. Otherwise the user's screen name is used. Any
            // exception yields "Speaker <speakerId>".
            when {
                isSimuliveGateway(speaker) -> getHostDisplayName()
                else -> getZrMsgScreenName(info, cc.id)?.takeIf { it.isNotEmpty() }
                    ?: getUserScreenName(speaker)
            }
        } catch (e: Exception) {
            Logger4.e(TAG, "getName: error getting speaker name for msgId=${cc.id}, speakerId=${cc.speakerId}", *arrayOf<Any>(e))
            "Speaker ${cc.speakerId}"
        }
    }

    /**
     * Returns the message sender name, or null when sender names are not supported.
     */
    private fun getMessageSenderName(info: ConfInstInfo2, cc: CCMessage): String? {
        val mgr = ZmMeetingSDKMgr
        if (mgr.getConfModule().getConfInstApi().isSenderNameSupported(info)) {
            val messageHelper = ZrMessageHelper
            if (messageHelper.isZrMessage(info, cc.id)) {
                return messageHelper.getZrSenderName(info, cc.id)
            }
            // Used for messages that are not ZR messages, when sender names are supported.
            return mgr.getUserModule().getUserApi().getSenderName(getSpeakerInfo(info, cc))
        }
        // Null means sender names are not supported for this conference instance.
        return null
    }

    /**
     * Builds the speaker's avatar info.
     * Uses the ZR message sender when available, otherwise falls back to the user.
     */
    private fun buildAvatarInfo(
        info: ConfInstInfo2,
        cc: CCMessage,
        name: String,
    ): AvatarController.Builder {
        // The same name is passed for both name arguments.
        val builder = AvatarController.Builder(true).setName(name, name)
        val mgr = ZmMeetingSDKMgr
        if (mgr.getConfModule().getConfInstApi().isSenderNameSupported(info)) {
            val messageHelper = ZrMessageHelper
            if (messageHelper.isZrMessage(info, cc.id)) {
                builder.setAvatarPath(messageHelper.getZrSenderName(info, cc.id))
                return builder
            }
            builder.setAvatarPath(mgr.getUserModule().getUserApi().getSenderName(getSpeakerInfo(info, cc)))
            return builder
        }
        // Without sender-name support the local path is set to an empty string.
        builder.setAvatarPath("")
        return builder
    }

    /**
     * Retrieves the [UserInfo] for the speaker in this conference instance.
     */
    private fun getSpeakerInfo(info: ConfInstInfo2, cc: CCMessage): UserInfo? {
        return ZmMeetingSDKMgr.getInstance().getUserModule().getParticipant(info, cc.speakerId, 0L)
    }

    /**
     * Returns true when this participant is the simulive RS gateway.
     */
    private fun isSimuliveGateway(speaker: UserInfo?): Boolean {
        return try {
            // Any exception in the lookup counts as not being a gateway, so getSpeakerName falls
            // through to the normal name lookup.
            SimuliveHelper.isSimuliveEnabled() &&
                ZmMeetingSDKMgr.getInstance().getUserModule().getUserApi().isSimuliveRsGateway(speaker)
        } catch (e: Exception) {
            Logger4.e(TAG, "isSimuliveRSGateway: error checking simulive RS gateway", e)
            false
        }
    }

    /**
     * Returns the user's display name from the meeting SDK.
     */
    private fun getUserScreenName(speaker: UserInfo?): String {
        return try {
            ZmMeetingSDKMgr.getInstance().getUserModule().getUserApi().getScreenName(speaker)
        } catch (e: Exception) {
            // The fallback name is returned instead of propagating the exception.
            Logger4.e(TAG, "getUserScreenName: error getting user screen name", e)
            "Unknown Speaker"
        }
    }

    /**
     * Returns the display name used for the host placeholder (string resource).
     */
    private fun getHostDisplayName(): String {
        return try {
            // Returns an empty string when there is no app context or the lookup throws.
            ZmBaseApplication.getAppContext()?.getString(R.string.zm_lbl_waiting_room_chat_title_host) ?: ""
        } catch (e: Exception) {
            Logger4.e("ZmLttTextCallback", "getHostDisplayName: error getting host display name", e)
            ""
        }
    }

    /**
     * Looks up the Zoom Rooms message screen name for this message id.
     */
    private fun getZrMsgScreenName(info: ConfInstInfo2, id: String): String? {
        return try {
            ZrMessageHelper.getZrScreenName(info, id)
        } catch (e: Exception) {
            Logger4.e(TAG, "getZRMsgScreenName: error getting ZR message screen name for msgId=$id", *arrayOf<Any>(e))
            // Null on failure lets getSpeakerName fall back to the user's screen name.
            null
        }
    }

    private fun ConfInstInfo2.runIfSameConfType(function: () -> Unit) {
        if (ZmMeetingSDKMgr.getConfModule().getConfInstType() == this.confInstType
        ) {
            function()
        }
    }
}
