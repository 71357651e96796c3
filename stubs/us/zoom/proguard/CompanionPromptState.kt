package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the AI companion panel's prompt (not in this tree), as its controllers build it: the
 * meeting's prompt item (its title heads the panel), the action button (start, stop or ask the host:
 * shown, clickable, why not clickable, its text), the "more" button to the settings, the learn-more
 * text, and what a tap on each does.
 */
data class CompanionPromptState(
    val promptItem: ConfAppProtos.MeetingPromptItem? = null,
    val showAsk: Boolean = false,
    val isAskClickable: Boolean = false,
    val askNotClickableReason: ConfAppProtos.AskButtonNotClickableReason =
        ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_CLICKABLE,
    val showMoreButton: Boolean = false,
    val askButtonTextRes: Int = 0,
    val learnMore: String = "",
    val onMoreClick: () -> Unit = {},
    /** The action with the questions, summary and transcript choices. */
    val onAskClick: ((Boolean, Boolean, Boolean) -> Unit)? = null,
    /** A tap on the action button while it is not clickable, with the reason. */
    val onAskNotClickable: ((ConfAppProtos.AskButtonNotClickableReason) -> Unit)? = null,
    /** A tap on a feature toggle the user may not change, with the reason. */
    val onToggleNotClickable: ((ConfAppProtos.AskButtonNotClickableReason) -> Unit)? = null,
    val onPromptClick: (ConfAppProtos.MeetingPromptItem) -> Unit = {},
)
