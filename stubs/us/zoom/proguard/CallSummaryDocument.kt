package us.zoom.proguard

/**
 * Stand-in for a call summary's document as the engine reports it (not in this tree): its link and
 * whether it is there, deleted, or not made yet (a summary without one is made a new document).
 */
class CallSummaryDocument(private val docLink: String?, private val status: Int) {
    /** Whether the engine is still making or restoring the document. */
    var isLoading: Boolean = false

    fun getDocLink(): String? = docLink

    fun isDocAvailable(): Boolean = status == STATUS_AVAILABLE && !docLink.isNullOrEmpty()

    fun isDocDeleted(): Boolean = status == STATUS_DELETED

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_AVAILABLE = 1
        const val STATUS_DELETED = 2
    }
}
