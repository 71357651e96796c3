package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance manager (not in this tree), which the native
 * engine backs: it finds the instance of a type in a room (a sub-conference the cache recorded, or
 * the instance of that type) and holds the sub-conference cache.
 */
class ConfInstManagerImpl {
    val confInstCache = ConfInstCache()

    fun findConfInstInfo(confInstType: Int, roomId: Int): ConfInstInfo2 =
        confInstCache.get(roomId)?.takeIf { it.confInstType == confInstType } ?: ConfInstInfo2(confInstType)
}
