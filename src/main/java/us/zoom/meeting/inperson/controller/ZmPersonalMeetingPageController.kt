/*
 * Drives a Compose page for an in-person meeting. It holds the page state in StateFlows, turns
 * meeting callbacks into transcript, status and bottom-bar updates, and forwards user actions to
 * the meeting API from ZmPersonalMeetingMgr.getMeetingApi(), which is looked up again on each use.
 * Transcript text arrives through OnLTTTextMessageReceived. loadNewItems fetches it in pages using
 * the endPos cursor, groupItems adds speaker headers into transcriptData, and updateItems merges
 * the result into messageItems. OnConfStatusChanged routes the ready command to processConfReady,
 * which starts audio, captions, recording, the elapsed-time timer and the first refresh. A
 * floating overlay mirrors floatingState and is shown or dismissed as the activity stops, starts
 * and resumes. onClear cancels the jobs and releases the overlay.
 */
package us.zoom.meeting.inperson.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.Alignment
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.data.TranscriptItem
import us.zoom.meeting.inperson.data.ZmRecordingActionType
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.AppUtils
import us.zoom.proguard.ArchiveConfirmInfo
import us.zoom.proguard.AudioPermissionRequest
import us.zoom.proguard.BottomBarItem
import us.zoom.proguard.BottomBarState
import us.zoom.proguard.ConfContextApi
import us.zoom.proguard.ConfInstInfo2 as ConfInstInfo
import us.zoom.proguard.ErrorReporter as CrashReporter
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FloatingPageHelper
import us.zoom.proguard.IntentUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PermissionUtil2 as OverlayPermissionUtils
import us.zoom.proguard.RecordingBarItem
import us.zoom.proguard.SpeakingLanguageState
import us.zoom.proguard.StatusItem
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatUtils
import us.zoom.proguard.TranscriptMessage
import us.zoom.proguard.Logger4 as ZmLogger
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

/**
 * appCtx becomes the page context and is also handed to FloatingPageHelper while the object is
 * being constructed. confContextApi is used only to check that the conference instance is ready
 * before processConfReady goes on.
 */
class ZmPersonalMeetingPageController(
    appCtx: Context,
    private val confContextApi: ConfContextApi,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmPersonalMeetingPageController"
        /**
         * Request code used when launching the overlay settings screen. onActivityResult matches
         * it before it treats overlays as granted.
         */
        private const val REQUEST_CODE_OVERLAY = 1
        // Largest time gap between two messages that still belong to one group.
        private const val GROUP_TIME_GAP = 300
    }

    /**
     * Suspends the calling coroutine for 100 ms and then reports a positive confirmation through
     * onRequestUserConfirm. Nothing is sent if no meeting API is available by then.
     */
    private suspend fun requestUserConfirmAfterDelay() {
        delay(100L);
        ZmPersonalMeetingMgr.getMeetingApi()?.onRequestUserConfirm(true);
    }

    /**
     * Same 100 ms delayed pattern as requestUserConfirmAfterDelay, but the confirmation goes
     * through onUserConfirmTosPrivacy.
     */
    private suspend fun userConfirmTosPrivacyAfterDelay() {
        delay(100L);
        ZmPersonalMeetingMgr.getMeetingApi()?.onUserConfirmTosPrivacy(true);
    }

    /**
     * Acts only for a ZMActivity that is still active; any other FragmentActivity is ignored. When
     * permissions are still to be requested, audio setup is left to onRequestPermissionsResult,
     * which receives the same AudioPermissionRequest code.
     */
    private fun addToScreenPermissions(activity: FragmentActivity) {
        if (activity is ZMActivity && activity.isActive) {
            val requestPermissions =
                ZmPermissionUIUtils.getPermissionsToRequest(activity)

            Logger4.log(
                TAG,
                "onAddToScreen()->requestPermissions " +
                        "called with: activity = $activity, requestPermissions = $requestPermissions, this = $this"
            )
            // Audio is initialised directly only when no permission is still missing
            if (requestPermissions == null || requestPermissions.isEmpty()) {
                ZmPersonalMeetingMgr.getMeetingApi()?.initAudio()
            } else {
                (activity as ZMActivity).zm_requestPermissions(
                    requestPermissions,
                    AudioPermissionRequest.getRequestCode()
                )
            }
        }
    }

    fun showDeleteConfirmDlg() {
    }

    private fun onStartRecordingClick() {
    }

    private fun onPauseRecordingClick() {
    }

    private fun onResumeRecordingClick() {
    }

    private fun onStopRecordingClick() {
    }

    private fun onMiniBottomBarClicked() {
    }

    /**
     * Returned by getContext(), so every string lookup, overlay check and system-service call in
     * this controller uses the context given at construction.
     */
    private val appContext = appCtx
    override fun getContext(): Context {
        return appContext
    }

    private var isStarted: Boolean = false
    /**
     * Set by onActivityStop and consumed by onActivityStart, so the floating page is offered only
     * on a start that follows a stop.
     */
    private var wasPaused: Boolean = false
    /**
     * Gates getMeetingTopic. It stays false until processConfReady passes its readiness check, so
     * until then titles fall back to the default string.
     */
    private var isMeetingReady: Boolean = false
    /**
     * Pause state captured by pauseForPhoneCall just before it toggles.
     */
    private var pausedBeforeCall: Boolean = false
    /**
     * True from onRenameClicked until one second after updateSpeakername, or until
     * onActivityResume. While it is set, returning to the activity does not show the floating
     * page, and enterFloatingMode skips picture-in-picture.
     */
    private var isRenameInProgress: Boolean = false
    /**
     * Number of caption messages already pulled into transcriptData. loadNewItems asks for the
     * range from here up to the current count and then moves it forward. A delete decrements it,
     * and reloadMsg and clearData reset it to 0.
     */
    private var endPos: Int = 0
    /**
     * Message whose speaker is being renamed. onRenameClicked sets it and updateSpeakername reads
     * it; it is not cleared after use.
     */
    private var renamingMsgId: String? = null
    /**
     * Seconds counter advanced by the timer coroutine. stopF2FTimer does not reset it, so a
     * restart after a pause continues from the previous total.
     */
    private var elapsedSeconds = 0L
    /**
     * At most one timer runs at a time, because startF2FTimer cancels this job before it launches
     * a new one.
     */
    private var timerJob: Job? = null
    /**
     * Lets onHomePress ignore a press while the job from an earlier press is still active.
     */
    private var homePressJob: Job? = null

    /**
     * Starts true. It is cleared either by processConfReady or ten seconds after onPrepare,
     * whichever happens first.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _showEndDialog = MutableStateFlow(false)
    val showEndDialog: StateFlow<Boolean> = _showEndDialog

    private val _showEndConfirmDialog = MutableStateFlow(false)
    val showEndConfirmDialog: StateFlow<Boolean> = _showEndConfirmDialog

    /**
     * Exposed as a MutableStateFlow, so the page can change the option itself. showEndDialog
     * overwrites it with queryEndDialogOption each time the dialog opens.
     */
    private val _endDialogOption = MutableStateFlow(true)
    val endDialogOption: MutableStateFlow<Boolean> = _endDialogOption

    /**
     * Merged view of transcriptData, published by updateItems. The raw list stays private.
     */
    private val _messageItems = MutableStateFlow<List<TranscriptItem>>(emptyList())
    val messageItems: StateFlow<List<TranscriptItem>> = _messageItems

    private val _statusItems = MutableStateFlow<List<StatusItem>>(emptyList())
    val statusItems: StateFlow<List<StatusItem>> = _statusItems

    private val _isDoneClicked = MutableStateFlow(false)
    val isDoneClicked: StateFlow<Boolean> = _isDoneClicked

    private val _isDeleteClicked = MutableStateFlow(false)
    val isDeleteClicked: StateFlow<Boolean> = _isDeleteClicked

    private val _isEndingMeeting = MutableStateFlow(false)
    val isEndingMeeting: StateFlow<Boolean> = _isEndingMeeting

    private val _isDeletingAssets = MutableStateFlow(false)
    val isDeletingAssets: StateFlow<Boolean> = _isDeletingAssets

    /**
     * Refreshed only in processRecordingStatusChanged, from the API's in-progress flag.
     */
    private val _isRecordingInProgress = MutableStateFlow(false)
    val isRecordingInProgressFlow: StateFlow<Boolean> = _isRecordingInProgress

    /**
     * Starts true, so the recording status item appears from the first refresh. It is passed to
     * pause and resume in togglePause. processRecordingStatusChanged overwrites it only while it
     * is false.
     */
    private var recordingStarted: Boolean = true

    /**
     * Window of 50 bars, each starting at 1. updateAudioLevel slides it one step per sample, and
     * clearData empties it.
     */
    private val _audioLevels = MutableStateFlow<List<Int>>(List(50) { 1 })
    val audioLevels: StateFlow<List<Int>> = _audioLevels

    /**
     * Seconds shown by the timer. startF2FTimer writes it from the IO dispatcher.
     */
    private val _elapsedTime = MutableStateFlow(0L)
    val elapsedTime: StateFlow<Long> = _elapsedTime

    /**
     * Local pause request. togglePause sets it before the API reports the new state, and
     * processRecordingStatusChanged resyncs it from api.isPaused(). isMeetingPaused and
     * isPauseInProgress compare it with the API.
     */
    private val _isPaused = MutableStateFlow(false)
    val isPaused: StateFlow<Boolean> = _isPaused

    /**
     * Set by processConfReady. Until then updateAudioLevel drops every sample, and the floating
     * bar shows the conference as not ready.
     */
    private val _isConfReady = MutableStateFlow(false)
    val isConfReady: StateFlow<Boolean> = _isConfReady

    /**
     * Raised by every updateStatusItems call and lowered by onStatusItemsConsumed.
     */
    private val _hasNewStatus = MutableStateFlow(false)
    var hasNewStatus: StateFlow<Boolean> = _hasNewStatus

    /**
     * Built during construction by defaultBottomItem, which reads the meeting API and _isPaused.
     * It has to be declared after _isPaused so that flow already exists when this initialiser
     * runs.
     */
    private val _bottomBarState = MutableStateFlow<BottomBarState>(defaultBottomItem())
    val bottomBarState: StateFlow<BottomBarState> = _bottomBarState

    /**
     * Built during construction from _elapsedTime, _isConfReady, _audioLevels and _isPaused, all
     * declared above it. Because isMeetingReady is still false at this point, the initial title is
     * the default string.
     */
    private val _floatingState = MutableStateFlow(createFloatingState())
    val floatingState: StateFlow<BottomBarState.FloatingBar> = _floatingState

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _isConfFailed = MutableStateFlow(false)
    val isConfFailed: StateFlow<Boolean> = _isConfFailed

    private val _isLeaveComplete = MutableStateFlow(false)
    val isLeaveComplete: StateFlow<Boolean> = _isLeaveComplete

    /**
     * Latest archive prompt text, replaced on each OnUserConfirmStartArchive.
     */
    private val _archiveConfirmInfo = MutableStateFlow(ArchiveConfirmInfo())
    val archiveConfirmInfo: StateFlow<ArchiveConfirmInfo> = _archiveConfirmInfo

    /**
     * Latest custom archive disclaimer. It is null until OnUserCustomConfirmStartArchive delivers
     * one.
     */
    private val _disclaimer = MutableStateFlow<ConfAppProtos.DisclaimerPrivacy?>(null)
    val disclaimer: StateFlow<ConfAppProtos.DisclaimerPrivacy?> = _disclaimer

    private val _aiCompanionChanged = MutableStateFlow(false)
    val aiCompanionChanged: StateFlow<Boolean> = _aiCompanionChanged

    private val _isConfStatusUpdated = MutableStateFlow(false)
    val isConfStatusUpdated: StateFlow<Boolean> = _isConfStatusUpdated

    private val _showLanguageConfirm = MutableStateFlow(false)
    val showLanguageConfirm: StateFlow<Boolean> = _showLanguageConfirm

    /**
     * Exposed mutable so the page can write it directly, alongside setHasUserScroll.
     */
    private val _hasUserScroll = MutableStateFlow(false)
    val hasUserScroll: MutableStateFlow<Boolean> = _hasUserScroll

    /**
     * Read at construction, defaulting to true when there is no API, and read again in
     * processConfReady. It decides whether speaker headers offer renaming and how their content
     * description reads.
     */
    private var isEnableF2FOfflineTranscript: Boolean = queryEnableF2FOfflineTranscript()
    /**
     * Speaker headers and content items in arrival order. groupItems, op updates and deletes edit
     * it in place, and updateItems publishes the merged result.
     */
    private val transcriptData = ArrayList<TranscriptItem>()
    private var renamePos = -1
    /**
     * Created during construction with this controller. prepare, show, dismiss and release are
     * called through ZmPersonalMeetingMgr.runInScope on the active scope.
     */
    private val floatingPageHelper = FloatingPageHelper(getContext(), this)
    /**
     * Replaced as a whole through copy(). isVisible controls the language status item, and
     * isConfirmed limits the confirm prompt.
     */
    private var speakingLanguageState = SpeakingLanguageState()

    /**
     * Chooses the pause/resume button from two checks. If both the API and the local flag are
     * paused, it returns an enabled resume button. If only the local flag is set, it returns the
     * same resume button disabled. Otherwise it returns an enabled pause button. isMiniMode only
     * switches the click handler to onMiniPauseClicked.
     */
    private fun getLeftItem(isMiniMode: Boolean = false): BottomBarItem {
        if (isMeetingPaused()) {
            return BottomBarItem(
                R.drawable.zm_ic_resume_meeting_vector,
                R.string.zm_record_btn_resume,
                true,
                R.string.zm_meeting_ax_resume_recording_893176,
                if (isMiniMode) { { onMiniPauseClicked() } } else { { onPauseClicked() } },
            )
        }
        if (isPauseInProgress()) {
            return BottomBarItem(
                R.drawable.zm_ic_resume_meeting_vector,
                R.string.zm_record_btn_resume,
                false,
                R.string.zm_meeting_ax_resume_recording_893176,
                if (isMiniMode) { { onMiniPauseClicked() } } else { { onPauseClicked() } },
            )
        }
        return BottomBarItem(
            R.drawable.zm_ic_pause_vector,
            R.string.zm_record_btn_pause,
            true,
            R.string.zm_meeting_ax_pause_recording_893176,
            if (isMiniMode) { { onMiniPauseClicked() } } else { { onPauseClicked() } },
        )
    }

    /**
     * Builds an avatar builder and passes the same string as both arguments of setName.
     */
    private fun createAvatarParams(name: String): AvatarController.Builder {
        val params = AvatarController.Builder(true)
        params.setName(name, name)
        return params
    }

    /**
     * Opens the system overlay-permission screen for this package, and the result comes back
     * through onActivityResult with REQUEST_CODE_OVERLAY. If no activity resolves the intent,
     * nothing happens; a failed launch is only logged.
     */
    private fun requestDrawOverlaysPermission(activity: Activity) {
        AppUtils.assertMainThread("requestDrawOverlaysPermission")
        val intent = Intent(
            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + AppUtils.getPackageName(activity))
        )
        if (IntentUtils.canResolve(activity, intent)) {
            try {
                ActivityLauncher2.startActivityForResult(activity, intent, REQUEST_CODE_OVERLAY)
            } catch (e1: Exception) {
                ZmLogger.info(TAG, "requestDrawOverlaysPermission: e = $e1")
            }
        }
    }

    fun setHasUserScroll(scrolling: Boolean) {
        ZmLogger.info(TAG, "setHasUserScroll() called with: scrolling = $scrolling")
        _hasUserScroll.value = scrolling
    }

    /**
     * Records only that a stop happened; onActivityStart decides what to do with it.
     */
    fun onActivityStop(activity: Activity) {
        wasPaused = true
    }

    /**
     * Pushes the new topic, logs telemetry, and reads the title again only after a fixed 3 second
     * delay, refreshing the floating bar as well. If the active scope is cancelled first, the
     * title is not refreshed by this call. Must run on the main thread.
     */
    fun setMeetingTopic(name: String) {
        ZmLogger.info(TAG, "setMeetingTopic() called with: name = $name")
        AppUtils.assertMainThread("setMeetingTopic")
        ZmPersonalMeetingMgr.getMeetingApi()?.setMeetingTopic(name)
        TelemetryHelper.getInstance().sendMeetingInteract(493, 75, 106, 233, 2)
        getActiveScope().launch {
            delay(3000L)
            _title.value = getMeetingTitle()
            updateFloatingState()
            ZmLogger.info(TAG, "setMeetingTopic: _topic after = ${_title.value}")
        }
    }

    /**
     * Shows the floating page only on a return from a stop with no rename in progress. It then
     * clears the stop marker so later starts do not repeat it.
     */
    fun onActivityStart(activity: Activity) {
        if (wasPaused && !isRenameInProgress) {
            checkShowFloatingPage()
        }
        wasPaused = false
    }

    /**
     * initFloatingPage may send the user to the overlay settings screen and return early. In that
     * case canDrawOverlays is still false, so nothing more happens here until onActivityResult
     * calls back in. With overlays allowed, picture-in-picture is requested only for entries that
     * are not home presses and not during a rename.
     */
    fun enterFloatingMode(activity: Activity, isHomePress: Boolean) {
        initFloatingPage(activity)
        if (canDrawOverlays()) {
            if (!isHomePress && !isRenameInProgress) {
                ZmPersonalMeetingMgr.getMeetingApi()?.showPip(activity, true)
            }
            checkShowFloatingPage()
        }
    }

    /**
     * Only status value 23 is acted on, and it forwards a reconnect to the API; other values are
     * ignored.
     */
    fun onConfStatus(eStatus: Int) {
        if (eStatus == 23) {
            onConfReconnect()
        }
    }

    fun OnUserConfirmTosPrivacy(title: String, description: String) {
        ZmLogger.info(TAG, "OnUserConfirmTosPrivacy() called with: title = $title, description = $description")
        getActiveScope().launch {
        }
    }

    fun onPTAskToLeave(reason: Int) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onPTAskToLeave(reason)
    }

    fun uninitCaption(activity: FragmentActivity) {
        ZmPersonalMeetingMgr.getMeetingApi()?.uninitCaption(activity)
    }

    /**
     * Collapses runs of adjacent Content items that canMerge accepts. Each new item is compared
     * with the merged item built so far, which keeps the first item's time, so the gap is measured
     * from the start of the run. Any header breaks a run. Example: "Hi." then "how are you" from
     * one speaker 100 apart become "Hi. how are you". An empty input returns a new empty list.
     */
    fun List<TranscriptItem>.mergeContentItems(): List<TranscriptItem> {
        if (isEmpty()) {
            return ArrayList()
        }
        val list = ArrayList<TranscriptItem>()
        var lastItem: TranscriptItem? = null
        for (item in this) {
            if (lastItem is TranscriptItem.Content && item is TranscriptItem.Content && canMerge(item, lastItem)) {
                // speakerId, msgId and time are assigned after construction elsewhere in this
                // class, so they are set on the copy explicitly, taken from the first item of the
                // run.
                val mergedItem = lastItem.copy(mergeContent(lastItem.content, item.content))
                mergedItem.speakerId = lastItem.speakerId
                mergedItem.msgId = lastItem.msgId
                mergedItem.time = lastItem.time
                list[list.lastIndex] = mergedItem
                lastItem = mergedItem
                continue
            }
            list.add(item)
            lastItem = item
        }
        return list
    }

    fun onFloatingPermissionGranted(activity: Activity) {
        enterFloatingMode(activity, false)
    }

    /**
     * Marks the page as failed before passing the result code on to the API.
     */
    private fun processConfFail(ret: Long) {
        ZmLogger.info(TAG, "processConfFail: ")
        _isConfFailed.value = true
        ZmPersonalMeetingMgr.getMeetingApi()?.onConfFail(ret, true)
    }

    /**
     * Must run on the main thread. If overlays are missing and OverlayPermissionUtils says to ask,
     * it opens the permission screen and stops. If they are missing but asking is not advised, it
     * still prepares the helper.
     */
    fun initFloatingPage(activity: Activity) {
        AppUtils.assertMainThread("initFloatingPage")
        if (!canDrawOverlays() && OverlayPermissionUtils.shouldRequestPermission(getContext())) {
            requestDrawOverlaysPermission(activity)
            return
        }
        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            floatingPageHelper.prepare(100.0f)
        }
    }

    /**
     * Sends the rename for the message chosen in onRenameClicked. An empty jid selects tag type 1;
     * otherwise type 2 is sent together with the jid. isRenameInProgress is cleared one second
     * later, whether or not a message was pending.
     */
    fun updateSpeakername(name: String, jid: String) {
        val msgId = renamingMsgId
        if (msgId != null) {
            ZmPersonalMeetingMgr.getMeetingApi()?.editSpeakerTag(msgId, name, if (jid.isEmpty()) 1 else 2, jid)
            ZmLogger.info(TAG, "updateSpeakername: msgId: $msgId, newName = $name")
        }
        getActiveScope().launch {
            delay(1000L)
            isRenameInProgress = false
        }
    }

    /**
     * Ignores resultCode and checks canDrawOverlays directly. A return from the settings screen
     * without a grant therefore does nothing.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_OVERLAY && canDrawOverlays()) {
            onFloatingPermissionGranted(activity)
        }
    }

    /**
     * Publishes the prompt text through archiveConfirmInfo from a coroutine on the active scope.
     */
    fun OnUserConfirmStartArchive(title: String, description: String) {
        ZmLogger.info(TAG, "OnUserConfirmStartArchive() called with:title = $title, description = $description")
        getActiveScope().launch {
            _archiveConfirmInfo.value = ArchiveConfirmInfo(title, description)
        }
    }

    fun onNewIntent(activity: Activity, intent: Intent) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onNewIntent(activity, intent)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        ZmLogger.info(TAG, "onRequestPermissionsResult: ")
        if (requestCode == AudioPermissionRequest.getRequestCode()) {
            for (i in permissions.indices) {
                // A missing grant result counts as denied. Denial cleans up audio and ends the
                // meeting. A grant initialises audio and unmutes.
                // Returns true once RECORD_AUDIO has been handled.
                if ("android.permission.RECORD_AUDIO" == permissions[i]) {
                    val result = grantResults.getOrNull(i)
                    if (result == null || result != PackageManager.PERMISSION_GRANTED) {
                        val api = ZmPersonalMeetingMgr.getMeetingApi()
                        if (api != null) {
                            api.cleanAudio()
                            api.endMeeting()
                        }
                        return true
                    }
                    val api = ZmPersonalMeetingMgr.getMeetingApi()
                    if (api != null) {
                        ZmPersonalMeetingMgr.getMeetingApi()?.initAudio()
                        api.unMuteMyself()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Each message is compared with the previous message in the batch, or, for the first one, with
     * the last stored item. A header is added when the speaker changes or the gap reaches
     * GROUP_TIME_GAP. Every message then adds one Content item. Example: one speaker at times 0,
     * 120 and 500 yields header, content, content, header, content. Without an API nothing is
     * added.
     */
    private fun groupItems(items: List<ConfAppProtos.CCMessage>) {
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return
        items.forEachIndexed { i, message ->
            val sameUser = if (i >= 1) {
                api.isSameUser(items[i - 1].id, message.id)
            } else if (transcriptData.isNotEmpty()) {
                api.isSameUser(transcriptData.last().msgId, message.id)
            } else {
                false
            }
            var showHeader = true
            if (i >= 1) {
                showHeader = isTimeAvatarLableVisible(items[i - 1].time, message.time)
            } else if (transcriptData.isNotEmpty()) {
                showHeader = isTimeAvatarLableVisible(transcriptData.last().time, message.time)
            }
            // A speaker header goes before the content when the speaker changes or enough time has passed.
            if (!sameUser || showHeader) {
                ZmLogger.info(TAG, "groupItems: id = ${message.id}, content = ${message.content}")
                // Editable speakers get a DefaultSpeaker header. Others get an UnknownSpeaker
                // header unless the API says the name should be hidden. A null result from either
                // builder adds no header.
                if (api.canEditSpeakerTag(message.id)) {
                    val item = createDefaultSpeakerItemFromMsg(message)
                    if (item != null) {
                        transcriptData.add(item)
                    }
                } else if (!api.isUnknownSpeakerAndShouldHideName(message.id)) {
                    val item = createUnknownItemFromMsg(message)
                    if (item != null) {
                        transcriptData.add(item)
                    }
                }
            }
            transcriptData.add(createContentItemFromMsg(message))
        }
    }

    /**
     * Joins two trimmed fragments, and the first matching rule wins. If the first ends with . ? or
     * ! they are joined with a space. If the second starts with , . ? or ! they are joined with no
     * space. Otherwise a space is used. Examples: "wait" + ", no" gives "wait, no", and "Yes." +
     * ", no" gives "Yes. , no".
     */
    private fun mergeContent(msg1: String, msg2: String): String {
        val trimmedMsg1 = msg1.trim()
        val trimmedMsg2 = msg2.trim()
        return if (trimmedMsg1.endsWith(".") || trimmedMsg1.endsWith("?") || trimmedMsg1.endsWith("!")) {
            "$trimmedMsg1 $trimmedMsg2"
        } else if (trimmedMsg2.startsWith(",") || trimmedMsg2.startsWith(".") || trimmedMsg2.startsWith("?") ||
            trimmedMsg2.startsWith("!")
        ) {
            trimmedMsg1 + trimmedMsg2
        } else {
            "$trimmedMsg1 $trimmedMsg2"
        }
    }

    /**
     * Runs initFloatingPage in a coroutine on the active scope. Because initFloatingPage asserts
     * the main thread, that scope has to dispatch there.
     */
    fun onAddToScreen(activity: FragmentActivity) {
        getActiveScope().launch {
            initFloatingPage(activity)
        }
    }

    /**
     * A press is ignored while the previous job is still active. The 500 ms delay keeps the job
     * alive after enterFloatingMode returns, so repeated presses inside that window are dropped.
     * The job runs on the clear scope, not the active one.
     */
    fun onHomePress(activity: Activity, isHomePress: Boolean) {
        val job = homePressJob
        if (job != null && job.isActive) return
        homePressJob = getClearScope().launch {
            enterFloatingMode(activity, isHomePress)
            delay(500L)
        }
    }

    /**
     * Hides any floating page when the activity is back in front and ends any rename in progress.
     */
    fun onActivityResume(activity: Activity) {
        checkDismissFloatingPage()
        isRenameInProgress = false
    }

    fun updateSpeakingLanguage(languageId: Int) {
        ZmLogger.info(TAG, "updateSpeakingLanguage() called with: languageId = $languageId")
        ZmPersonalMeetingMgr.getMeetingApi()?.updateSpeakingLanguage(languageId)
    }

    /**
     * Returns null when the API, the avatar parameters or the name is missing. The looked-up name
     * replaces the avatar's name. msg.time is multiplied by 1000 for display, while the raw value
     * is kept in item.time for the grouping comparisons.
     */
    private fun createUnknownItemFromMsg(msg: ConfAppProtos.CCMessage): TranscriptItem.UnknownSpeaker? {
        var item: TranscriptItem.UnknownSpeaker? = null
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            val avatarParams = api.getAvatarParamsByMsg(msg.id, msg.speakerId, false)
            if (avatarParams != null) {
                val name = ZmPersonalMeetingMgr.getMeetingApi()?.getNameByMsg(msg.id, msg.speakerId)
                if (name != null) {
                    ZmLogger.info(TAG, "createUnknownItemFromMsg: avatarParams: $avatarParams, name: $name")
                    avatarParams.setName(name, name)
                    val time = TimeFormatUtils.formatTimeMin(msg.time * 1000)
                    item = TranscriptItem.UnknownSpeaker(avatarParams, name, time)
                    item.speakerId = msg.speakerId
                    item.msgId = msg.id
                    item.time = msg.time
                    item.contentDescription = getContext().getString(R.string.zm_f2f_unknown_speaker_item_ax_949339)
                }
            }
        }
        return item
    }

    fun OnUserConfirmRecoverMeeting(
        title: String,
        description: String,
    ) {
        ZmLogger.info(TAG, "OnUserConfirmRecoverMeeting() called with:title = $title, description = $description")
    }

    /**
     * Does nothing for a null activity or when there is no API. Otherwise it unmutes first and
     * then disables video.
     */
    fun unmuteAndDisableVideo(activity: ZMActivity?) {
        if (activity != null) {
            val api = ZmPersonalMeetingMgr.getMeetingApi()
            if (api != null) {
                api.unMuteMyself()
                api.disableVideo(activity)
            }
        }
    }

    fun onAICClick(activity: FragmentActivity) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onAICClick(activity)
    }

    /**
     * Always ends by switching to the mini bottom bar, even when no API was available to run the
     * action.
     */
    private fun onRecordingBarClicked(action: ZmRecordingActionType) {
        ZmLogger.info(TAG, "onRecordingBarClicked() called with: type = $action")
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            when (action) {
                ZmRecordingActionType.Start -> api.startRecording()
                ZmRecordingActionType.Pause -> api.pauseRecording()
                ZmRecordingActionType.Resume -> api.resumeRecording()
                ZmRecordingActionType.Stop -> api.stopRecording()
            }
        }
        showMiniBottomBar()
    }

    /**
     * Only rebuilds the status items. The new language value is logged but not stored.
     */
    fun OnMeetingSpeakingLanguageUpdatedByRoster(
        confInstInfo: ConfInstInfo,
        newLanguage: Int,
    ) {
        ZmLogger.info(
            TAG,
            "OnMeetingSpeakingLanguageUpdatedByRoster() called with: confInstInfo = $confInstInfo, newLanguage = $newLanguage"
        )
        updateStatusItems()
    }

    /**
     * Uses the same lookups and null exits as createUnknownItemFromMsg, plus a rename callback
     * that passes the clicked position, message id and name to onRenameClicked. With offline
     * transcript on, the content description wraps the name in the rename string. The item's
     * displayed name was passed in before that reassignment.
     */
    private fun createDefaultSpeakerItemFromMsg(msg: ConfAppProtos.CCMessage): TranscriptItem.DefaultSpeaker? {
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return null
        val avatarParams = api.getAvatarParamsByMsg(msg.id, msg.speakerId, false) ?: return null
        var name = ZmPersonalMeetingMgr.getMeetingApi()?.getNameByMsg(msg.id, msg.speakerId)
            ?: return null
        ZmLogger.info(TAG, "createDefaultSpeakerItemFromMsg: avatarParams = $avatarParams, name = $name")
        val time = TimeFormatUtils.formatTimeMin(msg.time * 1000)
        val item = TranscriptItem.DefaultSpeaker(
            avatarParams, name, time, isEnableF2FOfflineTranscript,
        ) { pos: Int, msgId: String, speakerName: String ->
            onRenameClicked(pos, msgId, speakerName)
        }
        item.speakerId = msg.speakerId
        item.msgId = msg.id
        item.time = msg.time
        if (isEnableF2FOfflineTranscript) {
            name = getContext().getString(R.string.zm_f2f_speaker_rename_item_ax_949339, name)
        }
        item.contentDescription = name
        return item
    }

    /**
     * Ignored before the conference is ready. Each sample keeps the window size unchanged and
     * stores level + 1. A level of 0 is therefore drawn as 1, matching the initial fill; for
     * example, level 4 is stored as 5 at the end of the window. The floating bar is then rebuilt.
     */
    fun updateAudioLevel(
        level: Int,
        isMic: Boolean,
    ) {
        if (!_isConfReady.value) {
            return
        }
        // Drop the oldest level and append the newest one.
        _audioLevels.update { it.drop(1) + (level + 1) }
        updateFloatingState()
    }

    /**
     * Dispatches on cmd; values not listed are ignored. Recording and AI companion commands both
     * rebuild the status items before queryAndUpdateStatus rebuilds the bottom bar in its current
     * mode.
     */
    fun OnConfStatusChanged(
        cmd: Int,
        ret: Long,
    ) {
        ZmLogger.info(TAG, "OnConfStatusChanged() called with:cmd = $cmd, ret = $ret")
        when (cmd) {
            1 -> {
                onLeaveComplete()
            }

            2 -> {
                processConfFail(ret)
            }

            5 -> {
                onAudioReady()
            }

            8 -> {
                processConfReady()
            }

            82 -> {
                _isConfStatusUpdated.value = true
            }

            69, 70 -> {
                ZmLogger.info(TAG, "OnConfStatusChanged: Audio Status Changed")
                queryAndUpdateStatus()
            }

            4, 96, 97 -> {
                ZmLogger.info(TAG, "OnConfStatusChanged: Recording Status Changed")
                processRecordingStatusChanged()
                queryAndUpdateStatus()
            }

            276, 277, 278 -> {
                ZmLogger.info(TAG, "OnConfStatusChanged: AI Companion Status Changed")
                updateStatusItems()
                queryAndUpdateStatus()
                onAICompanionStatusChanged()
            }
        }
    }

    /**
     * Makes the language item visible with the detected language and refreshes the status items.
     * While isConfirmed is false, the confirm prompt is shown and isConfirmed is set, so later
     * detections hide the prompt instead. If there is no API, the state update is skipped, but the
     * prompt logic still runs.
     */
    fun OnASRIdentifiedSpeakingLanguage(
        confInstInfo: ConfInstInfo,
        speakingLanguage: Int,
    ) {
        ZmLogger.info(
            TAG,
            "OnASRIdentifiedSpeakingLanguage() called with: confInstInfo = $confInstInfo, speakingLanguage = $speakingLanguage"
        )
        updateSpeakingLanguageState(speakingLanguage)
        updateStatusItems()
        if (speakingLanguageState.isConfirmed) {
            _showLanguageConfirm.value = false
            return
        }
        _showLanguageConfirm.value = true
        speakingLanguageState = speakingLanguageState.copy(isConfirmed = true)
    }

    /**
     * Stores the disclaimer from a coroutine on the active scope so the page can show it.
     */
    fun OnUserCustomConfirmStartArchive(disclaimer: ConfAppProtos.DisclaimerPrivacy) {
        ZmLogger.info(
            TAG,
            "OnUserCustomConfirmStartArchive() called with:title = ${disclaimer.title}, description = ${disclaimer.description}"
        )
        getActiveScope().launch {
            _disclaimer.value = disclaimer
        }
    }

    fun onUserConfirmStartArchive(
        activity: FragmentActivity,
        title: String,
        description: String,
    ) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onUserConfirmStartArchive(activity, title, description)
    }

    fun onUserCustomConfirmStartArchive(
        activity: FragmentActivity,
        disclaimer: ConfAppProtos.DisclaimerPrivacy,
    ) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onUserCustomConfirmStartArchive(activity, disclaimer)
    }

    /**
     * Ends and deletes the meeting and detaches the event whether success is true or false. It
     * then clears the deleting indicator that deleteF2FMeetingAssets raised.
     */
    fun OnReqDeleteAICompanionAssetsResuleReceived(
        action: Long,
        success: Boolean,
    ) {
        ZmLogger.info(
            TAG,
            "OnReqDeleteAICompanionAssetsResuleReceived() called with: action = $action, success = $success"
        )
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            api.endAndDeleteF2FMeeting()
            api.disassocateEvent()
        }
        hideDeletingAssets()
    }

    /**
     * Dispatches on cmd. Values 5 and 10 unmute and disable video, 26 rebuilds the bottom bar, and
     * 116 reloads the whole transcript.
     */
    fun OnUserStatusChanged(
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean,
    ) {
        when (cmd) {
            5, 10 -> {
                processUserStatusChanged()
            }

            26 -> {
                ZmLogger.info(TAG, "OnUserStatusChanged: CMD_AUDIO_TYPE_CHANGED")
                queryAndUpdateStatus()
            }

            116 -> {
                reloadMsg()
            }
        }
    }

    /**
     * Sends the event only when accessibility is enabled. Any exception, including a failed
     * system-service cast, is logged rather than thrown.
     */
    private fun sendAccessibilityEvent(eventType: Int, contentDescription: String) {
        try {
            if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
                val accessibilityManager =
                    getContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                val event = AccessibilityEvent.obtain(eventType)
                event.setContentDescription(contentDescription)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        } catch (e1: Exception) {
            ZmLogger.info(TAG, "sendAccessibilityEvent: $e1")
        }
    }

    /**
     * Each branch calls the copy of its own subtype. The shared fields are then set again on the
     * result, because they are assigned outside the constructor.
     */
    private fun TranscriptItem.copyItem(): TranscriptItem {
        val item = when (this) {
            is TranscriptItem.DefaultSpeaker -> {
                copy()
            }

            is TranscriptItem.UnknownSpeaker -> {
                copy()
            }

            is TranscriptItem.Content -> {
                copy()
            }
        }
        item.speakerId = speakerId
        item.msgId = msgId
        item.contentDescription = contentDescription
        item.time = time
        return item
    }

    /**
     * True only for the same speaker, the same text direction, and a gap strictly below
     * GROUP_TIME_GAP. This mirrors the >= test in isTimeAvatarLableVisible, so a gap of exactly
     * 300 both starts a header and breaks a merge run.
     */
    private fun canMerge(
        item1: TranscriptItem.Content,
        item2: TranscriptItem.Content,
    ): Boolean {
        return item1.speakerId == item2.speakerId && item1.textDirection == item2.textDirection &&
            Math.abs(item1.time - item2.time) < GROUP_TIME_GAP
    }

    /**
     * Order of the two times does not matter. Example: 100 and 400 differ by 300, which reaches
     * the threshold, so a header is shown.
     */
    private fun isTimeAvatarLableVisible(
        lastTime: Long,
        newTime: Long,
    ): Boolean {
        ZmLogger.info(TAG, "isTimeAvatarLableVisible: lastTime = $lastTime, newTime = $newTime")
        return Math.abs(lastTime - newTime) >= GROUP_TIME_GAP
    }

    /**
     * Stores the target message and raises isRenameInProgress before the contacts picker opens.
     * This way, stopping and restarting this activity around the picker does not show the floating
     * page. Without a front activity, no picker opens, but the flag stays set until
     * onActivityResume or updateSpeakername clears it.
     */
    private fun onRenameClicked(
        pos: Int,
        msgId: String,
        name: String,
    ) {
        ZmLogger.info(TAG, "onRenameClicked() called with: msgId = $msgId, name = $name")
        renamePos = pos
        renamingMsgId = msgId
        isRenameInProgress = true
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            val activity = ZMActivity.getFrontActivity()
            if (activity != null) {
                api.showContactsUI(activity, true, name, 0)
            }
        }
    }

    /**
     * Never returns null. Without an API, direction falls back to 2 with end alignment; a
     * left-to-right message gets 1 with start alignment. canMerge uses that direction value, so
     * text in different directions is never merged.
     */
    private fun createContentItemFromMsg(msg: ConfAppProtos.CCMessage): TranscriptItem.Content {
        ZmLogger.info(TAG, "createContentItemFromMsg: time = ${msg.time}")
        var isTextDirectionLFT = false
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            isTextDirectionLFT = api.isTextDirectionLFT(msg)
        }
        val content = StringUtils.safeString(msg.content)
        val time = TimeFormatUtils.formatTimeMin(msg.time * 1000)
        val direction = if (isTextDirectionLFT) 1 else 2
        val alignment = if (isTextDirectionLFT) Alignment.Start else Alignment.End
        val item = TranscriptItem.Content(content, time, direction, alignment)
        item.speakerId = msg.speakerId
        item.msgId = msg.id
        item.time = msg.time
        return item
    }

    /**
     * A null argument, as passed by processConfReady, falls back to the meeting language, so both
     * language fields then match. Does nothing when there is no API.
     */
    private fun updateSpeakingLanguageState(speakingLanguage: Int?) {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            speakingLanguageState = speakingLanguageState.copy(
                isVisible = true,
                speakingLanguage = speakingLanguage ?: api.getMeetingSpeakingLanguage(),
                meetingSpeakingLanguage = api.getMeetingSpeakingLanguage(),
                languageCode = get2LetterIDByLanguageId(),
            )
        }
    }

    /**
     * Parses the bytes into a CCMessage and passes it on with op. Any parse or processing
     * exception is logged and reported as a RuntimeException, not rethrown.
     */
    fun OnLTTTextMessageReceived(
        contentArray: ByteArray,
        op: Int,
    ) {
        try {
            val ccMessage = ConfAppProtos.CCMessage.parseFrom(contentArray)
            val message = TranscriptMessage(op, ccMessage)
            ZmLogger.info(
                TAG,
                "OnLTTTextMessageReceivedNative: content = ${ccMessage.content} speakerId = ${ccMessage.speakerId} id = ${ccMessage.id} time = ${ccMessage.time}",
            )
            onLTTTextMessageReceived(message)
        } catch (e: Exception) {
            ZmLogger.info(TAG, "OnLTTTextMessageReceived: $e")
            CrashReporter.report(RuntimeException(e))
        }
    }

    private fun onLTTTextMessageReceived(data: TranscriptMessage?) {
        if (data == null) return
        val newMsg = data.message ?: return
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return
        val isMultiLanguageTranscriptionEnabled = api.isMultiLanguageTranscriptionEnabled()
        val op = data.op
        // The op codes differ between single- and multi-language transcription.
        if (if (isMultiLanguageTranscriptionEnabled) op == 1 else op == 1) {
            loadNewItems()
            return
        }
        if (if (isMultiLanguageTranscriptionEnabled) op == 2 || op == 3 else op == 2) {
            // Update path: scans from newest to oldest for the first item whose msgId matches,
            // ignoring case, and rebuilds it as the same kind. A header and its content share a
            // msgId, so the newer content item is the one normally matched. If nothing matches,
            // the message is loaded as new.
            var i = transcriptData.size - 1
            ZmLogger.info(TAG, "onLTTTextMessageReceived: data.size = ${transcriptData.size}")
            while (i >= 0) {
                val item = transcriptData[i]
                if (newMsg.id.equals(item.msgId, ignoreCase = true)) {
                    when (item) {
                        is TranscriptItem.DefaultSpeaker -> {
                            val newItem = createDefaultSpeakerItemFromMsg(newMsg)
                            // If the rebuilt header is null, the old item stays, but the list is
                            // still republished below.
                            if (newItem != null) {
                                transcriptData[i] = newItem
                            }
                        }

                        is TranscriptItem.UnknownSpeaker -> {
                            val newItem = createUnknownItemFromMsg(newMsg)
                            if (newItem != null) {
                                transcriptData[i] = newItem
                            }
                        }

                        is TranscriptItem.Content -> {
                            transcriptData[i] = createContentItemFromMsg(newMsg)
                            val nameApi = ZmPersonalMeetingMgr.getMeetingApi()
                            if (nameApi != null) {
                                ZmLogger.info(
                                    TAG,
                                    "onLTTTextMessageReceived: ${nameApi.getNameByMsg(newMsg.id, newMsg.speakerId)}"
                                )
                            }
                        }
                    }
                    updateItems()
                    return
                }
                ZmLogger.info(TAG, "onLTTTextMessageReceived: newMsg.id = ${newMsg.id}, item.id = ${item.msgId}")
                i--
            }
            loadNewItems()
            return
        }
        if (if (isMultiLanguageTranscriptionEnabled) op == 4 else op == 3) {
            // Delete path: removes only the newest item with that id and steps endPos back by one.
            // If nothing matches, the list is republished unchanged and endPos is left alone.
            var i = transcriptData.size - 1
            while (i >= 0) {
                val item = transcriptData[i]
                if (newMsg.id.equals(item.msgId, ignoreCase = true)) {
                    transcriptData.removeAt(i)
                    endPos--
                    break
                }
                i--
            }
            updateItems()
            return
        }
        // Value 6 is handled only with multi-language transcription on, and it triggers a full
        // reload.
        if (isMultiLanguageTranscriptionEnabled && op == 6) {
            ZmLogger.info(TAG, "onLTTTextMessageReceived: ZRSpeakerID updated")
            reloadMsg()
        }
    }

    /**
     * Requires a front activity; without one, nothing changes.
     */
    private fun processUserStatusChanged() {
        val frontActivity = ZMActivity.getFrontActivity()
        if (frontActivity != null) {
            unmuteAndDisableVideo(frontActivity)
        }
    }

    /**
     * Rebuilds the bottom bar in its current mode so its items pick up new API state. Mini and
     * Recording keep their mode; any other mode becomes Default. Without an API nothing changes.
     */
    private fun queryAndUpdateStatus() {
        ZmLogger.info(TAG, "queryAndUpdateStatus: ")
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            ZmLogger.info(TAG, "queryAndUpdateStatus: isPaused = ${api.isPaused()}")
            if (_bottomBarState.value is BottomBarState.Mini) {
                showMiniBottomBar()
                return
            }
            if (_bottomBarState.value is BottomBarState.Recording) {
                showRecordingBottombBar()
                return
            }
            showDefaultBottomBar()
        }
    }

    private fun updateFloatingState() {
        _floatingState.value = createFloatingState()
    }

    /**
     * Drops every item and resets the cursor, then loads again from position 0, so all headers are
     * rebuilt.
     */
    private fun reloadMsg() {
        ZmLogger.info(TAG, "reloadMsg: ")
        endPos = 0
        transcriptData.clear()
        loadNewItems()
    }

    private fun showDefaultBottomBar() {
        _bottomBarState.value = defaultBottomItem()
    }

    /**
     * Returns null before recording has started or without an API. Paused is checked before
     * in-progress, so a recording that reports both shows as paused. When neither is reported, the
     * stopped item is returned.
     */
    private fun getRecordingItem(): StatusItem? {
        if (!recordingStarted) {
            return null
        }
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return null
        if (api.isReccordingPaused()) {
            return StatusItem(
                R.drawable.zm_ic_status_rec_paused_vector,
                R.string.zm_record_status_paused,
                onClick = { },
            )
        }
        if (api.isRecordingInProgress()) {
            return StatusItem(
                R.drawable.zm_ic_status_recording_vector,
                R.string.zm_description_plist_status_recording,
                onClick = { },
            )
        }
        return StatusItem(
            R.drawable.zm_ic_status_rec_stopped_vector,
            R.string.zm_accessibility_record_stoped_23040,
            onClick = { },
        )
    }

    /**
     * The mini bar carries only the pause/resume control, wired in mini mode, and an expand action
     * that restores the default bar.
     */
    private fun showMiniBottomBar() {
        TelemetryHelper.getInstance().sendMeetingInteractV2(1464, 94, 301, 888, 42)
        _bottomBarState.value = BottomBarState.Mini(getLeftItem(true)) {
            onExpandClicked()
        }
    }

    /**
     * Captures the paused and in-progress flags when it is called. The bar does not follow later
     * changes until it is rebuilt, which queryAndUpdateStatus does on recording status changes.
     */
    private fun showRecordingBottombBar() {
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return
        val item = BottomBarState.Recording(
            RecordingBarItem(
                api.isReccordingPaused(),
                api.isRecordingInProgress(),
                { onPauseRecordingClicked() },
                { onResumeRecordingClicked() },
                { onStartRecordingClicked() },
                { onStopRecordingClicked() },
            )
        )
        val recordingInProgress = api.isRecordingInProgress()
        ZmLogger.info(TAG, "showRecordingBottombBar: item=$item, isRecordingInProgress=$recordingInProgress")
        _bottomBarState.value = item
    }

    /**
     * Publishes the current count and then increments it, so a fresh start shows 0 first and 1 a
     * second later. The loop checks _isPaused once per tick and exits once it is true; togglePause
     * starts it again on resume. It runs on the IO dispatcher, so floating-state updates come from
     * a background thread.
     */
    private fun startF2FTimer() {
        ZmLogger.info(TAG, "startF2FTimer: ")
        stopF2FTimer()
        timerJob = getClearScope().launch(Dispatchers.IO) {
            try {
                while (!_isPaused.value && isActive) {
                    _elapsedTime.value = elapsedSeconds
                    elapsedSeconds += 1
                    updateFloatingState()
                    delay(1000L)
                }
            } catch (e: Exception) {
                ZmLogger.error(TAG, "Timer error: $e")
            }
        }
    }

    private fun onConfReconnect() {
        ZmPersonalMeetingMgr.getMeetingApi()?.OnConfReconnect()
    }

    /**
     * Cancels the loop but keeps elapsedSeconds.
     */
    private fun stopF2FTimer() {
        timerJob?.cancel(null)
        timerJob = null
    }

    /**
     * Fallback that hides the loading state after 10 s even if the conference never reports ready.
     */
    private fun autoDismissLodingUI() {
        getActiveScope().launch(Dispatchers.IO) {
            delay(10000L)
            dismissLoading()
        }
    }

    /**
     * Rebuilds the merged list from the whole of transcriptData on every call; no merged result is
     * cached.
     */
    private fun updateItems() {
        _messageItems.value = transcriptData.mergeContentItems()
    }

    private fun canDeleteF2FMeeting(): Boolean {
        return ZmPersonalMeetingMgr.getMeetingApi()?.canDeleteF2FMeeting() ?: false
    }

    private fun hideDeletingAssets() {
        _isDeletingAssets.value = false
    }

    /**
     * Status items first, then any pending messages, then a fresh default bar that reflects both.
     */
    private fun refreshAll() {
        updateStatusItems()
        loadNewItems()
        showDefaultBottomBar()
    }

    /**
     * Calls startRecording only when an API exists and shouldAutoStartRecording allows it.
     */
    private fun autoStartRecording() {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null && shouldAutoStartRecording()) {
            api.startRecording()
        }
    }

    private fun onAICompanionStatusChanged() {
        _aiCompanionChanged.value = true
    }

    /**
     * Resets the cursor together with the list, so a later loadNewItems starts from 0.
     */
    private fun clearData() {
        _messageItems.value = emptyList()
        _audioLevels.value = emptyList()
        transcriptData.clear()
        endPos = 0
    }

    /**
     * The delete slot is null when the API does not allow deleting the meeting. The done button
     * only raises isDoneClicked.
     */
    private fun defaultBottomItem(): BottomBarState.Default {
        return BottomBarState.Default(
            isRecordingInProgress(),
            getDeleteItem(),
            getLeftItem(),
            BottomBarItem(
                R.drawable.zm_ic_done_vector,
                R.string.zm_btn_done_43757,
                true,
                R.string.zm_btn_done_43757,
            ) {
                onDoneClicked()
            },
        )
    }

    /**
     * Paused only when the API and the local flag agree; compare isPauseInProgress, where only the
     * local flag is set.
     */
    private fun isMeetingPaused(): Boolean {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        return api != null && api.isPaused() && _isPaused.value
    }

    private fun dismissLoading() {
        _isLoading.value = false
    }

    /**
     * Local flag set while the API has not yet paused. This covers the time between togglePause
     * and the API catching up, and pause clicks are ignored during it.
     */
    private fun isPauseInProgress(): Boolean {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        return api != null && !api.isPaused() && _isPaused.value
    }

    private fun shouldAutoStartRecording(): Boolean {
        return true
    }

    /**
     * Looks up the local user for the current conference instance type and enables speaker tagging
     * for that user id. Skipped when no such user is found.
     */
    private fun enableSpeakerTag() {
        ZmLogger.info(TAG, "enableSpeakerTag: ")
        val user = ZmMeetingSDKMgr.getInstance().getUserModule().getUserRepository()
            .getMyself(ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType())
        if (user != null) {
            ZmLogger.info(TAG, "enableSpeakerTag(): it.userID = ${user.userID}")
            ZmMeetingSDKMgr.getInstance().getConfModule().getSpeakerTagApi()
                .enableSpeakerTag(ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr), user.userID, true)
        }
    }

    private fun isRecordingInProgress(): Boolean {
        return ZmPersonalMeetingMgr.getMeetingApi()?.isRecordingInProgress() ?: false
    }

    /**
     * Snapshot of the current recording, title, timer, readiness and audio values. Callers must
     * rebuild it through updateFloatingState after any of these change.
     */
    private fun createFloatingState(): BottomBarState.FloatingBar {
        return BottomBarState.FloatingBar(
            isRecordingOn(),
            getMeetingTitle(),
            _elapsedTime.value,
            _isConfReady.value,
            _audioLevels.value,
            R.string.zm_accessibility_text_f2f_meeting_pip_930838,
            getLeftItem(),
        )
    }

    private fun isRecordingOn(): Boolean {
        return ZmPersonalMeetingMgr.getMeetingApi()?.theMeetingisBeingRecording() ?: false
    }

    /**
     * The AI companion item is always present, marked on or off according to api.isAICON().
     * Without an API it shows as off.
     */
    private fun getAICItem(): StatusItem {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null && api.isAICON()) {
            return StatusItem(
                R.drawable.zm_ic_status_aic_vector,
                R.string.zm_meeting_voice_recording_aic_on_ax_930838,
                true,
            ) {
            }
        }
        ZmLogger.info(TAG, "getAICItem: AICOFF")
        return StatusItem(
            R.drawable.zm_ic_status_aic_vector,
            R.string.zm_meeting_voice_recording_aic_off_ax_893176,
            false,
        ) {
        }
    }

    /**
     * Fetches messages from endPos up to the API's current count, groups and publishes them, then
     * moves endPos to that count. Example: endPos 10 and count 14 call loadItems(10, 14) and leave
     * endPos at 14. An empty or null result leaves endPos unchanged, so the same range is
     * requested again next time.
     */
    private fun loadNewItems() {
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return
        val closeCaptionMessageCount = api.getCloseCaptionMessageCount()
        ZmLogger.info(
            TAG,
            "before loadNewItems: count = $closeCaptionMessageCount, endPos = $endPos, data.size = ${transcriptData.size}"
        )
        val items = ZmPersonalMeetingMgr.getMeetingApi()?.loadItems(endPos, closeCaptionMessageCount)
        if (items != null && items.isNotEmpty()) {
            groupItems(items)
            updateItems()
            endPos = closeCaptionMessageCount
        }
        ZmLogger.info(
            TAG,
            "loadNewItems: count = $closeCaptionMessageCount, endPos = $endPos, data.size = ${transcriptData.size}"
        )
    }

    private fun onAudioReady() {
        ZmPersonalMeetingMgr.getMeetingApi()?.onAudioReady()
    }

    private fun showRecordingBar() {
        showRecordingBottombBar()
    }

    /**
     * Only raises the flag; the page acts on it and calls resetDoneClicked.
     */
    private fun onDoneClicked() {
        ZmLogger.info(TAG, "onDoneClicked: ")
        _isDoneClicked.value = true
    }

    /**
     * Publishes leave completion before informing the API.
     */
    private fun onLeaveComplete() {
        ZmLogger.info(TAG, "onLeaveComplete: ")
        _isLeaveComplete.value = true
        ZmPersonalMeetingMgr.getMeetingApi()?.leaveComplete()
    }

    private fun onExpandClicked() {
        TelemetryHelper.getInstance().sendMeetingInteractV2(1466, 94, 301, 890, 32)
        showDefaultBottomBar()
    }

    private fun getDeleteItem(): BottomBarItem? {
        if (canDeleteF2FMeeting()) {
            return BottomBarItem(
                R.drawable.zm_ic_delete_vector,
                R.string.zm_lbl_delete,
                true,
                R.string.zm_lbl_delete,
            ) {
                onDeleteClick()
            }
        }
        return null
    }

    /**
     * Defaults to true when there is no API.
     */
    private fun queryEnableF2FOfflineTranscript(): Boolean {
        return ZmPersonalMeetingMgr.getMeetingApi()?.isEnableF2FOfflineTranscript() ?: true
    }

    /**
     * Each recording button calls the API and then collapses to the mini bar, like
     * onRecordingBarClicked.
     */
    private fun onPauseRecordingClicked() {
        ZmPersonalMeetingMgr.getMeetingApi()?.pauseRecording()
        showMiniBottomBar()
    }

    private fun onResumeRecordingClicked() {
        ZmPersonalMeetingMgr.getMeetingApi()?.resumeRecording()
        showMiniBottomBar()
    }

    private fun canDrawOverlays(): Boolean {
        return OverlayPermissionUtils.canDrawOverlays(getContext())
    }

    private fun onStartRecordingClicked() {
        ZmPersonalMeetingMgr.getMeetingApi()?.startRecording()
        showMiniBottomBar()
    }

    private fun onStopRecordingClicked() {
        ZmPersonalMeetingMgr.getMeetingApi()?.stopRecording()
        showMiniBottomBar()
    }

    /**
     * Text badge showing the two-letter language id, present only once updateSpeakingLanguageState
     * has made the state visible.
     */
    private fun getLanguageItem(): StatusItem? {
        if (speakingLanguageState.isVisible) {
            return StatusItem(
                get2LetterIDByLanguageId(),
                R.color.text_text_error,
                8.0f,
                true,
                R.string.zm_caption_lid_confirm_speaking_language_icon_ax_940554,
            ) {
            }
        }
        return null
    }

    /**
     * A null or empty topic, which includes any time before the conference is ready, yields the
     * default title string.
     */
    private fun getMeetingTitle(): String {
        var title = getMeetingTopic()
        if (title.isNullOrEmpty()) {
            title = null
        }
        if (title == null) {
            title = getContext().getString(R.string.zm_personal_meeting_title_801548)
        }
        return title
    }

    /**
     * If the conference instance is not ready, it hands off to handleConfNotReady and changes no
     * state. Otherwise the order matters. isMeetingReady is set before the title is read, so the
     * real topic is used. _isConfReady is set before updateFloatingState, so the bar shows ready.
     * autoStartRecording runs before refreshAll builds the status items and bar. The timer starts
     * last.
     */
    private fun processConfReady() {
        if (!confContextApi.isConfInstReady(ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType())) {
            ZmPersonalMeetingMgr.handleConfNotReady()
            return
        }
        isMeetingReady = true
        isEnableF2FOfflineTranscript = queryEnableF2FOfflineTranscript()
        dismissLoading()
        ZmPersonalMeetingMgr.getMeetingApi()?.autoStartCaptions()

        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            api.initAudio()
            // Speaker tagging is enabled only when the API accepts speaker diarization.
            if (api.enableSpeakerDiarization(true)) {
                enableSpeakerTag()
            }
            api.autoStartSummary()
        }
        _isConfReady.value = true
        _title.value = getMeetingTitle()
        updateSpeakingLanguageState(null)
        updateFloatingState()
        autoStartRecording()
        refreshAll()
        startF2FTimer()
        ZmLogger.info(TAG, "processConfReady: _isEnableF2FOfflineTranscript = $isEnableF2FOfflineTranscript")
    }

    /**
     * Refreshes the recording flags and status items and resyncs _isPaused from the API. It
     * announces through accessibility only while recording is in progress: the started string when
     * isRecordingOn is true, otherwise the paused string.
     */
    private fun processRecordingStatusChanged() {
        ZmLogger.info(TAG, "processRecordingStatusChanged: ")
        _isRecordingInProgress.value = isRecordingInProgress()
        if (!recordingStarted) {
            recordingStarted = _isRecordingInProgress.value
        }
        updateStatusItems()
        ZmPersonalMeetingMgr.getMeetingApi()?.let { api ->
            _isPaused.value = api.isPaused()
        }

        if (isRecordingInProgress()) {
            val message = if (isRecordingOn()) {
                getContext().getString(R.string.zm_accessibility_record_started_23040)
            } else {
                getContext().getString(R.string.zm_record_status_paused)
            }
            sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT, message)
        }
        ZmLogger.info(
            TAG,
            "processRecordingStatusChanged: isRecordingInProgress() = ${isRecordingInProgress()}, isRecordingOn = ${isRecordingOn()}",
        )
    }

    override fun onLoad() {
        super.onLoad()
    }

    /**
     * Jobs are cancelled before the floating page is released and data cleared. super.onClear
     * runs last.
     */
    override fun onClear() {
        stopF2FTimer()
        homePressJob?.cancel(null)
        homePressJob = null
        destroyFloatingPage()
        clearData()
        super.onClear()
    }

    override fun onActivate() {
        super.onActivate()
    }

    /**
     * Releases the overlay through the active scope; onClear calls it before clearing the data.
     */
    fun destroyFloatingPage() {
        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            floatingPageHelper.release()
        }
    }

    fun onDeleteClick() {
        ZmLogger.info(TAG, "onDeleteClick: ")
        _isDeleteClicked.value = true
    }

    fun showDeletingAssets() {
        _isDeletingAssets.value = true
    }

    /**
     * Starts the ten second fallback that hides the loading state.
     */
    override fun onPrepare() {
        super.onPrepare()
        autoDismissLodingUI()
        ZmLogger.info(TAG, "onPrepare: ")
    }

    /**
     * Raises the dialog and reads its option from the conference each time it opens.
     */
    fun showEndDialog() {
        _showEndDialog.value = true
        _endDialogOption.value = queryEndDialogOption()
        TelemetryHelper.getInstance().sendMeetingInteractV2(1457, 94, 295, 867, 32)
    }

    /**
     * The first call after an update only lowers the flag. A call when nothing new is pending
     * rebuilds the items instead, which raises the flag again.
     */
    fun onStatusItemsConsumed() {
        if (_hasNewStatus.value) {
            _hasNewStatus.value = false
            return
        }
        updateStatusItems()
    }

    fun getMeetingSpeakingLanguageString(): String {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            return api.getMeetingSpeakingLanguageString()
        }
        return ""
    }

    fun OnRequestUserConfirm() {
        ZmLogger.info(TAG, "OnRequestUserConfirm() called")
        getActiveScope().launch {
        }
    }

    /**
     * Stops API callback delivery; initialize turns it back on.
     */
    fun uninitialize() {
        ZmLogger.info(TAG, "uninitialize: ")
        ZmPersonalMeetingMgr.getMeetingApi()?.listenToCallbacks(false)
    }

    fun dismissDeleteDialog() {
        _isDeleteClicked.value = false
    }

    /**
     * The AI companion item always comes first, followed by the recording and language items when
     * they exist. Every call marks hasNewStatus, even when the list is unchanged.
     */
    fun updateStatusItems() {
        val list = ArrayList<StatusItem>()
        list.add(getAICItem())
        val recordingItem = getRecordingItem()
        if (recordingItem != null) {
            list.add(recordingItem)
        }
        val languageItem = getLanguageItem()
        if (languageItem != null) {
            list.add(languageItem)
        }
        _statusItems.value = list
        _hasNewStatus.value = true
    }

    /**
     * Reads the option for the current conference instance directly from the SDK conference API.
     */
    fun queryEndDialogOption(): Boolean {
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        return ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstApi()
            .isEndDialogOptionEnabled(confInstInfo)
    }

    fun resetDoneClicked() {
        _isDoneClicked.value = false
    }

    /**
     * Dismisses the overlay only if it is showing, inside the active scope.
     */
    fun checkDismissFloatingPage() {
        ZmLogger.info(TAG, "checkDismissFloatingPage called")
        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            if (floatingPageHelper.isShowing()) {
                floatingPageHelper.dismiss()
            }
        }
    }

    fun initialize() {
        ZmLogger.info(TAG, "initialize: ")
        ZmPersonalMeetingMgr.getMeetingApi()?.listenToCallbacks(true)
    }

    fun onPhoneCallStateChanged() {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        // Toggles only once no call is active and the current pause state differs from the one
        // saved in pauseForPhoneCall.
        if (api != null && pausedBeforeCall != isMeetingPaused() && !api.hasActivePhoneCall()) {
            togglePause()
        }
    }

    /**
     * Refreshes floatingState before showing, so the overlay opens with current values. Does
     * nothing if it is already showing or overlays are not allowed. Example: a 2400 px display
     * height gives y = 2400 * 8 / 10 = 1920.
     */
    fun checkShowFloatingPage() {
        ZmLogger.info(TAG, "checkShowFloatingPage called")
        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            if (OverlayPermissionUtils.canDrawOverlays(getContext()) && !floatingPageHelper.isShowing()) {
                updateFloatingState()
                // Place the floating page at 80% of the screen height.
                floatingPageHelper.show(0, DisplayUtils.getDisplayHeight(getContext()) * 8 / 10)
            }
        }
    }

    /**
     * Reads the helper directly instead of going through runInScope.
     */
    fun isFloatingPageShowing(): Boolean {
        return floatingPageHelper.isShowing()
    }

    /**
     * Asks the API to delete, closes the delete dialog and raises the deleting indicator.
     * OnReqDeleteAICompanionAssetsResuleReceived clears that indicator later.
     */
    fun deleteF2FMeetingAssets() {
        ZmPersonalMeetingMgr.getMeetingApi()?.deleteF2FMeetingAssets()
        dismissDeleteDialog()
        showDeletingAssets()
    }

    fun dismissEndConfirmDialog() {
        _showEndConfirmDialog.value = false
    }

    fun dismissEndDialog() {
        _showEndDialog.value = false
    }

    /**
     * Closes the end dialog before raising its confirmation, so only one of the two is shown.
     */
    fun showEndConfirmDialog() {
        dismissEndDialog()
        TelemetryHelper.getInstance().sendMeetingInteractV2(1458, 94, 296, 884, 32)
        _showEndConfirmDialog.value = true
    }

    fun get2LetterIDByLanguageId(): String {
        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            return api.get2LetterIDByLanguageId()
        }
        return ""
    }

    fun showMiniBar() {
        showMiniBottomBar()
    }

    /**
     * Returns to the conference screen using the stored context.
     */
    fun onFloatBarClicked() {
        ZmLogger.info(TAG, "onFloatBarClicked: ")
        TelemetryHelper.getInstance().sendMeetingInteractV2(1463, 94, 300, 887, 32)
        ZmPersonalMeetingMgr.getMeetingApi()?.backToConf(getContext())
    }

    /**
     * Same as onPauseClicked, but leaves the bottom bar unchanged and refreshes only the floating
     * bar.
     */
    fun onMiniPauseClicked() {
        ZmLogger.info(TAG, "onMiniPauseClicked: ")
        TelemetryHelper.getInstance().sendMeetingInteractV2(1462, 94, 299, 887, 32)
        if (isPauseInProgress()) return
        togglePause()
        updateFloatingState()
    }

    /**
     * Ignored while a pause is pending. Afterwards it rebuilds the default bar so the left button
     * reflects the new state.
     */
    fun onPauseClicked() {
        ZmLogger.info(TAG, "onPauseClicked: ")
        TelemetryHelper.getInstance().sendMeetingInteractV2(1461, 94, 298, 887, 32)
        if (isPauseInProgress()) return
        togglePause()
        showDefaultBottomBar()
        updateFloatingState()
    }

    /**
     * Saves the pause state before toggling, so onPhoneCallStateChanged can compare against it
     * once the call ends.
     */
    fun pauseForPhoneCall() {
        pausedBeforeCall = isMeetingPaused()
        togglePause()
    }

    /**
     * Resume path: calls API resume, clears the local flag and restarts the timer, whose previous
     * loop ended once _isPaused became true. Pause path: calls API pause and sets the flag; the
     * running timer loop sees it within one tick and exits. Without an API nothing changes.
     */
    fun togglePause() {
        val api = ZmPersonalMeetingMgr.getMeetingApi() ?: return
        if (isMeetingPaused()) {
            api.resume(recordingStarted)
            _isPaused.value = false
            startF2FTimer()
            return
        }
        api.pause(recordingStarted)
        _isPaused.value = true
    }

    /**
     * Raises isEndingMeeting and cleans audio at once, but ends the meeting only after a 2 second
     * delay. An exception during the delay, including a cancellation of the scope, is caught; the
     * flag is lowered without ending the meeting.
     */
    fun prepairEndMeeting() {
        TelemetryHelper.getInstance().sendMeetingInteractV2(1467, 94, 302, 891, 32)
        _isEndingMeeting.value = true

        val api = ZmPersonalMeetingMgr.getMeetingApi()
        if (api != null) {
            api.cleanAudio()
            getActiveScope().launch {
                try {
                    delay(2000L)
                    _isEndingMeeting.value = false
                    api.endMeeting()
                } catch (e: Exception) {
                    ZmLogger.error(TAG, "Error in prepairEndMeeting: $e")
                    _isEndingMeeting.value = false
                }
            }
        }
    }

    /**
     * Returns null until processConfReady has marked the meeting ready, even when an API exists.
     */
    fun getMeetingTopic(): String? {
        if (isMeetingReady) {
            val api = ZmPersonalMeetingMgr.getMeetingApi()
            if (api != null) {
                return api.getMeetingTopic()
            }
        }
        return null
    }
}
