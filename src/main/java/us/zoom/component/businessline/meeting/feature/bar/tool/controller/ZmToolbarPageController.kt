/*
 * Builds the in-meeting toolbar for a Compose page and keeps it current. It decides which buttons
 * exist, splits them into bar, end, prioritized and overflow groups, and publishes the result
 * through uiStateFlow and itemsFlow. On onPrepare it waits until the conference is ready, picks
 * one of three id layouts, registers meeting, chat, Q&A, poll, caption, breakout and transcript
 * observers, and runs a full rebuild; onClear removes those observers. Each observer callback
 * either rebuilds one button through replaceItem, which reuses every other button from the current
 * state, or queues an event on a rate limiter that merges bursts into one participant, Q&A, chat
 * or full rebuild. A click goes first to an optional ToolbarActionListener; when that listener is
 * absent or returns false, the controller runs its own fallback, such as showing a menu, emitting
 * a bus event, or asking the UI for a permission through actionFlow.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import android.content.Context
import com.belrozo.videobox.ConfHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.blbase.blcore.tool.RefreshRateLimiter
import us.zoom.component.businessline.meeting.ZmMeetingUIMode
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.EndMeetingMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.cmr.CMRMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.cmr.CMRMenuController
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.info.MeetingInfoMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.more.MoreMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.ReactionMenu
import us.zoom.component.businessline.meeting.feature.webwb.MeetingWebWbCapabilityProvider
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingInstanceMgr
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.sink.bo.ZmBOControlSink
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmTranscriptUniversalUiSink
import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.ondemand.model.DeliveryMode
import us.zoom.proguard.AiCompanionManager
import us.zoom.proguard.AiInterpreterHelper
import us.zoom.proguard.AudioHelper
import us.zoom.proguard.AvatarHelper
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionItemHelper
import us.zoom.proguard.CaptionOptionHelper
import us.zoom.proguard.ChatMessageCallback
import us.zoom.proguard.ChatUnreadCallback
import us.zoom.proguard.CompanionStreamHelper
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.MeetingPluginFeatureManager
import us.zoom.proguard.EventBus
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.TranscriptEvent2
import us.zoom.proguard.ZmBOControlObserver
import us.zoom.proguard.FloatReactionHelper
import us.zoom.proguard.MeetingActionHelper
import us.zoom.proguard.MeetingRoleHelper
import us.zoom.proguard.MeetingServiceLocator
import us.zoom.proguard.MeetingStatusCallback
import us.zoom.proguard.ParticipantCountHelper
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.PermissionUtil2
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.PluginChatCallback
import us.zoom.proguard.PluginPollCallback
import us.zoom.proguard.PluginQaCallback
import us.zoom.proguard.RaiseHandHelper
import us.zoom.proguard.RaiseHandQaCallback
import us.zoom.proguard.ReactionRepository
import us.zoom.proguard.RecordingHelper
import us.zoom.proguard.PermissionCodes
import us.zoom.proguard.ShareOutFeature
import us.zoom.proguard.ShareSessionFeature
import us.zoom.proguard.ToolbarActionListener
import us.zoom.proguard.ToolbarItem
import us.zoom.proguard.ToolbarItemIds
import us.zoom.proguard.ToolbarMenu
import us.zoom.proguard.ToolbarPermissions
import us.zoom.proguard.ToolbarUiState
import us.zoom.proguard.TranscriptClickActionHelper
import us.zoom.proguard.TranscriptEvent
import us.zoom.proguard.ZmVideoManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmMeetingUIPluginChatMgr
import us.zoom.proguard.ZmMeetingUIPluginPollMgr
import us.zoom.proguard.ZmMeetingUIPluginQAMgr
import us.zoom.proguard.ZoomEventLiveStreamHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.R.string as RString

/**
 * The constructor takes the conference SDK facade, the event bus and an application context.
 * getContext is overridden to return appCtx, and the permissions and itemIds initializers below
 * already call it while the object is being constructed.
 */
class ZmToolbarPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    /**
     * Number of leading dynamic items that the view reports as fitting on the bar; filterByIds
     * drops that many from the front when it builds itemsFlow. It starts at 0, so until the view
     * reports a count, every dynamic item also appears in itemsFlow.
     */
    private var visibleCount = 0
    /**
     * Wall-clock time of the last refresh that autoRefreshIfStale counts. It is set when init
     * finishes and when a stale refresh is queued. Rebuilds triggered by observers or clicks do
     * not move it.
     */
    private var lastRefreshMs: Long = 0L
    /**
     * Optional click delegate. Handlers that read a Boolean from it treat a missing listener as
     * not handled and run their own fallback. Handlers that only forward the click do nothing at
     * all when it is null.
     */
    private var clickListener: ToolbarActionListener? = null
    /**
     * Coroutine launched by initAsync. It is kept so that a repeated onPrepare, or onClear, can
     * cancel init work that is still waiting for the conference.
     */
    private var pendingJob: Job? = null

    /**
     * Shown-or-not checks for the buttons: most builders return null when their check here fails.
     * The more, end and AI interpreter builders do not consult it, and the share builder skips its
     * check while a share is running.
     */
    private val permissions = ToolbarPermissions(sdk, eventBus, getContext())
    /**
     * Supplies the unread count placed on each item; isAnyMenuActive also reads the Q&A, chat and
     * polling counts from it.
     */
    private val itemIds = ToolbarItemIds(sdk, eventBus, getContext())

    // Batches refresh events so bursts of callbacks rebuild the toolbar at most every 2 seconds.
    private val refreshLimiter = RefreshRateLimiter<String>(
        tag = "Toolbar",
        refreshIntervalMs = 2000L,
        onRefresh = { events -> onRefreshEvents(events) }
    )
    /**
     * Ordered ids for the bar, the end slot and the prioritized group, set by one of the three
     * updateIdsVariant methods. updateItemsFor only builds ids found in these lists plus btn_more,
     * so an id that is in none of them never appears, even when replaceItem is called for it. All
     * three lists start empty, so a rebuild before init yields only the more button.
     */
    private var mainIds: List<String> = listOf()
    private var endIds: List<String> = listOf()
    private var secondaryIds: List<String> = listOf()
    /**
     * Last visibility of the floating reaction bar reported by FloatReactionVisibilityChanged.
     * getFloatReactionItem combines it with FloatReactionHelper.isEnabled to choose the show or
     * hide label. It starts as true.
     */
    private var reactionBarShown = true

    /**
     * Full partition from the last updateItemsFor call: bar items, end items, prioritized items,
     * overflow items and the more button. findItemInState, showMenu, hideMenu and
     * onVisibleCountChanged read it back instead of rebuilding.
     */
    private val _uiState = MutableStateFlow(ToolbarUiState())
    val uiStateFlow: StateFlow<ToolbarUiState> = _uiState
    /**
     * One-shot requests to the UI, such as permission prompts, video effects and end requests. A
     * MutableSharedFlow with no replay and no buffer makes emit suspend until every collector has
     * taken the value, and loses the value when nobody is collecting, so each emit here runs
     * inside a launched coroutine.
     */
    private val _actions = MutableSharedFlow<TranscriptEvent>()
    val actionFlow: SharedFlow<TranscriptEvent> = _actions
    /**
     * The items that are not shown on the bar itself: overflow bar items, then dynamic items past
     * the first visibleCount, with the prioritized group merged in. replaceItem, showMenu,
     * hideMenu and getMoreItem test whether a button is in this list.
     */
    private val _items = MutableStateFlow<List<ToolbarItem>>(listOf())
    val itemsFlow: StateFlow<List<ToolbarItem>> = _items

    /**
     * Used only by initAsync, to defer setup until the conference is ready.
     */
    private val zmMgr: ZmMeetingInstanceMgr = AiInterpreterServiceLocator.meeting().instanceMgr()

    /**
     * Meeting SDK observer. Command codes are compared as raw ints. Each case either rebuilds one
     * button at once with replaceItem or queues an event on the rate limiter, and codes without a
     * case reach an empty branch.
     */
    private val meetingCallback = object : MeetingStatusCallback {
        override fun onUserEvents(
            confInstInfo: ConfInstInfo2,
            userCMD: Int,
            userIDArray: LongArray,
            uniqueUserIDArray: LongArray,
            userActionArray: IntArray,
            isMyselfArray: BooleanArray
        ) {
            // Code 2 queues a batched participant refresh, so a burst of user events costs one
            // rebuild per limiter interval. Codes 5, 11, 44 and 45 rebuild their button only when
            // at least one entry in isMyselfArray is true, that is, when the batch includes the
            // local user.
            when (userCMD) {
                2 -> refreshLimiter.addEvent(EVENT_PLIST)
                5 -> if (isMyselfArray.contains(true)) {
                    replaceItem("btn_video", getVideoItem())
                }
                11 -> if (isMyselfArray.contains(true)) {
                    replaceItem("btn_audio", getAudioItem())
                }
                44, 45 -> if (isMyselfArray.contains(true)) {
                    replaceItem("btn_hand", getHandItem())
                }
                else -> {}
            }
        }

        // The two byte payloads are not read; the sidecar button is rebuilt from the current
        // state.
        override fun onSidecarResourceChanged(
            confInstInfo: ConfInstInfo2,
            newActiveItemsBytes: ByteArray,
            newDeactiveItemsBytes: ByteArray
        ) {
            replaceItem("btn_sidecar_resource", getSidecarResourceItem())
        }

        override fun onChatStatusChanged(confInstInfo: ConfInstInfo2) {
            replaceItem("btn_chat", getChatItem())
        }

        override fun onQaStatusChanged(confInstInfo: ConfInstInfo2) {
            replaceItem("btn_qa", getQaItem())
        }

        // Conference status codes route as follows: 8 and the 121 group queue a full rebuild, 53,
        // 83 and 297 rebuild recording, 55 rebuilds every live-stream button, and the 114 group
        // queues a participant refresh. 214 rebuilds chat, 248 rebuilds float reaction, and 265
        // rebuilds Q&A.
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            when (cmd) {
                8 -> requestRefreshAll()
                53, 83, 297 -> {
                    Logger4.info(TAG, "OnConfStatusChanged: recording status changed, cmd=$cmd")
                    replaceItem("btn_recording", getRecordingItem())
                }
                // Seven replaceItem calls in a row each run their own updateItemsFor pass, so this
                // case rebuilds the whole partition seven times, once per live-stream button.
                55 -> {
                    Logger4.info(TAG, "OnConfStatusChanged: liveStream status changed")
                    replaceItem("btn_live_stream_kvs", getLiveStreamKVSItem())
                    replaceItem("btn_live_stream_youtube", getLiveStreamYoutubeItem())
                    replaceItem("btn_stop_live_stream", getStopLiveStreamItem())
                    replaceItem("btn_live_stream_custom", getLiveStreamCustomItem())
                    replaceItem("btn_live_stream_zoom_event", getLiveStreamZoomEventItem())
                    replaceItem("btn_live_stream_facebook", getLiveStreamFacebookItem())
                    replaceItem("btn_live_stream_workplace", getLiveStreamWorkplaceItem())
                }
                114, 126, 191, 218, 295, 306 -> refreshLimiter.addEvent(EVENT_PLIST)
                121, 186, 187, 188, 283, 313 -> requestRefreshAll()
                214 -> replaceItem("btn_chat", getChatItem())
                // The full refresh is requested from a coroutine on the active scope instead of
                // inline.
                234, 236 -> getActiveScope().launch {
                    requestRefreshAll()
                }
                248 -> replaceItem("btn_float_reaction", getFloatReactionItem())
                265 -> replaceItem("btn_qa", getQaItem())
                else -> {}
            }
        }

        // Only device commands 1 and 3 are handled, and both queue a batched full rebuild.
        override fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Int) {
            if (cmd != 1 && cmd != 3) {
                return
            }
            requestRefreshAll()
        }

        // Only setting option 3 is handled; it rebuilds the 3D avatar button.
        override fun OnSettingStatusChanged(confInstInfo: ConfInstInfo2, settingOption: Int) {
            if (settingOption == 3) {
                replaceItem("btn_3d_avatar", get3DAvatarItem())
            }
        }

        // Commands 1, 54 and 55 queue a full rebuild for any user, while 26 does so only for the
        // local user. 5 rebuilds video, and 11, 33 and 34 rebuild the join, unhold and mute
        // buttons, again only for the local user.
        override fun OnUserStatusChanged(
            confInstInfo: ConfInstInfo2,
            cmd: Int,
            userID: Long,
            userAction: Int,
            isMyself: Boolean
        ) {
            when (cmd) {
                1 -> requestRefreshAll()
                5 -> if (isMyself) {
                    replaceItem("btn_video", getVideoItem())
                }
                11, 33, 34 -> if (isMyself) {
                    replaceItem("btn_join_audio", getJoinAudioItem())
                    replaceItem("btn_unhold_audio", getUnholdAudioItem())
                    replaceItem("btn_audio", getAudioItem())
                }
                26 -> if (isMyself) {
                    requestRefreshAll()
                }
                54, 55 -> requestRefreshAll()
                else -> {}
            }
        }

        override fun onMultiShareContextChanged(confInstInfo: ConfInstInfo2, contextBytes: ByteArray) {
            replaceItem("btn_enhance_multishare_mode", getEnhanceMultishareModeItem())
        }

        override fun onZappStateChanged(confInstInfo: ConfInstInfo2, state: Int) {
            replaceItem("btn_zapp", getZappItem())
        }
    }

    /**
     * Breakout observer: a user update queues a batched participant refresh, and a status change
     * rebuilds the breakout button at once. The change bytes are not read.
     */
    private val boCallback = object : ZmBOControlObserver {
        override fun onBOUserUpdate(changeBytes: ByteArray) {
            refreshLimiter.addEvent(EVENT_PLIST)
        }

        override fun onBOStatusChanged(oldStatus: Int, newStatus: Int) {
            replaceItem("btn_bo", getBOItem())
        }
    }

    /**
     * Each received message queues the batched chat event, so a flood of messages costs one
     * rebuild of the chat button per limiter interval.
     */
    private val chatMessageCallback = object : ChatMessageCallback {
        override fun onMessageReceived(chatType: Int, sessionID: String, senderJid: String, messageId: String) {
            refreshLimiter.addEvent(EVENT_CHAT)
        }
    }

    /**
     * Unread changes rebuild the chat button immediately, without going through the limiter.
     */
    private val chatUnreadCallback = object : ChatUnreadCallback {
        override fun onUnreadChanged() {
            replaceItem("btn_chat", getChatItem())
        }
    }

    /**
     * Plugin chat messages use the same EVENT_CHAT key as message SDK messages, so both sources
     * merge into one chat rebuild within an interval.
     */
    private val pluginChatCallback = object : PluginChatCallback {
        override fun onChatMessageReceived(
            confInstInfo: ConfInstInfo2,
            isSelfSend: Boolean,
            msgID: String,
            sender: Long,
            senderDisplayName: String,
            receiver: Long,
            receiverDisplayName: String,
            content: String,
            time: Long
        ) {
            refreshLimiter.addEvent(EVENT_CHAT)
        }
    }

    /**
     * List changes and state changes both rebuild the polling button; the poll id and state passed
     * in are not used.
     */
    private val pluginPollCallback = object : PluginPollCallback {
        override fun onPollListChanged(confInstInfo: ConfInstInfo2) {
            replaceItem("btn_polling", getPollingItem())
        }

        override fun onPollStateChanged(confInstInfo: ConfInstInfo2, pollState: Int, pollId: String) {
            replaceItem("btn_polling", getPollingItem())
        }
    }

    /**
     * Any caption status rebuilds the CC button, which reads its icon and label from
     * CaptionItemHelper rather than from the status value.
     */
    private val captionCallback = object : CaptionStatusListener {
        override fun OnStatusUpdated(confInstInfo: ConfInstInfo2, status: Int) {
            Logger4.info(TAG, "OnStatusUpdated() called with: confInstInfo = $confInstInfo, status = $status")
            replaceItem("btn_cc", getCCItem())
        }
    }

    /**
     * Meeting SDK raise-hand and Q&A observer. Hand events rebuild the hand button and answer or
     * question events rebuild Q&A at once, unlike the plugin Q&A callback below, which batches.
     */
    private val raiseHandQaCallback = object : RaiseHandQaCallback {
        override fun onHandRaised(confInstInfo: ConfInstInfo2, nodeID: Long) {
            replaceItem("btn_hand", getHandItem())
        }

        override fun onAnswerSent(confInstInfo: ConfInstInfo2, answerID: String, bSuccess: Boolean) {
            replaceItem("btn_qa", getQaItem())
        }

        override fun onHandLowered(confInstInfo: ConfInstInfo2, nodeID: Long) {
            replaceItem("btn_hand", getHandItem())
        }

        override fun onAnswerDeleted(confInstInfo: ConfInstInfo2, answerID: String) {
            replaceItem("btn_qa", getQaItem())
        }

        override fun onQuestionReceived(confInstInfo: ConfInstInfo2, questionID: String) {
            replaceItem("btn_qa", getQaItem())
        }
    }

    /**
     * Plugin Q&A events are batched under EVENT_QA; the id lists are not read.
     */
    private val pluginQaCallback = object : PluginQaCallback {
        override fun onAnswersReceived(confInstInfo: ConfInstInfo2, answerIDs: List<String>) {
            refreshLimiter.addEvent(EVENT_QA)
        }

        override fun onQuestionsReceived(confInstInfo: ConfInstInfo2, questionIDs: List<String>) {
            refreshLimiter.addEvent(EVENT_QA)
        }
    }

    /**
     * Transcript observer: an accepted enable request is passed on to the listener, and an
     * indicator refresh rebuilds the transcript button so that its highlight follows the
     * indicator.
     */
    private val transcriptionCallback = object : TranscriptEvent2 {
        override fun onEnableMeetingTranscriptionRspReceived(confInstInfo: ConfInstInfo2, userFrom: Long, agree: Boolean) {
            Logger4.log(
                TAG,
                "onEnableMeetingTranscriptionRspReceived() called with: confInstInfo = $confInstInfo, userFrom = $userFrom, agree = $agree"
            )
            // Asks the listener to show, not toggle, the transcript, the same call that click
            // action 1 makes. The Boolean result is ignored, so unlike the click path there is no
            // event-bus fallback, and nothing happens when no listener is set.
            if (agree) {
                clickListener?.onTranscriptClick(false)
            }
        }

        override fun onTranscriptionStartedIndicatorRefreshed(confInstInfo: ConfInstInfo2) {
            Logger4.log(TAG, "onTranscriptionStartedIndicatorRefreshed(): ")
            replaceItem("btn_transcript", getTranscriptItem())
        }
    }

    companion object {
        private const val TAG = "ZmToolbarPageController"
        /**
         * Minimum age of the last counted refresh before onActivate or a click on the more button
         * queues another full rebuild.
         */
        private const val AUTO_REFRESH_INTERVAL_MS = 30000L
        /**
         * Number of bar slots, end items included, when the prioritized group is empty; with a
         * non-empty group, updateItemsFor uses 6 instead.
         */
        private const val MAX_DEPTH = 7
        /**
         * Request codes sent to the UI with permission requests. onCamPermGranted and
         * onMicPermGranted compare against them to resume the click that asked.
         */
        private val VIDEO_PERM_CODE = PermissionCodes.newRequestCode()
        private val JOIN_AUDIO_PERM_CODE = PermissionCodes.newRequestCode()
        private val AUDIO_PERM_CODE = PermissionCodes.newRequestCode()
        /**
         * Refresh keys for the limiter; in onRefreshEvents, EVENT_ALL overrides any partial keys
         * in the same batch.
         */
        private const val EVENT_ALL = "refresh_event_all"
        private const val EVENT_QA = "refresh_event_qa"
        private const val EVENT_CHAT = "refresh_event_chat"
        private const val EVENT_PLIST = "refresh_event_plist"
        private const val BTN_QA = "btn_qa"
        private const val BTN_TRANSCRIPT = "btn_transcript"
        private const val BTN_ZRC = "btn_zrc"
        private const val BTN_ZAPP = "btn_zapp"
        private const val BTN_NOTES = "btn_notes"
        private const val BTN_AV_SETTING = "btn_av_setting"
        private const val BTN_DOCS = "btn_docs"
        private const val BTN_ZE_CERTIFICATION = "btn_ze_certification"
        private const val BTN_ENTER_GR = "btn_enter_gr"
        private const val BTN_ENTER_WEBINAR = "btn_enter_webinar"
        private const val BTN_CLINICAL_NOTE = "btn_clinical_note"
        private const val BTN_PLIST = "btn_plist"
        private const val BTN_CHAT = "btn_chat"
        private const val BTN_HOST_TOOLS = "btn_host_tools"
        private const val BTN_MEETING_SETTINGS = "btn_meeting_settings"
        private const val BTN_AIC = "btn_aic"
        private const val BTN_REACTION = "btn_reaction"
        private const val BTN_HAND = "btn_hand"
        private const val BTN_SHARE = "btn_share"
        private const val BTN_CC = "btn_cc"
        private const val BTN_CC_OPTION = "btn_cc_option"
        private const val BTN_RECORDING = "btn_recording"
        private const val BTN_VIDEO_EFFECTS = "btn_video_effects"
        private const val BTN_MORE = "btn_more"
        private const val BTN_END = "btn_end"
        private const val BTN_SIDECAR_RESOURCE = "btn_sidecar_resource"
        private const val BTN_MEETING_INFO = "btn_meeting_info"
        private const val BTN_BO = "btn_bo"
        private const val BTN_EXTEND_MEETING = "btn_extend_meeting"
        private const val BTN_CANCEL_MEETING = "btn_cancel_meeting"
        private const val BTN_MEETING_EXTENDED = "btn_meeting_extended"
        private const val BTN_POLLING = "btn_polling"
        private const val BTN_REAL_TIME_MEDIA_STREAM = "btn_real_time_media_stream"
        private const val BTN_LANGUAGE_INTERPRETATION = "btn_language_interpretation"
        private const val BTN_CLAIM_HOST = "btn_claim_host"
        private const val BTN_CLAIM_HOST_ROLE = "btn_claim_host_role"
        private const val BTN_LOGIN_AS_HOST = "btn_login_as_host"
        private const val BTN_WEB_WHITEBOARD = "btn_web_whiteboard"
        private const val BTN_3D_AVATAR = "btn_3d_avatar"
        private const val BTN_LIVE_STREAM_ZOOM_EVENT = "btn_live_stream_zoom_event"
        private const val BTN_LIVE_STREAM_YOUTUBE = "btn_live_stream_youtube"
        private const val BTN_LIVE_STREAM_KVS = "btn_live_stream_kvs"
        private const val BTN_STOP_LIVE_STREAM = "btn_stop_live_stream"
        private const val BTN_LIVE_STREAM_FACEBOOK = "btn_live_stream_facebook"
        private const val BTN_LIVE_STREAM_WORKPLACE = "btn_live_stream_workplace"
        private const val BTN_LIVE_STREAM_CUSTOM = "btn_live_stream_custom"
        private const val BTN_TRANSFER_ROOM = "btn_transfer_room"
        private const val BTN_JOIN_AUDIO = "btn_join_audio"
        private const val BTN_UNHOLD_AUDIO = "btn_unhold_audio"
        private const val BTN_LEAVE_AUDIO = "btn_leave_audio"
        private const val BTN_AUDIO = "btn_audio"
        private const val BTN_VIDEO = "btn_video"
        private const val BTN_STREAM = "btn_stream"
        private const val BTN_FLOAT_REACTION = "btn_float_reaction"
        private const val BTN_AUDIO_SETTING = "btn_audio_setting"
        private const val BTN_FOCUS_MODE = "btn_focus_mode"
        private const val BTN_ENHANCE_MULTISHARE_MODE = "btn_enhance_multishare_mode"
        private const val BTN_AI_INTERPRETER = "btn_ai_interpreter"
        private const val BTN_UNIFY_WEBVIEW = "btn_unify_webview"

        /**
         * Lets code outside the class use the partial-update rule: it returns item when tag equals
         * target, and otherwise the current item for tag from the state. The arguments come in a
         * different order from resolveReplacement.
         */
        @JvmStatic
        fun handleItemString(target: String, item: ToolbarItem?, controller: ZmToolbarPageController, tag: String): ToolbarItem? =
            controller.resolveReplacement(target, tag, item)
    }

    /**
     * Layout used when the meeting is not a webinar: the longest bar list, with host tools in the
     * prioritized group.
     */
    private fun updateIdsVariantA() {
        mainIds = listOf(
            "btn_join_audio",
            "btn_unhold_audio",
            "btn_audio",
            "btn_video",
            "btn_stream",
            "btn_av_setting",
            "btn_chat",
            "btn_plist",
            "btn_share",
            "btn_recording",
            "btn_cc",
            "btn_notes",
            "btn_ai_interpreter",
            "btn_qa",
            "btn_polling",
            "btn_clinical_note",
            "btn_bo",
            "btn_live_stream_youtube",
            "btn_live_stream_kvs",
            "btn_stop_live_stream",
            "btn_zapp",
            "btn_3d_avatar",
            "btn_leave_audio",
            "btn_zrc",
            "btn_transfer_room",
            "btn_language_interpretation",
            "btn_live_stream_zoom_event",
            "btn_extend_meeting",
            "btn_meeting_extended",
            "btn_cancel_meeting",
            "btn_real_time_media_stream",
            "btn_float_reaction",
            "btn_web_whiteboard",
            "btn_docs",
            "btn_ze_certification",
            "btn_sidecar_resource",
            "btn_unify_webview"
        )
        endIds = listOf("btn_end")
        secondaryIds = listOf("btn_meeting_info", "btn_host_tools", "btn_meeting_settings", "btn_transcript")
    }

    /**
     * Layout for a webinar attendee who is not allowed to talk: a short bar list with no video,
     * share or recording, and no host tools in the prioritized group.
     */
    private fun updateIdsVariantB() {
        mainIds = listOf(
            "btn_join_audio",
            "btn_unhold_audio",
            "btn_audio",
            "btn_chat",
            "btn_qa",
            "btn_sidecar_resource",
            "btn_cc",
            "btn_language_interpretation",
            "btn_polling",
            "btn_zapp",
            "btn_bo",
            "btn_leave_audio",
            "btn_transfer_room",
            "btn_float_reaction",
            "btn_ze_certification",
            "btn_unify_webview"
        )
        endIds = listOf("btn_end")
        secondaryIds = listOf("btn_meeting_info", "btn_meeting_settings", "btn_transcript")
    }

    /**
     * Layout for other webinar roles and for attendees allowed to talk; it adds the enter gr and
     * enter webinar ids.
     */
    private fun updateIdsVariantC() {
        mainIds = listOf(
            "btn_join_audio",
            "btn_unhold_audio",
            "btn_audio",
            "btn_video",
            "btn_chat",
            "btn_plist",
            "btn_qa",
            "btn_enter_gr",
            "btn_enter_webinar",
            "btn_cc",
            "btn_share",
            "btn_recording",
            "btn_sidecar_resource",
            "btn_notes",
            "btn_language_interpretation",
            "btn_ai_interpreter",
            "btn_bo",
            "btn_zapp",
            "btn_leave_audio",
            "btn_clinical_note",
            "btn_zrc",
            "btn_transfer_room",
            "btn_real_time_media_stream",
            "btn_polling",
            "btn_live_stream_youtube",
            "btn_live_stream_kvs",
            "btn_stop_live_stream",
            "btn_3d_avatar",
            "btn_live_stream_zoom_event",
            "btn_extend_meeting",
            "btn_meeting_extended",
            "btn_cancel_meeting",
            "btn_float_reaction",
            "btn_ze_certification",
            "btn_unify_webview"
        )
        endIds = listOf("btn_end")
        secondaryIds = listOf("btn_meeting_info", "btn_host_tools", "btn_meeting_settings", "btn_transcript")
    }

    /**
     * Queues a full rebuild through the limiter instead of running one now; several requests
     * within one interval collapse into a single refreshAll.
     */
    private fun requestRefreshAll() {
        refreshLimiter.addEvent("refresh_event_all")
    }

    /**
     * Called by the limiter with the keys collected since its last flush. When EVENT_ALL is
     * present it runs only refreshAll, because a full rebuild covers the partial ones. Otherwise
     * each key rebuilds its own button in batch order, and a key that appears twice rebuilds
     * twice. Example: [qa, all] runs only refreshAll, while [plist, chat] rebuilds plist and then
     * chat.
     */
    private fun onRefreshEvents(events: List<String>) {
        if (events.contains(EVENT_ALL)) {
            refreshAll()
        } else {
            for (event in events) {
                when (event) {
                    EVENT_PLIST -> replaceItem("btn_plist", getPListItem())
                    EVENT_QA -> replaceItem("btn_qa", getQaItem())
                    EVENT_CHAT -> replaceItem("btn_chat", getChatItem())
                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds every listed button from live state, unlike replaceItem, which rebuilds one button
     * and reuses the rest.
     */
    private fun refreshAll() {
        updateItemsFor { tag -> createItemFromTag(tag) }
    }

    private fun getLoginAsHostItem(): ToolbarItem? {
        return null
    }

    private fun getLiveStreamWorkplaceItem(): ToolbarItem? {
        if (!permissions.canShowLiveStreamWorkplace()) {
            return null
        }
        return ToolbarItem(
            id = "btn_live_stream_workplace",
            icon = R.drawable.icon_toolbar_live_stream_workplace,
            label = RString.zm_lbl_Facebook_workplace_option_189037,
            unreadCount = itemIds.liveStreamWorkplaceUnreadCount(),
            enabled = true,
            clickAction = ::onClickLiveStreamWorkplaceBtn
        )
    }

    private fun getLiveStreamYoutubeItem(): ToolbarItem? {
        if (!permissions.canShowLiveStreamYoutube()) {
            return null
        }
        return ToolbarItem(
            id = "btn_live_stream_youtube",
            icon = R.drawable.icon_toolbar_live_stream_youtube,
            label = RString.zm_btn_start_youtube_option_1098730,
            unreadCount = itemIds.liveStreamYoutubeUnreadCount(),
            enabled = true,
            clickAction = ::onClickLiveStreamYoutubeBtn
        )
    }

    /**
     * The chosen label resource is used as the label and also, formatted with the lobby name, as
     * the subLabel, so both switch between start and stop together.
     */
    private fun getLiveStreamZoomEventItem(): ToolbarItem? {
        if (!permissions.canShowLiveStreamZoomEvent()) {
            return null
        }
        val helper = ZoomEventLiveStreamHelper
        val label = if (helper.isLiveStreaming()) RString.zm_lbl_live_stream_to_zoom_event_lobby_stop_377018 else RString.zm_lbl_live_stream_to_zoom_event_lobby_start_377018
        return ToolbarItem(
            id = "btn_live_stream_zoom_event",
            icon = R.drawable.icon_toolbar_live_stream_ze,
            label = label,
            subLabel = getContext().getString(label, helper.getLobbyName()),
            unreadCount = itemIds.liveStreamZoomEventUnreadCount(),
            enabled = true,
            clickAction = ::onClickLiveStreamZoomEventBtn
        )
    }

    private fun getMeetingExtendedItem(): ToolbarItem? {
        if (!permissions.canShowMeetingExtended()) {
            return null
        }
        return ToolbarItem(
            id = "btn_meeting_extended",
            icon = R.drawable.icon_toolbar_extend_meeting,
            label = RString.zm_basic_plus_meeting_extend_bottom_sheet_528114,
            unreadCount = itemIds.meetingExtendedUnreadCount(),
            enabled = true,
            clickAction = ::onClickMeetingExtendedBtn
        )
    }

    /**
     * The label switches to the webinar title when the meeting is a webinar; the icon and click
     * action stay the same.
     */
    private fun getMeetingInfoItem(): ToolbarItem? {
        if (!permissions.canShowMeetingInfo()) {
            return null
        }
        val isWebinar = AiFeatureConfig.isWebinar()
        return ToolbarItem(
            id = "btn_meeting_info",
            icon = R.drawable.icon_toolbar_meeting_info,
            label = if (isWebinar) RString.zm_title_webinar_info_1058356 else RString.zm_title_meeting_info_211508,
            unreadCount = itemIds.meetingInfoUnreadCount(),
            enabled = true,
            clickAction = ::onClickMeetingInfoBtn
        )
    }

    private fun getMeetingSettingsItem(): ToolbarItem? {
        if (!permissions.canShowMeetingSettings()) {
            return null
        }
        return ToolbarItem(
            id = "btn_meeting_settings",
            icon = R.drawable.icon_toolbar_setting,
            label = RString.zm_zoom_settings_318150,
            unreadCount = itemIds.meetingSettingsUnreadCount(),
            enabled = true,
            clickAction = ::onClickMeetingSettingsBtn
        )
    }

    /**
     * Never returns null, so a more button exists after every rebuild. Its highlight is computed
     * from _items.value at call time; inside updateItemsFor that is still the list from before the
     * rebuild, which is why replaceItem rebuilds the more button again once the new list is
     * published.
     */
    private fun getMoreItem(): ToolbarItem {
        return ToolbarItem(
            id = "btn_more",
            icon = R.drawable.icon_toolbar_more,
            label = RString.zm_btn_more_no_dot,
            unreadCount = itemIds.moreUnreadCount(),
            highlighted = isAnyMenuActive(_items.value),
            enabled = true,
            clickAction = ::onClickMoreBtn
        )
    }

    private fun getNotesItem(): ToolbarItem? {
        if (!permissions.canShowNotes()) {
            return null
        }
        return ToolbarItem(
            id = "btn_notes",
            icon = R.drawable.icon_toolbar_zoom_notes,
            label = RString.zm_notes_title_522966,
            unreadCount = itemIds.notesUnreadCount(),
            enabled = true,
            clickAction = ::onClickNotesBtn
        )
    }

    /**
     * contentDescription stays null unless the count is positive, so the plural string is only
     * built for a real count; the same count also becomes badgeCount.
     */
    private fun getPListItem(): ToolbarItem? {
        if (!permissions.canShowPList()) {
            return null
        }
        val participantsCount = ParticipantCountHelper.getParticipantCount()
        val contentDescription: String? = if (participantsCount > 0) getContext().resources.getQuantityString(R.plurals.zm_lbl_participant_184616, participantsCount, participantsCount) else null
        return ToolbarItem(
            id = "btn_plist",
            testTag = "meeting_toolbar_plist",
            icon = R.drawable.icon_toolbar_plist,
            label = RString.zm_btn_participants,
            contentDescription = contentDescription,
            badgeCount = participantsCount,
            enabled = true,
            clickAction = ::onClickPListBtn
        )
    }

    /**
     * The status pair is read as (poll enabled, is quiz), and a missing conference instance or API
     * gives false for both. With polls enabled, a result label is shown, quiz or plain; otherwise
     * the SDK's quiz setting chooses between the quiz and plain polling labels.
     */
    private fun getPollingItem(): ToolbarItem? {
        if (!permissions.canShowPolling()) {
            return null
        }
        val pollStatus = AiInterpreterServiceLocator.confInstance()?.commonAPI?.getPollStatus()
        val isPollEnabled = pollStatus?.first ?: false
        val isQuiz = pollStatus?.second ?: false
        val label = if (isPollEnabled) {
            if (isQuiz) RString.zm_msg_polling_quiz_result_233656 else RString.zm_msg_polling_result_233656
        } else {
            val sdkMgr = ZmMeetingSDKMgr
            val confInstInfo = ConfHelper.getCurrentConfInstInfo(sdkMgr)
            if (sdkMgr.api().conf().polling().isQuizEnabled(confInstInfo)) {
                RString.zm_msg_polling_quize_233656
            } else {
                RString.zm_msg_polling_233656
            }
        }
        return ToolbarItem(
            id = "btn_polling",
            icon = R.drawable.icon_toolbar_poll,
            label = label,
            unreadCount = itemIds.pollingUnreadCount(),
            enabled = true,
            clickAction = ::onClickPollingBtn
        )
    }

    private fun getQaItem(): ToolbarItem? {
        if (!permissions.canShowQa()) {
            return null
        }
        return ToolbarItem(
            id = "btn_qa",
            icon = R.drawable.icon_toolbar_qa,
            label = RString.zm_btn_qa,
            unreadCount = itemIds.qaUnreadCount(),
            enabled = true,
            clickAction = ::onClickQaBtn
        )
    }

    private fun getReactionItem(): ToolbarItem? {
        if (!permissions.canShowReaction()) {
            return null
        }
        val label = RString.zm_btn_reactions_324770
        val icon = R.drawable.icon_toolbar_reaction
        val id = "btn_reaction"
        val unreadCount = itemIds.reactionUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickReactionBtn
        )
    }

    private fun getRealTimeMediaStreamItem(): ToolbarItem? {
        if (!permissions.canShowRealTimeMediaStream()) {
            return null
        }
        return ToolbarItem(
            id = "btn_real_time_media_stream",
            icon = R.drawable.icon_toolbar_media_stream,
            label = RString.zm_real_time_media_stream_689441,
            unreadCount = itemIds.realTimeMediaStreamUnreadCount(),
            enabled = true,
            clickAction = ::onClickRealTimeMediaStreamBtn
        )
    }

    /**
     * When cloud recording is not supported, the start icon and a separate start label are used
     * whatever isRecording returns; only with cloud support do the icon and label switch to stop
     * while recording.
     */
    private fun getRecordingItem(): ToolbarItem? {
        if (!permissions.canShowRecording()) {
            return null
        }
        val recording = RecordingHelper
        val icon = if (recording.isCloudRecordingSupported()) {
            if (recording.isRecording()) R.drawable.icon_toolbar_record_stop else R.drawable.icon_toolbar_record
        } else {
            R.drawable.icon_toolbar_record
        }
        val label = if (recording.isCloudRecordingSupported()) {
            if (recording.isRecording()) RString.zm_msg_stop_recording_378194 else RString.zm_msg_start_recording_378194
        } else {
            RString.zm_record_btn_start_record
        }
        return ToolbarItem(
            id = "btn_recording",
            icon = icon,
            label = label,
            unreadCount = itemIds.recordingUnreadCount(),
            enabled = true,
            clickAction = ::onClickRecordingBtn
        )
    }

    /**
     * Limits full rebuilds from activation and more clicks to one every 30 seconds, and the
     * comparison is strict. Example: with lastRefreshMs = 100000, a call at 130000 (gap 30000)
     * does nothing, while a call at 131000 stamps 131000 and queues EVENT_ALL.
     */
    private fun autoRefreshIfStale() {
        val currentMs = System.currentTimeMillis()
        if (currentMs - lastRefreshMs > AUTO_REFRESH_INTERVAL_MS) {
            Logger4.info(TAG, "do auto refresh")
            lastRefreshMs = currentMs
            requestRefreshAll()
        }
    }

    /**
     * While sharing, the item is returned even if canShowShare is false, and both the icon and the
     * label switch to stop share.
     */
    private fun getShareItem(): ToolbarItem? {
        val isSharing = permissions.isSharing()
        if (!isSharing && !permissions.canShowShare()) {
            return null
        }
        val icon = if (isSharing) R.drawable.icon_toolbar_stop_share else R.drawable.icon_toolbar_start_share
        val label = if (isSharing) RString.zm_btn_stop_share else RString.zm_title_start_share
        return ToolbarItem(
            id = "btn_share",
            icon = icon,
            label = label,
            unreadCount = itemIds.shareUnreadCount(),
            enabled = true,
            clickAction = ::onClickShareBtn
        )
    }

    /**
     * Picks the id layout from the webinar role: a non-webinar meeting gets A, a webinar attendee
     * allowed to talk gets C, an attendee not allowed to talk gets B, and any other webinar role
     * gets C. It runs only from initAsync, so later full rebuilds keep the same lists even if the
     * role changes.
     */
    private fun updateAudioIds() {
        val webinar = AiFeatureConfig
        if (!webinar.isWebinar()) {
            updateIdsVariantA()
            return
        }
        if (webinar.isAttendee()) {
            if (webinar.isAllowedToTalk()) {
                updateIdsVariantC()
            } else {
                updateIdsVariantB()
            }
        } else {
            updateIdsVariantC()
        }
    }

    private fun getSidecarResourceItem(): ToolbarItem? {
        if (!permissions.canShowSidecarResource()) {
            return null
        }
        return ToolbarItem(
            id = "btn_sidecar_resource",
            icon = R.drawable.icon_toolbar_sidecar,
            label = RString.zm_title_sidecar_resource_355714,
            unreadCount = itemIds.sidecarResourceUnreadCount(),
            enabled = true,
            clickAction = ::onClickSidecarResourceBtn
        )
    }

    /**
     * Looks for the first channel that is live and whose key matches one of the five platform keys
     * read from string resources. With no channel list or no such channel, there is no stop
     * button. The label and icon then follow the matched key, and only the KVS key adds a
     * subLabel, when its channel name is not blank. Example: [YouTube not live, Facebook live]
     * gives the Facebook stop label and icon.
     */
    private fun getStopLiveStreamItem(): ToolbarItem? {
        if (!permissions.canShowStopLiveStream()) {
            return null
        }
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        val channelList = sdk.api().conf().liveStream().getChannels(confInstInfo) ?: return null
        val youtubeKey = getContext().getString(RString.zm_youtube_live_key)
        val kvsKey = getContext().getString(RString.zm_kvs_live_key)
        val facebookKey = getContext().getString(RString.zm_facebook_live_key_426839)
        val workplaceKey = getContext().getString(RString.zm_fb_workplace_live_key_426839)
        val twitchKey = getContext().getString(RString.zm_twitch_live_key_426839)
        val startedChannel = channelList.firstOrNull {
            it.isChannelIsLive() &&
            (it.getChannelKey() == youtubeKey ||
             it.getChannelKey() == kvsKey ||
             it.getChannelKey() == facebookKey ||
             it.getChannelKey() == workplaceKey ||
             it.getChannelKey() == twitchKey)
        } ?: return null
        val channelName = startedChannel.getChannelName()
        val channelKey = startedChannel.getChannelKey()
        // These -1 values are placeholders; each key branch below sets both, and the else branch
        // returns before they are used.
        var label = -1
        var icon = -1
        var subLabel: String? = null
        when (channelKey) {
            youtubeKey -> {
                label = RString.zm_btn_stop_youtube_option_1098730
                icon = R.drawable.icon_toolbar_live_stream_youtube
            }
            kvsKey -> {
                label = RString.zm_btn_stop_kvs_option_1098730
                icon = R.drawable.icon_toolbar_live_stream_kvs
                if (channelName != null && !channelName.isBlank()) {
                    subLabel = getContext().getString(RString.zm_btn_stop_kvs_option_1131857, channelName)
                }
            }
            facebookKey -> {
                label = RString.zm_btn_stop_facebook_option_1098730
                icon = R.drawable.icon_toolbar_live_stream_facebook
            }
            workplaceKey -> {
                label = RString.zm_btn_stop_fb_workplace_option_1098730
                icon = R.drawable.icon_toolbar_live_stream_workplace
            }
            twitchKey -> {
                label = RString.zm_btn_stop_twitch_option_1098730
                icon = R.drawable.icon_toolbar_live_stream_twitch
            }
            else -> return null
        }
        return ToolbarItem(
            id = "btn_stop_live_stream",
            icon = icon,
            label = label,
            subLabel = subLabel,
            unreadCount = itemIds.stopLiveStreamUnreadCount(),
            enabled = true,
            clickAction = ::onClickStopLiveStreamBtn
        )
    }

    private fun getStreamItem(): ToolbarItem? {
        if (!permissions.canShowStream()) {
            return null
        }
        val isStreamOn = CompanionStreamHelper.isStreamOn()
        val icon = if (isStreamOn) R.drawable.icon_toolbar_stream_on else R.drawable.icon_toolbar_stream_off
        val label = if (isStreamOn) RString.zm_ze_companion_mode_stream_on_522007 else RString.zm_ze_companion_mode_stream_off_522007
        val id = "btn_stream"
        val unreadCount = itemIds.streamUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickStreamBtn
        )
    }

    private fun get3DAvatarItem(): ToolbarItem? {
        if (!permissions.canShow3DAvatar()) {
            return null
        }
        val isShown = AvatarHelper.isAvatarVisible()
        val label = if (isShown) RString.zm_title_setting_hide_3d_avatar_371962 else RString.zm_title_setting_show_3d_avatar_371962
        val icon = R.drawable.icon_toolbar_3d_avatar
        val id = "btn_3d_avatar"
        val unreadCount = itemIds.avatar3DUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClick3DAvatarBtn
        )
    }

    /**
     * This item has no unread count; highlighted follows the transcription indicator, and stays
     * false if reading the indicator throws.
     */
    private fun getTranscriptItem(): ToolbarItem? {
        if (!permissions.canShowTranscript()) {
            return null
        }
        var isRunning = false
        try {
            val sdkMgr = ZmMeetingSDKMgr
            val confInstInfo = ConfHelper.getCurrentConfInstInfo(sdkMgr)
            isRunning = sdkMgr.api().feature().transcript().isIndicatorOn(confInstInfo)
        } catch (e: Exception) {
            // The indicator stays off when its state cannot be read.
        }
        val icon = R.drawable.icon_status_bar_transcript
        val label = RString.zm_meeting_toolbar_item_transcript_1201056
        val id = "btn_transcript"
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            highlighted = isRunning,
            enabled = true,
            clickAction = ::onClickTranscriptBtn
        )
    }

    private fun getAICItem(): ToolbarItem? {
        if (!permissions.canShowAIC()) {
            return null
        }
        val label = RString.zm_ai_companion_576027
        val icon = R.drawable.icon_toolbar_aic
        val id = "btn_aic"
        val unreadCount = itemIds.aicUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickAICBtn
        )
    }

    /**
     * companionMeetingAction is tested as bit flags in a fixed order, 32 then 128 then 16, and the
     * first bit found set decides the button. Example: 48 (32 + 16) gives the transfer-to-room
     * option, and 144 (128 + 16) gives connect as companion. A missing conference instance reads
     * as 0, which sets none of these bits.
     */
    private fun getTransferRoomItem(): ToolbarItem? {
        if (!permissions.canShowTransferRoom()) {
            return null
        }
        val companionMeetingAction = AiInterpreterServiceLocator.confInstance()?.commonAPI?.companionMeetingAction ?: 0
        var icon: Int? = null
        var label: Int? = null
        if ((companionMeetingAction and 32) == 32) {
            icon = R.drawable.icon_toolbar_pair_zr_transfer_to_room
            label = RString.zm_zmc_transfer_to_room_999729
        } else if ((companionMeetingAction and 128) == 128) {
            icon = R.drawable.icon_toolbar_pair_zr_switch_to_companion
            label = RString.zm_zmc_connect_as_companion_999729
        } else if ((companionMeetingAction and 16) == 16) {
            icon = R.drawable.icon_toolbar_pair_zr_transfer_to_my_device
            label = RString.zm_zmc_transfer_to_my_device_999729
        }
        // Both values stay null unless one flag branch matched, so this covers the case where no
        // flag is set.
        if (icon == null || label == null) {
            return null
        }
        return ToolbarItem(
            id = "btn_transfer_room",
            icon = icon,
            label = label,
            unreadCount = itemIds.transferRoomUnreadCount(),
            enabled = true,
            clickAction = ::onClickTransferRoomBtn
        )
    }

    /**
     * Not gated by ToolbarPermissions; AiInterpreterHelper.isAvailable alone decides whether the
     * button exists. The config's enabled flag chooses between the stop (on) and start (off)
     * variants. The preview flag chooses the badge text, and both variants carry the same badge.
     */
    private fun getAIInterpreterItem(): ToolbarItem? {
        Logger4.info(TAG, "getAIInterpreterItem called")
        if (!AiInterpreterHelper.isAvailable()) {
            return null
        }
        val locator = MeetingServiceLocator
        val badgeText = if (locator.getBusinessLines().meeting().aiInterpreter().getDi().config().isPreview()) getContext().getString(RString.zm_ai_interpreter_preview_badge_text_1127445) else ""
        if (locator.getBusinessLines().meeting().aiInterpreter().getDi().config().isEnabled()) {
            Logger4.info(TAG, "getAIInterpreterItem called ON")
            return ToolbarItem(
                id = "btn_ai_interpreter",
                icon = R.drawable.icon_toolbar_zoom_ai_interpreter_on,
                label = RString.zm_stop_vt_meeting_setting_1127445,
                badgeText = badgeText,
                unreadCount = itemIds.aiInterpreterUnreadCount(),
                enabled = true,
                clickAction = ::onClickAIInterpreterBtn
            )
        }
        Logger4.info(TAG, "getAIInterpreterItem called off")
        return ToolbarItem(
            id = "btn_ai_interpreter",
            icon = R.drawable.icon_toolbar_zoom_ai_interpreter,
            label = RString.zm_start_vt_meeting_setting_1127445,
            badgeText = badgeText,
            unreadCount = itemIds.aiInterpreterUnreadCount(),
            enabled = true,
            clickAction = ::onClickAIInterpreterBtn
        )
    }

    private fun getUnholdAudioItem(): ToolbarItem? {
        if (!permissions.canShowUnholdAudio()) {
            return null
        }
        val label = RString.zm_btn_unhold_audio_894165
        val icon = R.drawable.icon_toolbar_unhold_audio
        val id = "btn_unhold_audio"
        val unreadCount = itemIds.unholdAudioUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickUnholdAudioBtn
        )
    }

    /**
     * The icon depends on both mic state and telephony, while the label and description depend
     * only on mic state; with the mic on, the label offers mute.
     */
    private fun getAudioItem(): ToolbarItem? {
        if (!permissions.canShowAudio()) {
            return null
        }
        val isMicOn = AudioHelper.isMicOn()
        val isTelephony = AudioHelper.isTelephony()
        val icon = if (isMicOn) {
            if (isTelephony) R.drawable.icon_toolbar_mic_on_telephony else R.drawable.icon_toolbar_mic_on
        } else {
            if (isTelephony) R.drawable.icon_toolbar_mic_off_telephony else R.drawable.icon_toolbar_mic_off
        }
        val label = if (isMicOn) RString.zm_btn_mute else RString.zm_btn_unmute
        val contentDescription = if (isMicOn) getContext().getString(RString.zm_description_toolbar_btn_status_audio_muted_17843) else getContext().getString(RString.zm_description_toolbar_btn_status_audio_unmuted_17843)
        return ToolbarItem(
            id = "btn_audio",
            testTag = "meeting_toolbar_audio",
            icon = icon,
            label = label,
            contentDescription = contentDescription,
            unreadCount = itemIds.audioUnreadCount(),
            enabled = true,
            clickAction = ::onClickAudioBtn
        )
    }

    private fun getUnifyWebViewItem(): ToolbarItem? {
        if (!permissions.canShowUnifyWebView()) {
            return null
        }
        return ToolbarItem(
            id = "btn_unify_webview",
            icon = R.drawable.icon_toolbar_setting,
            label = RString.unifywebview,
            unreadCount = itemIds.unifyWebViewUnreadCount(),
            enabled = true,
            clickAction = ::onClickUnifyWebViewBtn
        )
    }

    private fun getAudioSettingItem(): ToolbarItem? {
        if (!permissions.canShowAudioSetting()) {
            return null
        }
        return ToolbarItem(
            id = "btn_audio_setting",
            icon = R.drawable.icon_toolbar_audio_setting,
            label = RString.zm_in_meeting_audio_settings_941677,
            unreadCount = itemIds.audioSettingUnreadCount(),
            enabled = true,
            clickAction = ::onClickAudioSettingBtn
        )
    }

    private fun getVideoEffectsItem(): ToolbarItem? {
        if (!permissions.canShowVideoEffects()) {
            return null
        }
        return ToolbarItem(
            id = "btn_video_effects",
            icon = R.drawable.icon_toolbar_video_effects,
            label = RString.zm_title_setting_vb_and_effects_327545,
            unreadCount = itemIds.videoEffectsUnreadCount(),
            enabled = true,
            clickAction = ::onClickVideoEffectsBtn
        )
    }

    private fun getAvSettingItem(): ToolbarItem? {
        if (!permissions.canShowAvSetting()) {
            return null
        }
        return ToolbarItem(
            id = "btn_av_setting",
            icon = R.drawable.icon_toolbar_av_setting,
            label = RString.companion_av_settings_587498,
            unreadCount = itemIds.avSettingUnreadCount(),
            enabled = true,
            clickAction = ::onClickAvSettingBtn
        )
    }

    /**
     * The icon, label and description follow whether local video is on; with video on, the label
     * offers stop.
     */
    private fun getVideoItem(): ToolbarItem? {
        if (!permissions.canShowVideo()) {
            return null
        }
        val isVideoOn = ZmVideoManager.isVideoOn()
        val icon = if (isVideoOn) R.drawable.icon_toolbar_video_on else R.drawable.icon_toolbar_video_off
        val label = if (isVideoOn) RString.zm_btn_stop_video else RString.zm_btn_start_video
        val contentDescription = if (isVideoOn) getContext().getString(RString.zm_description_toolbar_btn_status_video_muted_17843) else getContext().getString(RString.zm_description_toolbar_btn_status_video_unmuted_17843)
        return ToolbarItem(
            id = "btn_video",
            testTag = "meeting_toolbar_video",
            icon = icon,
            label = label,
            contentDescription = contentDescription,
            unreadCount = itemIds.videoUnreadCount(),
            enabled = true,
            clickAction = ::onClickVideoBtn
        )
    }

    private fun getBOItem(): ToolbarItem? {
        if (!permissions.canShowBO()) {
            return null
        }
        val label = RString.zm_bo_btn_create_bo_528638
        val icon = R.drawable.icon_toolbar_bo
        val id = "btn_bo"
        val unreadCount = itemIds.boUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickBOBtn
        )
    }

    private fun getWebWhiteboardItem(): ToolbarItem? {
        if (!permissions.canShowWebWhiteboard()) {
            return null
        }
        return ToolbarItem(
            id = "btn_web_whiteboard",
            icon = R.drawable.icon_toolbar_whiteboard,
            label = RString.zm_dashboard_title_new_296308,
            unreadCount = itemIds.webWhiteboardUnreadCount(),
            enabled = true,
            clickAction = ::onClickWebWhiteboardBtn
        )
    }

    /**
     * CaptionItemHelper reports 0 for the icon or the label when it has nothing to show, and
     * either 0 drops the button instead of building an item with an empty resource.
     */
    private fun getCCItem(): ToolbarItem? {
        if (!permissions.canShowCC()) {
            return null
        }
        val helper = CaptionItemHelper
        val icon = helper.getToolbarIconRes()
        if (icon == 0) {
            return null
        }
        val label = helper.getToolbarLabelRes()
        if (label == 0) {
            return null
        }
        return ToolbarItem(
            id = "btn_cc",
            icon = icon,
            label = label,
            unreadCount = itemIds.ccUnreadCount(),
            enabled = true,
            clickAction = ::onClickCCBtn
        )
    }

    private fun getZECertification(): ToolbarItem? {
        if (!permissions.canShowZECertification()) {
            return null
        }
        return ToolbarItem(
            id = "btn_ze_certification",
            icon = R.drawable.zm_icon_ze_certification,
            label = RString.zm_zoom_events_certification_title_1117249,
            unreadCount = itemIds.zeCertificationUnreadCount(),
            enabled = true,
            clickAction = ::onClickZECertificationBtn
        )
    }

    /**
     * A label of 0 from CaptionOptionHelper drops the button; the icon is fixed.
     */
    private fun getCCOptionItem(): ToolbarItem? {
        if (!permissions.canShowCCOption()) {
            return null
        }
        val label = CaptionOptionHelper.getLabelRes()
        if (label == 0) {
            return null
        }
        return ToolbarItem(
            id = "btn_cc_option",
            icon = R.drawable.icon_toolbar_cc_menu,
            label = label,
            unreadCount = itemIds.ccOptionUnreadCount(),
            enabled = true,
            clickAction = ::onClickCCOptionBtn
        )
    }

    private fun getZappItem(): ToolbarItem? {
        if (!permissions.canShowZapp()) {
            return null
        }
        val label = RString.zm_zapps
        val icon = R.drawable.icon_toolbar_apps
        val id = "btn_zapp"
        val unreadCount = itemIds.zappUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickZappBtn
        )
    }

    private fun getCancelMeetingExtensionItem(): ToolbarItem? {
        if (!permissions.canShowCancelMeetingExtension()) {
            return null
        }
        return ToolbarItem(
            id = "btn_cancel_meeting",
            icon = R.drawable.icon_toolbar_extend_meeting,
            label = RString.zm_basic_plus_cancel_extend_bottom_sheet_528114,
            unreadCount = itemIds.cancelMeetingUnreadCount(),
            enabled = true,
            clickAction = ::onClickCancelMeetingExtensionBtn
        )
    }

    private fun getZrcItem(): ToolbarItem? {
        if (!permissions.canShowZrc()) {
            return null
        }
        return ToolbarItem(
            id = "btn_zrc",
            icon = R.drawable.icon_toolbar_zrc,
            label = RString.zm_btn_room_controller_179549,
            unreadCount = itemIds.zrcUnreadCount(),
            enabled = true,
            clickAction = ::onClickZrcBtn
        )
    }

    private fun getChatItem(): ToolbarItem? {
        if (!permissions.canShowChat()) {
            return null
        }
        return ToolbarItem(
            id = "btn_chat",
            icon = R.drawable.icon_toolbar_chat,
            label = RString.zm_btn_chat_109011,
            unreadCount = itemIds.chatUnreadCount(),
            enabled = true,
            clickAction = ::onClickChatBtn
        )
    }

    private fun getClaimHostItem(): ToolbarItem? {
        if (!permissions.canShowClaimHost()) {
            return null
        }
        return ToolbarItem(
            id = "btn_claim_host",
            icon = R.drawable.icon_toolbar_claim_host,
            label = RString.zm_btn_reclaim_host,
            unreadCount = itemIds.claimHostUnreadCount(),
            enabled = true,
            clickAction = ::onClickClaimHostBtn
        )
    }

    private fun getClaimHostRoleItem(): ToolbarItem? {
        if (!permissions.canShowClaimHostRole()) {
            return null
        }
        return ToolbarItem(
            id = "btn_claim_host_role",
            icon = R.drawable.icon_toolbar_claim_host_role,
            label = RString.zm_btn_claim_as_host,
            unreadCount = itemIds.claimHostRoleUnreadCount(),
            enabled = true,
            clickAction = ::onClickClaimHostRoleBtn
        )
    }

    private fun getClinicalNoteItem(): ToolbarItem? {
        if (!permissions.canShowClinicalNote()) {
            return null
        }
        return ToolbarItem(
            id = "btn_clinical_note",
            icon = R.drawable.icon_toolbar_clinical_note,
            label = RString.zm_record_btn_clinical_note_940523,
            unreadCount = itemIds.clinicalNoteUnreadCount(),
            enabled = true,
            clickAction = ::onClickClinicalNoteBtn
        )
    }

    private fun getDocsItem(): ToolbarItem? {
        if (!permissions.canShowDocs()) {
            return null
        }
        return ToolbarItem(
            id = "btn_docs",
            icon = R.drawable.icon_toolbar_zoom_docs,
            label = RString.zm_canvas_title_1214736,
            unreadCount = itemIds.docsUnreadCount(),
            enabled = true,
            clickAction = ::onClickDocsBtn
        )
    }

    /**
     * Never returns null, and this is the only builder that sets pinned and eventDriven. The label
     * reads end for a user who may end the meeting and leave for everyone else.
     */
    private fun getEndItem(): ToolbarItem {
        val canEnd = MeetingRoleHelper.canEndMeeting()
        val label = if (canEnd) RString.zm_btn_end_meeting else RString.zm_btn_leave_meeting
        return ToolbarItem(
            id = "btn_end",
            icon = R.drawable.icon_toolbar_end,
            label = label,
            pinned = true,
            eventDriven = true,
            enabled = true,
            clickAction = ::onClickEndBtn
        )
    }

    /**
     * The icon and label switch to stop while enhanced multi-share is on.
     */
    private fun getEnhanceMultishareModeItem(): ToolbarItem? {
        if (!permissions.canShowEnhanceMultishareMode()) {
            return null
        }
        val isSharing = MeetingActionHelper.isEnhancedMultiShareOn()
        val icon = if (isSharing) R.drawable.icon_toolbar_stop_enhanced_multi_share else R.drawable.icon_toolbar_enhanced_multi_share
        val label = if (isSharing) RString.zm_enhanced_multi_share_btn_stop_660138 else RString.zm_enhanced_multi_share_btn_start_660138
        val id = "btn_enhance_multishare_mode"
        val unreadCount = itemIds.enhanceMultishareModeUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickEnhanceMultishareModeBtn
        )
    }

    private fun getEnterGrItem(): ToolbarItem? {
        if (!permissions.canShowEnterGr()) {
            return null
        }
        val label = RString.zm_btn_enter_gr_753931
        val icon = R.drawable.icon_toolbar_enter_backstage
        val id = "btn_enter_gr"
        val unreadCount = itemIds.enterGrUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickEnterGrBtn
        )
    }

    private fun getEnterWebinarItem(): ToolbarItem? {
        if (!permissions.canShowEnterWebinar()) {
            return null
        }
        val label = RString.zm_btn_enter_webinar_753931
        val icon = R.drawable.icon_toolbar_enter_webinar
        val id = "btn_enter_webinar"
        val unreadCount = itemIds.enterWebinarUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickEnterWebinarBtn
        )
    }

    private fun getExtendMeetingItem(): ToolbarItem? {
        if (!permissions.canShowExtendMeeting()) {
            return null
        }
        val label = RString.zm_basic_plus_extend_meeting_bottom_sheet_text_528114
        val icon = R.drawable.icon_toolbar_extend_meeting
        val id = "btn_extend_meeting"
        val unreadCount = itemIds.extendMeetingUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickExtendMeetingBtn
        )
    }

    /**
     * The hide label is shown only when float reactions are enabled and the bar was last reported
     * visible; if either is false, the show label is used.
     */
    private fun getFloatReactionItem(): ToolbarItem? {
        if (!permissions.canShowFloatReaction()) {
            return null
        }
        val isShowMe = FloatReactionHelper.isEnabled() && reactionBarShown
        val label = if (isShowMe) RString.zm_title_setting_hide_reactions_332639 else RString.zm_title_setting_show_reactions_332639
        val icon = R.drawable.icon_toolbar_float_reaction
        val id = "btn_float_reaction"
        val unreadCount = itemIds.floatReactionUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickFloatReactionBtn
        )
    }

    /**
     * Focus mode is read from the video manager for the current conference, and the icon and label
     * switch to stop while it is on.
     */
    private fun getFocusModeItem(): ToolbarItem? {
        if (!permissions.canShowFocusMode()) {
            return null
        }
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        val isFocusMode = ZmVideoManager.isFocusModeOn(confInstInfo)
        val icon = if (isFocusMode) R.drawable.icon_toolbar_stop_focus_mode else R.drawable.icon_toolbar_focus_mode
        val label = if (isFocusMode) RString.zm_title_setting_stop_focus_mode_271449 else RString.zm_title_setting_focus_mode_271449
        val id = "btn_focus_mode"
        val unreadCount = itemIds.focusModeUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickFocusModeBtn
        )
    }

    /**
     * The icon and label switch to lower hand while the local hand is raised.
     */
    private fun getHandItem(): ToolbarItem? {
        if (!permissions.canShowHand()) {
            return null
        }
        val isHandRaised = RaiseHandHelper.isHandRaised()
        val icon = if (isHandRaised) R.drawable.icon_toolbar_lower_hand else R.drawable.icon_toolbar_raise_hand
        val label = if (isHandRaised) RString.zm_btn_lower_hand else RString.zm_btn_raise_hand
        val id = "btn_hand"
        val unreadCount = itemIds.handUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickHandBtn
        )
    }

    private fun getHostToolsItem(): ToolbarItem? {
        if (!permissions.canShowHostTools()) {
            return null
        }
        return ToolbarItem(
            id = "btn_host_tools",
            icon = R.drawable.icon_toolbar_host_tools,
            label = RString.zm_title_setting_security_725380,
            unreadCount = itemIds.hostToolsUnreadCount(),
            enabled = true,
            clickAction = ::onClickHostToolsBtn
        )
    }

    private fun getJoinAudioItem(): ToolbarItem? {
        if (!permissions.canShowJoinAudio()) {
            return null
        }
        val label = RString.zm_btn_join_audio_98431
        val icon = R.drawable.icon_toolbar_join_audio
        val id = "btn_join_audio"
        val unreadCount = itemIds.joinAudioUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickJoinAudioBtn
        )
    }

    private fun getLanguageInterpretationItem(): ToolbarItem? {
        if (!permissions.canShowLanguageInterpretation()) {
            return null
        }
        val label = RString.zm_lbl_interpretation_330759
        val icon = R.drawable.icon_toolbar_interpretation
        val id = "btn_language_interpretation"
        val unreadCount = itemIds.languageInterpretationUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickLanguageInterpretationBtn
        )
    }

    private fun getLeaveAudioItem(): ToolbarItem? {
        if (!permissions.canShowLeaveAudio()) {
            return null
        }
        val label = RString.zm_mi_disconnect_audio
        val icon = R.drawable.icon_toolbar_disconnect_audio
        val id = "btn_leave_audio"
        val unreadCount = itemIds.leaveAudioUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickLeaveAudioBtn
        )
    }

    private fun getLiveStreamCustomItem(): ToolbarItem? {
        if (!permissions.canShowLiveStreamCustom()) {
            return null
        }
        val label = RString.zm_lbl_custom_livestream_option_189037
        val icon = R.drawable.icon_toolbar_live_stream_custom
        val id = "btn_live_stream_custom"
        val unreadCount = itemIds.liveStreamCustomUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickLiveStreamCustomBtn
        )
    }

    private fun getLiveStreamFacebookItem(): ToolbarItem? {
        if (!permissions.canShowLiveStreamFacebook()) {
            return null
        }
        val label = RString.zm_lbl_Facebook_option_189037
        val icon = R.drawable.icon_toolbar_live_stream_facebook
        val id = "btn_live_stream_facebook"
        val unreadCount = itemIds.liveStreamFacebookUnreadCount()
        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            unreadCount = unreadCount,
            enabled = true,
            clickAction = ::onClickLiveStreamFacebookBtn
        )
    }

    /**
     * The sub label names the KVS channel when the channel list has an entry with the KVS key and
     * a name that is not blank; a null list or no match leaves it null. The main label is always
     * the start option.
     */
    private fun getLiveStreamKVSItem(): ToolbarItem? {
        if (!permissions.canShowLiveStreamKvs()) {
            return null
        }
        var channelName: String? = null
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        val channelList = sdk.api().conf().liveStream().getChannels(confInstInfo)
        val kvsKey = getContext().getString(RString.zm_kvs_live_key)
        if (channelList != null) {
            channelName = channelList.find { it.getChannelKey() == kvsKey }?.getChannelName()
        }
        val label = RString.zm_btn_start_kvs_option_1098730
        val icon = R.drawable.icon_toolbar_live_stream_kvs
        val id = "btn_live_stream_kvs"
        val subLabel = if (channelName != null && !channelName.isBlank()) {
            getContext().getString(RString.zm_btn_start_kvs_option_1131857, channelName)
        } else null

        return ToolbarItem(
            id = id,
            icon = icon,
            label = label,
            subLabel = subLabel,
            unreadCount = itemIds.liveStreamKvsUnreadCount(),
            enabled = true,
            clickAction = ::onClickLiveStreamKVSBtn
        )
    }

    /**
     * Setup is asynchronous: nothing is observed or built until the conference is ready, so
     * itemsFlow stays at its empty initial value until then.
     */
    override fun onPrepare() {
        super.onPrepare()
        initAsync()
    }

    /**
     * Each activation may queue a full rebuild, but only when the last counted refresh is more
     * than 30 seconds old.
     */
    override fun onActivate() {
        super.onActivate()
        autoRefreshIfStale()
    }

    /**
     * Tear-down mirrors initAsync: it cancels init that has not yet run and the limiter's queued
     * work, then removes each observer that initAsync registered.
     */
    override fun onClear() {
        super.onClear()
        // Runs before the unobserve calls, so init work still waiting on this job is cancelled
        // first.
        pendingJob?.cancel(null)
        pendingJob = null
        refreshLimiter.cancel()
        ZmLTTTextSink.unobserve(captionCallback)
        sdk.observers().meeting().unobserve(meetingCallback)
        sdk.observers().qa().unobserve(raiseHandQaCallback)
        ZmBOControlSink.unobserve(boCallback)
        ZmTranscriptUniversalUiSink.unobserve(transcriptionCallback)
        val messageSdk = ZmMessageSDKMgr
        messageSdk.observers().chatMessage().unobserve(chatMessageCallback)
        messageSdk.observers().unreadCount().unobserve(chatUnreadCallback)
        ZmMeetingUIPluginChatMgr.host().callbacks().unobserve(pluginChatCallback)
        ZmMeetingUIPluginQAMgr.host().callbacks().unobserve(pluginQaCallback)
        ZmMeetingUIPluginPollMgr.host().callbacks().unobserve(pluginPollCallback)
    }

    /**
     * Tells other listeners on the bus whether a toolbar menu is open: showMenu sends true and
     * hideMenu sends false, emitted on the active scope.
     */
    private fun setNotInMainItemsFlag(show: Boolean) {
        eventBus.emitCustomEventInScope(getActiveScope(), ConfEvent.MenuShown(show))
    }

    /**
     * Returns the constructor's context; the permissions and itemIds initializers call this during
     * construction.
     */
    override fun getContext(): Context {
        return appCtx
    }

    /**
     * Called by the UI after a camera grant. Only VIDEO_PERM_CODE resumes the video click, which
     * asks the listener again and, if the listener does not handle it and the permission is now
     * held, toggles video. Other codes are only logged.
     */
    fun onCamPermGranted(requestCode: Int) {
        Logger4.info(TAG, "onCamPermGranted called, requestCode=$requestCode")
        if (requestCode == VIDEO_PERM_CODE) {
            onClickVideoBtn()
        }
    }

    /**
     * Routes a mic grant back to the click that asked for it: JOIN_AUDIO_PERM_CODE reruns join
     * audio and AUDIO_PERM_CODE reruns the mute toggle. Any other code is only logged.
     */
    fun onMicPermGranted(requestCode: Int) {
        Logger4.info(TAG, "onMicPermGranted called, requestCode=$requestCode")
        if (requestCode == JOIN_AUDIO_PERM_CODE) {
            onClickJoinAudioBtn()
        } else if (requestCode == AUDIO_PERM_CODE) {
            onClickAudioBtn()
        }
    }

    /**
     * Called when the view learns how many dynamic items fit. Only itemsFlow is recomputed from
     * the stored state; no items are rebuilt and uiStateFlow is unchanged. Example: dynamic [a, b,
     * c, d, e], count 3, with no overflow or prioritized items, gives itemsFlow [d, e].
     */
    fun onVisibleCountChanged(visibleCount: Int) {
        Logger4.info(TAG, "onVisibleCountChanged called, visibleCount=$visibleCount")
        this.visibleCount = visibleCount
        val state = _uiState.value
        val displayableItems = filterByIds(state.dynamicItems)
        _items.value = mergeWithPriority(state.extraPrioritizedItems + displayableItems, state.allPrioritizedItems)
    }

    /**
     * Maps an id to its builder, and ids with no case give null, which updateItemsFor treats as
     * absent. Each id in the three layouts has a case here, so a new layout id needs a case as
     * well.
     */
    private fun createItemFromTag(tag: String): ToolbarItem? {
        return when (tag) {
            "btn_join_audio" -> getJoinAudioItem()
            "btn_video_effects" -> getVideoEffectsItem()
            "btn_live_stream_zoom_event" -> getLiveStreamZoomEventItem()
            "btn_claim_host_role" -> getClaimHostRoleItem()
            "btn_enter_webinar" -> getEnterWebinarItem()
            "btn_recording" -> getRecordingItem()
            "btn_login_as_host" -> getLoginAsHostItem()
            "btn_live_stream_kvs" -> getLiveStreamKVSItem()
            "btn_bo" -> getBOItem()
            "btn_cc" -> getCCItem()
            "btn_qa" -> getQaItem()
            "btn_transcript" -> getTranscriptItem()
            "btn_meeting_settings" -> getMeetingSettingsItem()
            "btn_stream" -> getStreamItem()
            "btn_real_time_media_stream" -> getRealTimeMediaStreamItem()
            "btn_unhold_audio" -> getUnholdAudioItem()
            "btn_clinical_note" -> getClinicalNoteItem()
            "btn_3d_avatar" -> get3DAvatarItem()
            "btn_polling" -> getPollingItem()
            "btn_focus_mode" -> getFocusModeItem()
            "btn_leave_audio" -> getLeaveAudioItem()
            "btn_extend_meeting" -> getExtendMeetingItem()
            "btn_ai_interpreter" -> getAIInterpreterItem()
            "btn_ze_certification" -> getZECertification()
            "btn_sidecar_resource" -> getSidecarResourceItem()
            "btn_enter_gr" -> getEnterGrItem()
            "btn_host_tools" -> getHostToolsItem()
            "btn_claim_host" -> getClaimHostItem()
            "btn_float_reaction" -> getFloatReactionItem()
            "btn_meeting_extended" -> getMeetingExtendedItem()
            "btn_av_setting" -> getAvSettingItem()
            "btn_aic" -> getAICItem()
            "btn_end" -> getEndItem()
            "btn_zrc" -> getZrcItem()
            "btn_transfer_room" -> getTransferRoomItem()
            "btn_audio_setting" -> getAudioSettingItem()
            "btn_unify_webview" -> getUnifyWebViewItem()
            "btn_live_stream_workplace" -> getLiveStreamWorkplaceItem()
            "btn_language_interpretation" -> getLanguageInterpretationItem()
            "btn_reaction" -> getReactionItem()
            "btn_stop_live_stream" -> getStopLiveStreamItem()
            "btn_audio" -> getAudioItem()
            "btn_notes" -> getNotesItem()
            "btn_plist" -> getPListItem()
            "btn_share" -> getShareItem()
            "btn_video" -> getVideoItem()
            "btn_enhance_multishare_mode" -> getEnhanceMultishareModeItem()
            "btn_meeting_info" -> getMeetingInfoItem()
            "btn_live_stream_facebook" -> getLiveStreamFacebookItem()
            "btn_cc_option" -> getCCOptionItem()
            "btn_live_stream_custom" -> getLiveStreamCustomItem()
            "btn_live_stream_youtube" -> getLiveStreamYoutubeItem()
            "btn_cancel_meeting" -> getCancelMeetingExtensionItem()
            "btn_web_whiteboard" -> getWebWhiteboardItem()
            "btn_chat" -> getChatItem()
            "btn_docs" -> getDocsItem()
            "btn_hand" -> getHandItem()
            "btn_more" -> getMoreItem()
            "btn_zapp" -> getZappItem()
            else -> null
        }
    }

    /**
     * Finds an id in the last published state by searching the bar, end, prioritized and overflow
     * lists, then the more button, and returns the first match. It returns null for an id whose
     * builder gave null at the last rebuild, which keeps that id absent during partial updates.
     */
    private fun findItemInState(tag: String): ToolbarItem? {
        for (item in _uiState.value.dynamicItems) {
            if (item.id == tag) {
                return item
            }
        }
        for (item in _uiState.value.endItems) {
            if (item.id == tag) {
                return item
            }
        }
        for (item in _uiState.value.allPrioritizedItems) {
            if (item.id == tag) {
                return item
            }
        }
        for (item in _uiState.value.extraPrioritizedItems) {
            if (item.id == tag) {
                return item
            }
        }
        val defaultMenu = _uiState.value.defaultMenu
        if (defaultMenu.id == tag) {
            return defaultMenu
        }
        return null
    }

    /**
     * Undoes showMenu by clearing subMenu on the anchor that showMenu would pick from the current
     * state, then reports the menu as closed. The anchor is the more button when the id is not in
     * the bar, end or more entries of the state, or when it is in itemsFlow; otherwise it is the
     * button itself.
     */
    private fun hideMenu(tag: String) {
        Logger4.info(TAG, "hideMenu called, tag=$tag")
        val state = _uiState.value
        val mainBtns = state.dynamicItems
        var allBtns = state.endItems + mainBtns
        allBtns = listOf(state.defaultMenu) + allBtns

        val hiddenBtn = allBtns.find { tag == it.id }
        if (hiddenBtn == null) {
            val moreBtn = state.defaultMenu.copy(subMenu = null)
            replaceItem("btn_more", moreBtn)
        } else {
            val mainLabels = _items.value.map { it.id }
            if (mainLabels.contains(hiddenBtn.id)) {
                val moreBtn = state.defaultMenu.copy(subMenu = null)
                replaceItem("btn_more", moreBtn)
            } else {
                val originalBtn = hiddenBtn.copy(subMenu = null)
                replaceItem(tag, originalBtn)
            }
        }
        // Reports closed in every case, including when the lookup fell back to the more button.
        setNotInMainItemsFlag(false)
    }

    /**
     * Core rule of partial updates: the target id takes the new item, and null removes it, while
     * every other id keeps its stored item. Example: with target btn_chat, tag btn_qa returns the
     * stored Q&A item unchanged, including any subMenu it carries.
     */
    private fun resolveReplacement(target: String, tag: String, item: ToolbarItem?): ToolbarItem? {
        return if (tag == target) item else findItemInState(tag)
    }

    fun setClickListener(listener: ToolbarActionListener) {
        Logger4.info(TAG, "setClickListener called")
        clickListener = listener
    }

    /**
     * Called when a menu closes; its tag is the anchor id that was passed when the menu was
     * created.
     */
    fun onMenuDismiss(menu: ToolbarMenu) {
        hideMenu(menu.tag)
    }

    /**
     * Sets menu as the anchor's subMenu and reports the menu as open on the bus. An id found in
     * itemsFlow also anchors on the more button; any other id found gets the menu itself. btn_more
     * is always found as defaultMenu and is never in itemsFlow, so its own menu goes on the more
     * button through replaceItem(tag).
     */
    private fun showMenu(tag: String, menu: ToolbarMenu) {
        Logger4.info(TAG, "showMenu called, tag=$tag")
        val state = _uiState.value
        val mainBtns = state.dynamicItems
        var allBtns = state.endItems + mainBtns
        allBtns = listOf(state.defaultMenu) + allBtns

        // Buttons that are not on the bar itself anchor their menu on the more button.
        val visibleBtn = allBtns.find { tag == it.id }
        if (visibleBtn == null) {
            val moreBtn = state.defaultMenu.copy(subMenu = menu)
            replaceItem("btn_more", moreBtn)
        } else {
            val mainLabels = _items.value.map { it.id }
            if (mainLabels.contains(visibleBtn.id)) {
                val moreBtn = state.defaultMenu.copy(subMenu = menu)
                replaceItem("btn_more", moreBtn)
            } else {
                val originalBtn = visibleBtn.copy(subMenu = menu)
                replaceItem(tag, originalBtn)
            }
        }
        setNotInMainItemsFlag(true)
    }

    /**
     * Sums the unread counts of the Q&A, chat and polling items in the given list, skipping other
     * ids with continue, and returns true when the sum is positive. Example: Q&A 0, chat 2 and no
     * polling item give true.
     */
    private fun isAnyMenuActive(morePanelBtns: List<ToolbarItem>): Boolean {
        var unreadCount = 0
        for (item in morePanelBtns) {
            unreadCount += when (item.id) {
                "btn_qa" -> itemIds.qaUnreadCount()
                "btn_chat" -> itemIds.chatUnreadCount()
                "btn_polling" -> itemIds.pollingUnreadCount()
                else -> continue
            }
        }
        return unreadCount > 0
    }

    /**
     * Rebuilds the whole partition with one item swapped. Because other ids reuse stored items, an
     * id that was null at the last full rebuild stays absent unless it is the target, and the bar
     * and overflow split can shift when the target appears or disappears. If the target ends up in
     * itemsFlow, the more button is rebuilt so its highlight reads the new list; the btn_more
     * check stops this from recursing more than once.
     */
    private fun replaceItem(targetTag: String, newItem: ToolbarItem?) {
        updateItemsFor { tag ->
            resolveReplacement(targetTag, tag, newItem)
        }
        // The more button's dot depends on the items shown in its panel.
        if (targetTag != "btn_more" && _items.value.any { it.id == targetTag }) {
            val btnMore = getMoreItem()
            replaceItem("btn_more", btnMore)
        }
    }

    /**
     * Builds the state by calling the creator once per id: end ids first, then btn_more, with a
     * fresh more item when the creator gives null, then the prioritized ids, then the bar ids in
     * list order.
     */
    private fun updateItemsFor(itemCreator: (String) -> ToolbarItem?) {
        val endBtnList = endIds.mapNotNull { itemCreator(it) }
        val moreBtn = itemCreator("btn_more") ?: getMoreItem()
        val secondaryBtnList = secondaryIds.mapNotNull { itemCreator(it) }
        val mainBtnList = mutableListOf<ToolbarItem>()
        val secondaryMainBtnList = mutableListOf<ToolbarItem>()

        // The bar limit counts end items. Example: one end item and a non-empty prioritized group
        // give 6 − 1 = 5 bar slots; with no prioritized group it is 7 − 1 = 6. Non-null bar items
        // beyond the limit go to the overflow list in their original order, and null results use
        // no slot.
        val reservedCount = endBtnList.size
        val maxMainCount = if (secondaryBtnList.isEmpty()) {
            (MAX_DEPTH - reservedCount).coerceAtLeast(0)
        } else {
            (6 - reservedCount).coerceAtLeast(0)
        }

        var counter = 0
        mainIds.forEach { tag ->
            val item = itemCreator(tag)
            if (item != null) {
                if (counter < maxMainCount) {
                    mainBtnList.add(item)
                    counter++
                } else {
                    secondaryMainBtnList.add(item)
                }
            }
        }

        // The UI mode is sampled only here, so it changes in the state only on the next rebuild.
        val isPhoneMode = MeetingServiceLocator.getUiMode() == ZmMeetingUIMode.PHONE
        val isPrioritized = secondaryBtnList.isNotEmpty()
        // The state is published before itemsFlow, so code reacting to itemsFlow can read the
        // matching state.
        _uiState.value = ToolbarUiState(
            isPhoneMode = isPhoneMode,
            isPrioritized = isPrioritized,
            dynamicItems = mainBtnList,
            endItems = endBtnList,
            allPrioritizedItems = secondaryBtnList,
            extraPrioritizedItems = secondaryMainBtnList,
            defaultMenu = moreBtn
        )

        // itemsFlow holds the overflow items, then the bar items past the first visibleCount, with
        // the prioritized group spliced in at its fixed position.
        val displayableItems = filterByIds(mainBtnList)
        val finalItemsList = mergeWithPriority(secondaryMainBtnList + displayableItems, secondaryBtnList)
        _items.value = finalItemsList
    }

    // Inserts the prioritized items at position 9 minus their count, or appends them when the list is shorter.
    private fun mergeWithPriority(normalItems: List<ToolbarItem>, prioritizedItems: List<ToolbarItem>): List<ToolbarItem> {
        // Example with 3 prioritized items: insertAt = 6. With 8 normal items, the group goes
        // between the 6th and 7th. With 6 or fewer, the loop never sees index 6 before adding, so
        // the final check appends the group at the end. With 9 or more prioritized items, insertAt
        // is 0 and the group leads the list.
        val prioritySize = prioritizedItems.size
        val allItemsSize = 9 - prioritySize
        val insertAt = allItemsSize.coerceAtLeast(0)

        var index = 0
        val result = mutableListOf<ToolbarItem>()

        normalItems.forEach { item ->
            if (index == insertAt) {
                result.addAll(prioritizedItems)
                // Moving index past insertAt makes the insertion happen once and makes the final
                // append check fail.
                index += prioritySize
            }
            result.add(item)
            index++
        }

        if (index <= insertAt) {
            result.addAll(prioritizedItems)
        }
        return result
    }

    // Drops the items already visible on the bar.
    private fun filterByIds(dynamicItems: List<ToolbarItem>): List<ToolbarItem> {
        // Counts items as filterNot visits them in order and drops the first visibleCount.
        // Example: a count of 2 with [a, b, c] gives [c]. A count of 0 or less keeps everything,
        // and a count past the size gives an empty list.
        var counter = 0
        return dynamicItems.filterNot {
            counter++
            counter - 1 < visibleCount
        }
    }

    /**
     * Cancels an earlier init that is still waiting, so only one init block is pending. The work
     * below runs once the meeting is ready, on the SDK scope.
     */
    private fun initAsync() {
        pendingJob?.cancel(null)
        Logger4.info(TAG, "[initAsync] (1)")
        pendingJob = ZmMeetingSDKMgr.coroutineScope.launch {
            // Order matters here. The layout is chosen first, because updateItemsFor builds only
            // listed ids. Observers and collectors start before the first rebuild. lastRefreshMs
            // is stamped just before refreshAll, so an activation within the next 30 seconds does
            // not queue a second full rebuild.
            zmMgr.executeWhenConfReady {
                updateAudioIds()
                // Each observer registered here has a matching unobserve in onClear, so a new
                // registration needs its counterpart there.
                ZmLTTTextSink.observe(captionCallback)
                sdk.observers().meeting().observe(meetingCallback)
                sdk.observers().qa().observe(raiseHandQaCallback)
                ZmBOControlSink.observe(boCallback)
                ZmTranscriptUniversalUiSink.observe(transcriptionCallback)
                ZmMessageSDKMgr.observers().chatMessage().observe(chatMessageCallback)
                ZmMessageSDKMgr.observers().unreadCount().observe(chatUnreadCallback)
                ZmMeetingUIPluginChatMgr.host().callbacks().observe(pluginChatCallback)
                ZmMeetingUIPluginQAMgr.host().callbacks().observe(pluginQaCallback)
                ZmMeetingUIPluginPollMgr.host().callbacks().observe(pluginPollCallback)
                listenToAiInterpreterStatus()
                listenToCustomEvents()
                listenToShareOutUiState()
                lastRefreshMs = System.currentTimeMillis()
                refreshAll()
            }
        }
    }

    /**
     * The request travels through actionFlow; the UI collecting it opens video effects.
     */
    private fun launchVideoEffects() {
        getActiveScope().launch {
            _actions.emit(TranscriptEvent.OpenVideoEffects())
        }
    }

    /**
     * Two collectors, one on the AI interpreter state and one on its dual-mode state. Each
     * emission rebuilds that button, which reads the config rather than the emitted value.
     */
    private fun listenToAiInterpreterStatus() {
        getClearScope().launch {
            AiInterpreterServiceLocator.meeting().aiInterpreter().uiState.flow.collect {
                replaceItem("btn_ai_interpreter", getAIInterpreterItem())
            }
        }
        getClearScope().launch {
            AiInterpreterServiceLocator.meeting().aiInterpreter().uiState.dualModeState.collect {
                replaceItem("btn_ai_interpreter", getAIInterpreterItem())
            }
        }
    }

    /**
     * Collected on the clear scope. Q&A status changes are batched; the others rebuild their button at
     * once.
     */
    private fun listenToCustomEvents() {
        eventBus.subscribeCustomEvents(getClearScope()) { event ->
            when (event) {
                is ConfEvent.AudioStatusChanged -> {
                    // Audio status changes rebuild both the mute and unhold buttons. The join
                    // audio button is not rebuilt here; it is rebuilt by user status commands 11,
                    // 33 and 34.
                    replaceItem("btn_audio", getAudioItem())
                    replaceItem("btn_unhold_audio", getUnholdAudioItem())
                }
                is ConfEvent.CaptionStatusChanged -> replaceItem("btn_cc", getCCItem())
                is ConfEvent.FloatReactionVisibilityChanged -> {
                    // The visibility is stored before the rebuild because getFloatReactionItem
                    // reads reactionBarShown.
                    reactionBarShown = event.visible
                    replaceItem("btn_float_reaction", getFloatReactionItem())
                }
                is ConfEvent.CompanionStatusChanged -> replaceItem("btn_transfer_room", getTransferRoomItem())
                is ConfEvent.QaStatusChanged -> refreshLimiter.addEvent(EVENT_QA)
                else -> {}
            }
        }
    }

    /**
     * Three collectors: share-out state and sharing state both rebuild the share button, and the
     * whiteboard refresh callback rebuilds the web whiteboard button. The emitted values are not
     * used; each rebuild reads current state.
     */
    private fun listenToShareOutUiState() {
        getClearScope().launch {
            ShareOutFeature.instance.getUiState().shareOutState().collect {
                replaceItem("btn_share", getShareItem())
            }
        }
        getClearScope().launch {
            ShareSessionFeature.instance.getStates().sharingState().collect {
                replaceItem("btn_share", getShareItem())
            }
        }
        getClearScope().launch {
            MeetingWebWbCapabilityProvider.collectRefreshWbWebStatus {
                replaceItem("btn_web_whiteboard", getWebWhiteboardItem())
            }
        }
    }

    private fun onClickDocsBtn() {
        Logger4.info(TAG, "onClickDocsBtn called")
        clickListener?.onDocsClick()
    }

    private fun onClickEndAllBOBtn() {
        Logger4.info(TAG, "onClickEndAllBOBtn called")
        clickListener?.onEndAllBOClick()
    }

    /**
     * If the listener does not take the click, the end menu opens. btn_end lives in the end items
     * and never in itemsFlow, so showMenu attaches the menu to the end button itself.
     */
    private fun onClickEndBtn() {
        Logger4.info(TAG, "onClickEndBtn called")
        val isConsumed = clickListener?.onEndClick() ?: false
        if (!isConsumed) {
            showMenu("btn_end", EndMeetingMenu(this@ZmToolbarPageController, "btn_end"))
        }
    }

    private fun onClickEnhanceMultishareModeBtn() {
        Logger4.info(TAG, "onClickEnhanceMultishareModeBtn called")
        clickListener?.onEnhanceMultishareModeClick()
    }

    private fun onClickEnterGrBtn() {
        Logger4.info(TAG, "onClickEnterGrBtn called")
        clickListener?.onEnterGrClick()
    }

    private fun onClickEnterWebinarBtn() {
        Logger4.info(TAG, "onClickEnterWebinarBtn called")
        clickListener?.onEnterWebinarClick()
    }

    private fun onClickExtendMeetingBtn() {
        Logger4.info(TAG, "onClickExtendMeetingBtn called")
        clickListener?.onExtendMeetingClick()
    }

    private fun onClickFloatReactionBtn() {
        Logger4.info(TAG, "onClickFloatReactionBtn called")
        clickListener?.onFloatReactionClick()
    }

    private fun onClickFocusModeBtn() {
        Logger4.info(TAG, "onClickFocusModeBtn called")
        clickListener?.onFocusModeClick()
    }

    /**
     * The fallback flips the hand state directly; this method does not rebuild the button itself.
     */
    private fun onClickHandBtn() {
        Logger4.info(TAG, "onClickHandBtn called")
        val isHandled = clickListener?.onHandClick() ?: false
        if (!isHandled) {
            val raiseHand = RaiseHandHelper
            raiseHand.setHandRaised(!raiseHand.isHandRaised())
        }
    }

    /**
     * Public entry that goes through the same listener-first handling as a toolbar click.
     */
    fun onClickHandBtnExternally() {
        onClickHandBtn()
    }

    /**
     * The fallback toggles host tools through a feature display event on the clear scope.
     */
    private fun onClickHostToolsBtn() {
        Logger4.info(TAG, "onClickHostToolsBtn called")
        val isHandled = clickListener?.onHostToolsClick() ?: false
        if (!isHandled) {
            eventBus.emitFeatureDisplayEventInScope(
                getClearScope(),
                ZmFeatureDisplayEvent.HostTools(ZmFeatureDisplayEvent.Action.TOGGLE)
            )
        }
    }

    /**
     * Listener first. Without it, audio is joined directly when mic permission is held; otherwise
     * the UI is asked for permission with JOIN_AUDIO_PERM_CODE, and onMicPermGranted runs this
     * method again after a grant.
     */
    private fun onClickJoinAudioBtn() {
        Logger4.info(TAG, "onClickJoinAudioBtn called")
        val isHandled = clickListener?.onJoinAudioClick() ?: false
        if (isHandled) {
            return
        }
        if (PermissionUtil2.hasMicPermission(getContext())) {
            AudioHelper.joinAudio()
            return
        }
        getActiveScope().launch {
            _actions.emit(TranscriptEvent.AudioPermission(JOIN_AUDIO_PERM_CODE))
        }
    }

    private fun onClickLanguageInterpretationBtn() {
        Logger4.info(TAG, "onClickLanguageInterpretationBtn called")
        clickListener?.onLanguageInterpretationClick()
    }

    private fun onClickLeaveAudioBtn() {
        Logger4.info(TAG, "onClickLeaveAudioBtn called")
        val isHandled = clickListener?.onLeaveAudioClick() ?: false
        if (!isHandled) {
            AudioHelper.leaveAudio()
        }
    }

    private fun onClickLiveStreamCustomBtn() {
        Logger4.info(TAG, "onClickLiveStreamCustomBtn called")
        clickListener?.onLiveStreamCustomClick()
    }

    private fun onClickLiveStreamFacebookBtn() {
        Logger4.info(TAG, "onClickLiveStreamFacebookBtn called")
        clickListener?.onLiveStreamFacebookClick()
    }

    private fun onClickLiveStreamKVSBtn() {
        Logger4.info(TAG, "onClickLiveStreamKVSBtn called")
        clickListener?.onLiveStreamKvsClick()
    }

    private fun onClickLiveStreamWorkplaceBtn() {
        Logger4.info(TAG, "onClickLiveStreamWorkplaceBtn called")
        clickListener?.onLiveStreamWorkplaceClick()
    }

    private fun onClickLiveStreamYoutubeBtn() {
        Logger4.info(TAG, "onClickLiveStreamYoutubeBtn called")
        clickListener?.onLiveStreamYoutubeClick()
    }

    private fun onClickLiveStreamZoomEventBtn() {
        Logger4.info(TAG, "onClickLiveStreamZoomEventBtn called")
        clickListener?.onLiveStreamZoomEventClick()
    }

    private fun onClickLoginAsHostBtn() {
        Logger4.info(TAG, "onClickLoginAsHostBtn called")
        clickListener?.onLoginAsHostClick()
    }

    private fun onClickMeetingExtendedBtn() {
        Logger4.info(TAG, "onClickMeetingExtendedBtn called")
        clickListener?.onMeetingExtendedClick()
    }

    /**
     * The fallback shows the meeting info menu, anchored by the same rules as the other menus.
     */
    private fun onClickMeetingInfoBtn() {
        Logger4.info(TAG, "onClickMeetingInfoBtn called")
        val isHandled = clickListener?.onMeetingInfoClick() ?: false
        if (!isHandled) {
            showMenu("btn_meeting_info", MeetingInfoMenu(this@ZmToolbarPageController, "btn_meeting_info"))
        }
    }

    /**
     * The fallback toggles meeting settings through a feature display event on the clear scope.
     */
    private fun onClickMeetingSettingsBtn() {
        Logger4.info(TAG, "[onClickMeetingSettingsBtn()] meeting settings button clicked")
        val isHandled = clickListener?.onMeetingSettingsClick() ?: false
        if (!isHandled) {
            eventBus.emitFeatureDisplayEventInScope(
                getClearScope(),
                ZmFeatureDisplayEvent.MeetingSettings(ZmFeatureDisplayEvent.Action.TOGGLE)
            )
        }
    }

    /**
     * The staleness check runs before the listener is asked, so it happens even when the listener
     * handles the click; opening the panel after 30 seconds queues a full rebuild.
     */
    private fun onClickMoreBtn() {
        Logger4.info(TAG, "onClickMoreBtn called")
        autoRefreshIfStale()
        val isHandled = clickListener?.onMoreClick() ?: false
        if (!isHandled) {
            showMenu("btn_more", MoreMenu(this@ZmToolbarPageController, "btn_more"))
        }
    }

    private fun onClickNotesBtn() {
        Logger4.info(TAG, "onClickNotesBtn called")
        clickListener?.onNotesClick()
    }

    /**
     * The fallback toggles the participant list through a feature display event.
     */
    private fun onClickPListBtn() {
        Logger4.info(TAG, "onClickPListBtn called")
        val isHandled = clickListener?.onPListClick() ?: false
        if (!isHandled) {
            eventBus.emitFeatureDisplayEventInScope(
                getClearScope(),
                ZmFeatureDisplayEvent.ParticipantList(ZmFeatureDisplayEvent.Action.TOGGLE)
            )
        }
    }

    /**
     * If the poll plugin is not initialized, the click starts loading the plugin feature and
     * returns; this method does not replay the click after loading, so onPollingClick is reached
     * only on a later click.
     */
    private fun onClickPollingBtn() {
        Logger4.info(TAG, "onClickPollingBtn called")
        if (!ZmMeetingUIPluginPollMgr.isInitialized()) {
            Logger4.log(TAG, "showChat return because !ZmMeetingUIPluginPollMgr.isInitialized")
            MeetingPluginFeatureManager.loadFeature(false, "dynamic_feature_meeting_plugin", DeliveryMode.DYNAMIC_FEATURE) {
                MeetingPluginFeatureManager.onFeatureLoaded()
            }
            return
        }
        clickListener?.onPollingClick()
    }

    private fun onClickQaBtn() {
        Logger4.info(TAG, "onClickQaBtn called")
        clickListener?.onQaClick()
    }

    /**
     * The fallback builds a new ReactionRepository and ReactionMenu for each click.
     */
    private fun onClickReactionBtn() {
        Logger4.info(TAG, "onClickReactionBtn called")
        val isHandled = clickListener?.onReactionClick() ?: false
        if (!isHandled) {
            showMenu("btn_reaction", ReactionMenu(this@ZmToolbarPageController, ReactionRepository(sdk, getContext()), "btn_reaction"))
        }
    }

    fun onClickReactionBtnExternally() {
        onClickReactionBtn()
    }

    private fun onClickRealTimeMediaStreamBtn() {
        Logger4.info(TAG, "onClickRealTimeMediaStreamBtn called")
        clickListener?.onRealTimeMediaStreamClick()
    }

    /**
     * The fallback builds a new CMRMenuController on the active scope for each click and shows the
     * CMR menu through showMenu's anchoring rules.
     */
    private fun onClickRecordingBtn() {
        Logger4.info(TAG, "onClickRecordingBtn called")
        val isHandled = clickListener?.onRecordingClick() ?: false
        if (!isHandled) {
            val manager = CMRMenuController(sdk, eventBus, getContext(), getActiveScope())
            showMenu("btn_recording", CMRMenu(this@ZmToolbarPageController, manager, "btn_recording"))
        }
    }

    /**
     * The fallback posts a ShareClick custom event instead of starting a share here.
     */
    private fun onClickShareBtn() {
        Logger4.info(TAG, "onClickShareBtn called")
        val isHandled = clickListener?.onShareClick() ?: false
        if (!isHandled) {
            eventBus.emitCustomEventInScope(getClearScope(), ConfEvent.ShareClick())
        }
    }

    private fun onClickSidecarResourceBtn() {
        Logger4.info(TAG, "onClickSidecarResourceBtn called")
        clickListener?.onSidecarResourceClick()
    }

    private fun onClickStopLiveStreamBtn() {
        Logger4.info(TAG, "onClickStopLiveStreamBtn called")
        clickListener?.onStopLiveStreamClick()
    }

    private fun onClickStreamBtn() {
        Logger4.info(TAG, "onClickStreamBtn called")
        clickListener?.onStreamClick()
    }

    private fun onClick3DAvatarBtn() {
        Logger4.info(TAG, "onClick3DAvatarBtn called")
        clickListener?.on3DAvatarClick()
    }

    /**
     * Action codes come from TranscriptClickActionHelper: 1 shows and 2 toggles the transcript,
     * through the listener or else a feature display event. 3 and 4 open dialogs through the bus,
     * 5 to 7 go only to the listener and are logged when unhandled, and any other value is only
     * logged.
     */
    private fun onClickTranscriptBtn() {
        Logger4.info(TAG, "onClickTranscriptBtn called")
        val action = TranscriptClickActionHelper.getClickAction()
        when (action) {
            1, 2 -> {
                val isToggle = action == 2
                val delegateClick = clickListener?.onTranscriptClick(isToggle) ?: false
                if (!delegateClick) {
                    eventBus.emitFeatureDisplayEventInScope(
                        getClearScope(),
                        ZmFeatureDisplayEvent.Transcript(
                            if (isToggle) ZmFeatureDisplayEvent.Action.TOGGLE else ZmFeatureDisplayEvent.Action.SHOW
                        )
                    )
                }
            }
            3 -> {
                getClearScope().launch {
                    eventBus.emitDialogEvent(ZmMeetingDialogEvent.TranscriptRequestDialog(ZmMeetingDialogEvent.Action.SHOW, ""))
                }
            }
            4 -> {
                getClearScope().launch {
                    eventBus.emitDialogEvent(ZmMeetingDialogEvent.TranscriptDisabledDialog(ZmMeetingDialogEvent.Action.SHOW))
                }
            }
            5 -> {
                val delegateClick = clickListener?.onTranscriptRestrictedForHost() ?: false
                if (!delegateClick) Logger4.info(TAG, "onClickTranscriptBtn: ShowRestrictInfoForHost not handled by delegate")
            }
            6 -> {
                val delegateClick = clickListener?.onTranscriptRestrictedForParticipant() ?: false
                if (!delegateClick) Logger4.info(TAG, "onClickTranscriptBtn: ShowRestrictInfoForParticipant not handled by delegate")
            }
            7 -> {
                val delegateClick = clickListener?.onTranscriptRestrictedByExternalUser() ?: false
                if (!delegateClick) Logger4.info(TAG, "onClickTranscriptBtn: ShowRestrictedByExternalUserWarning not handled by delegate")
            }
            else -> Logger4.info(TAG, "onClickTranscriptBtn: no action for value=$action")
        }
    }

    /**
     * The fallback toggles the AI Companion panel for the current conference.
     */
    private fun onClickAICBtn() {
        Logger4.info(TAG, "onClickAICBtn called")
        val isHandled = clickListener?.onAICClick() ?: false
        if (isHandled) {
            return
        }
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        AiCompanionManager.getInstance().togglePanel(confInstInfo)
    }

    private fun onClickTransferRoomBtn() {
        Logger4.info(TAG, "onClickTransferRoomBtn called")
        clickListener?.onTransferRoomClick()
    }

    /**
     * Without a listener, the click only rebuilds the AI interpreter button from the current
     * config; this method changes nothing else.
     */
    private fun onClickAIInterpreterBtn() {
        Logger4.info(TAG, "onClickAIInterpreterBtn called")
        val isHandled = clickListener?.onAIInterpreterClick() ?: false
        if (!isHandled) {
            replaceItem(BTN_AI_INTERPRETER, getAIInterpreterItem())
        }
    }

    /**
     * The fallback unholds audio through the audio business line's hold controller.
     */
    private fun onClickUnholdAudioBtn() {
        Logger4.info(TAG, "onClickUnholdAudioBtn called")
        val isHandled = clickListener?.onUnholdAudioClick() ?: false
        if (!isHandled) {
            MeetingServiceLocator.getBusinessLines().audio().holdController().unhold()
        }
    }

    /**
     * Listener first. Then, with mic permission, the mic state is flipped; without it, the UI is
     * asked with AUDIO_PERM_CODE, and the grant reruns this method.
     */
    private fun onClickAudioBtn() {
        Logger4.info(TAG, "onClickAudioBtn called")
        val isHandled = clickListener?.onAudioClick() ?: false
        if (isHandled) {
            return
        }
        if (PermissionUtil2.hasMicPermission(getContext())) {
            val audio = AudioHelper
            audio.setMicOn(!audio.isMicOn())
            return
        }
        getActiveScope().launch {
            _actions.emit(TranscriptEvent.AudioPermission(AUDIO_PERM_CODE))
        }
    }

    private fun onClickUnifyWebViewBtn() {
        Logger4.info(TAG, "onClickUnifyWebViewBtn called")
        clickListener?.onUnifyWebViewClick()
    }

    private fun onClickAudioSettingBtn() {
        Logger4.info(TAG, "onClickAudioSettingBtn called")
        clickListener?.onAudioSettingClick()
    }

    /**
     * Listener first. Then, with camera permission, video is flipped; without it, the UI is asked
     * with VIDEO_PERM_CODE, and onCamPermGranted reruns this method.
     */
    private fun onClickVideoBtn() {
        Logger4.info(TAG, "onClickVideoBtn called")
        val isHandled = clickListener?.onVideoClick() ?: false
        if (isHandled) {
            return
        }
        if (PermissionUtil2.hasCameraPermission(getContext())) {
            val video = ZmVideoManager
            video.setVideoOn(!video.isVideoOn())
            return
        }
        getActiveScope().launch {
            _actions.emit(TranscriptEvent.VideoPermission(VIDEO_PERM_CODE))
        }
    }

    private fun onClickAvSettingBtn() {
        Logger4.info(TAG, "onClickAvSettingBtn called")
        clickListener?.onAvSettingClick()
    }

    /**
     * The fallback asks the UI through actionFlow to open video effects.
     */
    private fun onClickVideoEffectsBtn() {
        Logger4.info(TAG, "onClickVideoEffectsBtn called")
        val isHandled = clickListener?.onVideoEffectsClick() ?: false
        if (!isHandled) {
            launchVideoEffects()
        }
    }

    private fun onClickBOBtn() {
        Logger4.info(TAG, "onClickBOBtn called")
        clickListener?.onBOClick()
    }

    internal fun onClickWebWhiteboardBtn() {
        Logger4.info(TAG, "onClickWebWhiteboardBtn called")
        clickListener?.onWebWhiteboardClick()
    }

    /**
     * The fallback toggles captions, or does nothing if there is no caption API, then rebuilds the
     * CC button at once instead of waiting for the caption status callback.
     */
    private fun onClickCCBtn() {
        Logger4.info(TAG, "onClickCCBtn: called")
        val isHandled = clickListener?.onCCClick() ?: false
        if (isHandled) {
            return
        }
        val captionController = CaptionControllerProvider.captionApi()
        captionController?.toggleCaptions()
        val ccItem = getCCItem()
        replaceItem("btn_cc", ccItem)
    }

    internal fun onClickZECertificationBtn() {
        Logger4.info(TAG, "onClickZECertificationBtn called")
        clickListener?.onZECertificationClick()
    }

    /**
     * The fallback toggles caption options through a feature display event.
     */
    private fun onClickCCOptionBtn() {
        Logger4.info(TAG, "onClickReactionBtn called")
        val isHandled = clickListener?.onCCOptionClick() ?: false
        if (!isHandled) {
            eventBus.emitFeatureDisplayEventInScope(
                getClearScope(),
                ZmFeatureDisplayEvent.CaptionOptions(ZmFeatureDisplayEvent.Action.TOGGLE)
            )
        }
    }

    internal fun onClickZappBtn() {
        Logger4.info(TAG, "onClickZappBtn called")
        clickListener?.onZappClick()
    }

    private fun onClickCancelMeetingExtensionBtn() {
        Logger4.info(TAG, "onClickCancelMeetingExtensionBtn called")
        clickListener?.onCancelMeetingExtensionClick()
    }

    internal fun onClickZrcBtn() {
        Logger4.info(TAG, "onClickZrcBtn called")
        clickListener?.onZrcClick()
    }

    /**
     * Same plugin gate as polling: an uninitialized chat plugin starts a feature load and the
     * click ends there. Otherwise the listener is asked first, then chat is toggled on the bus.
     */
    private fun onClickChatBtn() {
        Logger4.info(TAG, "onClickChatBtn called")
        if (!ZmMeetingUIPluginChatMgr.isInitialized()) {
            Logger4.log(TAG, "showChat return because !ZmMeetingUIPluginChatMgr.isInitialized")
            MeetingPluginFeatureManager.loadFeature(false, "dynamic_feature_meeting_plugin", DeliveryMode.DYNAMIC_FEATURE) {
                MeetingPluginFeatureManager.onFeatureLoaded()
            }
            return
        }
        val isHandled = clickListener?.onChatClick() ?: false
        if (!isHandled) {
            eventBus.emitFeatureDisplayEventInScope(
                getClearScope(),
                ZmFeatureDisplayEvent.Chat(ZmFeatureDisplayEvent.Action.TOGGLE)
            )
        }
    }

    /**
     * The fallback claims host directly.
     */
    private fun onClickClaimHostBtn() {
        Logger4.info(TAG, "onClickClaimHostBtn called")
        val isHandled = clickListener?.onClaimHostClick() ?: false
        if (!isHandled) {
            MeetingActionHelper.claimHost()
        }
    }

    private fun onClickClaimHostRoleBtn() {
        Logger4.info(TAG, "onClickClaimHostRoleBtn called")
        clickListener?.onClaimHostRoleClick()
    }

    private fun onClickClinicalNoteBtn() {
        Logger4.info(TAG, "onClickClinicalNoteBtn called")
        clickListener?.onClinicalNoteClick()
    }

    /**
     * Builds a fresh AI Companion item instead of reading the state, so the answer reflects the
     * current permission even though btn_aic is in none of the id lists.
     */
    fun hasAIC(): Boolean {
        return getAICItem() != null
    }

    /**
     * Runs the AI Companion click only when that item could be built, and returns whether it ran.
     */
    fun triggerAICBtnExternally(): Boolean {
        if (!hasAIC()) {
            Logger4.info(TAG, "triggerAICBtnExternally skipped: item unavailable")
            return false
        }
        onClickAICBtn()
        return true
    }

    /**
     * Same pattern for host tools: the click runs only when the item could be built, and the
     * result says whether it ran.
     */
    fun triggerHostToolsBtnExternally(): Boolean {
        if (getHostToolsItem() == null) {
            Logger4.info(TAG, "triggerHostToolsBtnExternally skipped: item unavailable")
            return false
        }
        onClickHostToolsBtn()
        return true
    }

    /**
     * Emits RequestEnd and then ends the meeting, in one coroutine on the active scope. Because
     * emit waits for collectors, endMeeting runs after any collectors have received the event, or
     * at once if none are collecting.
     */
    fun onRequestEndMeeting() {
        Logger4.info(TAG, "onRequestEndMeeting called")
        getActiveScope().launch {
            _actions.emit(TranscriptEvent.RequestEnd())
            MeetingActionHelper.endMeeting()
        }
    }

    /**
     * Same order as onRequestEndMeeting, but the meeting is left instead of ended.
     */
    fun onRequestLeaveMeeting() {
        Logger4.info(TAG, "onRequestEndMeeting called")
        getActiveScope().launch {
            _actions.emit(TranscriptEvent.RequestEnd())
            MeetingActionHelper.leaveMeeting()
        }
    }
}
