package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's web-whiteboard share settings (not in this tree): whether an action on the
 * whiteboard waits for its page to load; the UI proxy applies it once the whiteboard is shared and clears it.
 */
class WebWbShareSettings {
    private var pendingAction = false

    fun hasPendingAction(): Boolean = pendingAction

    fun setPendingAction(pending: Boolean) {
        pendingAction = pending
    }
}
