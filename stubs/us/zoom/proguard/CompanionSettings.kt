package us.zoom.proguard

/**
 * Stand-in for the AI companion's start/stop panel state (not in this tree), as its controllers build
 * it from the engine's page info: whether the user (host or co-host) may change the features, the
 * prompt with its action button and links, and the questions and summary toggles (the transcript's
 * under the summary).
 */
data class CompanionSettings(
    val isConfigurable: Boolean = true,
    val prompt: CompanionPromptState = CompanionPromptState(),
    val questions: QuestionsToggleElement = QuestionsToggleElement(),
    val summary: SummaryToggleElement = SummaryToggleElement(),
)
