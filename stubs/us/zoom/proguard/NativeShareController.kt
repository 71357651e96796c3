package us.zoom.proguard

/** Stand-in for the engine's share controller (not in this tree): with no engine no share is received, so none is viewed. */
object NativeShareController {
    fun isViewingShare(): Boolean = false

    /** Whether the meeting hides docs: no meeting, so not. */
    fun isDocsHidden(): Boolean = false

    /** Disables attendees' annotation of the instance's share or allows it again: the annotate manager keeps it. */
    fun setAttendeeAnnotateDisabled(confInstInfo: ConfInstInfo2, disabled: Boolean) {
        ConfInjector.di.getShareModule().getAnnotateManager().setAttendeeAnnotateDisabled(confInstInfo, disabled)
    }
}
