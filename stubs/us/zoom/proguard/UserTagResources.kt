package us.zoom.proguard

/**
 * Stand-in for the phone's caller ID user tags (not in this tree): the label (a string resource) of each of the
 * engine's user types. The type codes are the engine's, and none is known here, so no type has a label.
 */
object UserTagResources {
    @JvmStatic
    fun getTagMap(): Map<Int, Int> = emptyMap()
}
