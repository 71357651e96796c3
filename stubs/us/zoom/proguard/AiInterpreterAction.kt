package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter settings actions (not in this tree): where the
 * interpreter's settings stand, back on their home list or on one setting's selection step.
 */
sealed class AiInterpreterAction {
    object CloseSettings : AiInterpreterAction()
    object SelectTranslateYourVoiceAction : AiInterpreterAction()
    object SelectSpokenLanguageAction : AiInterpreterAction()
    object HearLanguageClick : AiInterpreterAction()
    object SelectVoiceStyleAction : AiInterpreterAction()
}
