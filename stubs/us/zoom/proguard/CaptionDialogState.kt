package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption dialog state (not in this tree): whether the caption page's save
 * dialog shows.
 */
data class CaptionDialogState(val showSaveDialog: Boolean = false) {
    companion object {
        @JvmStatic
        fun createDefault(): CaptionDialogState = CaptionDialogState()
    }
}
