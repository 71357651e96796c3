package us.zoom.meeting.toolbar.controller

import android.app.Activity
import android.view.View
import us.zoom.proguard.Logger4
import us.zoom.proguard.SceneClickSource
import us.zoom.proguard.ToolbarIntent

/**
 * Stand-in for the meeting SDK's toolbar controller (not in this tree): a tap on a scene shows or
 * hides the meeting's toolbar, which belongs to the conference screen; that screen is not in this
 * build, so the tap is logged, and so is an intent a screen hands the toolbar (the more menu telling it it closed).
 */
object ToolbarController {
    @JvmStatic
    fun onSceneClick(view: View, source: SceneClickSource) {
        Logger4.info("ToolbarController", "[onSceneClick] ${source.javaClass.simpleName}: no toolbar")
    }

    @JvmStatic
    fun dispatchIntent(activity: Activity, intent: ToolbarIntent) {
        Logger4.info("ToolbarController", "[dispatchIntent] ${intent.javaClass.simpleName} from ${activity.javaClass.simpleName}: no toolbar")
    }
}
