package us.zoom.proguard

import us.zoom.component.sdk.annotatedef.def.AnnoDrawType

/**
 * Stand-in for a running annotation instance (not in this tree) and how one is found by its key.
 * **Engine stand-in**: annotation instances are the engine's, which is not here, so none is found.
 */
class AnnoInstance(
    val control: Control,
    private val instInfo: AnnoInstInfo,
    val info: Info,
    val saveHandler: SaveHandler,
) {
    /** What the instance is doing now: the tool picked (5 the text tool), as the engine reports it. */
    var data: Data? = null

    class Data(val toolInfo: ToolInfo?)

    class ToolInfo(private val toolType: Int) {
        fun getToolType(): Int = toolType
    }

    /** The engine's record of the instance: its ids, its window and its view. */
    fun getInstInfo(): AnnoInstInfo = instInfo

    /** What may be asked of an instance: saving its picked whiteboard pages (to the album or not), told whether it worked. */
    interface Control {
        fun saveSelectedPages(toAlbum: Boolean, onResult: (Boolean) -> Unit)
    }

    /** Saving the whole instance (its whiteboard, to the album or not), told whether it worked. */
    interface SaveHandler {
        fun save(toAlbum: Boolean = false, onResult: (Boolean) -> Unit)
    }

    /** The instance's key, whether a legal notice goes with it, and what it draws on. */
    class Info(val config: AnnoInstConfig, val legal: Legal, val drawInfo: DrawInfo)

    class Legal(val enabled: Boolean)

    /** What the instance draws on, and the engine's draw flag its picture is rendered with. */
    class DrawInfo(val drawType: AnnoDrawType, val flag: Int, private val photo: Boolean) {
        /** Drawn over a shared photo, whose picture the view holds. */
        fun isPhoto(): Boolean = photo
    }
}

fun findInstance(config: AnnoInstConfig?): AnnoInstance? = null
