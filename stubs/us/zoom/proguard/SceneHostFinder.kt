package us.zoom.proguard

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the meeting SDK's scene host lookup (not in this tree): the in-meeting scene host (gallery, speaker,
 * share scenes) a view lives in, told of scene switches; the meeting's scene UI is not here, so no view has one.
 */
object SceneHostFinder {
    @JvmStatic
    fun find(view: View): SceneHost? = null
}

/** A scene host: the listeners told, while their owner lives, that the meeting's scene switched. */
interface SceneHost {
    fun addSceneSwitchedListener(owner: LifecycleOwner, listener: SceneSwitchedListener)
}

/** Stand-in for the meeting SDK's scene-switch listener (not in this tree): an apps screen told the meeting's scene switched, logged. */
class SceneSwitchedListener {
    fun onSceneSwitched(scene: Int) {
        Logger4.info("SceneSwitchedListener", "scene switched to $scene")
    }
}
