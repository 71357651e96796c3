package us.zoom.proguard

import android.graphics.Bitmap
import com.belrozo.zm2d.Zm2DLayerType
import us.zoom.component.sdk.annotatedef.def.AnnoDrawType
import us.zoom.feature.annotate.core.info.AnnoDrawConfig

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

    /** How it draws: on what surface, whether one presents, on which platform. */
    var drawConfig: AnnoDrawConfig = AnnoDrawConfig(info.drawInfo.drawType)

    private val layers = RenderLayers()
    private val toolbar = ToolbarController()
    private val ui = UiComponents()

    /** Its key and how it draws. */
    fun configs(): Configs = Configs(info.config, drawConfig)

    fun renderLayers(): RenderLayers = layers

    /** Runs a change of the tool on this instance (the picked tool becomes [data]). */
    fun applyToTool(block: (Tool) -> Unit) = block(Tool())

    fun uiComponents(): UiComponents = ui

    fun toolbarController(): ToolbarController = toolbar

    class Configs(private val instConfig: AnnoInstConfig, private val drawConfig: AnnoDrawConfig) {
        fun instConfig(): AnnoInstConfig = instConfig
        fun drawConfig(): AnnoDrawConfig = drawConfig
    }

    /** Whether the local user may draw on it now (the share's draw bar sets it). */
    var isEditable = false
        private set

    inner class Tool {
        fun setTool(toolType: Int) {
            data = Data(ToolInfo(toolType))
        }

        fun setEditable(editable: Boolean) {
            isEditable = editable
        }
    }

    /** The instance's drawing layers, one render sink each. */
    class RenderLayers {
        private val sinks = HashMap<Zm2DLayerType, RenderSink>()
        fun renderSink(type: Zm2DLayerType): RenderSink = sinks.getOrPut(type) { RenderSink() }
    }

    class RenderSink {
        private val render = Zm2DRender()
        fun getZm2DRender(): Zm2DRender = render
    }

    /**
     * A layer's 2D render: where its file bitmap is drawn, and the picture drawn so far (the renderer's, not here:
     * none); a refresh asks the renderer to redraw.
     */
    class Zm2DRender {
        val bitmap: Bitmap? = null

        var fileBitmapX = -1f
            private set
        var fileBitmapY = -1f
            private set

        fun setFileBitmapPos(x: Float, y: Float) {
            fileBitmapX = x
            fileBitmapY = y
        }

        fun sendRefreshMessage() {
            Logger4.d("AnnoInstance", "refresh requested: no renderer")
        }
    }

    fun interface ColorListener {
        fun onColorChanged(color: Int)
    }

    /** The instance's views: the listener of a colour picked for its tool. */
    class UiComponents(private val colorListener: ColorListener = ColorListener { }) {
        fun colorListener(): ColorListener = colorListener
    }

    /** The instance's toolbar, shown or dismissed. */
    class ToolbarController {
        var isShown = false
            private set

        fun show() {
            isShown = true
        }

        fun dismiss() {
            isShown = false
        }
    }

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
