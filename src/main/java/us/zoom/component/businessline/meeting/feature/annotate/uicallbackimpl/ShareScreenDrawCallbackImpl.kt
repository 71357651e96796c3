/*
 * Serves the shared-screen drawing UI for one annotation instance. Tool, color, width, undo/redo
 * and clear actions go to the UI control, keyed by the instance id from AnnoInstBase, and tool or
 * editable changes go to the instance info's tool. Calls to the control are skipped when the id is
 * 0, and a fixed default is returned where a value is expected. Color selection and outside-touch
 * events are emitted to AnnoManager's color updater on the given coroutine scope, so they arrive
 * after the calling method has returned.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import android.graphics.Color
import com.belrozo.zm2d.Zm2DLayerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.ShareScreenDrawCallback

internal class ShareScreenDrawCallbackImpl(
    annoInstConfig: AnnoInstConfig,
    private val coroutineScope: CoroutineScope
) : AnnoInstBase(annoInstConfig),
    ShareScreenDrawCallback {

    /**
     * Does nothing when there is no instance info.
     */
    override fun setEditable(editable: Boolean) {
        getAnnoInstInfo()?.applyToTool { it.setEditable(editable) }
    }

    /**
     * The control and the local tool are updated under separate guards, so a missing id still lets
     * the local tool change. For any tool but 3, the feedback layer's file bitmap position is
     * reset to (-1, -1) and a refresh is queued, here after the tool switch rather than before it
     * as in the toolbar callback.
     */
    override fun setAnnoTool(toolType: Int) {
        val annoUIControl = getAnnoUIControl()

        if (annoUIControl != null && getAnnoInstId() != 0L) {
            getAnnoUIControl().setAnnoTool(getAnnoInstId(), toolType)
        }

        getAnnoInstInfo()?.applyToTool {
            it.setTool(toolType)
        }
        if (toolType != 3) {
            val annoRenderLayers = getAnnoInstInfo()?.renderLayers()
            val feedbackLayerRenderSink =
                annoRenderLayers?.renderSink(Zm2DLayerType.ANNO_FEEDBACK_LAYER)
            val zm2DRenderImplement = feedbackLayerRenderSink?.getZm2DRender()
            zm2DRenderImplement?.setFileBitmapPos(-1f, -1f)
            zm2DRenderImplement?.sendRefreshMessage()
        }
    }


    override fun undo() {
        val annoUIControl = getAnnoUIControl()

        if (annoUIControl == null || getAnnoInstId() == 0L) {
            return
        }

        getAnnoUIControl().undo(getAnnoInstId())
    }

    override fun redo() {

        val annoUIControl = getAnnoUIControl()

        if (annoUIControl == null || getAnnoInstId() == 0L) {
            return
        }

        getAnnoUIControl().redo(getAnnoInstId())
    }

    /**
     * Sets the color on the control synchronously, then in a coroutine sends the color and axResId
     * together as a Pair event. The event is built only if the instance config and the color
     * updater both exist at that time.
     */
    override fun setColorFromUI(color: Int, axResId: Int) {
        val annoUIControl = getAnnoUIControl()
        if (annoUIControl != null && getAnnoInstId() != 0L) {
            getAnnoUIControl().setColor(getAnnoInstId(), color)
        }

        coroutineScope.launch {
            val annoInstConfig = getAnnoInstInfo()?.configs()?.instConfig()
            if (annoInstConfig != null) {
                AnnoManager.colorUpdater()?.let {
                    AnnoActionEvent(annoInstConfig, Pair(color, axResId)).apply {
                        it.setColorFromUi(this)
                    }
                }
            }
        }
    }

    /**
     * The event is dropped if the instance config or the color updater is missing when the
     * coroutine runs.
     */
    override fun touchColorViewOutSide() {
        coroutineScope.launch {
            val annoInstConfig = getAnnoInstInfo()?.configs()?.instConfig()
            if (annoInstConfig != null) {
                AnnoManager.colorUpdater()?.onTouchOutside(
                    AnnoActionEvent(annoInstConfig, Unit)
                )
            }
        }
    }

    /**
     * Only tool 3 passes the color to the color listener; every other tool, including 0 with no
     * instance, ignores it.
     */
    override fun updateColor(color: Int) {
        if (getCurrentTool() == 3) {
            getAnnoInstInfo()?.uiComponents()?.colorListener()?.onColorChanged(color)
        }
    }

    /**
     * Returns the fixed default unchanged when there is no instance. Otherwise it returns the
     * tool's color with alpha forced to 255, so 0x40AABBCC becomes 0xFFAABBCC.
     */
    override fun getToolColor(toolType: Int): Int {
        val annoUIControl = getAnnoUIControl()
        val argbDefaultColor = -59111

        if (annoUIControl == null || getAnnoInstId() == 0L) {
            return argbDefaultColor
        }

        val actualColor = getAnnoUIControl().getColor(getAnnoInstId(), toolType)

        val fixedR = Color.red(actualColor)
        val fixedG = Color.green(actualColor)
        val fixedB = Color.blue(actualColor)

        return Color.argb(255, fixedR, fixedG, fixedB)
    }

    /**
     * Width 4 is the fallback when there is no instance id.
     */
    override fun getLineWidth(toolType: Int): Int {
        if (getAnnoInstId() == 0L) {
            return 4
        }
        return getAnnoUIControl().getLineWidth(getAnnoInstId(), toolType)
    }

    override fun setLineWidth(width: Int) {
        val annoUIControl = getAnnoUIControl()
        if (annoUIControl == null || getAnnoInstId() == 0L) {
            return
        }
        getAnnoUIControl().setLineWidth(getAnnoInstId(), width)
    }

    /**
     * Always clears with type 0, whereas the toolbar callback takes the type from its caller.
     */
    override fun clearDrawings() {
        val annoUIControl = getAnnoUIControl()
        if (annoUIControl == null || getAnnoInstId() == 0L) {
            return
        }
        getAnnoUIControl().clearDrawings(getAnnoInstId(), 0)
    }

    /**
     * Tool 0 is reported when there is no instance, which makes updateColor skip the color
     * listener.
     */
    override fun getCurrentTool(): Int {
        val annoUIControl = getAnnoUIControl()

        if (annoUIControl == null || getAnnoInstId() == 0L) {
            return 0
        }

        return getAnnoUIControl().getCurrentTool(getAnnoInstId())
    }
}
