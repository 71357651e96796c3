package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's web-whiteboard settings (not in this tree): what WebWbUiNotify asks
 * before it offers to share the whiteboard to the phone, and the flag it resets once offered.
 */
interface WebWbSettings {
    fun isSharePTAllowed(): Boolean
    fun isWhiteboardSharing(): Boolean
    fun setTrySharePTHandled(handled: Boolean)
}
