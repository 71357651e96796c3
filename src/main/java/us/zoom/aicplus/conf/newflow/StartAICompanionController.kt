package us.zoom.aicplus.conf.newflow

import app.home.ViewUtils
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.aicplus.conf.ZmAicPlusPageRouter
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AicCompanionController
import us.zoom.proguard.CompanionOverride
import us.zoom.proguard.CompanionOverrides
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
 * Holds the state of the start page for the AI companion panel. The state is rebuilt from
 * AICPlusSettings page info and CompanionOverrides whenever the conference changes. dismissBlock
 * is called when the conference instance is destroyed and before the settings page opens.
 */
class StartAICompanionController(
    val dismissBlock: () -> Unit) {

    /**
     * Read-only view of mutableUiState; collectors see the placeholder defaults until
     * startObserving runs the first load.
     */
    val uiState: StateFlow<CompanionSettings>
        get() = mutableUiState
    /**
     * Placeholder state with isStart true and default-built elements; stopObserving resets to an
     * identical value.
     */
    private val mutableUiState = MutableStateFlow(CompanionSettings(
        true,CompanionPromptState(),
        QuestionsToggleElement(),
        SummaryToggleElement(transcript = TranscriptToggleElement())
    ))

    /**
     * Registered in startObserving and removed in stopObserving; notifyConfInstInfo also calls it
     * directly.
     */
    val confInstListener = object : ConfInstListener {
        override fun onConfInstDestroyed(confInstInfo: ConfInstInfo2) {
            dismissBlock()
        }

        override fun onConfInstChanged(confInstInfo: ConfInstInfo2) {
            // Only the START branch rebuilds uiState; STOP and WEBVIEW hand off to other
            // components and leave uiState as it was.
            when (ZmAicPlusPageRouter.resolvePage()) {
                ZmAicPlusPageRouter.Page.START -> {
                    // Unless the selection is kept, clearing overrides makes the next load fall
                    // back to defaults: questions and summary true, transcript from
                    // isNewTranscriptCheckedByDefault.
                    if(!AICPlusSettings.shouldKeepSelection()){
                        CompanionOverrides.set(null)
                    }
                    loadAndGetUiState()
                }
                ZmAicPlusPageRouter.Page.STOP -> {
                    AICompanionBottomSheet.show(AICompanionState.Stop)
                }
                ZmAicPlusPageRouter.Page.WEBVIEW -> {
                    AicCompanionController.getInstance().refresh()
                }
                else -> {}
            }
        }
    }

    /**
     * Passed into CompanionPromptState as its learn-more callback by loadAndGetUiState.
     */
    fun openLearMorePage(meetingPrompt: ConfAppProtos.MeetingPromptItem){
        ZmAICompanionLearnMoreBottomSheet.show(meetingPrompt)
    }

    fun updateSettings(questions: Boolean, summary: Boolean, transcript: Boolean){
        // Stored choices are read back by loadAndGetUiState, so they survive rebuilds until the
        // START branch clears them.
        CompanionOverrides.set(CompanionOverride(questions = questions,summary= summary,transcript=transcript,))
    }

    /**
     * Fetched afresh from ZmMeetingSDKMgr on every access rather than cached.
     */
    private val confInstInfo : ConfInstInfo2
        get() = ZmMeetingSDKMgr.getConfInstInfo()

    /**
     * Transcript is forwarded only together with summary: summary=false, transcript=true sends
     * false for transcript.
     */
    fun askHostToStartAICompanion(questions: Boolean, summary: Boolean, transcript: Boolean) {
        ViewUtils.getSettings(ZmMeetingSDKMgr)
            .requestHostStartFeatures(confInstInfo, questions, summary, summary && transcript)
    }

    /**
     * Uses the same summary && transcript gating as the host request above.
     */
    fun startAICompanion(questions: Boolean, summary: Boolean, transcript: Boolean){
        ViewUtils.getSettings(ZmMeetingSDKMgr)
            .startAICompanion(confInstInfo, questions, summary, summary && transcript)
    }

    /**
     * Both external-restriction reasons show a tip; other reasons map to a message string, and
     * reasons with no mapping show nothing.
     */
    fun askButtonNotClickable(reason: ConfAppProtos.AskButtonNotClickableReason) {
        when (reason) {
            ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_RESTRICTED_BY_EXTERNAL_PARTICIPANT,
            ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_RESTRICTED_BY_EXTERNAL_EXTERNAL -> {
                AicCompanionController.getInstance().showRestrictedTip()
            }

            else -> {
                val resId = when (reason) {
                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_NO_HOST_IN_MEETING -> {
                        R.string.zm_aic_plus_need_admin_for_ai_806694
                    }

                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_NO_SUPPORTED_HOST_IN_MEETING -> {
                        R.string.zm_aic_plus_no_supported_host_in_meeting_1121770
                    }

                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_NOT_CLICKABLE_REQUEST_NOT_ALLOWED -> {
                        R.string.zm_aic_plus_request_not_allow_1075193
                    }

                    else -> {
                        // Zero marks "no message", which the check below uses to skip the dialog.
                        0
                    }
                }
                if (resId != 0) {
                    ZmAlertDialogBuilder.getInstance().showMessage(resId)
                }
            }
        }
    }

    /**
     * Returns early when page info is null, leaving the previous uiState in place; otherwise
     * host/cohost status decides which button, label and action the prompt gets.
     */
    fun loadAndGetUiState(){
        val instance = AICPlusSettings
        val aiInfo = instance.getAiCompanionPageInfo()
        // This local shadows the confInstInfo property and holds the page info, not a
        // ConfInstInfo2.
        val confInstInfo = aiInfo ?: return
        val isStart = confInstInfo.isHostCohost
        val meetingPrompt= confInstInfo.promptItem
        // Hosts/cohosts see the start button's visibility; other users see the ask-host button's.
        val startAiBtnVisible = if(confInstInfo.isHostCohost) confInstInfo.isStartAiCompanionBtnVisible else confInstInfo.isAskHostToStartBtnVisible
        // The start button is always clickable for hosts; for others clickability comes from page
        // info, and askNotClickableBlock handles the unclickable case.
        val startBtnClickable = if(confInstInfo.isHostCohost) true else confInstInfo.isAskHostToStartBtnClickable
        val askButtonNotClickableReason = confInstInfo.askButtonNotClickableReason
        val startBtnTxtResId = AICPlusSettings.isLearnMoreVisible(confInstInfo)
        val startBtnResId =
            if (confInstInfo.isHostCohost) {
                R.string.zm_aic_plus_start_806694
            } else {
                R.string.zm_aic_plus_ask_host_start_1121770
            }
        val learnMoreTxtResId = confInstInfo.mobileAicStartPanelLearnMorePrompt.title
        val openSettingBlock = { openSettingPage() }
        // Both references take (questions, summary, transcript), so the prompt calls either one
        // the same way.
        val startBlock = if(confInstInfo.isHostCohost) this::startAICompanion else this::askHostToStartAICompanion
        val askNotClickableBlock = this::askButtonNotClickable
        val openLearnMoreBlock = this::openLearMorePage
        // Arguments are positional, so their order must match the CompanionPromptState
        // constructor; the null fills the tenth callback slot.
        val startAICompanionElement: CompanionPromptState = CompanionPromptState(meetingPrompt,
            startAiBtnVisible,
            startBtnClickable,
            askButtonNotClickableReason,
            startBtnTxtResId,
            startBtnResId,
            learnMoreTxtResId,
            openSettingBlock,
            startBlock,
            askNotClickableBlock,
            null,
            openLearnMoreBlock)
        val questionTxtResId: Int
        // Webinars get their own question label; the summary label below follows the same rule.
        if (AICPlusSettings.isWebinar()) {
            questionTxtResId = R.string.zm_aic_plus_webinar_questions_793510
        } else {
            questionTxtResId = R.string.zm_meeting_question_647125
        }

        // With no stored override, questions default to checked.
        val questionChecked = CompanionOverrides.get()?.let {
            it.questions
        }?:true
        val questionVisible = confInstInfo.isQueryVisible
        val questionEnable = confInstInfo.isQueryClickable
        val question = QuestionsToggleElement(questionTxtResId, questionChecked, false, questionVisible, questionEnable)
        val summaryTxt =
            if(AICPlusSettings.isWebinar()){
                R.string.zm_aic_plus_webinar_summary_793510
            }else{
                R.string.zm_meeting_summary_647125
            }
        val summaryChecked = CompanionOverrides.get()?.let {
            it.summary
        }?: true

        val isNewTranscriptStarted = confInstInfo.isNewTranscriptStarted
        val transcriptCbIsVisible = confInstInfo.isNewTranscriptVisible
        // A started transcript is locked (enable false); otherwise clickability comes from page
        // info.
        val transcriptEnable = if(isNewTranscriptStarted) !isNewTranscriptStarted else  confInstInfo.isNewTranscriptClickable
        val summaryVisible = confInstInfo.isSummaryVisible
        val summaryEnable =confInstInfo.isSummaryClickable
        // A transcript that is already running always stays checked
        val transcriptChecked = if (isNewTranscriptStarted) true else CompanionOverrides.get()?.let {
            it.transcript
        }?: confInstInfo.isNewTranscriptCheckedByDefault
        // The transcript toggle is nested inside the summary element rather than held in
        // CompanionSettings directly.
        val transcript = TranscriptToggleElement(0, transcriptChecked, transcriptCbIsVisible, transcriptEnable)
        val summary = SummaryToggleElement(summaryTxt,summaryChecked, summaryVisible, summaryEnable, transcript)
        // isStart reflects host/cohost status, replacing the placeholder true.
        mutableUiState.value = CompanionSettings(isStart, startAICompanionElement, question, summary)
    }

    /**
     * The listener is registered before the first load, so a conference change arriving afterwards
     * still triggers a rebuild; the page is then marked as current.
     */
    fun startObserving(){
        ConfInstEventSource.observe(confInstListener)
        loadAndGetUiState()
        ZmAicPlusPageRouter.setCurrentPage(ZmAicPlusPageRouter.Page.START)
    }

    /**
     * Undoes startObserving in reverse order and resets the state, so a later collector does not
     * see stale values.
     */
    fun stopObserving(){
        ZmAicPlusPageRouter.clearPage(ZmAicPlusPageRouter.Page.START)
        ConfInstEventSource.unobserve(confInstListener)
        mutableUiState.value = CompanionSettings(true,CompanionPromptState(),QuestionsToggleElement(),SummaryToggleElement(transcript = TranscriptToggleElement()))
    }

    /**
     * Runs the same routing as a real change; onConfInstChanged ignores its argument and
     * re-resolves the page itself.
     */
    fun  notifyConfInstInfo() {
        confInstListener.onConfInstChanged(ZmMeetingSDKMgr.getConfInstInfo())
    }

    /**
     * The panel is dismissed before settings open, and START_AI_COMPANION is passed as the entry
     * source.
     */
    fun openSettingPage() {
        dismissBlock()
        ActivityHolder.openSettings(ZmAicPlusPageRouter.AICSettingEntrySource.START_AI_COMPANION)
    }


}
