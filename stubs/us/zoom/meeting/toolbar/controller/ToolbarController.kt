package us.zoom.meeting.toolbar.controller

import android.view.View
import us.zoom.proguard.Logger4
import us.zoom.proguard.SceneClickSource

/**
 * Stand-in for the meeting SDK's toolbar controller (not in this tree): a tap on a scene shows or
 * hides the meeting's toolbar, which belongs to the conference screen; that screen is not in this
 * build, so the tap is logged.
 */
object ToolbarController {
    @JvmStatic
    fun onSceneClick(view: View, source: SceneClickSource) {
        Logger4.info("ToolbarController", "[onSceneClick] ${source.javaClass.simpleName}: no toolbar")
    }
}
