package us.zoom.proguard

/**
 * Stand-in for my notes' float-window state (not in this tree): going back from the float window to
 * the full my-notes page is the my-notes module's, whose page address the engine gives (none here),
 * so the request is logged.
 */
object FloatWindowState {
    @JvmStatic
    fun restoreToFullView(fromError: Boolean) {
        Logger4.i("FloatWindowState", "restoreToFullView: fromError=$fromError, no my-notes page here")
    }
}
