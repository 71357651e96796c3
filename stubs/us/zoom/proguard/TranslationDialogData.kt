package us.zoom.proguard

/** Stand-in for the meeting SDK's caption-translation dialog state (not in this tree): the texts its builder sets. */
data class TranslationDialogData(
    val isVisible: Boolean,
    val title: String,
    val message: String,
    val selectCheckboxLabel: String,
    val saveButtonText: String,
)
