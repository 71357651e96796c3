package us.zoom.proguard

/**
 * Stand-in for the SDK's AI Companion state of a call (in no file of this tree; the phone engine reports it for its
 * summary and its questions): whether the user and whether the other callers are included, and those callers.
 */
class AicParticipantState(
    val isSelfIncluded: Boolean,
    val isCallersIncluded: Boolean,
    private val callers: MutableList<AicCallerEntry>?,
) {
    fun getCallers(): MutableList<AicCallerEntry>? = callers
}
