package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's GL host-view interface (not in this tree): what the renderer
 * wrapper asks of its surface or texture view (both views already hold these members).
 */
interface GlHostView {
    fun onPause()
    fun onResume()
    fun requestRender()
    fun queueEvent(event: Runnable)
}
