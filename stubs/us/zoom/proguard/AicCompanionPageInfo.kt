package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting engine's AI-companion panel info (not in this tree), what the start and
 * stop panels are built from: the user's role, the meeting's prompt, which buttons and feature
 * toggles show, whether each may be tapped and why not, and which features have started. The
 * engine gives it (`AICPlusSettings.getAiCompanionPageInfo`); it is not here, so none is given.
 */
class AicCompanionPageInfo(
    val isHostCohost: Boolean = false,
    val promptItem: ConfAppProtos.MeetingPromptItem? = null,
    val mobileAicStartPanelLearnMorePrompt: ConfAppProtos.MeetingPromptItem =
        ConfAppProtos.MeetingPromptItem.getDefaultInstance(),
    val isStartAiCompanionBtnVisible: Boolean = false,
    val isAskHostToStartBtnVisible: Boolean = false,
    val isAskHostToStartBtnClickable: Boolean = false,
    val isStopAiCompanionBtnVisible: Boolean = false,
    val isAskHostToStopBtnVisible: Boolean = false,
    val isAskHostToStopBtnClickable: Boolean = false,
    val askButtonNotClickableReason: ConfAppProtos.AskButtonNotClickableReason =
        ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_CLICKABLE,
    val isQueryVisible: Boolean = false,
    val isQueryClickable: Boolean = false,
    val isQueryStarted: Boolean = false,
    val isRequestQueryAccess: Boolean = false,
    val isSummaryVisible: Boolean = false,
    val isSummaryClickable: Boolean = false,
    val isSummaryStarted: Boolean = false,
    val isNewTranscriptVisible: Boolean = false,
    val isNewTranscriptClickable: Boolean = false,
    val isNewTranscriptStarted: Boolean = false,
    val isNewTranscriptCheckedByDefault: Boolean = false,
    val isLearnMoreVisible: Boolean = false,
)
