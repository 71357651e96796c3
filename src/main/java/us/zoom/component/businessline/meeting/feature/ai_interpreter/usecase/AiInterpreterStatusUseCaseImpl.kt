/*
 * Keeps the AI interpretation state of the current meeting user in step with the SDK and turns its
 * callbacks into UI state, on-screen tips and listener notifications. The inner sink is registered
 * with the SDK in initialize. Its status callbacks move a status flow in uiState, and almost every
 * callback then calls refreshDualModeState. That method re-reads the interpreter service, stores a
 * new dual-mode snapshot and notifies listeners only when dual mode flips. Query methods ask the
 * service afresh on each call, for the conference instance current at that moment. release undoes
 * initialize, clears listeners and resets the started flag.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterHost
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsPosition
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.sink.aiinterpreter.ZmAIInterpreterSink
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AiInterpreterDataSource
import us.zoom.proguard.AiInterpreterDualModeState
import us.zoom.proguard.AiInterpreterObserver
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AiInterpreterSessionController
import us.zoom.proguard.AiInterpreterStatus
import us.zoom.proguard.AiInterpreterStatusListener
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStateChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingBaseTipData
import us.zoom.proguard.MeetingTipsIcon
import us.zoom.proguard.TipEvent
import us.zoom.proguard.UserInfo
import us.zoom.videomeetings.R

/**
 * Every IAiInterpreterHost member is delegated to host, so uiState, mainScope, notification and
 * di, which are used below but not declared here, resolve through that delegation.
 */
class AiInterpreterStatusUseCaseImpl(
    private val host: IAiInterpreterHost
) : AiInterpreterSessionController, IAiInterpreterHost by host {
    companion object {
        private const val TAG = "AiInterpreterStatusUseCaseImpl"
    }

    /**
     * Changed only through setStarted. It is true only while the last status passed to
     * onAiInterpretationStatusChanged was FirstFrame, and release sets it back to false.
     */
    private var started = false
    /**
     * Kept in insertion order, and add skips a listener that is already present by equals.
     * forEachListener walks this same list.
     */
    private val listeners = mutableListOf<AiInterpreterStatusListener>()

    /**
     * Holds the event-bus subscription created by initialize; release cancels it and sets it to
     * null.
     */
    private var collectJob: Job? = null
    /**
     * One sink per instance, so unobserve in release is given the same object that observe
     * registered.
     */
    private val sink = AiInterpreterSink()

    /**
     * Internal sink that receives AI-interpretation events from the SDK and
     * maps them onto UI state updates, tips, and controller listeners.
     */
    private inner class AiInterpreterSink : AiInterpreterObserver {

        /** True if the status has not yet reached [AiInterpreterStatus.AiStarted]. */
        private fun MutableStateFlow<AiInterpreterStatus>.isBeforeAiStarted(): Boolean =
            value < AiInterpreterStatus.AiStarted

        /** True if the status is already past [AiInterpreterStatus.AiStopped]. */
        private fun MutableStateFlow<AiInterpreterStatus>.isAfterAiStopped(): Boolean =
            value > AiInterpreterStatus.AiStopped

        /** True if the status has not yet reached [AiInterpreterStatus.MeetingStarted]. */
        private fun MutableStateFlow<AiInterpreterStatus>.isBeforeMeetingStarted(): Boolean =
            value < AiInterpreterStatus.MeetingStarted

        override fun onMeetingStart() {
            Logger4.info(TAG, "[onMeetingAIInterpretationStart]")
            // Moves to MeetingStarted only a flow whose status is still earlier in the enum order,
            // so a status that has already advanced further is not pulled back. If findStatusFlow
            // returns null, nothing is updated.
            uiState.findStatusFlow { it.isBeforeMeetingStarted() }?.update { AiInterpreterStatus.MeetingStarted }
            refreshDualModeState()
        }

        override fun onStart() {
            Logger4.info(TAG, "[onAIInterpretationStart]")
            // Raises the status to AiStarted only from an earlier status; a FirstFrame or later
            // status is left as it is.
            uiState.findStatusFlow { it.isBeforeAiStarted() }?.update { AiInterpreterStatus.AiStarted }
            val dualMode = refreshDualModeState()
            // Tip type 0 appears only if the refreshed snapshot confirms isAiStarted.
            showStateChangeTip(0, dualMode)
        }

        override fun onMeetingStop() {
            Logger4.info(TAG, "[onMeetingAIInterpretationStop]")
            // Unlike the start callbacks, this sets MeetingStopped whatever the current status is.
            uiState.updateStatus(AiInterpreterStatus.MeetingStopped)
            refreshDualModeState()
        }

        override fun onStop() {
            Logger4.info(TAG, "[onAIInterpretationStop]")
            // Lowers the status only when it has gone past AiStopped; a status at or below
            // AiStopped is left unchanged.
            uiState.findStatusFlow { it.isAfterAiStopped() }?.update { AiInterpreterStatus.AiStopped }
            val dualMode = refreshDualModeState()
            // Tip type 1 appears only if the refreshed snapshot reports that AI is not started.
            showStateChangeTip(1, dualMode)
        }

        override fun onMeetingSpeakerModeStop() {
            Logger4.info(TAG, "[OnMeetingAIInterpretationSpeakerModeStop]")
            // Meeting-level speaker mode changes only refresh the dual-mode state; unlike the
            // user-level callbacks, they show no tip.
            refreshDualModeState()
        }

        override fun onMeetingSpeakerModeStart() {
            Logger4.info(TAG, "[OnMeetingAIInterpretationSpeakerModeStart]")
            refreshDualModeState()
        }

        override fun onSpeakerModeStop() {
            Logger4.info(TAG, "[onAIInterpretationSpeakerModeStop]")
            val dualMode = refreshDualModeState()
            // Tip type 3 depends on the snapshot returned by the refresh just above.
            showStateChangeTip(3, dualMode)
        }

        override fun onSpeakerModeStart() {
            Logger4.info(TAG, "[onAIInterpretationSpeakerModeStart]")
            val dualMode = refreshDualModeState()
            showStateChangeTip(2, dualMode)
        }

        override fun onMeetingSpeakingLanguageChanged(userId: Long, isSpeakOn: Boolean, speakLang: Int, isTranslatable: Boolean) {
            Logger4.info(TAG, "[onMeetingAIInterpSpeakingLanguageChanged] userId:$userId, isSpeakOn:$isSpeakOn, speakLang:$speakLang, isTranslatable:$isTranslatable")
            // State is refreshed before listeners are told, so a listener that reads
            // getDualModeState sees the new snapshot.
            refreshDualModeState()
            forEachListener { listener ->
                listener.onSpeakingLanguageChanged(userId, isSpeakOn, speakLang, isTranslatable)
            }
        }

        override fun onFirstFrame() {
            Logger4.info(TAG, "[onAIInterpretationFirstFrame]")
            // Sets FirstFrame unconditionally. The started flag is not set here; it follows only
            // calls to onAiInterpretationStatusChanged.
            uiState.updateStatus(AiInterpreterStatus.FirstFrame)
            refreshDualModeState()
        }

        override fun onPanelAction(action: Int) {
            Logger4.info(TAG, "[onAIInterpretationPanelAction] action:$action")
            // runActionSuspend is a suspend function while this callback is not, so it runs as a
            // coroutine on the host's mainScope.
            mainScope.launch {
                runActionSuspend(action)
            }
        }
    }

    /**
     * refreshDualModeState also reads this flow's current value as the previous state for its
     * change check.
     */
    override fun getDualModeState(): StateFlow<AiInterpreterDualModeState> =
        uiState.dualModeState

    override fun isAiStarted(): Boolean = started

    /**
     * True if the user's own translation is running, or if AI is enabled and speaker mode is on.
     * Both checks query the service live.
     */
    override fun isMyAiInterpretationStarted(): Boolean {
        val isTranslationStarted = getInterpreterService().isAiStarted(getCurrentUserInfo())
        val isSpeakerModeStarted = getInterpreterService().isAiEnabled(getCurrentUserInfo()) && getInterpreterService().isSpeakerModeOn(getCurrentUserInfo())

        val result = isTranslationStarted || isSpeakerModeStarted
        Logger4.info(TAG, "[isMyAiInterpretationStarted] result:$result")
        return result
    }

    /**
     * Wider than isMyAiInterpretationStarted because meeting-level flags also count. For example,
     * isMeetingAiStarted true with isAiStarted false still gives true.
     */
    override fun isMeetingAiInterpretationStarted(): Boolean {
        val isAiStarted = getInterpreterService().isMeetingAiStarted(getCurrentUserInfo()) || getInterpreterService().isAiStarted(getCurrentUserInfo())
        val isMeetingSpeakerModeStarted = getInterpreterService().isAiEnabled(getCurrentUserInfo())
                && (getInterpreterService().isMeetingSpeakerMode(getCurrentUserInfo()) || getInterpreterService().isSpeakerModeOn(getCurrentUserInfo()))

        val result = isAiStarted || isMeetingSpeakerModeStarted
        Logger4.info(TAG, "[isMeetingAiInterpretationStarted] result:$result")
        return result
    }

    override fun isUserAiInterpretationSpeakerModeStarted(info: ConfInstInfo2, userId: Long): Boolean {
        val result = getInterpreterService().isUserSpeakerModeStarted(info, userId)
        Logger4.info(TAG, "[isUserAiInterpretationSpeakerModeStarted] info:$info, userId:$userId, result:$result")
        return result
    }

    override fun isUserAiInterpretationSpeakerModeStarted(userInfo: UserInfo): Boolean {
        // Unpacks the UserInfo into the conference instance and user id for the overload above.
        return isUserAiInterpretationSpeakerModeStarted(userInfo.confInstInfo, userInfo.userID)
    }

    override fun shouldShowAiInterpretationEntrance(): Boolean {
        val result = getInterpreterService().shouldShowEntrance(getCurrentUserInfo())
        Logger4.info(TAG, "[shouldShowAiInterpretationEntrance] result:$result")
        return result
    }

    override fun shouldShowBetaTag(): Boolean {
        val result = getInterpreterService().isBetaTag(getCurrentUserInfo())
        Logger4.info(TAG, "[shouldShowBetaTag] result:$result")
        return result
    }

    override fun getAiInterpretationLanguageName(): String {
        val name = getInterpreterService().getAiInterpretationLanguage(getCurrentUserInfo())?.languageName
        Logger4.info(TAG, "[getAIInterpretationLanguageName] name:$name")
        // A null data object or null language name becomes an empty string.
        return name ?: ""
    }

    override fun getAiBalanceVolume(): Float {
        val volume = getInterpreterService().getAiInterpretationData(getCurrentUserInfo())?.balanceVolume
        Logger4.info(TAG, "[getAIInterpretationBalanceVolume] result:$volume")
        // A missing data object gives 0f.
        return volume ?: 0f
    }

    override fun addAiInterpretationStatusListener(listener: AiInterpreterStatusListener) {
        Logger4.info(TAG, "[addAiInterpretationStatusListener] listener:$listener")
        // The contains check makes repeated adds harmless, so a listener is never notified twice
        // for one event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeAiInterpretationStatusListener(listener: AiInterpreterStatusListener) {
        Logger4.info(TAG, "[removeAiInterpretationStatusListener] listener:$listener")
        listeners.remove(listener)
    }

    override fun toggleAiInterpretationAndVerifyResult(showBottomSheet: Boolean): Boolean {
        // The toggle action runs before the type is read, so the type shown reflects the service
        // state after the toggle.
        notification.performToggleAction(showBottomSheet)
        val type = getInterpreterService().getAiInterpretationType(getCurrentUserInfo())
        Logger4.debug(TAG, "toggleAIInterpretationAndVerifyResult result = $type")
        // Types 0, 1, 5 and 6 return true with no UI. Types 2, 3, 4 and 7 show a tip or toast and
        // return false. Any other type returns false silently.
        val result = when (type) {
            0,
            1,
            5,
            6 -> true

            2 -> {
                // A tip from the service takes priority over the local string. If the service has
                // none and the app context is null, nothing is shown and the result is still
                // false.
                val tips = getInterpreterService().getAiTrialEndTips(getCurrentUserInfo())
                    ?: getAppContext()?.getString(R.string.zm_ai_interpreter_this_month_trial_end_tips_1127445)
                tips?.let { showAiInterpreterTip(it) }
                false
            }

            3 -> {
                val toast = getInterpreterService().getAiErrorToast(getCurrentUserInfo())
                // Type 3 prefers the service error toast and falls back to trial-end tips only
                // when there is no toast; its local fallback string differs from the one for type
                // 2.
                if (toast != null) {
                    showAiInterpreterToast(toast)
                } else {
                    val tips = getInterpreterService().getAiTrialEndTips(getCurrentUserInfo())
                        ?: getAppContext()?.getString(R.string.zm_ai_interpreter_trial_end_tips_1127445)
                    tips?.let { showAiInterpreterTip(it) }
                }
                false
            }

            4 -> {
                val content = getAppContext()?.getString(R.string.zm_ai_interpreter_telephony_tips_1127445)
                content?.let { showAiInterpreterTip(it) }
                false
            }

            7 -> {
                val toast = getInterpreterService().getAiSupportToast(getCurrentUserInfo())
                toast?.let { showAiInterpreterToast(it) }
                false
            }

            else -> false
        }
        Logger4.info(TAG, "[checkAIInterpretationSupport] type:$type, result:$result")
        return result
    }

    override fun syncStatus() {
        Logger4.info(TAG, "[syncStatus]")
        refreshDualModeState()
    }

    override fun stopVoiceTranslation() {
        Logger4.info(TAG, "[stopVoiceTranslation]")
        // Toggles the notification with false before asking the service to stop interpretation for
        // the current user.
        notification.performToggleAction(false)
        getInterpreterService().stopAiInterpretation(getCurrentUserInfo())
    }

    /** Marks interpretation as started once the status reaches [AiInterpreterStatus.FirstFrame]. */
    fun onAiInterpretationStatusChanged(status: AiInterpreterStatus) {
        Logger4.info(TAG, "[onAiInterpretationStatusChanged] status:$status")
        // Any status other than FirstFrame clears the flag. For example, FirstFrame followed by
        // AiStarted sets started to true and then false, notifying listeners twice.
        setStarted(status == AiInterpreterStatus.FirstFrame)
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────────────────────

    override fun initialize() {
        Logger4.info(TAG, "[initialize]")
        // The sink is registered first, then events are subscribed on mainScope, then the state is
        // refreshed once so it matches the service even if no event arrives.
        ZmAIInterpreterSink.observe(sink)
        collectJob = AiInterpreterServiceLocator.eventBus().subscribeCustomEvents(mainScope) { event ->
            if (event is ConfEvent.AiInterpreterChanged) {
                // Only AiInterpreterChanged triggers a refresh; all other custom events are
                // ignored.
                refreshDualModeState()
            }
        }
        refreshDualModeState()
    }

    override fun release() {
        Logger4.info(TAG, "[release]")
        ZmAIInterpreterSink.unobserve(sink)
        collectJob?.cancel()
        collectJob = null
        // setStarted runs before listeners.clear, so a started session sends listeners one final
        // false before they are dropped.
        setStarted(false)
        listeners.clear()
    }

    // ── Internal helpers ──────────────────────────────────────────────────────────────────────

    private fun refreshDualModeState(): AiInterpreterDualModeState {
        // Read before the update below, because the change check needs the old isDualModeStarted.
        val previousState = getDualModeState().value
        val isAiStarted = getInterpreterService().isAiStarted(getCurrentUserInfo())
        val isDualModeAvailable = getInterpreterService().isDualModeAvailable(getCurrentUserInfo())
        val isSpeakerModeStarted = getInterpreterService().isAiEnabled(getCurrentUserInfo()) && getInterpreterService().isSpeakerModeOn(getCurrentUserInfo())
        val isAiAvailable = getInterpreterService().isAiAvailable(getCurrentUserInfo())
        // The constructor arguments are positional in this order: AI started, speaker mode
        // started, dual mode available, AI available, then ConfStateChecker.isEnabled().
        // Reordering them would mix up the flags without a compile error.
        val state = AiInterpreterDualModeState(
            isAiStarted,
            isSpeakerModeStarted,
            isDualModeAvailable,
            isAiAvailable,
            ConfStateChecker.isEnabled()
        )
        Logger4.info(TAG, "[refreshDualModeState] previousState:$previousState, newState:$state")
        // Stored before listeners are notified, so listeners reading the flow see the new state.
        uiState.updateDualModeState(state)
        // Notify controller-level listeners only when dual-mode actually toggles.
        if (previousState.isDualModeStarted != state.isDualModeStarted) {
            forEachListener { it.onDualModeChanged(state.isDualModeStarted) }
        }
        // Returned so callers can choose a tip from the same snapshot that was just stored.
        return state
    }

    // type: 0 AI start, 1 AI stop, 2 speaker mode start, 3 speaker mode stop
    private fun showStateChangeTip(
        type: Int,
        dualMode: AiInterpreterDualModeState,
    ) {
        // Each tip appears only when the snapshot agrees with the event, so a start callback whose
        // effect is not yet visible to the service shows nothing. Types 2 and 3 check
        // isMeetingStarted, and values outside 0 to 3 do nothing.
        when (type) {
            0 ->
                if (dualMode.isAiStarted) {
                    getAppContext()?.getString(R.string.zm_ai_interpreter_on_tips_1127445)?.let { showAiInterpreterTip(it) }
                }

            1 ->
                if (dualMode.isAiStarted.not()) {
                    getAppContext()?.getString(R.string.zm_ai_interpreter_off_tips_1127445)?.let { showAiInterpreterTip(it) }
                }

            2 ->
                if (dualMode.isMeetingStarted) {
                    getAppContext()?.getString(R.string.zm_ai_interpreter_on_tips_1127445)?.let { showAiInterpreterTip(it) }
                }

            3 ->
                if (dualMode.isMeetingStarted.not()) {
                    getAppContext()?.getString(R.string.zm_ai_interpreter_off_tips_1127445)?.let { showAiInterpreterTip(it) }
                }
        }
    }

    private fun setStarted(value: Boolean) {
        // Returning early on an unchanged value means listeners hear only real transitions.
        if (started == value) return
        started = value
        forEachListener { it.onAiInterpretationStatusChanged(value) }
    }

    private fun showAiInterpreterToast(toast: ConfAppProtos.ZmZpnsToastProto?) {
        Logger4.debug(TAG, "[showAiInterpreterToast] title: ${toast?.title}, content:${toast?.description}")
        // A null toast is logged and then ignored. Otherwise the toast is converted into a
        // detailed tip and sent on mainScope.
        toast?.let {
            AiInterpreterServiceLocator.eventBus().emitTipEventInScope(
                mainScope,
                TipEvent.ShowTipAction(it.buildErrorToast())
            )
        }
    }

    private fun showAiInterpreterTip(content: String, position: MeetingTipsPosition = MeetingTipsPosition.BOTTOM) {
        Logger4.info(TAG, "[showAiInterpreterTip] content:$content")
        // Every simple tip shares the TIP_MEETING_AI_INTERPRETER_CHANGED id, and its position
        // defaults to BOTTOM.
        val tipData = MeetingBaseTipData.Simple(
            MeetingTipsID.TIP_MEETING_AI_INTERPRETER_CHANGED,
            content,
            position = position
        )
        AiInterpreterServiceLocator.eventBus().emitTipEventInScope(mainScope, TipEvent.ShowTipAction(tipData))
    }

    private fun ConfAppProtos.ZmZpnsToastProto.buildErrorToast(): MeetingBaseTipData.Detailed {
        // The receiver is captured as proto so the click and close lambdas pass the toast itself
        // to the toast handler.
        val proto = this
        return MeetingBaseTipData.Detailed(
            id = MeetingTipsID.TIP_MEETING_AI_INTERPRETER_ERROR,
            content = description,
            icons = MeetingTipsIcon(null, null, null, null, null, R.drawable.ic_add_contact_info),
            subtitle = null,
            title = title,
            position = MeetingTipsPosition.TOP,
            onActionClick = {
                ZmMeetingSDKMgr.getInstance().notifications().zpnsToastHandler().performToastAction(proto)
                ZmMeetingSDKMgr.getInstance().notifications().zpnsToastHandler().dismissToast(proto)
            },
            onClose = {
                ZmMeetingSDKMgr.getInstance().notifications().zpnsToastHandler().closeToast(proto)
            }
        )
    }

    private suspend fun runActionSuspend(action: Int) {
        // Actions 0 and 1 restore the normal layout before forwarding the action, 2 only forwards
        // it, and any other value is ignored.
        when (action) {
            0 -> {
                di.panelManager().setNormalLayout()
                notification.performPanelAction(action)
            }

            1 -> {
                di.panelManager().setNormalLayout()
                notification.performPanelAction(action)
            }

            2 -> {
                notification.performPanelAction(action)
            }
        }
    }

    private fun forEachListener(block: (AiInterpreterStatusListener) -> Unit) {
        // Each listener is called synchronously, in the order it was added.
        listeners.forEach { listener ->
            block(listener)
        }
    }

    // ── SDK access delegates ──────────────────────────────────────────────────────────────────

    private fun getInterpreterService(): AiInterpreterDataSource = ZmMeetingSDKMgr.getInstance().features().aiInterpreter()

    /**
     * May return null; callers then skip showing a locally built tip.
     */
    private fun getAppContext(): Context? = ZmBaseApplication.getAppContext()

    /**
     * Read again on each call, so every service query uses the current conference instance and not
     * a cached one.
     */
    private fun getCurrentUserInfo(): ConfInstInfo2 = ZmMeetingSDKMgr.getConfInstInfo()
}
