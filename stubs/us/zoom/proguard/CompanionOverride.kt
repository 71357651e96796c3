package us.zoom.proguard

/** Stand-in (not in this tree): the features the user picked on the start panel before starting the AI companion. */
data class CompanionOverride(
    val questions: Boolean,
    val summary: Boolean,
    val transcript: Boolean,
)
