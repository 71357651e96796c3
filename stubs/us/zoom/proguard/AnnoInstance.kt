package us.zoom.proguard

/**
 * Stand-in for a running annotation instance (not in this tree) and how one is found by its key.
 * **Engine stand-in**: annotation instances are the engine's, which is not here, so none is found.
 */
class AnnoInstance(val control: Control, private val instInfo: AnnoInstInfo) {
    /** The engine's record of the instance: its ids, its window and its view. */
    fun getInstInfo(): AnnoInstInfo = instInfo

    /** What may be asked of an instance: saving its picked whiteboard pages (to the album or not), told whether it worked. */
    interface Control {
        fun saveSelectedPages(toAlbum: Boolean, onResult: (Boolean) -> Unit)
    }
}

fun findInstance(config: AnnoInstConfig?): AnnoInstance? = null
