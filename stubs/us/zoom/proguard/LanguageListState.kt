package us.zoom.proguard

import us.zoom.component.features.captions.controller.LanguageSelectionMode

/**
 * Stand-in for the meeting SDK's caption language selector state (not in this tree): which language list
 * it shows (the mode), its title, its items and the selected language (-1: none).
 */
data class LanguageListState(
    val items: List<CaptionEvent2> = emptyList(),
    val selectedLanguageId: Int = -1,
    val isLoading: Boolean = false,
    val mode: LanguageSelectionMode = LanguageSelectionMode.SPEAKING,
    val title: String = "",
)
