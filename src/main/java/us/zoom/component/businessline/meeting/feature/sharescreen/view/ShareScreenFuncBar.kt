/*
 * Runs a floating share-screen toolbar window that moves between four states, Normal, Folded, Hide
 * and Draw, and passes button presses to a UI callback fetched from ShareScreenInstManager.
 * Inactivity timers on a main-thread coroutine scope move Normal to Folded and Folded to Hide
 * after five seconds each, but only while accessibility is off. Dragging, rotation and clicks
 * cancel the timers and bring the bar back. Events from the manager's notify source, filtered to
 * this bar's annotation instance, drive the audio buttons, legal notice, screen size and volume.
 * initialize must run before showFuncBar, and restartFuncBar relies on hideFuncBar releasing the
 * helpers and clearing the instance before it rebuilds the bar.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import us.zoom.component.businessline.meeting.feature.sharescreen.audio.ShareScreenAudioHelper
import us.zoom.feature.annotate.sharescreendrawbar.drawbar.ShareScreenDrawBar
import us.zoom.ktx.dp2px
import us.zoom.ktx.getDimensionPx
import us.zoom.ktx.getStringRes
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstEvent
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoInstRestartHandler
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.AppVersion
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.component.businessline.meeting.feature.sharescreen.view.ShareScreenFloatWindowMgr
import us.zoom.proguard.ShareScreenInstCallback
import us.zoom.proguard.ShareScreenInstManager
import us.zoom.proguard.ShareScreenUICallback
import us.zoom.uicommon.widget.view.AbsFloatingWindow
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLayoutShareScreenFuncBarBinding

/**
 * Extends AbsFloatingWindow for window handling, listens for clicks on its own buttons, and acts
 * as the AnnoInstHost that ShareScreenFloatWindowMgr and the draw bar bind to.
 */
class ShareScreenFuncBar(val ctx: Context) :
    AbsFloatingWindow(ctx), View.OnClickListener, AnnoInstHost {
    
    companion object {
        private const val TAG = "ShareScreenFuncBar"
        
        /**
         * Both inactivity timers use this delay: five seconds in Normal before folding, then five
         * more in Folded before hiding.
         */
        private const val AUTO_FOLD_DELAY_MS = 5_000L
        private const val SHOW_ANIMATION_DURATION = 300L
        
        /**
         * 默认位置距屏幕底部的额外距离，dp
         */
        private const val DEFAULT_POS_MARGIN_DP = 200f
        
        /**
         * 估算工具条宽度时两侧各加的间距，dp
         */
        private const val PADDING_DP = 2f
        
        /**
         * 绘制栏与功能条之间的纵向间距，dp
         */
        private const val PANEL_PADDING_DP = 4f

        private const val DEFAULT_COLUMN_COUNT = 2
        private const val MIN_SCALE = 1.0f
        private const val MAX_SCALE = 1.0f

        /**
         * Fraction of the toggle button's width pushed past the left screen edge in the Hide
         * state.
         */
        private const val TOGGLE_OFFSET_RATIO = 0.7f

        /**
         * Alpha and scale applied to the toggle button in the Hide state; switchToFoldFromHide
         * resets all three to 1.
         */
        private const val HIDE_ALPHA = 0.6f
        private const val HIDE_SCALE_X = 0.8f
        private const val HIDE_SCALE_Y = 0.9f

        /**
         * Arrow rotation for an expanded toolbar; the folded value is applied by
         * switchToFoldFromNormal.
         */
        private const val ARROW_EXPANDED_DEGREES = 90f
        private const val ARROW_FOLDED_DEGREES = 270f
    }

    /**
     * Pending Folded-to-Hide timer; each new schedule cancels the previous one, so at most one is
     * pending.
     */
    private var hideJob: Job? = null
    private var foldJob: Job? = null
    /**
     * Timer jobs run here on the main thread so their callbacks can touch views; SupervisorJob
     * keeps a failing job from cancelling its siblings.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Holds the annotation instance info; getViewInstInfo, setViewInstInfo and isMatchedInst all
     * delegate to it.
     */
    private val viewInstHolder = AnnoInstManager()
    private var uiCallback: ShareScreenUICallback? = null
    private var instCallback: ShareScreenInstCallback? = null
    private var floatWindowMgr: ShareScreenFloatWindowMgr? = null
    private var audioHelper: ShareScreenAudioHelper? = null

    /**
     * Last HDPI value the instance callback accepted; see updateHdpi.
     */
    private var isHdpi: Boolean = false
    /**
     * Set from the latest screen size in onRotateScreen; it picks which stored location
     * onWindowPositionUpdated writes and onRotateScreen restores.
     */
    private var isLandscape = false
    private var localeReceiver: BroadcastReceiver? = null
    /**
     * Prevents registering the locale receiver twice and unregistering one that was never
     * registered.
     */
    private var localeReceiverRegistered = false
    
    /**
     * 标注条的UI状态
     */
    private var funcBarState: FuncBarState = FuncBarState.Normal
    
    /**
     * initialize inflates a fresh binding on every call, so views must always be reached through
     * this field and not cached elsewhere.
     */
    private var binding = ZmLayoutShareScreenFuncBarBinding.inflate(LayoutInflater.from(ctx))
    
    /**
     * Resolved once on first use, as a Lazy that getToolbarMargin reads.
     */
    private val toolbarMargin = lazy {
        getDimensionPx(R.dimen.zm_share_screen_bar_screen_margin)
    }

    /**
     * Last window position for each orientation; a y of Int.MIN_VALUE means nothing is recorded
     * yet, and onRotateScreen then uses getDefaultPosY.
     */
    private val portraitLocation = Point(0, Int.MIN_VALUE)
    private val landscapeLocation = Point(0, Int.MIN_VALUE)

    /**
     * Starts from the display metrics at construction and is replaced only by screen-size events
     * in bindLifecycleOwner; getScreenSize and all layout math read this value.
     */
    private var screenSize: Size = Size(
        ctx.resources.displayMetrics.widthPixels,
        ctx.resources.displayMetrics.heightPixels
    )
    
    override fun setViewInstInfo(viewInstInfo: AnnoViewInstInfo?) {
        viewInstHolder.setViewInstInfo(viewInstInfo)
    }
    
    override fun isMatchedInst(annoInstConfig: AnnoInstConfig?): Boolean {
        return viewInstHolder.isMatchedInst(annoInstConfig)
    }

    /**
     * Restores the normal drawables that onDragStart swapped in, restarts the timer for the
     * current state, and pulls the window back inside the screen.
     */
    override fun onDragEnd() {
        binding.toolBar.run {
            setBackgroundResource(R.drawable.bg_share_screen_bar_normal)
            foreground = ContextCompat.getDrawable(
                ctx, R.drawable.fg_share_screen_bar_normal
            )
        }
        binding.btnToggleToolbar.run {
            setBackgroundResource(R.drawable.bg_share_screen_bar_normal)
            foreground = ContextCompat.getDrawable(
                ctx, R.drawable.fg_share_screen_bar_normal
            )
        }
        scheduleDelayedSwitch()
        DisplayUtils.getViewWidth(binding.annotateContainer)
        binding.btnAnnotation.width.plus(binding.btnStopShare.width).plus(
            dp2px(PADDING_DP) * 2
        ).plus(getWindowParams().x)
        clampFloatToScreen()
    }

    /**
     * Builds the content from a new binding, so it can run again on restart; super.initialize runs
     * after the view is added, and the window stays invisible until showFuncBar. initMgr must come
     * before the volume listener and bindClickListeners, because both use audioHelper, which is
     * null until then.
     */
    override fun initialize() {
        binding = ZmLayoutShareScreenFuncBarBinding.inflate(LayoutInflater.from(ctx))
        removeAllViews()
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.initialize()
        setWindowVisible(false)
        bindLifecycleOwner()
        initLocaleListener()
        initMgr()
        // The helper's volume changes are republished as an event for this instance and dropped
        // when no instance info is set.
        audioHelper?.setVolumeListener { value ->
            lifecycleScope.launch {
                val viewInstInfo = getViewInstInfo()
                if (viewInstInfo != null) {
                    ShareScreenInstManager.getUiNotifyFromUI()
                        ?.emitVolume(AnnoInstEvent(viewInstInfo.getInstConfig(), value))
                }
            }
        }
        bindClickListeners()
    }
    
    /**
     * Releases both managers and unregisters the locale receiver. An IllegalArgumentException from
     * unregisterReceiver, thrown for a receiver that is not registered, is logged and not
     * rethrown. initialize recreates all of these.
     */
    override fun release2() {
        super.release2()
        floatWindowMgr?.release()
        floatWindowMgr = null
        audioHelper?.release()
        audioHelper = null

        if (localeReceiverRegistered) {
            localeReceiver?.let { receiver ->
                try {
                    ctx.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    Logger4.error(TAG, "unregisterReceiver error: $e")
                }
                localeReceiverRegistered = false
            }
        }
        localeReceiver = null
    }

    /**
     * Called with each new window position, which is stored under the current orientation so that
     * rotating back restores it.
     */
    override fun onWindowPositionUpdated(x: Int, y: Int) {
        if (isLandscape) {
            landscapeLocation.set(x, y)
        } else {
            portraitLocation.set(x, y)
        }
    }

    /**
     * The new value is recorded only when the instance callback reports success, so a refused or
     * callback-less call leaves isHdpi unchanged and the same value is tried again next time.
     */
    fun updateHdpi(isHdpi: Boolean) {
        if (isHdpi != this.isHdpi) {
            val callback = getMInstCallback()
            if (callback != null) {
                if (callback.updateHdpi(isHdpi)) {
                    Logger4.info(TAG, "screenIsHdpi = $isHdpi updateHdpi have set")
                    this.isHdpi = isHdpi
                }
            } else {
                Logger4.error(TAG, "screenIsHdpi = $isHdpi but callback is null")
            }
        }
    }

    /**
     * Pushes the current instance info to the popup manager before the window is shown.
     */
    override fun showWindow2(params: (WindowManager.LayoutParams) -> Unit) {
        floatWindowMgr?.updateViewInstInfo(getViewInstInfo())
        super.showWindow2(params)
    }
    
    /**
     * Returns the size taken from screen-size events instead of measuring the context, so the base
     * window class uses the same bounds as this class's clamping.
     */
    override fun getScreenSize(context: Context): Size = getMScreenSize()
    
    /**
     * 拖动时显示的样式
     */
    override fun onDragStart() {
        // Timers stay cancelled while the drag lasts; onDragEnd schedules them again.
        cancelDelayJobs()
        binding.toolBar.run {
            setBackgroundResource(R.drawable.bg_share_screen_bar_drag)
            foreground = ContextCompat.getDrawable(
                ctx, R.drawable.fg_share_screen_bar_drag
            )
        }
        binding.btnToggleToolbar.run {
            setBackgroundResource(R.drawable.bg_share_screen_bar_drag)
            foreground = ContextCompat.getDrawable(
                ctx, R.drawable.fg_share_screen_bar_drag
            )
        }
        // A hidden bar sits mostly off screen, so a drag first restores it to Normal.
        if (funcBarState == FuncBarState.Hide) {
            restoreFoldedToolbar()
        }
        floatWindowMgr?.dismissPopup()
    }

    /**
     * Handles a new screen size: any popup and drag end, a Folded or hidden bar expands to Normal
     * (which schedules a fresh timer), and the window moves to the position last recorded for the
     * new orientation. For example, 2340 by 1080 sets isLandscape; with no landscape position
     * stored yet, y becomes getDefaultPosY and x is the initial 0.
     */
    private fun onRotateScreen(width: Int, height: Int) {
        Logger4.info(
            TAG,
            "onRotateScreen width=$width height=$height  mLandscapeLocation=$landscapeLocation mPortraitLocation=$portraitLocation"
        )
        floatWindowMgr?.dismissPopup()
        stopDragging()
        cancelDelayJobs()
        when (funcBarState) {
            FuncBarState.Hide -> restoreFoldedToolbar()
            FuncBarState.Folded -> switchToNormalFromFold()
            else -> scheduleDelayedSwitch()
        }
        // A width equal to the height counts as portrait.
        isLandscape = width > height
        // 恢复当前方向下记录的位置
        applyWindowParamsOf { param ->
            if (isLandscape) {
                param.x = landscapeLocation.x
                val y = landscapeLocation.y
                param.y = if (y == Int.MIN_VALUE) getDefaultPosY() else y
            } else {
                param.x = portraitLocation.x
                val y = portraitLocation.y
                param.y = if (y == Int.MIN_VALUE) getDefaultPosY() else y
            }
        }
    }
    
    /**
     * Every state change passes through here. It restarts the matching timer (none for Hide or
     * Draw) and, when instance info exists, copies the state into the instance's shared UI state.
     */
    private fun setFuncBarState(state: FuncBarState) {
        funcBarState = state
        scheduleDelayedSwitch()
        (getViewInstInfo())?.let {
            ShareScreenInstManager.updateUiState(it) { uiState -> uiState.withFuncBarState(state) }
        }
    }
    
    /**
     * Creates the draw bar on first use and afterwards reuses it, rebinding it to the current
     * instance. The draw bar calls the anchor lambda itself, so the window location and notice
     * visibility are read at that moment, not here.
     */
    private fun ensureDrawBar() {
        if (binding.annotateContainer.childCount == 0) {
            // 创建并添加绘制工具栏
            val drawBar = ShareScreenDrawBar(
                ctx,
                floatWindowMgr?.getColorViewFloatWindowMgr(),
                getViewInstInfo(),
                {
                    val windowLoc = getWindowLoc()
                    // The offset clears the legal notice when it is shown: with a 60 px notice and
                    // 4 dp at density 3 (12 px) it is 60 + 24 = 84; otherwise it is just 12.
                    val offsetY = if (binding.panelScreenAnnotationLegelNotice.visibility == View.VISIBLE) {
                        binding.panelScreenAnnotationLegelNotice.height + dp2px(PANEL_PADDING_DP) * 2
                    } else {
                        dp2px(PANEL_PADDING_DP)
                    }
                    ShareScreenDrawBar.AnchorInfo(
                        windowLoc.x,
                        windowLoc.y,
                        offsetY,
                        getMScreenSize().width,
                        getMScreenSize().height
                    )
                }
            )
            drawBar.attachFuncBar(this)
            binding.annotateContainer.addView(drawBar)
        } else {
            (binding.annotateContainer.getChildAt(0) as? ShareScreenDrawBar)?.let { drawBar ->
                drawBar.visibility = VISIBLE
                drawBar.bindViewInstInfo(getViewInstInfo())
            }
        }
    }

    /**
     * 进入标注状态：先确保处于普通状态，再切换到标注
     */
    private fun dispatchToDrawMode() {
        // The three checks run one after another, so a single call can step through several
        // states; a bar already in Draw is left unchanged.
        if (funcBarState == FuncBarState.Hide) {
            switchToFoldFromHide()
        }
        if (funcBarState == FuncBarState.Folded) {
            switchToNormalFromFold()
        }
        if (funcBarState == FuncBarState.Normal) {
            switchToDrawFromNormal()
        }
    }
    
    /**
     * Draw is set before cancelling, so setFuncBarState schedules nothing, and the cancel then
     * stops timers started earlier; Draw has no auto-fold.
     */
    private fun switchToDrawFromNormal() {
        Logger4.info(TAG, "switchToDrawFromNormal")
        // 更新状态
        setFuncBarState(FuncBarState.Draw)
        cancelDelayJobs()
        ensureDrawBar()
        binding.panelScreenAnnotationLegelNotice.visibility = VISIBLE
        // The toggle button is gone in Draw, so it cannot be clicked in this state.
        binding.btnToggleToolbar.visibility = GONE
        
        // 更新UI
        binding.btnAnnotation.apply {
            setBottomText(R.string.zm_btn_stop_annotation)
            setBgRes(R.color.zm_share_screen_icon_bg_annotate)
            AccessibilityUtils.requestAccessibilityFocus(this)
        }
        
        // 设置绘制栏
        floatWindowMgr?.setDrawMode(getViewInstInfo(), true)
        getMUICallback()?.onDrawModeChanged(true)
        
        // 更新音频控制
        audioHelper?.updateAudioButtons(binding, funcBarState, getMUICallback())
        
        // 更新布局
        refreshFloatWindowWidth()
        // Clamping is posted so it runs after the next layout pass, when the added draw bar has a
        // measured width.
        post { clampFloatToScreen() }
    }

    /**
     * 从隐藏状态恢复到折叠状态
     */
    private fun switchToFoldFromHide() {
        Logger4.info(TAG, "switchToFoldFromHide")
        // Undoes the shrink and fade that switchToHideFromFold applied.
        binding.btnToggleToolbar.run {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        // 取消布局不受限，并回到屏幕边距处
        applyWindowParamsOf { param ->
            param.flags = param.flags and 0x200.inv()
            // x moves back from its negative hidden offset to the screen margin.
            param.x = getToolbarMargin()
        }
        // Entering Folded restarts the hide timer.
        setFuncBarState(FuncBarState.Folded)
    }

    /**
     * Collapses the bar to just the toggle button: the toolbar is gone, the volume bar is closed,
     * and refreshFloatWindowWidth sets the toolbar width to 0. postLayout is posted so it runs
     * after the visibility change has been laid out.
     */
    private fun switchToFoldFromNormal() {
        Logger4.info(TAG, "switchToFoldFromNormal")
        binding.toolBar.visibility = View.GONE
        audioHelper?.onToolbarFolded(binding)
        audioHelper?.updateVolumeBar(binding, false, false)

        refreshFloatWindowWidth()
        binding.btnToggleToolbarArrow.run {
            rotation = ARROW_FOLDED_DEGREES
            contentDescription = ctx.resources.getString(
                R.string.zm_accessibility_button_99142,
                getStringRes(R.string.zm_description_scene_toolbar_hided_598922))
        }
        setFuncBarState(FuncBarState.Folded)
        post { postLayout() }
    }

    /**
     * Moves the window left by 70% of the toggle width, truncated toward zero, so a 48 px button
     * gives x = -33. The 0x200 flag set here is the one switchToFoldFromHide and showFuncBar clear
     * again.
     */
    private fun switchToHideFromFold() {
        Logger4.info(TAG, "switchToHideFromFold")
        // 允许窗口超出屏幕，将大部分按钮移出左边缘
        applyWindowParamsOf { param ->
            param.flags = param.flags or 0x200
            param.x = (-binding.btnToggleToolbar.width * TOGGLE_OFFSET_RATIO).toInt()
        }
        binding.btnToggleToolbar.run {
            alpha = HIDE_ALPHA
            scaleX = HIDE_SCALE_X
            scaleY = HIDE_SCALE_Y
        }
        setFuncBarState(FuncBarState.Hide)
    }

    /**
     * Like dispatchToDrawMode, this steps from any state to Normal in one call; Draw leaves
     * through switchToNormalFromDraw.
     */
    private fun switchToNormal() {
        if (funcBarState == FuncBarState.Hide) {
            switchToFoldFromHide()
        }
        if (funcBarState == FuncBarState.Folded) {
            switchToNormalFromFold()
        }
        if (funcBarState == FuncBarState.Draw) {
            switchToNormalFromDraw()
        }
    }

    /**
     * 退出标注绘制模式，但是不关闭绘制，而仅隐藏绘制框
     */
    private fun switchToNormalFromDraw() {
        // The state is set first, which starts the fold timer. The draw bar stays in its container
        // so that ensureDrawBar can reuse it.
        Logger4.info(TAG, "switchToNormalFromDraw")
        setFuncBarState(FuncBarState.Normal)
        hideDrawBar()
        
        // 更新UI
        binding.panelScreenAnnotationLegelNotice.visibility = View.GONE
        binding.btnToggleToolbar.visibility = VISIBLE
        binding.btnAnnotation.apply {
            setBottomText(R.string.zm_btn_start_annotation)
            setBgRes(R.color.zm_share_screen_icon_bg_normal)
        }
        
        // 更新绘制栏
        floatWindowMgr?.setDrawMode(getViewInstInfo(), false)
        getMUICallback()?.onDrawModeChanged(false)
        
        // 更新音频控制
        audioHelper?.updateAudioButtons(binding, funcBarState, getMUICallback())
        
        // 更新布局
        refreshFloatWindowWidth()
    }
    
    /**
     * Shows the toolbar, and entering Normal starts the fold timer; the arrow and its
     * accessibility text switch to the shown state.
     */
    private fun switchToNormalFromFold() {
        Logger4.info(TAG, "switchToNormalFromFold")
        binding.toolBar.visibility = View.VISIBLE
        binding.btnToggleToolbarArrow.run {
            rotation = ARROW_EXPANDED_DEGREES
            contentDescription = ctx.resources.getString(
                R.string.zm_accessibility_button_99142,
                getStringRes(R.string.zm_description_scene_toolbar_showed_598922))
        }
        setFuncBarState(FuncBarState.Normal)
        
        // 更新音频控制
        audioHelper?.updateAudioButtons(binding, funcBarState, getMUICallback())
        
        // 更新布局
        refreshFloatWindowWidth()
    }
    
    /**
     * Takes two steps because no direct Hide-to-Normal transition exists. The hide timer scheduled
     * by the first step stays pending but does nothing, because it checks again for Folded when it
     * fires.
     */
    private fun restoreFoldedToolbar() {
        // 恢复隐藏状态到折叠状态
        switchToFoldFromHide()
        
        // 再展开到普通状态
        switchToNormalFromFold()
    }

    /**
     * Keeps the window on screen. The width is estimated from the annotation container, the
     * annotation and stop buttons, and 2 dp of padding on each side; the height is the bottom edge
     * of the first visible view among legal notice, volume bar and toolbar. For example, on a 1080
     * px wide screen with a 700 px estimate, x is clamped to 0..380, so 500 becomes 380. An axis
     * is left unchanged when its limit is 0 or less.
     */
    private fun clampFloatToScreen() {
        val screenWidth = getMScreenSize().width
        val screenHeight = getMScreenSize().height
        val toolBarWidth = DisplayUtils.getViewWidth(binding.annotateContainer).plus(binding.btnAnnotation.width)
            .plus(binding.btnStopShare.width).plus(
                dp2px(PADDING_DP) * 2
            )
        val toolbarHeight = if (binding.panelScreenAnnotationLegelNotice.visibility == View.VISIBLE) {
            binding.panelScreenAnnotationLegelNotice
        } else if (binding.volumeBar.visibility == View.VISIBLE) {
            binding.volumeBar
        } else {
            binding.toolBar
        }
        val currentHeight = toolbarHeight.height + toolbarHeight.top
        applyWindowParamsOf { param ->
            val wantX = screenWidth - toolBarWidth
            if (wantX > 0) {
                val curX = param.x
                val newX = curX.coerceIn(0, wantX)
                Logger4.info(TAG, "tryMoveFloatToWindow currentX=${curX} maxX=$wantX wantX=$newX")
                param.x = newX
            }
            val wantY = screenHeight - currentHeight
            if (wantY > 0) {
                val curY = param.y
                val newY = curY.coerceIn(0, wantY)
                Logger4.info(TAG, "tryMoveFloatToWindow currentY=${curY} maxY=$wantY wantY=$newY")
                param.y = newY
            }
        }
    }

    /**
     * 默认Y坐标：距屏幕底部留出边距和固定距离
     */
    private fun getDefaultPosY(): Int {
        // With a 2340 px height, a 24 px margin and 200 dp at density 3 (600 px), y is 2340 - 24 -
        // 600 = 1716.
        return getMScreenSize().height - getToolbarMargin() - dp2px(
            DEFAULT_POS_MARGIN_DP
        )
    }

    
    /**
     * Looks up the instance callback by this bar's instance config on every call; the result is
     * not cached.
     */
    private fun getMInstCallback(): ShareScreenInstCallback? {
        return ShareScreenInstManager.getInstCallback(getViewInstInfo()?.getInstConfig())
            .also {
                if (it == null) {
                    Logger4.info(TAG, "mCallback is null")
                }
            }
    }
    
    private fun getMScreenSize(): Size {
        return screenSize
    }
    
    /**
     * Fetched on each call, so a null callback silently skips the UI notifications that depend on
     * it.
     */
    private fun getMUICallback(): ShareScreenUICallback? =
        ShareScreenInstManager.getUiCallback()

    private fun getToolbarMargin() = toolbarMargin.value
    
    private fun cancelDelayJobs() {
        foldJob?.cancel()
        hideJob?.cancel()
    }
    
    /**
     * Only Normal and Folded have timers; Hide and Draw stay until a user action or an event
     * changes them.
     */
    private fun scheduleDelayedSwitch() {
        if (funcBarState == FuncBarState.Normal) {
            delaySwitchToFoldFromNormal()
        } else if (funcBarState == FuncBarState.Folded) {
            delaySwitchToHideFromFold()
        }
    }
    
    /**
     * True when accessibility is off. The timers only run in that case, so while accessibility is
     * on the bar never folds or hides on its own.
     */
    private fun isContextHidden(): Boolean {
        return !AccessibilityUtils.isAccessibilityEnabled(ctx)
    }
    
    /**
     * After the five seconds, the bar folds only if the audio helper exists, its volume bar is
     * closed and the state is still Normal, so a state change in the meantime turns the job into a
     * no-op.
     */
    private fun delaySwitchToFoldFromNormal() {
        Logger4.info(TAG, "delaySwitchToFoldFromNormal")
        foldJob?.cancel()
        if (isContextHidden()) {
            foldJob = coroutineScope.launch {
                delay(AUTO_FOLD_DELAY_MS)
                Logger4.info(TAG, "delaySwitchToFoldFromNormal delayed")
                val helper = audioHelper
                if (helper != null && !helper.isVolumeBarShowing()
                    && funcBarState == FuncBarState.Normal
                ) {
                    switchToFoldFromNormal()
                }
            }
        }
    }

    /**
     * The state is checked again after the delay, so only a bar that is still Folded gets hidden.
     */
    private fun delaySwitchToHideFromFold() {
        Logger4.info(TAG, "delaySwitchToHideFromFold")
        hideJob?.cancel()
        if (isContextHidden()) {
            hideJob = coroutineScope.launch {
                delay(AUTO_FOLD_DELAY_MS)
                Logger4.info(TAG, "delaySwitchToHideFromFold delayed")
                if (funcBarState == FuncBarState.Folded) {
                    switchToHideFromFold()
                }
            }
        }
    }

    /**
     * Hides and unbinds the draw bar but leaves it in the container, where ensureDrawBar binds it
     * again.
     */
    private fun hideDrawBar() {
        if (binding.annotateContainer.childCount > 0) {
            (binding.annotateContainer.getChildAt(0) as? ShareScreenDrawBar)?.let { drawBar ->
                drawBar.visibility = View.GONE
                drawBar.bindViewInstInfo(null)
            }
        }
    }

    /**
     * Creates the receiver once and registers it only if it is not registered yet; a locale change
     * rebuilds the whole bar through restartFuncBar, which inflates the views again. If
     * registration throws, the receiver is dropped and the flag stays false, so release2 skips
     * unregistering it.
     */
    private fun initLocaleListener() {
        if (localeReceiver == null) {
            localeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                        // The restart happens only when the configuration reports a first locale.
                        context.resources.configuration.locales[0]?.let { locale ->
                            Logger4.info(TAG, "onLanguageChange locale=${locale.language}")
                            restartFuncBar()
                        }
                    }
                }
            }
        }
        if (!localeReceiverRegistered) {
            try {
                val filter = IntentFilter().apply {
                    addAction(Intent.ACTION_LOCALE_CHANGED)
                }
                ctx.registerReceiver(localeReceiver, filter)
                localeReceiverRegistered = true
            } catch (e: Exception) {
                Logger4.error(TAG, "initLocaleListener error: ${e}")
                localeReceiver = null
                localeReceiverRegistered = false
            }
        }
    }

    /**
     * Creates the audio helper, with callbacks for refreshing the width and clamping, and a popup
     * manager bound to this host; both take the current binding, so each initialize recreates
     * them.
     */
    private fun initMgr() {
        Logger4.info(TAG, "initMgr viewInstInfo=${getViewInstInfo()}")
        audioHelper = ShareScreenAudioHelper(
            ctx,
            this,
            binding,
            {
                refreshFloatWindowWidth()
            },
            {
                clampFloatToScreen()
            }
        )
        
        floatWindowMgr = ShareScreenFloatWindowMgr(ctx, getWindowManager()).apply {
            bind(this@ShareScreenFuncBar, getViewInstInfo())
        }
    }

    /**
     * Moving the volume seek bar restarts the fold timer, so the bar stays open while the volume
     * is adjusted.
     */
    private fun bindClickListeners() {
        binding.run {
            btnAnnotation.setOnClickListener(this@ShareScreenFuncBar)
            btnShareAudio.setOnClickListener(this@ShareScreenFuncBar)
            btnAdjustAudioVolume.setOnClickListener(this@ShareScreenFuncBar)
            btnStopShare.setOnClickListener(this@ShareScreenFuncBar)
            btnToggleToolbar.setOnClickListener(this@ShareScreenFuncBar)
        }
        audioHelper?.bindVolumeSeekBar(binding.volumeSeekBar) {
            delaySwitchToFoldFromNormal()
        }
    }
    
    /**
     * Draw has no toggle action; the other states go Hide to Normal, Folded to Normal and Normal
     * to Folded.
     */
    private fun onToggleToolbar() = when(funcBarState) {
        FuncBarState.Hide -> restoreFoldedToolbar()
        FuncBarState.Folded -> switchToNormalFromFold()
        FuncBarState.Normal -> switchToFoldFromNormal()
        else -> Unit
    }

    /**
     * Caps the toolbar width at the screen width minus the toolbar's measured width, its right
     * edge and both margins, with a floor of 0; otherwise the width is set to wrap content. For
     * example, 2000 - 500 - 540 - 40 gives 920: a width of 1000 is cut to 920, while wrap content,
     * a negative constant, never exceeds the cap and stays. A hidden toolbar gets width 0.
     */
    private fun refreshFloatWindowWidth() {
        val screenWidth = getMScreenSize().width
        if (binding.toolBar.visibility == View.VISIBLE) {
            val padding = DisplayUtils.getViewWidth(binding.toolBar)
            val lop = binding.toolBar.layoutParams
            val wantToolbarWidth = max(
                screenWidth - padding - binding.toolBar.right - getToolbarMargin() * 2,
                0
            )
            if (lop.width > wantToolbarWidth) {
                lop.width = wantToolbarWidth
            } else {
                lop.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            Logger4.info(TAG, "refreshFloatWindowWidth wantToolbarWidth=${wantToolbarWidth} screenWidth=${screenWidth}")
            binding.toolBar.layoutParams = lop
        } else {
            val lop = binding.toolBar.layoutParams
            lop.width = 0
            Logger4.info(TAG, "refreshFloatWindowWidth wantToolbarWidth=0")
            binding.toolBar.layoutParams = lop
        }
        requestLayout()
    }

    /**
     * Returns without subscribing when there is no notify source. Each flow is collected in its
     * own child coroutine while the lifecycle is at least STARTED and restarts on return to
     * STARTED; every event for another instance is ignored.
     */
    private fun bindLifecycleOwner() {
        val uiNotifyFromUI = ShareScreenInstManager.getUiNotifyFromUI() ?: return
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    uiNotifyFromUI.getAudioRefreshFlow().collect { event ->
                        if (!isMatchedInst(event.getInstConfig())) {
                            return@collect
                        }
                        audioHelper?.updateAudioButtons(binding, funcBarState, getMUICallback())
                    }
                }
                launch {
                    uiNotifyFromUI.getAnnotateStatusFlow().collect { event ->
                        if (!isMatchedInst(event.getInstConfig())) {
                            return@collect
                        }
                        val isRegister = event.getValue()
                        // The callback receives every value; a false value also drives the bar
                        // into Draw through dispatchToDrawMode.
                        getMUICallback()?.onAnnotateStatusUpdated(isRegister)
                        if (!isRegister) {
                            dispatchToDrawMode()
                        }
                    }
                }
                launch {
                    uiNotifyFromUI.getShareAudioStateFlow().collect { event ->
                        if (!isMatchedInst(event.getInstConfig())) {
                            return@collect
                        }
                        val value = event.getValue()
                        audioHelper?.updateShareAudioState(binding, value.first, value.second)
                    }
                }
                launch {
                    uiNotifyFromUI.getLegalNoticeFlow().collect { event ->
                        if (!isMatchedInst(event.getInstConfig())) {
                            return@collect
                        }
                        run {
                            binding.panelScreenAnnotationLegelNotice.refreshNotice()
                        }
                    }
                }
                launch {
                    uiNotifyFromUI.getScreenSizeFlow().collect { event ->
                        if (!isMatchedInst(event.getInstConfig())) {
                            return@collect
                        }
                        run {
                            // The size is stored before onRotateScreen runs, so getDefaultPosY and
                            // later clamps use the new bounds.
                            screenSize = Size(event.getValue().width, event.getValue().height)
                            onRotateScreen(getMScreenSize().width, getMScreenSize().height)
                        }
                    }
                }
                launch {
                    uiNotifyFromUI.getVolumeFlow().collect { event ->
                        if (!isMatchedInst(event.getInstConfig())) {
                            return@collect
                        }
                        run {
                            val value = event.getValue()
                            audioHelper?.setVolume(value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the bar in place. The Draw flag and instance info are read first, because
     * switchToNormal leaves Draw and hideFuncBar clears the info. After initialize and
     * showFuncBar, the restart handler is told about the instance, and Draw is entered again if it
     * was active.
     */
    fun restartFuncBar() {
        Logger4.info(TAG, "restartSharescreenFuncBar viewInstInfo=${getViewInstInfo()}")
        stopDragging()
        val fromAnnotate = funcBarState == FuncBarState.Draw
        val viewInstInfo = getViewInstInfo()
        switchToNormal()
        cancelDelayJobs()
        hideFuncBar()
        setViewInstInfo(viewInstInfo)
        initialize()
        showFuncBar()
        viewInstInfo?.getInstConfig()?.let {
            AnnoInstRestartHandler.onRestart(it)
        }
        if (fromAnnotate) {
            dispatchToDrawMode()
        }
    }

    /**
     * 显示功能条并恢复到普通状态
     */
    fun showFuncBar() {
        // Places the window at the left margin and the default Y, then resets to Normal through
        // switchToNormalFromDraw, which also starts the fold timer. The annotation button shows
        // only when a UI callback exists and does not ask for it to be hidden.
        Logger4.info(TAG, "showFuncBar")
        showWindow2 { params ->
            // 0x28: 不可获取焦点且不拦截窗口外触摸；0x200: 布局不受屏幕限制
            params.flags = (params.flags or 0x28) and 0x200.inv()
            params.x = getToolbarMargin()
            params.y = getDefaultPosY()
        }
        getMUICallback()?.onFuncBarShown()
        switchToNormalFromDraw()
        binding.btnToggleToolbarArrow.run {
            rotation = ARROW_EXPANDED_DEGREES
            contentDescription = ctx.resources.getString(
                R.string.zm_accessibility_button_99142,
                getStringRes(R.string.zm_description_scene_toolbar_showed_598922))
        }
        val callback = getMUICallback()
        binding.btnAnnotation.visibility = if (callback == null || callback.isAnnotationHidden()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Read-only view of the last HDPI value the callback accepted.
     */
    val currentHdpi: Boolean
        get() = isHdpi

    override fun getViewInstInfo(): AnnoViewInstInfo? = viewInstHolder.getViewInstInfo()

    /**
     * Before handling, timers are cancelled and any popup is dismissed; afterwards they are
     * rescheduled for the resulting state. The annotation button toggles between Draw and Normal.
     */
    override fun onClick(v: View?) {
        Logger4.info(TAG, "onClick ${v?.let { ctx.resources.getResourceEntryName(it.id) }}")
        cancelDelayJobs()
        floatWindowMgr?.dismissPopup()
        if (v == binding.btnAnnotation) {
            if (funcBarState == FuncBarState.Draw) {
                switchToNormalFromDraw()
            } else {
                switchToDrawFromNormal()
            }
        } else if (v == binding.btnShareAudio) {
            audioHelper?.onShareAudioClicked()
            // When audio sharing is not allowed, this returns right after the helper's click
            // handling, before the toggle and without rescheduling timers.
            if (audioHelper?.canShareAudio() == false) {
                return
            }
            // The toggle needs instance info for the share id; a null result from the callback
            // leaves the audio button state untouched.
            getViewInstInfo()?.let { viewInstInfo ->
                getMUICallback()?.toggleShareAudio(viewInstInfo.getShareId())?.let { muted ->
                    audioHelper?.updateShareAudioState(binding, muted, true)
                }
            }
        } else if (v == binding.btnAdjustAudioVolume) {
            audioHelper?.toggleVolumeBar()
        } else if (v == binding.btnStopShare) {
            getMUICallback()?.stopShare()
        } else if (v == binding.btnToggleToolbar) {
            onToggleToolbar()
        }
        scheduleDelayedSwitch()
    }

    /**
     * Timers are cancelled on detach, so none fires against a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        floatWindowMgr?.onDetached()
        cancelDelayJobs()
    }
    
    /**
     * Hides the window, releases the helpers and the locale receiver, then clears the instance
     * info; restartFuncBar calls initialize between this and showFuncBar to recreate them.
     */
    fun hideFuncBar() {
        AppVersion.trace("hideFuncBar")
        Logger4.info(TAG, "hideFuncBar")
        hideWindow2()
        release2()
        setViewInstInfo(null)
    }

    /**
     * Forwards to the UI callback if one is registered and does nothing otherwise.
     */
    fun notifyUiCallback() {
        getMUICallback()?.notifyUi()
    }
}
