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

    /** The conference's say over a settings click, where a conference is in progress. */
    fun getConfContext(): InterceptContext?

    /** Opens the settings page an action names. */
    fun navigateTo(action: ParentAction)

    /** Whether the settings list the sharing page. */
    fun canShowSharing(): Boolean

    /** The host's handler of the meeting page's video switches, where it has one. */
    fun settingsHandler(): SettingsHandler?

    /** Applies a video switch (given its value before the tap); true when it took effect. */
    interface SettingsHandler {
        fun toggleShowNoVideo(isOn: Boolean): Boolean
        fun toggleShowMyVideo(isOn: Boolean): Boolean
    }

    /** A conference that may take a settings click over itself (true when it did). */
    interface InterceptContext {
        fun onInterceptDefaultClick(): Boolean
        fun onInterceptPermissionRequest(requestCode: Int): Boolean
        fun onInterceptCaptionClick(): Boolean
    }
}

