/*
 * Lays out a centred horizontal strip of 16:9 video units and shows one page of StripeItem streams
 * at a time, reporting the total page count through a callback. Callers set state with startPaging
 * or updateParams, and layout requests run on a main-thread coroutine scope after a 100 ms
 * debounce, where a newer request cancels the pending one. updateLayout sizes the units from the
 * GL view area, getPageStreams slices the stream list, and updateUnits reuses, hides or creates
 * units in the shared units list. Base-view lifecycle and surface callbacks restart, resize, stop
 * or release those units, and release cancels the scope.
 */
package us.zoom.component.businessline.meeting.feature.common.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.view.ZmMultipleRendererView
import us.zoom.proguard.CompositeExtension
import us.zoom.proguard.DisplayOptions
import us.zoom.proguard.ExtensionConfig
import us.zoom.proguard.FlagsConfig
import us.zoom.proguard.FrameConfig
import us.zoom.proguard.InteractionExtension
import us.zoom.proguard.KeyRendererDelegate
import us.zoom.proguard.KeySession
import us.zoom.proguard.LabelExtension
import us.zoom.proguard.LayoutConfig
import us.zoom.proguard.LayoutInfo
import us.zoom.proguard.Logger4
import us.zoom.proguard.OverlayExtension
import us.zoom.proguard.RendererUnitArea
import us.zoom.proguard.SizeConfig
import us.zoom.proguard.StripeItem
import us.zoom.proguard.UnitExtension
import us.zoom.proguard.WrapperExtension

/**
 * 视频条形视图
 * 用来进行视频流的订阅和展示
 */
class ZmStripeRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZmMultipleRendererView(context, attrs) {

    /**
     * If the fitted unit would be smaller than MIN_UNIT_WIDTH by MIN_UNIT_HEIGHT, updateLayout
     * returns early and the previous layout and units stay as they were.
     */
    companion object {
        private const val TAG = "ZmStripeRenderView"

        /**
         * 默认页码
         */
        private const val DEFAULT_PAGE_INDEX = 0

        /**
         * 单位填充
         */
        private const val UNIT_PADDING = 6

        /**
         * 最小单位宽度
         */
        private const val MIN_UNIT_WIDTH = 144

        /**
         * 最小单位高度
         */
        private const val MIN_UNIT_HEIGHT = 81

        /**
         * 纵横比宽度
         */
        private const val ASPECT_WIDTH = 16f

        /**
         * 纵横比高度
         */
        private const val ASPECT_HEIGHT = 9f

        /**
         * 视频订阅延迟（ms)
         */
        private const val SUBSCRIPTION_DELAY_MS = 100L

        /**
         * 单位更新延迟（ms)
         */
        private const val UPDATE_DELAY_MS = 50L

        /**
         * 单位背景颜色
         */
        private const val UNIT_BACKGROUND_COLOR = 0xFF1B1B1B.toInt()
    }

    /**
     * 当前页码
     */
    private var pageIndex = DEFAULT_PAGE_INDEX

    /**
     * 总页数
     */
    private var pageCount = 0

    /**
     * 条位单位集合流
     */
    private var streams: List<StripeItem> = emptyList()

    /**
     * 单位集合
     */
    private val units = mutableListOf<ZmVideoStreamRenderUnit>()

    /**
     * 布局信息
     */
    private val layoutInfo = LayoutInfo()

    /**
     * 页码变化回调
     */
    private var pageCallback: (Int) -> Unit = { _ -> }

    /**
     * 私有协程作用域
     */
    private val scope = MainScope()

    /**
     * 私有作业
     */
    private var job: Job? = null

    /**
     * Stores the page, streams and callback before starting, so ON_START can later replay the same
     * values through startRendering.
     */
    fun startPaging(pageIndex: Int, streams: List<StripeItem>, pageCallback: (Int) -> Unit) {
        Logger4.d(TAG, "startRunning called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        this.pageCallback = pageCallback
        startRunning()
    }

    /**
     * Keeps the existing page callback and only schedules a debounced layout refresh.
     */
    fun updateParams(pageIndex: Int, streams: List<StripeItem>) {
        Logger4.d(TAG, "updateParams called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        refreshSubscription()
    }

    private fun refreshSubscription() {
        // The outer launch runs on the main dispatcher, so cancelling the old job and assigning
        // the new one happen in order. Two calls within 100 ms mean only the second reaches
        // updateLayout, and a cancel can also stop updateUnits partway through its staggered
        // delays.
        scope.launch {
            job?.cancel()
            job = launch {
                try {
                    Logger4.d(TAG, "updateSubscription started, job=$job")
                    delay(SUBSCRIPTION_DELAY_MS)
                    updateLayout()
                    Logger4.d(TAG, "updateSubscription finished, job=$job")
                } catch (e: CancellationException) {
                    Logger4.d(TAG, "updateSubscription cancelled, job=$job")
                    throw e
                }
            }
        }
    }

    /**
     * Worked example for a 1080x300 area: the padded space is 1068x288, so w = 288/9*16 = 512 and
     * h = 288. Then maxUnitCount = 1068/512 = 2, and two units give a strip 1036 wide, so x = 22
     * and y = 0.
     */
    private suspend fun updateLayout() {
        layoutInfo.width = getGlViewArea().width()
        layoutInfo.height = getGlViewArea().height()

        var width = layoutInfo.width - UNIT_PADDING * 2
        var height = layoutInfo.height - UNIT_PADDING * 2

        // Fits the height first and derives the width from the 16:9 ratio.
        var w = (height / ASPECT_HEIGHT * ASPECT_WIDTH).toInt()
        val h: Int

        // w * h <= width * height
        // w / h === ASPECT_WIDTH / ASPECT_HEIGHT
        // ==> w <= width && h <= height

        if (w > width) {
            // The width is the limit here. For a 400x600 area, w = 1045 exceeds 388, so w becomes
            // 388 and h = 388/16*9 truncates to 218.
            w = width
            h = (w / ASPECT_WIDTH * ASPECT_HEIGHT).toInt()
        } else {
            // The height-limited case uses the full padded height.
            h = height
        }

        if (w < MIN_UNIT_WIDTH || h < MIN_UNIT_HEIGHT) {
            return
        }

        layoutInfo.unitWidth = w
        layoutInfo.unitHeight = h

        width = layoutInfo.width - UNIT_PADDING * 2

        // Integer division floors, so a partly fitting unit is dropped.
        val maxUnitCount = width / w
        if (maxUnitCount < 1) {
            return
        }

        val pageStreams = getPageStreams(pageIndex, maxUnitCount)
        val streamSize = pageStreams.size
        val unitCount = min(streamSize, maxUnitCount)
        // An empty stream list returns here, before updateUnits runs.
        if (unitCount <= 0) {
            return
        }

        layoutInfo.unitCount = unitCount

        // This is the actual strip size, with padding, and it is used to centre the strip in the
        // view area.
        width = w * unitCount + UNIT_PADDING * 2
        height = h + UNIT_PADDING * 2
        layoutInfo.x = (layoutInfo.width - width) / 2
        layoutInfo.y = (layoutInfo.height - height) / 2

        updateUnits(pageStreams)
        Logger4.d(TAG, "updateLayout finished, layoutInfo=$layoutInfo, maxUnitCount=$maxUnitCount, streamCount=$streamSize")
    }

    /**
     * Clamps the slice so the last page is always full when enough streams exist. With 5 streams,
     * 2 per page and pageIndex 2, the slice is [3, 5) rather than [4, 5). An out-of-range index
     * such as 10 also gives [3, 5), and a negative index starts at 0.
     */
    private fun getPageStreams(pageIndex: Int, maxUnitCount: Int): List<StripeItem> {
        // 总页数
        val count = streams.size
        val pageCount = ceil(count.toDouble() / maxUnitCount).toInt()

        if (pageCount != this.pageCount) {
            this.pageCount = pageCount
            // Called only when the count changes, from the coroutine on the main thread.
            pageCallback.invoke(pageCount)
        }

        // 确保索引是有效值
        var startIndex = pageIndex * maxUnitCount
        if (startIndex < 0) startIndex = 0

        var endIndex = startIndex + maxUnitCount
        if (endIndex > count) {
            endIndex = count
            // 确保索引是有效值
            startIndex = count - maxUnitCount
        }

        // 确保索引是有效值
        if (startIndex < 0) startIndex = 0

        return streams.subList(startIndex, endIndex)
    }

    /**
     * Walks max(page size, unit count) slots and handles each in one of three ways: reuse a unit
     * for a stream, hide a surplus unit, or create a new one. Units are never removed from the
     * list, so hidden ones are reused on later pages. From slot 2 onward, each slot waits 50 ms
     * more, so slot 3 starts about 100 ms after slot 1.
     */
    private suspend fun updateUnits(pageStreams: List<StripeItem>) {
        val unitCount = maxOf(pageStreams.size, units.size)
        for (index in 0..<unitCount) {
            if (index < pageStreams.size && index < units.size) {
                // 从第三个单位起，每个单位延迟更新
                if (index >= 2) {
                    delay(UPDATE_DELAY_MS)
                }

                // 更新视频订阅单元
                val unit = units[index]
                val stream = pageStreams[index]
                // New bounds are applied first, then the old stream is stopped with clearing
                // before the new one starts.
                unit.updateRendererInfo(createUnitBounds(index))
                unit.stopRunning(true)
                unit.setBackgroundColor(UNIT_BACKGROUND_COLOR)
                unit.startRendering(stream)
            } else if (index >= pageStreams.size && index < units.size) {
                // 隐藏视频订阅单元
                val unit = units[index]
                unit.stopRunning(true)
                // Hidden units stay in the list but become transparent and lose their rounded
                // corners.
                unit.setBackgroundColor(Color.TRANSPARENT)
                unit.setRoundCorner(0)
            } else if (index >= units.size && index < pageStreams.size) {
                // 从第三个单位起，每个单位延迟创建
                if (index >= 2) {
                    delay(UPDATE_DELAY_MS)
                }

                // 创建视频订阅单元
                val unit = ZmVideoStreamRenderUnit(true, true)
                // Creation happens only when index equals units.size, so each slot id is created
                // once and units[index] matches its slot.
                unit.setId("Stripe_${index}")
                unit.addExtension(UnitExtension())
                unit.addExtension(
                    WrapperExtension(
                        ExtensionConfig()
                    )
                )
                unit.addExtension(InteractionExtension())
                unit.addExtension(OverlayExtension())
                unit.addExtension(LabelExtension(DisplayOptions.DEFAULT))
                unit.addExtension(
                    CompositeExtension(
                        FlagsConfig(true, true, false, true, true, false),
                        SizeConfig(),
                        FrameConfig(false, true),
                        LayoutConfig(true, false, true)
                    )
                )
                val stream = pageStreams[index]
                // The unit is added before init so that the list index stays aligned with the slot
                // used by createUnitBounds.
                this.units.add(unit)
                unit.init(this, createUnitBounds(index), groupIndex, getGlViewArea().width(), getGlViewArea().height())
                unit.setBackgroundColor(UNIT_BACKGROUND_COLOR)
                unit.startRendering(stream)
            }
        }
    }

    private fun createUnitBounds(index: Int): RendererUnitArea {
        // All units share y, and x steps by unitWidth. In the 1080x300 example, slot 1 gets x = 22
        // + 6 + 512 = 540.
        val x = layoutInfo.x + UNIT_PADDING + layoutInfo.unitWidth * index
        val y = layoutInfo.y + UNIT_PADDING
        return RendererUnitArea(x, y, layoutInfo.unitWidth, layoutInfo.unitHeight)
    }

    /**
     * on lifecycle owner status changed, call when lifecycle owner's status changed.
     *
     * @param owner The lifecycle owner.
     * @param event The lifecycle event.
     */
    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Event) {
        // ON_START replays startPaging with the stored page, streams and callback, and ON_STOP
        // stops running.
        when (event) {
            Event.ON_START -> {
                startRendering()
            }
            Event.ON_STOP -> {
                stopRendering()
            }
            else -> {
                // ignore
            }
        }
    }

    private fun stopRendering() {
        stopRunning()
    }

    private fun startRendering() {
        startPaging(pageIndex, streams, pageCallback)
    }

    /**
     * on create drawing units.
     *
     * @param glViewWidth GLSurfaceView width.
     * @param glViewHeight GLSurfaceView height.
     */
    override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
    }

    override fun onGetKeyRendererDelegate(): KeySession {
        // The key renderer delegate is built from the video config resolved against
        // ZmMeetingSDKMgr.
        val config = VideoConfigHelper.resolveVideoConfig(ZmMeetingSDKMgr)
        return KeyRendererDelegate(config)
    }

    /**
     * on update drawing units.
     *
     * @param glViewWidth GLSurfaceView width.
     * @param glViewHeight GLSurfaceView height.
     */
    override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        // Only the surface size is forwarded here, and positions are recomputed by the refresh in
        // onGLSurfaceSizeChanged.
        for (unit in units) {
            unit.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
    }

    /**
     * on run drawing units.
     */
    override fun onRunDrawingUnits() {
        refreshSubscription()
    }

    override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        super.onGLSurfaceSizeChanged(width, height)
        // Relayout happens only while running, so a stopped view does not resubscribe streams on a
        // resize.
        if (isRunning) {
            refreshSubscription()
        }
    }

    /**
     * on stop drawing units.
     */
    override fun onStopDrawingUnits(clearRender: Boolean) {
        for (unit in units) {
            // clearRender is passed through to every unit, whether it is hidden or visible.
            unit.stopRunning(clearRender)
        }
    }

    /**
     * on release drawing units.
     */
    override fun onReleaseDrawingUnits() {
        for (unit in units) {
            unit.release()
        }
        // After cancellation, later refreshSubscription calls launch into a cancelled scope and
        // their bodies never run.
        scope.coroutineContext.cancel()
    }
}
