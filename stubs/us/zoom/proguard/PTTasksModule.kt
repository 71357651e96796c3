package us.zoom.proguard

import us.zoom.core.model.ZmMainboardType

/**
 * Stand-in for the meeting SDK's tasks module (in no file): the module the tasks service creates for a
 * mainboard, which holds the module's native front, [ZoomTasksApp].
 */
class PTTasksModule(val mainboardType: ZmMainboardType) : ConfDocsModule() {
    val zoomTasksApp = ZoomTasksApp()
}
