package us.zoom.proguard

/**
 * Stand-in for the AI companion panel's questions toggle (not in this tree): its label, whether it is
 * on, whether it only asks for access (restricted), shown, and whether the user may change it.
 */
data class QuestionsToggleElement(
    val titleRes: Int = 0,
    val isChecked: Boolean = false,
    val isRestricted: Boolean = false,
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
)
