package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's settings host (not in this tree): the parent that holds the
 * settings pages; a page asks it to go back to the page before.
 */
interface ParentController {
    fun navigateBack()

    /** Whether the sharing page shows the annotation settings. */
    fun canShowAnnotationSettings(): Boolean

    /** The zoom-room settings' handler, where the host has one. */
    fun getZoomroomSettings(): ZoomroomSettingsHandler?

    /** Tells the host that a page's settings changed. */
    fun notifyParent()
}
