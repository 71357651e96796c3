package us.zoom.proguard

/**
 * Stand-in for the AI companion panel's summary toggle (not in this tree): its label, whether it is
 * on, shown and changeable, and the transcript toggle under it.
 */
data class SummaryToggleElement(
    val titleRes: Int = 0,
    val isChecked: Boolean = false,
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val transcript: TranscriptToggleElement = TranscriptToggleElement(),
)
