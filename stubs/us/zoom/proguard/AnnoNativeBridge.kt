package us.zoom.proguard

/**
 * Stand-in for the annotation engine's native bridge (not in this tree), as the whiteboard container
 * reaches it: a whiteboard's page count. **Engine stand-in**: the engine keeps the pages and is not
 * here, so an instance has none.
 */
object AnnoNativeBridge {
    @JvmStatic
    fun getPageCount(instId: Long): Int = 0
}
