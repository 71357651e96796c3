/*
 * Bridges the annotation toolbar UI to one annotation instance. Each toolbar action goes either to
 * the UI control, keyed by the instance id from AnnoInstBase, or to the instance info's tool,
 * render layers and toolbar controller. An instance id of 0 means there is no live instance, so
 * most methods return early or fall back to fixed defaults instead of calling the control.
 * Permission and visibility checks combine the presenting flag from the draw config, session
 * permissions, tablet detection and a demo-platform check. Text-box color, text-box selection and
 * save events are not handled here: they are emitted on the given coroutine scope to targets held
 * by AnnoManager and AnnoCallbackRegistry.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import android.content.Context
import android.graphics.Color
import com.belrozo.zm2d.Zm2DLayerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.annotation.DebugProperty
import us.zoom.feature.annotate.core.info.AnnoDrawConfig
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewName
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoSessionHolder
import us.zoom.proguard.AnnoToolbarCallback

/**
 * Keeps only the coroutine scope as state; instance id and instance info are fetched again in each
 * method rather than cached.
 */
internal class AnnoToolbarCallbackImpl(
    annoInstConfig: AnnoInstConfig,
    private val coroutineScope: CoroutineScope
) : AnnoInstBase(annoInstConfig), AnnoToolbarCallback {

    /**
     * Without a live instance nobody can control; otherwise the presenter or a host/co-host of
     * that instance can.
     */
    override fun canControl(): Boolean {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return false
        }
        return isPresenter() || AnnoSessionHolder.instance().session().module().permissions().isHostCoHost(annoInstId)
    }

    override fun onEntryPointClick() {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().onEntryPointClick(annoInstId)
    }

    override fun closeToolbar() {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().closeToolBar(annoInstId)
    }

    /**
     * Reports tool 0 when there is no instance, so callers comparing against tools such as 3 or 5
     * match nothing.
     */
    override fun getCurrentTool(): Int {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return 0
        }
        return getAnnoUIControl().getCurrentTool(annoInstId)
    }

    override fun redo() {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().redo(annoInstId)
    }

    override fun undo() {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().undo(annoInstId)
    }

    /**
     * The UI control hears of the tool only when needCallCommon is true and an id exists. The
     * local tool on the instance info is set whenever the info exists, even if the id is 0 or
     * needCallCommon is false.
     */
    override fun setAnnoTool(toolType: Int, needCallCommon: Boolean) {
        if (needCallCommon) {
            val annoInstId = getAnnoInstId()
            if (annoInstId != 0L) {
                getAnnoUIControl().setAnnoTool(annoInstId, toolType)
            }
        }
        val annoInstInfo = getAnnoInstInfo()
        if (annoInstInfo != null) {
            // For any tool other than 3, this resets the feedback layer's file bitmap position to
            // (-1, -1) and queues a refresh before the tool switch.
            if (toolType != 3) {
                val annoRenderLayers = annoInstInfo.renderLayers()
                val feedbackLayerRenderSink =
                    annoRenderLayers.renderSink(Zm2DLayerType.ANNO_FEEDBACK_LAYER)
                val zm2DRenderImplement = feedbackLayerRenderSink.getZm2DRender()
                zm2DRenderImplement.setFileBitmapPos(-1f, -1f)
                zm2DRenderImplement.sendRefreshMessage()
            }
            annoInstInfo.applyToTool {
                it.setTool(toolType)
            }
        }
    }

    override fun setColor(color: Int) {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().setColor(annoInstId, color)
    }

    /**
     * Reads the color of the current tool, or a fixed default when there is no instance, and
     * always returns it fully opaque. Only RGB is kept and alpha is forced to 255, so 0x80112233
     * becomes 0xFF112233.
     */
    override fun getToolColor(): Int {
        val annoInstId = getAnnoInstId()
        val unColor = if (annoInstId == 0L) {
            -59111
        } else {
            getAnnoUIControl().getColor(annoInstId, getAnnoUIControl().getCurrentTool(annoInstId))
        }
        val red = Color.red(unColor)
        val green = Color.green(unColor)
        val blue = Color.blue(unColor)
        return Color.argb(255, red, green, blue)
    }

    /**
     * Propagates a color already picked in the UI according to the current tool. Tool 3 notifies
     * the instance's color listener at once, tool 5 emits a text color event later on the scope,
     * and any other tool, including 0 with no instance, does nothing.
     */
    override fun afterUpdateColorUI(color: Int) {
        when (getCurrentTool()) {
            3 -> {
                val annoInstInfo = getAnnoInstInfo()
                if (annoInstInfo != null) {
                    annoInstInfo.uiComponents().colorListener().onColorChanged(color)
                }
            }
            5 -> {
                val colorUpdate = AnnoManager.textboxNotification()
                if (colorUpdate != null) {
                    // emit may suspend, so it runs in a coroutine; if textboxNotification()
                    // returned null the color change is dropped.
                    coroutineScope.launch {
                        colorUpdate.textColor.emit(
                            AnnoActionEvent(
                                getAnnoInstConfig(),
                                color
                            )
                        )
                    }
                }
            }
            else -> {
                //nothing
            }
        }
    }

    /**
     * Same rule as the textBtn case in isToolbarViewEnabled, but unlike that case it does not
     * require instance info first.
     */
    override fun isTextToolAvailable(): Boolean {
        return ZmDeviceUtils.isTabletNew() || isAnnotateDemo()
    }

    override fun setLineWidth(thickness: Int) {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().setLineWidth(annoInstId, thickness)
    }

    /**
     * Falls back to width 4 when there is no instance.
     */
    override fun getLineWidth(tool: Int): Int {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return 4
        }
        return getAnnoUIControl().getLineWidth(annoInstId, tool)
    }

    override fun clearDrawings(type: Int) {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().clearDrawings(annoInstId, type)
    }

    override fun canUseTool(): Boolean {
        return isPresenter()
    }

    override fun isToolValid(toolType: Int): Boolean {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return false
        }
        return getAnnoUIControl().isToolValid(annoInstId, toolType)
    }

    /**
     * With no instance info every view is disabled. Select and spotlight need the presenter, text
     * needs a tablet or the demo platform, save needs export permission or the demo platform, and
     * all other views are enabled.
     */
    override fun isToolbarViewEnabled(name: ToolbarViewName): Boolean {
        val annoInstInfo = getAnnoInstInfo()
        if (annoInstInfo == null) {
            return false
        }

        return when (name) {
            ToolbarViewName.selectBtn, ToolbarViewName.spotLightBtn -> {
                isPresenter()
            }
            ToolbarViewName.textBtn -> {
                ZmDeviceUtils.isTabletNew() || isAnnotateDemo()
            }
            ToolbarViewName.saveBtn -> {
                val annoInstId = getAnnoInstId()
                AnnoSessionHolder.instance().session().module().permissions()
                    .canExport(annoInstId)
                        || isAnnotateDemo()
            }
            else -> true
        }
    }

    /**
     * Presenter status comes only from the instance's draw config, so it is false whenever the
     * info is missing.
     */
    override fun isPresenter(): Boolean {
        val annoInstInfo = getAnnoInstInfo()
        return annoInstInfo != null && annoInstInfo.configs().drawConfig().isPresenting()
    }

    /**
     * Tablets always get the compact layout; other devices get it only on the demo platform, which
     * itself needs instance info.
     */
    override fun isCompactLayout(): Boolean {
        return ZmDeviceUtils.isTabletNew() || (getAnnoInstInfo() != null && isAnnotateDemo())
    }

    override fun setTextFontSize(size: Int) {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().setTextFontSize(annoInstId, size)
    }

    override fun setTextBold(bold: Boolean) {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().setTextBold(annoInstId, bold)
    }

    override fun setTextItalic(italic: Boolean) {
        val annoInstId = getAnnoInstId()
        if (annoInstId == 0L) {
            return
        }
        getAnnoUIControl().setTextItalic(annoInstId, italic)
    }

    override fun showToolbar() {
        val annoInstInfo = getAnnoInstInfo()
        if (annoInstInfo != null) {
            annoInstInfo.toolbarController().show()
        }
    }

    override fun dismissToolbar() {
        val annoInstInfo = getAnnoInstInfo()
        if (annoInstInfo != null) {
            annoInstInfo.toolbarController().dismiss()
        }
    }

    /**
     * The click is forwarded as an event in a coroutine; when textboxNotification() returns null
     * nothing happens.
     */
    override fun onClickTextbox() {
        val callback = AnnoManager.textboxNotification()
        if (callback != null) {
            coroutineScope.launch {
                callback.selectTextboxTool.emit(AnnoActionEvent(getAnnoInstConfig(), Unit))
            }
        }
    }

    /**
     * Saving is delegated to the registered container view notifier inside a coroutine; with none
     * registered the click does nothing.
     */
    override fun onClickSave(context: Context) {
        AnnoCallbackRegistry.containerViewNotify?.let {
            coroutineScope.launch {
                it.saveAnnotation(
                    AnnoActionEvent(
                        getAnnoInstConfig(),
                        Unit
                    )
                )
            }
        }
    }

    /**
     * Only instances whose draw config source reports isWb() and that have a nonzero id request a
     * UI status update; all others are ignored.
     */
    override fun refreshUiStatus() {
        val annoInstInfo = getAnnoInstInfo()
        if (annoInstInfo != null && annoInstInfo.configs().drawConfig().source().isWb()) {
            val annoInstId = getAnnoInstId()
            if (annoInstId == 0L) {
                return
            }
            getAnnoUIControl().requestUpdateUIStatus(annoInstId)
        }
    }

    /**
     * True only when instance info exists and its draw config platform is CLIENT_DEMO.
     */
    @DebugProperty("isAnnotateDemo")
    private fun isAnnotateDemo(): Boolean {
        val annoInstInfo = getAnnoInstInfo()
        return annoInstInfo != null && annoInstInfo.configs().drawConfig().platform() == AnnoDrawConfig.AnnoPlatform.CLIENT_DEMO
    }

    companion object {
        private const val TAG = "AnnoToolbarCallbackImpl"
    }
}
