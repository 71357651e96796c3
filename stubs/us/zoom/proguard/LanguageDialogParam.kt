package us.zoom.proguard

/**
 * Stand-in for the speaking-language dialog's parameters (not in this tree), as the status bar's language manager
 * builds them for the meeting's dialog event: the language it proposes, the texts, and each button's text and
 * click.
 */
data class LanguageDialogParam(
    val selectedLanguage: Int,
    val title: String,
    val message: String,
    val positiveText: String,
    val onPositiveClick: () -> Unit,
    val neutralText: String,
    val onNeutralClick: () -> Unit,
    val negativeText: String,
    val onNegativeClick: () -> Unit
)
