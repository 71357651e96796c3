package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption dialog state (not in this tree): whether the caption page's save
 * dialog shows, and its title, message, detail and "don't ask again" checkbox text.
 */
data class CaptionDialogState(
    val showSaveDialog: Boolean = false,
    val title: String = "",
    val message: String = "",
    val detail: String? = null,
    val checkboxText: String? = null,
) {
    companion object {
        @JvmStatic
        fun createDefault(): CaptionDialogState = CaptionDialogState()
    }
}
