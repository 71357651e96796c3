/*
 * Turns cached layout structure data into positioned share render units and drives their lifecycle
 * through ShareRenderUnitsController. Layout data enters through updateLayoutStructData, which
 * feeds a RenderUnitsLayoutCalculator. Calculated per-unit layouts go one of two ways: a full
 * createUnits (plus runUnits) when starting from Idle, or add, remove and update calls for each
 * unit otherwise. A single renderUnitsState field (Idle, Created, Running, Stopped, Released)
 * decides what create, run, stop, release and resume do. Host queries are forwarded to
 * unitsProxyHost, except the conference instance type, which is held here. From Idle, layout data
 * must be supplied before create or run, or they log an error and return.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.render.wrapper

import us.zoom.proguard.LayoutStructData
import us.zoom.proguard.Logger4
import us.zoom.proguard.RenderUnitsLayoutCalculator
import us.zoom.proguard.RenderUnitsProxy
import us.zoom.proguard.RenderUnitsProxyHost
import us.zoom.proguard.RenderUnitsProxyListener
import us.zoom.proguard.RenderUnitsState
import us.zoom.proguard.ShareRenderUnit
import us.zoom.proguard.ShareRenderUnitId
import us.zoom.proguard.ShareRenderUnitPosition
import us.zoom.proguard.ShareRenderUnitType
import us.zoom.proguard.ShareRenderUnitsController

class RenderUnitsProxyWrapper(
    private val unitsProxyHost: RenderUnitsProxyHost,
    private val unitsProxyListener: RenderUnitsProxyListener,
) : RenderUnitsProxy.Delegate, RenderUnitsProxyHost {

    companion object {
        private const val TAG = "RenderUnitsProxyDelegtateImpl"
    }

    /**
     * The controller is given this wrapper as its host, so any host queries it makes are answered
     * by the overrides below, including the locally held confInstType.
     */
    private val renderController = ShareRenderUnitsController(this)
    /**
     * Stays null until the first updateLayoutStructData call, and onClear sets it back to null;
     * while it is null, every calculate call is skipped.
     */
    private var layoutCalculator: RenderUnitsLayoutCalculator? = null

    /**
     * -1 marks "no instance yet", and onClear restores it, so the first real type passed to
     * updateLayoutStructData counts as a change.
     */
    private var confInstType = -1
    private var cachedLayoutStructData: LayoutStructData? = null

    private var renderUnitsState: RenderUnitsState = RenderUnitsState.Idle

    override fun getRenderUnitsInfo() = unitsProxyHost.getRenderUnitsInfo()

    override fun getWallpaperInfo(wallpaperId: String) = unitsProxyHost.getWallpaperInfo(wallpaperId)

    /**
     * A resize goes through the incremental path (add, remove, update) rather than createUnits;
     * for example, 1080x1920 becomes the pair (1080f, 1920f).
     */
    override fun updateRenderUnits(width: Int, height: Int) {
        val newScreenSize = Pair(width.toFloat(), height.toFloat())
        Logger4.info(TAG, "[updateRenderUnits] newScreenSize:$newScreenSize")
        layoutCalculator?.calculate(newScreenSize) {
            updateCalculatedUnitsStructData(it)
        }
    }

    override fun getRendererView() = unitsProxyHost.getRendererView()

    override fun isReady() = unitsProxyHost.isReady()

    override fun getGlViewWidth() = unitsProxyHost.getGlViewWidth()

    override fun getGlViewHeight() = unitsProxyHost.getGlViewHeight()

    override fun getConfInstType() = confInstType

    override fun getGroupIndex() = unitsProxyHost.getGroupIndex()

    /**
     * Idempotent: a second release returns early without touching the controller again.
     */
    override fun releaseRenderUnits() {
        Logger4.info(TAG, "[releaseRenderUnits] current state:$renderUnitsState")
        if (renderUnitsState == RenderUnitsState.Released) {
            // 已经是 released 状态
            return
        }
        renderController.releaseUnits()
        setRenderUnitsState(RenderUnitsState.Released)
    }

    /**
     * Only real transitions are logged and stored; setting the current state again does nothing.
     */
    private fun setRenderUnitsState(value: RenderUnitsState) {
        if (renderUnitsState != value) {
            Logger4.debug(TAG, "[mainGLRenderViewState] from $renderUnitsState to $value")
            renderUnitsState = value
        }
    }

    /**
     * The action depends on the current state, and every branch that does not return early ends in
     * Running.
     */
    override fun runRenderUnits() {
        Logger4.info(TAG, "[runRenderUnits] current state:$renderUnitsState")
        when (renderUnitsState) {
            is RenderUnitsState.Idle -> {
                if (cachedLayoutStructData == null) {
                    // 不能在没有layout的情况下创建，这应该是一个错误的情况
                    Logger4.error(TAG, "[runRenderUnits] no valid cachedLayoutStructData")
                    return
                }
                val currentViewWidth = getGlViewWidth()
                val currentViewHeight = getGlViewHeight()
                // The Int pair goes to the controller, while the calculator gets the same size as
                // Floats.
                val currentScreenSize = Pair(currentViewWidth, currentViewHeight)
                layoutCalculator?.calculate(
                    Pair(
                        currentViewWidth.toFloat(),
                        currentViewHeight.toFloat()
                    )
                ) {
                    sendRunUnits(currentScreenSize, it)
                } ?: run {
                    Logger4.error(TAG, "[runRenderUnits] no valid cachedLayoutStructData")
                    return
                }
            }

            is RenderUnitsState.Stopped -> {
                // A stopped set of units is resumed, then the renderer view, if there is one, gets
                // a layout request.
                renderController.resumeUnits()
                val rendererViewLocal = getRendererView()
                rendererViewLocal?.requestLayout()
            }

            is RenderUnitsState.Created, is RenderUnitsState.Released -> {
                // Created and Released both only call runUnits; nothing is recalculated or
                // recreated here.
                renderController.runUnits()
            }

            is RenderUnitsState.Running -> {
                // do nothing
            }
        }
        setRenderUnitsState(RenderUnitsState.Running)
    }

    /**
     * 更新布局
     */
    fun updateLayoutStructData(confInstType: Int, newLayoutStructData: LayoutStructData) {
        Logger4.info(TAG, "[updateLayoutStructData] confInstType:$confInstType, newLayoutStructData:$newLayoutStructData")
        // A new instance type drops the cached data, the calculator state and the existing units,
        // so the data from the old instance cannot leak into the new one.
        if (this.confInstType != confInstType) {
            // 更新实例类型
            Logger4.debug(TAG, "[updateLayoutStructData] new instance type")
            this.confInstType = confInstType
            // 立即清理 cachedLayoutStructData
            // 清理旧实例中可能残留的 layout 数据和 unit
            cachedLayoutStructData = null
            layoutCalculator?.reset()
            renderController.clearUnits()
        }
        // Because the cache was just cleared on a type change, new data is always applied in that
        // case; otherwise data equal to the cache is ignored.
        if (cachedLayoutStructData != newLayoutStructData) {
            cachedLayoutStructData = newLayoutStructData
            Logger4.info(TAG, "[updateLayoutStructData] not same")
            val currentCalculator = layoutCalculator
            if (currentCalculator != null) {
                // An existing calculator reports per-unit changes, which are applied straight to
                // the existing units.
                currentCalculator.updateLayout(newLayoutStructData) {
                    updateCalculatedUnitsStructData(it)
                }
            } else {
                // The first calculator is only constructed here, with no calculation; units appear
                // later through create, run or updateRenderUnits.
                layoutCalculator = RenderUnitsLayoutCalculator(newLayoutStructData)
            }
        }
    }

    /**
     * send wallpaper path to units
     */
    fun updateWallpaper(wallpaperId: String, path: String) {
        Logger4.info(TAG, "[updateWallpaper] wallpaperId:$wallpaperId, path:$path")
        // Units are matched by id key; a matched unit that is not a WallpaperUnit is skipped by
        // the safe cast.
        renderController.processSpecificCombine({ id: ShareRenderUnitId, _: ShareRenderUnit -> id.getKey() == wallpaperId }) {
            (this as? ShareRenderUnit.WallpaperUnit)?.setWallpaperPath(path)
        }
    }

    /**
     * Each unit's calculated state chooses the controller call for it; all updates are applied
     * before listeners are told.
     */
    private fun updateCalculatedUnitsStructData(newLayout: Map<ShareRenderUnitId, RenderUnitsLayoutCalculator.UnitLayout>) {
        Logger4.info(TAG, "[updateCalculatedUnitsStructData] layout:$newLayout")
        newLayout.forEach { (key, value) ->
            val state = value.getState()
            when(state) {
                is RenderUnitsLayoutCalculator.UnitState.Added -> {
                    // Added units get the current GL view size as their screen size.
                    renderController.addUnit(key, value, Pair(getGlViewWidth(), getGlViewHeight()))
                }
                is RenderUnitsLayoutCalculator.UnitState.Removed -> {
                    renderController.removeUnit(key)
                }
                is RenderUnitsLayoutCalculator.UnitState.Changed -> {
                    // Changed units receive the view size, their new size, their new position and
                    // the layout period in a single updateLayout call.
                    renderController.processUnitCombine(key) {
                        updateLayout(
                            Pair(
                                this@RenderUnitsProxyWrapper.getGlViewWidth(),
                                this@RenderUnitsProxyWrapper.getGlViewHeight()
                            ),
                            Pair(value.getWidth(), value.getHeight()),
                            Pair(value.getX(), value.getY()),
                            value.getLayoutPeriodMs()
                        )
                    }
                }
                else -> {
                    Logger4.info(TAG, "[updateCalculatedUnitsStructData] not need to change, state:$state")
                }
            }
        }
        dispatchLayoutChanges(newLayout)
    }

    /**
     * handle changes happens on layout
     * 1. notify the position of the main unit
     * 2. notify when auxiliary units are present
     */
    private fun dispatchLayoutChanges(newLayout: Map<ShareRenderUnitId, RenderUnitsLayoutCalculator.UnitLayout>) {
        // check the position changes:
        // only the main unit that is not removed notifies its position
        newLayout.filter {
            // Only the first non-removed Main entry in map iteration order is reported.
            it.key.getType() == ShareRenderUnitType.Main && it.value.getState() != RenderUnitsLayoutCalculator.UnitState.Removed
        }.values.firstOrNull()?.also {
            notifyUnitPosition(it)
        }
        // check whether auxiliary units that are not removed exist
        newLayout.filter {
            // The listener is called once if at least one non-removed auxiliary unit exists,
            // whatever the count; when none exist, nothing is sent.
            it.key.getType() == ShareRenderUnitType.Auxiliary && it.value.getState() != RenderUnitsLayoutCalculator.UnitState.Removed
        }.values.also {
            if (it.isNotEmpty()) {
                unitsProxyListener.onAuxiliaryUnitsUpdated()
            }
        }
    }

    /**
     * call layout listener
     */
    fun notifyUnitPosition(newPosition: RenderUnitsLayoutCalculator.UnitLayout) {
        // The position is passed on in the order x, y, width, height.
        unitsProxyListener.onUnitPositionChanged(
            ShareRenderUnitPosition(
                newPosition.getX(),
                newPosition.getY(),
                newPosition.getWidth(),
                newPosition.getHeight()
            )
        )
    }

    fun getUnitsByType(type: ShareRenderUnitType): List<ShareRenderUnit> {
        return renderController.getUnitsByType(type)
    }

    /**
     * Units are created only from Idle; in every other state the call is ignored.
     */
    override fun createRenderUnits(glViewWidth: Int, glViewHeight: Int) {
        Logger4.info(TAG, "[createRenderUnits] renderUnitsLoadState:$renderUnitsState")
        when (renderUnitsState) {
            RenderUnitsState.Idle -> {
                if (this.cachedLayoutStructData == null) {
                    // 不能在没有layout的情况下创建，这应该是一个错误的情况
                    Logger4.error(TAG, "[createRenderUnits] no valid cachedLayoutStructData")
                    return
                }
                layoutCalculator?.calculate(
                    Pair(
                        glViewWidth.toFloat(),
                        glViewHeight.toFloat()
                    )
                ) {
                    sendCreatedUnits(glViewWidth, glViewHeight, it)
                }
                setRenderUnitsState(RenderUnitsState.Created)
            }
            else -> {
                // ignore
            }
        }
    }
    /**
     * Idempotent for Stopped; from any other state, including Idle, the controller is asked to
     * stop.
     */
    override fun stopRenderUnits(clearRender: Boolean) {
        Logger4.info(TAG, "[stopRenderUnits] clearRender$clearRender, current state:$renderUnitsState")
        if (renderUnitsState == RenderUnitsState.Stopped) {
            return
        }
        renderController.stopUnits(clearRender)
        setRenderUnitsState(RenderUnitsState.Stopped)
    }

    /**
     * send units bounds to the render controller
     */
    private fun sendCreatedUnits(
        glViewWidth: Int,
        glViewHeight: Int,
        newUnitsLayout: Map<ShareRenderUnitId, RenderUnitsLayoutCalculator.UnitLayout>
    ) {
        renderController.createUnits(Pair(glViewWidth, glViewHeight), newUnitsLayout)
    }

    private fun sendRunUnits(
        currentScreenSize: Pair<Int, Int>,
        newUnitsLayout: Map<ShareRenderUnitId, RenderUnitsLayoutCalculator.UnitLayout>
    ) {
        // Units are created first and then started, so Idle can go straight to Running.
        renderController.createUnits(currentScreenSize, newUnitsLayout)
        renderController.runUnits()
    }

    /**
     * Unlike runRenderUnits, there is no state check: the controller resumes and the state becomes
     * Running.
     */
    override fun resumeRenderUnits() {
        Logger4.info(TAG, "[resumeRenderUnits] current state:$renderUnitsState")
        renderController.resumeUnits()
        setRenderUnitsState(RenderUnitsState.Running)
    }

    /**
     * reset all data
     */
    fun onClear() {
        Logger4.info(TAG, "[onClear]")
        // The same reset values as at construction, so the next updateLayoutStructData is treated
        // as a new instance.
        confInstType = -1
        cachedLayoutStructData = null
        when(renderUnitsState) {
            is RenderUnitsState.Idle, is RenderUnitsState.Released -> {
                //do nothing
            }
            is RenderUnitsState.Created, is RenderUnitsState.Running, is RenderUnitsState.Stopped -> {
                // Units that may exist are stopped with their render cleared before they are
                // released; Idle and Released skip this step.
                renderController.stopUnits(true)
                renderController.releaseUnits()
            }
        }
        // Units are cleared in every state, after any stop and release.
        renderController.clearUnits()
        // With the calculator dropped, the next layout data builds a fresh one, and create or run
        // from Idle need that data again.
        layoutCalculator = null
        setRenderUnitsState(RenderUnitsState.Idle)
    }
}
