/*
 * Lays out one page of video streams as a centered grid of 16:9 tiles on a shared GL renderer
 * view, with one render unit per visible tile. showPage and updateParams store the full stream
 * list and page index. updateSubscription then debounces on the main scope and runs updateLayout.
 * updateLayout picks the page size, slices out the page, sizes and centers the grid in layoutInfo,
 * and hands the slice to updateUnits. The unit pool only grows: existing units are moved to new
 * rects and streams, surplus ones are stopped but kept, and missing ones are created.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import f10.d2_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.common.video.VideoConfigHelper
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.view.ZmMultipleRendererView
import us.zoom.proguard.CompositeUnitExtension
import us.zoom.proguard.GridLayoutInfo
import us.zoom.proguard.KeySession
import us.zoom.proguard.Logger4
import us.zoom.proguard.KeyRendererDelegate
import us.zoom.proguard.RenderScene
import us.zoom.proguard.RendererUnitArea
import us.zoom.proguard.SceneUnitExtension
import us.zoom.proguard.StripeItem
import us.zoom.proguard.UnitAudioExtension
import us.zoom.proguard.UnitBehaviorOptions
import us.zoom.proguard.UnitBorderExtension
import us.zoom.proguard.UnitDisplayOptions
import us.zoom.proguard.UnitNameTagExtension
import us.zoom.proguard.UnitOverlayOptions
import us.zoom.proguard.UnitRenderExtension
import us.zoom.proguard.UnitStatusExtension
import us.zoom.proguard.UnitStyleOptions

class ZmGalleryRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZmMultipleRendererView(context, attrs) {

    companion object {
        private const val TAG = "ZmGalleryRenderView"

        /**
         * Only the ratio of these two matters: 288 by 162 is 16:9, and updateLayout scales tile
         * sides by it.
         */
        private const val REFERENCE_WIDTH = 288
        private const val REFERENCE_HEIGHT = 162

        /**
         * Upper bound on tiles per page; updateLayout trims the grid until rows times columns is
         * at most this.
         */
        private const val MAX_PAGE_UNITS = 25
        private const val GRID_GAP = 6
        /**
         * Evaluates to 6 px, kept around the grid, while GRID_GAP separates neighbouring tiles.
         */
        private const val GRID_MARGIN = 12 / 2
        /**
         * Quiet period before a layout pass, so a burst of updateSubscription calls yields a
         * single pass.
         */
        private const val SUBSCRIPTION_DELAY_MS = 100L
        /**
         * Pause before each unit update after the first two, spreading the work out and giving a
         * newer pass a point to cancel this one.
         */
        private const val LAYOUT_DELAY_MS = 50L
        /**
         * Background for units showing a stream; surplus units are set to color 0 instead.
         */
        private const val BACKGROUND_COLOR = 0xFF1B1B1B.toInt()
    }

    /**
     * Requested page; getPageStreams clamps it, so a page past the end shows the last full window.
     */
    private var pageIndex = 0
    /**
     * Last count sent to onPageCountChanged; the callback fires only when this changes.
     */
    private var pageCount = 0
    /**
     * Streams across all pages; each layout pass slices the current page from it.
     */
    private var streams: List<StripeItem> = emptyList()
    private var onPageCountChanged: ((Int) -> Unit) = {}
    private var onPageSizeChanged: ((Int) -> Unit) = {}
    /**
     * Last value sent to onPageSizeChanged; like pageCount, it is reported only on change.
     */
    private var pageSize = 0
    /**
     * Pending layout job, cancelled and replaced by every updateSubscription.
     */
    private var subscriptionJob: Job? = null

    /**
     * Pool where unit i draws stream i of the current page.
     */
    private val units = ArrayList<ZmVideoStreamRenderUnit>()
    private val scope = MainScope()
    /**
     * Written by updateLayout and read by computeUnitRect, so rects reflect the latest pass.
     */
    private val layoutInfo = GridLayoutInfo()
    /**
     * Stores the page, streams and callbacks, then calls startRunning; reapplyPage replays this
     * stored state on lifecycle start.
     */
    fun showPage(
        pageIndex: Int,
        streams: List<StripeItem>,
        onPageCountChanged: (pageCount: Int) -> Unit,
        onPageSizeChanged: (pageSize: Int) -> Unit
    ) {
        Logger4.info(TAG, "startRunning called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        this.onPageCountChanged = onPageCountChanged
        this.onPageSizeChanged = onPageSizeChanged
        startRunning()
    }

    /**
     * Keeps the existing callbacks and only schedules a new layout pass for the new page or
     * streams.
     */
    fun updateParams(pageIndex: Int, streams: List<StripeItem>) {
        Logger4.info(TAG, "updateParams called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        updateSubscription()
    }

    private suspend fun updateUnits(streams: List<StripeItem>) {
        // Sync old units with new units.
        val maxSize = maxOf(streams.size, units.size)
        for (i in 0 until maxSize) {
            if (i < streams.size && i < units.size) {
                // Reuse old view.
                if (i >= 2) {
                    // Delay if units are being updated in a loop.
                    delay(LAYOUT_DELAY_MS)
                }

                // Moves the unit to its new rect, stops it, then starts it on the stream at this
                // index.
                units[i].apply {
                    updateRendererInfo(computeUnitRect(i))
                    stopRunning(true)
                    setBackgroundColor(BACKGROUND_COLOR)
                    startRendering(streams[i])
                }
            } else if (i >= streams.size && i < units.size) {
                // Stop extra units.
                val currentUnit = units[i]
                // Surplus units stay in the pool, so a later, larger page reuses them instead of
                // creating new ones.
                currentUnit.apply {
                    stopRunning(true)
                    setBackgroundColor(0)
                    setRoundCorner(0)
                }
            } else if (i >= units.size && i < streams.size) {
                // Add a new unit.
                if (i >= 2) {
                    // Delay if views are being added in a loop.
                    delay(LAYOUT_DELAY_MS)
                }
                val currentUnit = ZmVideoStreamRenderUnit(true, true).apply {
                    setId("Gallery_${i}")
                    addExtension(UnitRenderExtension())
                    addExtension(UnitStatusExtension())
                    addExtension(UnitAudioExtension())
                    addExtension(UnitNameTagExtension())
                    addExtension(UnitBorderExtension())
                    addExtension(SceneUnitExtension(RenderScene.Gallery))
                    addExtension(CompositeUnitExtension(UnitBehaviorOptions(true, true, false, true, true, true), UnitStyleOptions(), UnitDisplayOptions(false, true), UnitOverlayOptions(true, false, true)))
                }
                val currentStream = streams[i]

                // Appended before init so that pool index i keeps matching stream i on later
                // passes.
                units.add(currentUnit)
                currentUnit.apply {
                    init(this@ZmGalleryRenderView, computeUnitRect(i), this@ZmGalleryRenderView.groupIndex, this@ZmGalleryRenderView.glViewArea.width, this@ZmGalleryRenderView.glViewArea.height)
                    setBackgroundColor(BACKGROUND_COLOR)
                    startRendering(currentStream)
                }
            }
        }
    }

    /**
     * Sizes the grid to the view and page, reports page size and count, then syncs units.
     */
    private suspend fun updateLayout() {
        layoutInfo.viewWidth = glViewArea.width
        layoutInfo.viewHeight = glViewArea.height
        val cellWidth = 168

        // For a 1080x1920 view: (1920 - 6) / 168 = 11. The early return leaves units and pageSize
        // untouched when the view is under 174 px.
        var maxCols = (((layoutInfo.viewHeight) - GRID_MARGIN) / cellWidth)
        if (maxCols < 1) {
            return
        }
        val cellHeight = 294

        // too small to show
        var maxRows = (((layoutInfo.viewWidth) - GRID_MARGIN) / cellHeight)
        if (maxRows < 1) {
            return
        }
        var maxUnitsInOnePage = maxCols * maxRows

        // Shrink the grid until it fits the page limit.
        while (maxUnitsInOnePage > MAX_PAGE_UNITS) {
            if (maxCols <= maxRows) {
                maxRows--
            } else {
                maxCols--
            }
            maxUnitsInOnePage = maxCols * maxRows
        }
        if (maxUnitsInOnePage != pageSize) {
            pageSize = maxUnitsInOnePage
            onPageSizeChanged(maxUnitsInOnePage)
        }
        val pageStreams = getPageStreams(pageIndex, maxUnitsInOnePage)
        val streamCount = pageStreams.size
        var rowCount = 0
        var columnCount = 0
        val maxStreams = minOf(streamCount, maxUnitsInOnePage)
        // Grows the grid one line whenever the next stream does not fit. Columns grow while they
        // do not outnumber rows, up to maxRows; otherwise rows grow. With maxRows 3, 5 streams
        // give 3 columns by 2 rows, 9 give 3 by 3, and 10 give 3 by 4.
        for (streamIndex in 0 until maxStreams) {
            if (streamIndex >= rowCount * columnCount) {
                if (columnCount == 0 && rowCount == 0) {
                    columnCount++
                    rowCount++
                } else {
                    // Keep expanding buckets to find the layout closest to size
                    if (columnCount <= rowCount) {
                        if (columnCount < maxRows) {
                            columnCount++
                        } else {
                            rowCount++
                        }
                    } else {
                        if (rowCount >= maxCols) {
                            columnCount++
                        } else {
                            rowCount++
                        }
                    }
                }
            }
        }
        // Reached only with an empty page; updateUnits then takes only its stop branch, so
        // computeUnitRect never divides by a zero column count.
        if (rowCount <= 0 || columnCount <= 0) {
            updateUnits(pageStreams)
            return
        }
        layoutInfo.rowCount = rowCount
        layoutInfo.columnCount = columnCount
        // Fits tiles at 16:9 to the width and to the height and keeps the smaller side of each.
        // For 3x2 on 1080x1920, 352 wide gives 198 high, while 951 high would need 1690 wide, so
        // tiles are 352 by 198.
        val heightForWidth = ((layoutInfo.viewWidth - GRID_MARGIN * 2) - (layoutInfo.columnCount - 1) * GRID_GAP) / layoutInfo.columnCount
        val widthForHeight = (heightForWidth / REFERENCE_WIDTH.toDouble() * REFERENCE_HEIGHT.toDouble()).toInt()
        val widthForWidth = ((layoutInfo.viewHeight - GRID_MARGIN * 2) - (layoutInfo.rowCount - 1) * GRID_GAP) / layoutInfo.rowCount
        val heightForWidth2 = (widthForWidth / REFERENCE_HEIGHT.toDouble() * REFERENCE_WIDTH.toDouble()).toInt()
        layoutInfo.unitWidth = minOf(heightForWidth, heightForWidth2)
        layoutInfo.unitHeight = minOf(widthForHeight, widthForWidth)
        // The grid including margins is 1080 by 414 here, centered at startX 0 and startY (1920 -
        // 414) / 2 = 753.
        val w = (layoutInfo.columnCount - 1) * GRID_GAP + GRID_MARGIN * 2 + layoutInfo.columnCount * layoutInfo.unitWidth
        val h = (layoutInfo.rowCount - 1) * GRID_GAP + GRID_MARGIN * 2 + layoutInfo.rowCount * layoutInfo.unitHeight
        layoutInfo.startX = (layoutInfo.viewWidth - w) / 2
        layoutInfo.startY = (layoutInfo.viewHeight - h) / 2
        // A short last row shifts right by half the missing tiles. With 5 streams, 2 sit in the
        // last row, which starts (352 + 6) * 1 / 2 = 179 px in.
        val lastRowUnits = streamCount - (rowCount - 1) * columnCount
        if (lastRowUnits >= columnCount) {
            layoutInfo.lastRowStartX = layoutInfo.startX
        } else {
            layoutInfo.lastRowStartX = layoutInfo.startX + (layoutInfo.unitWidth + GRID_GAP) * (columnCount - lastRowUnits) / 2
        }
        updateUnits(pageStreams)
        Logger4.info(
            TAG,
            "updateLayout finished, layoutInfo=$layoutInfo, max=($maxCols, $maxRows), streamCount=$streamCount"
        )
    }

    /**
     * Reports the page count as ceil(total / page size) and returns at most one page. A window
     * running past the end is moved back to end at the last stream: 30 streams at 24 per page give
     * page 1 as streams 6 to 29. An empty list yields an empty window.
     */
    private fun getPageStreams(pageIndex: Int, maxUnitsInOnePage: Int): List<StripeItem> {
        val streamCount = streams.size

        // page count
        val pageCount = Math.ceil((streamCount.toDouble()) / maxUnitsInOnePage.toDouble()).toInt()
        if (pageCount != this.pageCount) {
            this.pageCount = pageCount
            onPageCountChanged(this.pageCount)
        }

        // streams in the page
        var fromIndex = pageIndex * maxUnitsInOnePage
        if (fromIndex < 0) {
            fromIndex = 0
        }
        var toIndex = fromIndex + maxUnitsInOnePage
        if (toIndex > streamCount) {
            toIndex = streamCount
            fromIndex = toIndex - maxUnitsInOnePage
        }

        if (fromIndex < 0) {
            fromIndex = 0
        }
        return streams.subList(fromIndex, toIndex)
    }

    /**
     * Places tiles row by row from layoutInfo, with the last row starting at lastRowStartX. Index
     * 4 in the 3x2 example lands at x = 179 + 6 + 358 = 543, y = 753 + 6 + 204 = 963.
     */
    private fun computeUnitRect(index: Int): RendererUnitArea {
        val column = index % layoutInfo.columnCount
        val row = index / layoutInfo.columnCount
        var startX = if (row < layoutInfo.rowCount - 1) layoutInfo.startX else layoutInfo.lastRowStartX
        var startY = layoutInfo.startY
        startY += GRID_MARGIN
        startX += GRID_MARGIN
        val x = startX + column * (layoutInfo.unitWidth + GRID_GAP)
        val y = startY + row * (layoutInfo.unitHeight + GRID_GAP)
        return RendererUnitArea(
            x,
            y,
            layoutInfo.unitWidth,
            layoutInfo.unitHeight
        )
    }

    /**
     * Each run of the renderer schedules a fresh layout pass rather than drawing directly.
     */
    override fun onRunDrawingUnits() {
        updateSubscription()
    }

    /**
     * Stops every pooled unit, including surplus ones from earlier, larger pages.
     */
    override fun onStopDrawingUnits(clearRender: Boolean) {
        for (unit in units) {
            unit.stopRunning(clearRender)
        }
    }

    override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
    }

    /**
     * Forwards the new surface size to every pooled unit, not only those on the current page.
     */
    override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        for (unit in units) {
            unit.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
    }

    override fun onReleaseDrawingUnits() {
        for (unit in units) {
            unit.release()
        }
        d2_2.d(scope.coroutineContext)
    }

    override fun onGetKeyRendererDelegate(): KeySession {
        return KeyRendererDelegate(VideoConfigHelper.resolveVideoConfig(ZmMeetingSDKMgr))
    }

    /**
     * Re-lays out only while running; a stopped view takes the new size on its next run.
     */
    override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        super.onGLSurfaceSizeChanged(width, height)
        if (isRunning) {
            updateSubscription()
        }
    }

    /**
     * ON_START replays showPage with the stored state; ON_STOP only stops the renderer, so the
     * page state survives until the next start.
     */
    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                reapplyPage()
            }

            Lifecycle.Event.ON_STOP -> {
                stopRendering()
            }

            else -> {
                // Ignore others.
            }
        }
    }

    private fun stopRendering() {
        stopRunning()
    }

    private fun reapplyPage() {
        showPage(pageIndex, streams, onPageCountChanged, onPageSizeChanged)
    }

    /**
     * Debounces layout passes: each call cancels the pending job and starts one that waits 100 ms,
     * so only the last of several quick calls reaches updateLayout. Both launches run on
     * MainScope, so subscriptionJob is swapped on a single thread.
     */
    private fun updateSubscription() {
        scope.launch {
            subscriptionJob?.cancel()
            subscriptionJob = launch {
                try {
                    Logger4.info(TAG, "updateSubscription started, job=$subscriptionJob")
                    delay(SUBSCRIPTION_DELAY_MS)
                    updateLayout()
                    Logger4.info(TAG, "updateSubscription finished, job=$subscriptionJob")
                } catch (ex: CancellationException) {
                    Logger4.info(TAG, "updateSubscription cancelled, job=$subscriptionJob")
                    throw ex
                }
            }
        }
    }
}
