package us.zoom.proguard

/**
 * Stand-in for the web whiteboard's address (not in this tree): the whiteboard's root URL is the engine's, which
 * is not here, so there is none and the whiteboard page loads nothing.
 */
object WhiteboardUrlProvider {
    @JvmStatic
    fun getRootUrl(): String = ""
}
