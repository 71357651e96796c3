package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's scene-click sources (not in this tree): which scene a tap that
 * shows or hides the meeting's toolbar came from.
 */
sealed class SceneClickSource {
    object OffAir : SceneClickSource()

    object HostWillBeBack : SceneClickSource()

    object ProductionStudio : SceneClickSource()
}
