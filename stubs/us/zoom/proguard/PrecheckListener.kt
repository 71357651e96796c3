package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's my-notes precheck listener (not in this tree): told the result of a
 * phone-call precheck, and whether the auto-save-recordings setting may be changed; a listener
 * overrides those it handles.
 */
interface PrecheckListener {
    fun onResult(success: Boolean, reason: Int) {}

    fun onCanModifyMyNotesAutoSaveRecordingsChecked(canModify: Boolean) {}
}
