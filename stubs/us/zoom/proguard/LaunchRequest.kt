package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share alert state (not in this tree): what a share-out alert
 * shows (title, message, its buttons' words), what each button does, whether it may be cancelled,
 * and a tag that lets its owner close it again. The negative button shows only when it has words.
 */
open class LaunchRequest(
    val title: CharSequence?,
    val message: CharSequence?,
    val positiveButton: CharSequence?,
    val negativeButton: CharSequence? = null,
    val onPositiveClick: (() -> Unit)? = null,
    val onNegativeClick: (() -> Unit)? = null,
    val isCancelable: Boolean = true,
    val tag: String? = null,
) {
    val hasNegativeButton: Boolean
        get() = negativeButton != null

    /**
     * The alert shown before this share takes the place of another's: its title and message, and what a confirm or
     * a cancel runs.
     */
    class GrabAlertState(
        title: CharSequence?,
        message: CharSequence?,
        val onConfirm: (() -> Unit)?,
        val onCancel: (() -> Unit)?,
    ) : LaunchRequest(title, message, null, null, onConfirm, onCancel)
}
