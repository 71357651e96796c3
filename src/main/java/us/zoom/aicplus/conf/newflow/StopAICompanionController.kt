/*
 * Keeps the state of the stop-AI-companion panel and turns the panel's taps into calls on the
 * meeting SDK and the dialog builder. startMonitoring registers the conference listener, builds
 * the first state from AICPlusSettings page info and marks the STOP page as current.
 * stopMonitoring clears the page mark, unregisters the listener and resets the state, so the two
 * calls must be paired. While the listener is registered, each conference change does one of three
 * things, depending on the page the router resolves: it rebuilds this state, refreshes the web
 * view controller, or dismisses the panel. The built state holds function references back into
 * this class, so the UI reaches these methods through the CompanionPromptState it observes.
 */
package us.zoom.aicplus.conf.newflow

import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.home.ViewUtils
import us.zoom.aicplus.conf.ZmAicPlusPageRouter
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.AicCompanionController
import us.zoom.proguard.CompanionPromptState
import us.zoom.proguard.CompanionSettings
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstEventSource
import us.zoom.proguard.ConfInstListener
import us.zoom.proguard.QuestionsToggleElement
import us.zoom.proguard.SummaryToggleElement
import us.zoom.proguard.TranscriptToggleElement
import us.zoom.proguard.ZmAlertDialogBuilder
import us.zoom.videomeetings.R

/**
 * dismissBlock closes the panel. It is called when the conference is destroyed, when the router
 * resolves to a page other than STOP or WEBVIEW, and before the settings page opens.
 */
class StopAICompanionController(private val dismissBlock: () -> Unit) {

    /**
     * Copied from the page info at the end of each successful rebuild and passed to the stop
     * dialog by requestStopAiCompanion. It stays false until the first load, and stopMonitoring
     * does not reset it.
     */
    private var isNewTranscriptCheckedByDefault = false

    /**
     * Starts from initialCompanionSettings and returns to it in stopMonitoring. Only this class
     * writes it; observers read it through uiStateFlow.
     */
    private val mutableUiState: MutableStateFlow<CompanionSettings> = MutableStateFlow(initialCompanionSettings())
    val uiStateFlow: StateFlow<CompanionSettings> = mutableUiState

    private val confListener = object : ConfInstListener {
        override fun onConfInstChanged(confInstInfo: ConfInstInfo2) {
            // The page is resolved again on every change. STOP rebuilds this panel's state,
            // WEBVIEW hands the refresh to the shared companion controller, and any other result
            // closes the panel.
            when (ZmAicPlusPageRouter.resolvePage()) {
                ZmAicPlusPageRouter.Page.STOP -> loadAndGetUiState()
                ZmAicPlusPageRouter.Page.WEBVIEW -> AicCompanionController.getInstance().refresh()
                else -> dismissBlock()
            }
        }

        // A destroyed conference always closes the panel, whatever page is current.
        override fun onConfInstDestroyed(confInstInfo: ConfInstInfo2) {
            dismissBlock()
        }
    }

    /**
     * Exposes the same listener object, so outside code registers or unregisters exactly the
     * instance that startMonitoring and stopMonitoring use.
     */
    val confListener2: ConfInstListener
        get() = confListener

    /**
     * Read on every call rather than cached, so each action targets the conference info that is
     * current at that moment.
     */
    private fun getConfInstInfo() = ZmMeetingSDKMgr.getConfInstInfo()

    /**
     * Uses option 2, the same code requestAskHostToStop passes to its dialog. Checking adds the
     * option for the current conference, and unchecking removes it.
     */
    fun setAskHostToStopChecked(checked: Boolean) {
        if (checked) {
            ZmAlertDialogBuilder.getInstance().addCheckedOption(getConfInstInfo(), 2)
        } else {
            ZmAlertDialogBuilder.getInstance().removeCheckedOption(getConfInstInfo(), 2)
        }
    }

    /**
     * Works the same way with option 1, the code requestStopAiCompanion passes.
     */
    fun setStopAiCompanionChecked(checked: Boolean) {
        if (checked) {
            ZmAlertDialogBuilder.getInstance().addCheckedOption(getConfInstInfo(), 1)
        } else {
            ZmAlertDialogBuilder.getInstance().removeCheckedOption(getConfInstInfo(), 1)
        }
    }

    /** A tap on the questions toggle while it only asks for access: the restricted tip. */
    fun handleRestrictedQuestionsClick() {
        AicCompanionController.getInstance().showRestrictedTip()
    }

    /** The host turned the questions toggle on or off while the summary stays on: held in the panel's state. */
    fun updateQuestionsChecked(checked: Boolean) {
        // Copies rather than mutates, so the StateFlow receives a new value. Setting the same
        // checked value again yields an equal state, and nothing is emitted.
        val state = mutableUiState.value
        mutableUiState.value = state.copy(questions = state.questions.copy(isChecked = checked))
    }

    /** The host turned the summary toggle on or off while the questions stay on: held in the panel's state. */
    fun updateSummaryChecked(checked: Boolean) {
        val state = mutableUiState.value
        mutableUiState.value = state.copy(summary = state.summary.copy(isChecked = checked))
    }

    /** A participant asks the host to start the questions. */
    fun askForQuestions() {
        // Only the first of the three flags is set here; askForSummary sets only the second.
        ViewUtils.getSettings(ZmMeetingSDKMgr).requestHostStartFeatures(getConfInstInfo(), true, false, false)
    }

    /** A participant asks the host to start the summary. */
    fun askForSummary() {
        ViewUtils.getSettings(ZmMeetingSDKMgr).requestHostStartFeatures(getConfInstInfo(), false, true, false)
    }

    fun openLearMorePage(meetingPrompt: ConfAppProtos.MeetingPromptItem) {
        ZmAICompanionLearnMoreBottomSheet.show(meetingPrompt)
    }

    /**
     * Its signature matches stopAiCompanion, so either one can be handed to CompanionPromptState
     * as the start/stop action.
     */
    private fun askHostToStopAiCompanion(questions: Boolean, summary: Boolean, transcript: Boolean) {
        ViewUtils.getSettings(ZmMeetingSDKMgr).askHostToStopAiCompanion(getConfInstInfo())
    }

    private fun stopAiCompanion(questions: Boolean, summary: Boolean, transcript: Boolean) {
        ViewUtils.getSettings(ZmMeetingSDKMgr).stopAiCompanion(getConfInstInfo())
    }

    /**
     * Both restricted reasons show the shared restricted tip. The other three named reasons each
     * map to a start-side message, and any remaining reason maps to null, so nothing is shown.
     */
    fun askStartButtonNotClickable(reason: ConfAppProtos.AskButtonNotClickableReason) {
        when (reason) {
            ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_RESTRICTED_BY_EXTERNAL_PARTICIPANT,
            ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_RESTRICTED_BY_EXTERNAL_EXTERNAL -> {
                AicCompanionController.getInstance().showRestrictedTip()
            }

            else -> {
                val messageRes = when (reason) {
                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_NO_HOST_IN_MEETING ->
                        R.string.zm_aic_plus_need_admin_for_ai_806694

                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_NO_SUPPORTED_HOST_IN_MEETING ->
                        R.string.zm_aic_plus_no_supported_host_in_meeting_1121770

                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_REQUEST_NOT_ALLOWED ->
                        R.string.zm_aic_plus_request_not_allow_1075193

                    else -> null
                }
                messageRes?.let { ZmAlertDialogBuilder.getInstance().showMessage(it) }
            }
        }
    }

    /**
     * Mirrors askStartButtonNotClickable but uses the stop-side texts. For example,
     * NO_HOST_IN_MEETING shows the stop variant of the need-admin message.
     */
    fun askStopButtonNotClickable(reason: ConfAppProtos.AskButtonNotClickableReason) {
        when (reason) {
            ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_RESTRICTED_BY_EXTERNAL_PARTICIPANT,
            ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_RESTRICTED_BY_EXTERNAL_EXTERNAL -> {
                AicCompanionController.getInstance().showRestrictedTip()
            }

            else -> {
                val messageRes = when (reason) {
                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_NO_HOST_IN_MEETING ->
                        R.string.zm_aic_plus_stop_need_admin_for_ai_1121770

                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_NO_SUPPORTED_HOST_IN_MEETING ->
                        R.string.zm_aic_plus_stop_no_supported_host_in_meeting_1121770

                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_REQUEST_NOT_ALLOWED ->
                        R.string.zm_aic_plus_stop_request_not_allow_1121770

                    else -> null
                }
                messageRes?.let { ZmAlertDialogBuilder.getInstance().showMessage(it) }
            }
        }
    }

    // Rebuilds the UI state from the current page info; does nothing when no info is available.
    fun loadAndGetUiState() {
        val runtimeData = AICPlusSettings.getAiCompanionPageInfo() ?: return
        val isHostCohost = runtimeData.isHostCohost
        val meetingPrompt = runtimeData.promptItem
        // Hosts and cohosts see the stop button and can always tap it. Everyone else sees the
        // ask-host button, and its visibility and clickability come from the page info; for
        // example, isAskHostToStopBtnClickable false makes it not clickable.
        val isStartOrStopVisible = if (runtimeData.isHostCohost) {
            runtimeData.isStopAiCompanionBtnVisible
        } else {
            runtimeData.isAskHostToStopBtnVisible
        }
        val isStartOrStopClickable = if (runtimeData.isHostCohost) {
            true
        } else {
            runtimeData.isAskHostToStopBtnClickable
        }
        val askButtonNotClickableReason = runtimeData.askButtonNotClickableReason
        val isLearnMoreVisible = AICPlusSettings.isLearnMoreVisible(runtimeData)
        // The positional arguments carry references to this class's methods. The start/stop action
        // is chosen once per rebuild: stopAiCompanion for hosts and cohosts,
        // askHostToStopAiCompanion for everyone else.
        val companionPromptState = CompanionPromptState(
            meetingPrompt,
            isStartOrStopVisible,
            isStartOrStopClickable,
            askButtonNotClickableReason,
            isLearnMoreVisible,
            if (runtimeData.isHostCohost) {
                R.string.zm_aic_plus_stop_ai_companion_1060090
            } else {
                R.string.zm_aic_plus_ask_host_stop_ai_companion_1041055
            },
            runtimeData.mobileAicStartPanelLearnMorePrompt.title,
            ::openSettingPage,
            if (runtimeData.isHostCohost) {
                ::stopAiCompanion
            } else {
                ::askHostToStopAiCompanion
            },
            ::askStartButtonNotClickable,
            ::askStopButtonNotClickable,
            ::openLearMorePage
        )
        // Label priority runs as follows: a pending access request comes first, then the
        // host/cohost label, then a started or request-to-start label for everyone else, each with
        // a webinar and a meeting variant. For example, a non-host in a meeting where questions
        // have not started gets the request-start meeting questions text.
        val queryText = if (runtimeData.isRequestQueryAccess) {
            if (AICPlusSettings.isWebinar()) {
                R.string.zm_aic_plus_request_access_webinar_questions_1159268
            } else {
                R.string.zm_aic_plus_request_access_meeting_questions_1159268
            }
        } else if (runtimeData.isHostCohost) {
            if (AICPlusSettings.isWebinar()) {
                R.string.zm_aic_plus_webinar_questions_793510
            } else {
                R.string.zm_meeting_question_647125
            }
        } else {
            when {
                AICPlusSettings.isWebinar() -> {
                    if (runtimeData.isQueryStarted) {
                        R.string.zm_aic_plus_webinar_questions_793510
                    } else {
                        R.string.zm_aic_plus_request_start_webinar_questions_1121770
                    }
                }

                runtimeData.isQueryStarted -> R.string.zm_meeting_question_647125
                else -> R.string.zm_aic_plus_request_start_meeting_questions_1121770
            }
        }
        // Checked only when questions have started and no access request is pending, so a
        // request-access toggle always shows unchecked.
        val questionToggleElement = QuestionsToggleElement(
            queryText,
            runtimeData.isQueryStarted && !runtimeData.isRequestQueryAccess,
            runtimeData.isRequestQueryAccess,
            runtimeData.isQueryVisible,
            runtimeData.isQueryClickable
        )
        // Follows the same order as the questions label, without the access-request case.
        val summaryText = if (runtimeData.isHostCohost) {
            if (AICPlusSettings.isWebinar()) {
                R.string.zm_aic_plus_webinar_summary_793510
            } else {
                R.string.zm_meeting_summary_647125
            }
        } else when {
            AICPlusSettings.isWebinar() -> {
                if (runtimeData.isSummaryStarted) {
                    R.string.zm_aic_plus_webinar_summary_793510
                } else {
                    R.string.zm_aic_plus_request_start_webinar_summary_1121770
                }
            }

            runtimeData.isSummaryStarted -> R.string.zm_meeting_summary_647125
            else -> R.string.zm_aic_plus_request_start_meeting_summary_1121770
        }
        // The transcript toggle is enabled only while the new transcript has not started and is
        // marked clickable; started=true gives enabled=false even when it is clickable.
        val summaryToggleElement = SummaryToggleElement(
            summaryText,
            runtimeData.isSummaryStarted,
            runtimeData.isSummaryVisible,
            runtimeData.isSummaryClickable,
            TranscriptToggleElement(
                isChecked = runtimeData.isNewTranscriptStarted,
                isVisible = runtimeData.isNewTranscriptVisible,
                isEnabled = !runtimeData.isNewTranscriptStarted && runtimeData.isNewTranscriptClickable
            )
        )
        // Replaces the whole state in one assignment, so toggle changes made through
        // updateQuestionsChecked or updateSummaryChecked are overwritten by the page info on the
        // next rebuild.
        mutableUiState.value = CompanionSettings(
            isHostCohost,
            companionPromptState,
            questionToggleElement,
            summaryToggleElement
        )
        isNewTranscriptCheckedByDefault = runtimeData.isNewTranscriptCheckedByDefault
    }

    /**
     * Registers the listener, builds the first state at once instead of waiting for a conference
     * change, then marks STOP as the router's current page.
     */
    fun startMonitoring() {
        ConfInstEventSource.observe(confListener)
        loadAndGetUiState()
        ZmAicPlusPageRouter.setCurrentPage(ZmAicPlusPageRouter.Page.STOP)
    }

    /**
     * Clears the page and unregisters before resetting, so the reset state is what remains once
     * later conference changes stop reaching this instance.
     */
    fun stopMonitoring() {
        ZmAicPlusPageRouter.clearPage(ZmAicPlusPageRouter.Page.STOP)
        ConfInstEventSource.unobserve(confListener)
        mutableUiState.value = initialCompanionSettings()
    }

    /**
     * Feeds the current conference info through the same page resolution as a change event, so it
     * may rebuild the state, refresh the web view controller or dismiss the panel.
     */
    fun refreshConfInstInfo() {
        confListener.onConfInstChanged(ZmMeetingSDKMgr.getConfInstInfo())
    }

    /**
     * Closes the panel first, then opens settings tagged with the STOP_AI_COMPANION entry source.
     */
    fun openSettingPage() {
        dismissBlock()
        ActivityHolder.openSettings(ZmAicPlusPageRouter.AICSettingEntrySource.STOP_AI_COMPANION)
    }

    /**
     * Chooses the dialog by whether the companion is running, read at the moment of the tap.
     */
    fun toggleAiCompanion() {
        if (AICPlusSettings.isAICRunning()) {
            ZmAlertDialogBuilder.getInstance().turnOffAiCompanion(getConfInstInfo())
        } else {
            ZmAlertDialogBuilder.getInstance().turnOnAiCompanion(getConfInstInfo())
        }
    }

    fun requestAskHostToStop() {
        ZmAlertDialogBuilder.getInstance().showStopDialog(getConfInstInfo(), 2, true, false, false)
    }

    /**
     * Uses option 1, matching setStopAiCompanionChecked. It passes the transcript default from the
     * last successful load, which is false if no load has succeeded.
     */
    fun requestStopAiCompanion() {
        ZmAlertDialogBuilder.getInstance().showStopDialog(
            getConfInstInfo(),
            1,
            false,
            true,
            isNewTranscriptCheckedByDefault
        )
    }

    /**
     * Serves both as the initial value and as the reset in stopMonitoring, so both start with
     * host/cohost set to true and with default prompt and toggle objects.
     */
    private fun initialCompanionSettings(): CompanionSettings {
        return CompanionSettings(
            true,
            CompanionPromptState(),
            QuestionsToggleElement(),
            SummaryToggleElement(
                transcript = TranscriptToggleElement()
            )
        )
    }
}
