package us.zoom.proguard

/**
 * Stand-in for the tasks module's native front (in no file; **engine stand-in**, the engine is not here, see
 * README): the tasks web app's root URL, whether tasks and their creation are enabled, and whether a link is a
 * tasks link. Without the engine there is no root URL, tasks are off and no link is one.
 */
class ZoomTasksApp {
    fun getRootUrl(): String = ""

    fun isTasksEnabled(): Boolean = false

    val isCreateZoomTasksEnabled: Boolean
        get() = false

    @Suppress("UNUSED_PARAMETER")
    fun isTasksLink(link: String?): Boolean = false
}
