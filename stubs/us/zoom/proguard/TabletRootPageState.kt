package us.zoom.proguard

/**
 * Stand-in for the tablet root page's state (not in this tree): its three scene flags, the last of which the
 * conference's feature checker sets.
 */
data class TabletRootPageState(
    val firstSceneFlag: Boolean = false,
    val secondSceneFlag: Boolean = false,
    val featureActive: Boolean = false
)
