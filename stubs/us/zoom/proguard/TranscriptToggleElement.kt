package us.zoom.proguard

/**
 * Stand-in for the AI companion panel's transcript toggle (not in this tree), under the summary's:
 * its label, whether it is on, shown and changeable.
 */
data class TranscriptToggleElement(
    val titleRes: Int = 0,
    val isChecked: Boolean = false,
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
)
