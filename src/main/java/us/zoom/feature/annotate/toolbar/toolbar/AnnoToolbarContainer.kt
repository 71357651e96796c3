/*
 * Switches an annotation toolbar among three shown states: hidden, a small entry button, and a
 * scrollable list of tool buttons. Each state comes from the bound instance's uiStateFlow and
 * passes through showBarOrPointWithNotify, which informs the business callback, into
 * showBarOrPoint. That method either waits for layout, sets the views directly, or animates the
 * change through SwitchHelper. Tool taps go through ItemClickListener to popups and to the
 * per-instance AnnoToolbarCallback, and updateToolSelection keeps the list's highlight and icons
 * in step. Dragging and edge snapping go through AnnoStickyHelper, which is attached after the
 * bar's first layout and is bounded by entryPointLimitRect.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.uilib.widget.recyclerview.NonScrollableLinearLayoutManager
import com.belrozo.uilib.widget.recyclerview.ZMBaseMultiItemRecyclerViewAdapter
import com.belrozo.uilib.widget.recyclerview.ZMBaseViewHolder
import kotlinx.coroutines.launch
import us.zoom.android.navigation.ToolbarActionInvoker
import us.zoom.component.sdk.annotatedef.def.AnnoUIState
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewName
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewType
import us.zoom.feature.annotate.toolbar.icon.ShapeIconView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ColorPopupView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.PenPopupView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.StampPopupView
import us.zoom.feature.annotate.toolbar.util.SwitchHelper
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AnnoBizCallback
import us.zoom.proguard.AnnoConfigSaver
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoPopupManager
import us.zoom.proguard.AnnoStickyHelper
import us.zoom.proguard.AnnoToolbarCallback
import us.zoom.proguard.AnnoToolbarTipPresenter
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.ResourceStrings
import us.zoom.proguard.ToolbarItem2
import us.zoom.proguard.ToolbarItemsProvider
import us.zoom.proguard.ViewUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAnnoToolbarViewUseBinding
import com.belrozo.uilib.widget.recyclerview.ZMBaseRecyclerViewAdapter

/**
 * A container view that displays an entry point
 * and a horizontal/vertical toolbar in the annotation window.
 *
 * The actual drawing is handled through AnnoToolbarCallback.
 *
 * 注释工具栏容器，包含addView(inflate xml.zm_anno_toolbar_view_use)
 */
class AnnoToolbarContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AnnoInstHost {

    companion object {
        private const val TAG = "AnnoToolbarContainer"
        /**
         * Tool type chosen by applyCallbackToolType when the callback reports 0, and by
         * showToolPopup when the pen popup reports -1; it goes straight to selectToolType.
         */
        private const val DEFAULT_TOOL_TYPE = 1

        /** The deferred step of [showBarOrPoint] (a [ToolbarActionInvoker]): shows the state once laid out. */
        @JvmStatic
        fun updateUiState(container: AnnoToolbarContainer, state: AnnoUIState): Unit? = container.showBarOrPoint(state)

        /**
         * 判断当前工具是否为颜色选取工具
         */
        private fun isPickColorTool(toolName: ToolbarViewName): Boolean {
            // Lets filterToolbarItems keep pickColorBtn hidden across a refilter, since that
            // item's hidden state is also toggled by setPickColorVisible.
            return toolName == ToolbarViewName.pickColorBtn
        }

        /**
         * 布局箭头视图（根据方向设置尺寸、对齐方式和边距）
         * @param imageView 要布局的 ImageView
         * @param dir 箭头方向（UP/DOWN/LEFT/RIGHT）
         * @param width 箭头宽度（像素）
         * @param height 箭头高度（像素）
         * @param margin 箭头与工具栏边缘的间距（像素）
         */
        private fun layoutArrow(
            imageView: ImageView,
            dir: ToolbarIconDir,
            width: Int,
            height: Int,
            margin: Int
        ) {
            // The cast holds because setArrowVisible posts this call only after checking that the
            // arrow's params are FrameLayout.LayoutParams.
            val params = imageView.layoutParams as FrameLayout.LayoutParams

            // width and height describe the arrow as drawn for a vertical bar; LEFT and RIGHT swap
            // them, so width 40 and height 16 give a 16 by 40 box beside a horizontal list.
            when (dir) {
                ToolbarIconDir.UP -> {
                    params.width = width
                    params.height = height
                    params.gravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
                    // Each branch also zeroes one neighbouring margin: ivUp alternates between UP
                    // and LEFT and ivDown between DOWN and RIGHT, so this clears the margin the
                    // other direction set.
                    params.topMargin = margin
                    params.leftMargin = 0
                }

                ToolbarIconDir.DOWN -> {
                    params.width = width
                    params.height = height
                    params.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
                    params.bottomMargin = margin
                    params.rightMargin = 0
                }

                ToolbarIconDir.LEFT -> {
                    // 水平方向：宽高互换
                    params.width = height
                    params.height = width
                    params.gravity = android.view.Gravity.LEFT or android.view.Gravity.CENTER_VERTICAL
                    params.leftMargin = margin
                    params.topMargin = 0
                }

                ToolbarIconDir.RIGHT -> {
                    // 水平方向：宽高互换
                    params.width = height
                    params.height = width
                    params.gravity = android.view.Gravity.RIGHT or android.view.Gravity.CENTER_VERTICAL
                    params.rightMargin = margin
                    params.bottomMargin = 0
                }
            }

            // Reassigning layoutParams makes the arrow request a new layout, which editing the
            // same params object alone would not.
            imageView.apply {
                visibility = VISIBLE
                layoutParams = params
            }
        }

        /**
         * Gap between the entry button and the bottom of the limit area when
         * resetToDefaultPosWhenStart places the button; it is converted to pixels at use.
         */
        private const val POINT_MARGIN_DP = 8f
        /**
         * Pixels taken off the parent's size before asking whether the bar fills it: with a 1000
         * px parent, a 998 px bar counts as filling because 998 >= 997.
         */
        private const val SIZE_INSET = 3
    }

    // 数据绑定对象，用于访问 XML 中的布局组件
    internal val binding: ZmAnnoToolbarViewUseBinding
    /**
     * Holds the bound AnnoViewInstInfo behind the AnnoInstHost methods below; annoToolbarCallback
     * and uiState both read the instance through it.
     */
    private val mInstManager = AnnoInstManager()

    /**
     * Rebinding changes the id used for every later callback lookup at once, because the callback
     * is never cached here.
     */
    override fun setViewInstInfo(instInfo: AnnoViewInstInfo?) {
        mInstManager.setViewInstInfo(instInfo)
    }

    override fun handleAnnoInstConfig(instConfig: AnnoInstConfig?): Boolean {
        return mInstManager.handleAnnoInstConfig(instConfig)
    }

    override fun getViewInstInfo(): AnnoViewInstInfo? {
        return mInstManager.getViewInstInfo()
    }

    /**
     * Read from AnnoManager on every access rather than stored, so each call site uses ?. and
     * skips the call while no business callback is registered.
     */
    internal val mBizCallback: AnnoBizCallback?
        get() = AnnoManager.getBizCallback()

    /**
     * 多类型适配器，用于绑定工具栏列表的不同类型
     */
    private var mMultiTypeAdapter: ToolbarAdapter? = null

    // 首次访问时创建
    private val _mPopupManager: Lazy<AnnoPopupManager> = lazy {
        // Built on the first read of mPopupManager, which may come from a popup, a bind call or
        // the dismissAll in onDetachedFromWindow.
        AnnoPopupManager(context)
    }

    private val mPopupManager: AnnoPopupManager
        get() = _mPopupManager.value

    // 默认全部工具栏
    private val mToolbarItems = ToolbarItemsProvider.getDefaultItems()

    // 隐藏的工具栏项
    private val mHiddenToolbarItems = mutableSetOf<ToolbarViewName>()

    /**
     * 标记是否是第一次显示
     * true：首次显示，会执行初始化操作
     * false：仅处理状态切换
     */
    private var isFirstStart = true

    internal val annoToolbarCallback: AnnoToolbarCallback?
        get() {
            // Looked up on every access by the bound instance's id, which is null while nothing is
            // bound, so it follows setViewInstInfo at once; each null result is logged.
            val callback = AnnoManager.getToolbarCallback(getViewInstInfo()?.getInstId())
            if (callback == null) {
                Logger4.e(TAG, "annoToolbarCallback is null")
            }
            return callback
        }

    /**
     * 状态切换后是否允许重置到默认位置
     */
    private var canShowState = true

    /**
     * 选中工具后置为 false
     */
    private var isPointMode = true

    /**
     * 标记是否是点击写入口图标显示或点击关闭图标收起工具栏的场景
     */
    private var pendingEntryClick = false

    /**
     * 原始的 soft input 输入模式，用于收起工具栏后恢复到该值
     */
    private var savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    /**
     * 工具栏的默认位置是否已经设置过
     */
    private var positionReset = false

    /**
     * Columns for the color popup: 5 when the callback reports a compact layout or the bar is
     * horizontal, otherwise 1 for a vertical bar; a null callback counts as not compact.
     */
    private val colorPopupSpanCount: Int
        get() = if (
            annoToolbarCallback?.isCompactLayout() == true || !isVerticalBar()
        ) {
            5
        } else {
            1
        }

    /**
     * A vertical bar stacks stamps in one column; a horizontal one lays every stamp from
     * getStampItems in a single row.
     */
    private val stampPopupSpanCount: Int
        get() = if (isVerticalBar()) 1 else StampPopupView.getStampItems()
            .size

    // 当前的工具栏方向，默认为垂直（LinearLayoutManager.VERTICAL）
    private var orientation = LinearLayoutManager.VERTICAL

    /**
     * 工具栏当前显示的状态，初始值为 SHOW_NONE
     */
    private var currentShowState = AnnoUIState.SHOW_NONE

    /** The bound instance's UI state, which the toolbar shows (none while no instance is bound). */
    internal var uiState: AnnoUIState
        get() = getViewInstInfo()?.uiStateFlow?.value ?: AnnoUIState.SHOW_NONE
        set(value) {
            // With no instance bound the write is dropped; otherwise the new value reaches
            // showBarOrPointWithNotify through the collector that
            // bindViewInstInfoWithLifecyclerOwner runs while the owner is started.
            getViewInstInfo()?.uiStateFlow?.value = value
        }

    // 工具栏尺寸，初始值为 SwitchHelper.BoxSize(0, 0)
    private val mBoxSize = SwitchHelper.BoxSize(0, 0)

    /**
     * Show step kept while the root view is still unmeasured; each showBarOrPoint call clears it
     * first, so only the most recently wanted state runs after layout.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Handed to the color popup each time it opens, and used nowhere else in this class.
     */
    var configSaver: AnnoConfigSaver? = null

    /**
     * 悬浮窗属性配置，用于拖动吸附功能
     */
    private lateinit var mFloatConfig: AnnoStickyHelper.FloatConfig

    /**
     * Assigned in setupViews during construction; onSizeChanged, postStickyCheck and
     * LayoutChangeListener use it afterwards.
     */
    private lateinit var mStickyHelper: AnnoStickyHelper
    /**
     * Declared above the init block, so it already exists when setupViews hands it to the adapter;
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val mOnItemClickListener = ItemClickListener(context, this)
    /**
     * Created last in setupViews; its isAnimating flag makes touch handling and updateLayout stand
     * aside while a bar/point switch runs.
     */
    private lateinit var mSwitchHelper: SwitchHelper

    /**
     * 是否按拖动后的位置计算吸附边
     */
    private var useFixSide = false

    /**
     * 记录吸附方向，初始值为null
     */
    private var fixSide: SwitchHelper.FixSide? = null

    /**
     * 入口点显示的限制矩形区域
     */
    private var entryPointLimitRect: Rect? = null

    /**
     * orientation, currentShowState and the other fields that setupViews reads are declared above
     * this block, so they already hold their initial values when it runs.
     */
    init {
        binding = ZmAnnoToolbarViewUseBinding.inflate(
            LayoutInflater.from(context), this
        )
        setupViews(context)
    }

    /**
     * Runs before each switch to SHOW_BAR, and on a first start straight to the bar. The soft
     * input mode must be saved before it is set to resize; otherwise the saved value would be
     * resize itself and restoreSoftInputMode could not undo the change.
     */
    private fun initViews() {
        filterToolbarItems()
        applyCallbackToolType()
        saveLastSoftInputMode()
        setSoftInputModeResize()
    }

    /**
     * 初始化视图和适配器
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(context: Context) {
        // The container starts hidden; showBarOrPoint makes it visible and setViewState picks
        // which child shows.
        setVisibility(GONE)

        binding.btnEntrance.setOnClickListener {
            onClickEntryPoint()
        }
        binding.moreBtn.setOnClickListener {
            showEntryPopup(context, binding.moreBtn)
        }

        // Starts with an empty list; rows arrive only when refreshAdapterItems runs from
        // filterToolbarItems or setPickColorVisible.
        mMultiTypeAdapter = ToolbarAdapter(context, ArrayList(), isVerticalBar())

        mMultiTypeAdapter?.setOnItemClickListener(
            mOnItemClickListener
        )
        binding.mRecyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // With no item animator, the notifyItemChanged calls in updateToolItem rebind rows in
            // place with no change animation.
            itemAnimator = null
            // Scrolling on this manager is switched by updateLayoutManagerForSize, which allows it
            // only when the bar fills the parent along its orientation.
            layoutManager = NonScrollableLinearLayoutManager(context, orientation, false)
            adapter = mMultiTypeAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                //监听箭头变化
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Arrow visibility is recomputed whenever the scroll state changes, so the
                    // arrows track whether either end still hides items.
                    updateScrollArrows()
                }
            })
        }

        binding.flReallyBar.setCallback(object : AnnoReallyToolbar.Callback {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // 切换动画进行中不处理
                if (mSwitchHelper.isAnimating) {
                    return false
                }

                // 如果工具栏不可见，直接放行事件
                if (currentShowState.isGone()) {
                    return false
                }

                // The scroll flags tell the sticky helper which axes the list can scroll; outside
                // the bar state both are false, so for the entry button the helper sees neither
                // axis as scrollable.
                val linearLayoutManager =
                    binding.mRecyclerView.layoutManager as? LinearLayoutManager ?: return false
                val verticalCanScroll = if (isBarState()) linearLayoutManager.canScrollVertically() else false
                val horizontalCanScroll = if (isBarState()) linearLayoutManager.canScrollHorizontally() else false

                mStickyHelper.handleTouchEvent(
                    binding.flReallyBar,
                    ev,
                    verticalCanScroll,
                    horizontalCanScroll
                )
                // The result is the interception flag found in the shared mFloatConfig after
                // handleTouchEvent has run; nothing is decided here.
                return mFloatConfig.isInterceptTouch
            }

            override fun onBarSizeChanged(newWidth: Int, newHeight: Int) {
                // A new bar size first refits scrolling, margins and arrows; postShowBar then
                // records the size for the next collapse animation.
                updateLayout(newWidth, newHeight)
                postShowBar()
            }
        })

        // The touch callback above reads isInterceptTouch from this same object after the helper
        // built next has handled the event.
        mFloatConfig = AnnoStickyHelper.FloatConfig()

        val stickyHelper = AnnoStickyHelper(mFloatConfig)
        stickyHelper.setFloatListener(object : AnnoStickyHelper.FloatListener {
            // Called when a drag comes to rest. From then on, switches choose their side from the
            // bar's position instead of defaulting to BOTTOM. canShowState false stops
            // postResetToDefaultPos from moving the bar back to its default place.
            override fun onStickyEnd(
                centerX: Float,
                centerY: Float
            ) {
                // 用户手动拖动后，按新位置计算吸附边
                fixSide = null
                useFixSide = true
                canShowState = false
                if (isPointState()) {
                    // Only moves of the entry button are reported to the business layer; drags of
                    // the open bar are not.
                    mBizCallback?.onEntryPointMoved(this@AnnoToolbarContainer)
                }
            }

            override fun onOrientationChanged(
                ori: Int?,
                left: Float,
                top: Float
            ) {
                // The helper's values are offset by flReallyBar's left and top to get the
                // container coordinates that updateFlReallyBarPosition treats as the rotation
                // centre.
                updateOrientation(
                    ori,
                    left + binding.flReallyBar.left,
                    top + binding.flReallyBar.top,
                    isBarState()
                )
                postShowBar()
            }

            override fun getLimitRect(): Rect? {
                // Null until setEntryPointLimitRect accepts a rect of at least 3 by 3 pixels.
                return entryPointLimitRect
            }
        })
        mStickyHelper = stickyHelper
        // Attaching the sticky helper waits for flReallyBar's first layout; the listener then
        // removes itself, so the attach happens once.
        binding.flReallyBar.addOnLayoutChangeListener(LayoutChangeListener(this))

        mSwitchHelper = SwitchHelper()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Open popups are dismissed when the container leaves the window.
        mPopupManager.dismissAll()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Before the first default placement there is nothing to correct;
        // resetToDefaultPosWhenStart sets positionReset.
        if (!positionReset) {
            return
        }
        // The post runs after the current layout pass, and doOnLayout waits further if the bar
        // still has a layout pending, so stickToEdge sees settled bounds.
        post {
            // 布局完成后重新吸附到合法区域
            binding.flReallyBar.doOnLayout {
                mStickyHelper.stickToEdge(binding.flReallyBar)
            }
        }
    }

    /**
     * 绑定 ViewInstInfo 并启动相关监听
     * @param owner LifecycleOwner（Activity 或 Fragment）
     */
    fun bindViewInstInfoWithLifecyclerOwner(
        owner: LifecycleOwner,
        annoViewInstInfo: AnnoViewInstInfo?
    ) {
        // The instance is bound first, so callback lookups made while handling the first collected
        // state already use its id. Collection restarts each time the owner reaches STARTED and
        // stops when the owner drops below it.
        setViewInstInfo(annoViewInstInfo)
        mPopupManager.bindViewInstInfo(annoViewInstInfo)
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                annoViewInstInfo?.uiStateFlow?.collect { state ->
                    showBarOrPointWithNotify(state)
                }
            }
        }
    }

    /**
     * Afterwards annoToolbarCallback lookups use a null id and uiState reads SHOW_NONE; the popup
     * manager is unbound as well.
     */
    fun clearViewInstInfo() {
        setViewInstInfo(null)
        mPopupManager.bindViewInstInfo(null)
    }

    fun bindLifecyclerOwner(
        owner: LifecycleOwner
    ) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each limit rect emitted while the owner is started goes through
                // setEntryPointLimitRect, which ignores rects under 3 px on a side.
                AnnoManager.getEntryPointLimitRectFlow().collect { rect ->
                    setEntryPointLimitRect(rect)
                }
            }
        }
        // The toolbar shows the tip presenter's events, so it sets one up where none is yet.
        val presenter = AnnoManager.toolbarTipPresenter
            ?: AnnoToolbarTipPresenter().also { AnnoManager.toolbarTipPresenter = it }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each binding runs in its own child coroutine, so one suspended collection does
                // not hold up the others; all five stop together when the owner drops below
                // STARTED.
                launch { bindShowState(presenter, this@AnnoToolbarContainer) }
                launch { bindEntranceRefresh(presenter, this@AnnoToolbarContainer) }
                launch { bindMoreButton(presenter, this@AnnoToolbarContainer) }
                launch { bindPresenterAction(presenter, this@AnnoToolbarContainer) }
                launch { bindResetAction(presenter, this@AnnoToolbarContainer) }
            }
        }
    }

    /**
     * 无障碍模式下朗读选中的工具
     * @param cachedView 朗读所在的视图
     * @param toolString 工具描述
     */
    private fun showToolDescription(cachedView: View, toolString: String) {
        // Announces only while a spoken-feedback service is on; the text is the tool name, a
        // comma, then the item-selected string.
        if (AccessibilityUtils.isSpokenFeedbackEnabled(AppContextProvider.getAppContext())) {
            AccessibilityUtils.announce(
                cachedView,
                toolString + "," + ResourceStrings.getString(R.string.zm_anno_icon_item_selected_19247),
            )
        }
    }

    private fun notifyToolType(value: Int) {
        // Used only by the size popup's callback; unlike selectToolType, it leaves isPointMode and
        // the list's highlighted item untouched.
        annoToolbarCallback?.setAnnoTool(value, true)
    }

    /**
     * 判断当前布局方向是否为垂直
     * @return 垂直返回 true，水平返回 false
     */
    private fun isVerticalBar(): Boolean {
        return orientation == LinearLayoutManager.VERTICAL
    }

    /**
     * 判断当前状态是否为 BAR（工具栏模式）
     */
    private fun isBarState(): Boolean = currentShowState.isBar()

    private fun notifyContext(context: Context) {
        annoToolbarCallback?.onContextAction(context)
    }

    /**
     * 通知画笔粗细
     * @param value 粗细值
     */
    private fun notifyThickness(value: Int) {
        annoToolbarCallback?.setLineWidth(value)
    }

    /**
     * 判断当前状态是否为 SHOW_POINT（入口图标）
     */
    private fun isPointState(): Boolean {
        return currentShowState.isPoint()
    }

    /**
     * 点击【关闭图标】：非主讲人时切换为入口图标，并通知批注系统
     */
    private fun onClickClose() {
        Logger4.e(TAG, "onClickClose viewInstInfo=${getViewInstInfo()}")
        // pendingEntryClick makes the switch's end action run postStickyCheck. canShowState false
        // keeps the button where the bar collapsed instead of resetting it to the default place.
        pendingEntryClick = true
        canShowState = false
        annoToolbarCallback?.let {
            // A non-presenter switches to the entry button locally at once; for a presenter this
            // method changes no view state and only calls closeToolbar.
            if (!it.isPresenter()) {
                showBarOrPointWithNotify(AnnoUIState.SHOW_POINT)
            }
        }
        annoToolbarCallback?.closeToolbar()
    }

    /**
     * 点击【入口图标】：非主讲人时展开工具栏，并通知批注系统和业务层
     */
    private fun onClickEntryPoint() {
        Logger4.e(TAG, "onClickEntryPoint viewInstInfo=${getViewInstInfo()}")
        // Same flags as onClickClose. A non-presenter expands at once, and both callbacks hear of
        // the click whatever the role.
        pendingEntryClick = true
        canShowState = false
        annoToolbarCallback?.let {
            if (!it.isPresenter()) {
                showBarOrPointWithNotify(AnnoUIState.SHOW_BAR)
            }
        }
        annoToolbarCallback?.onEntryPointClick()
        mBizCallback?.onEntryPointClick()
    }

    private fun onToolbarDragStart() {
        annoToolbarCallback?.onToolbarDragStart()
    }

    private fun onToolbarDragEnd() {
        annoToolbarCallback?.onToolbarDragEnd()
    }

    /**
     * 应用工具类型
     * - 底层返回值不为 0 时，使用底层返回的工具类型
     * - 否则选中默认工具类型
     */
    private fun applyCallbackToolType() {
        // With no callback nothing changes. A nonzero current tool only updates the list, while 0
        // goes through selectToolType, which also tells the callback: 9 highlights selectBtn, and
        // 0 selects tool type 1.
        annoToolbarCallback?.let {
            val callbackType = it.getCurrentTool()
            if (callbackType != 0) {
                updateToolSelection(callbackType)
            } else {
                selectToolType(DEFAULT_TOOL_TYPE)
            }
        }
    }

    /**
     * 更新方向箭头可见性
     * - 工具栏内容可滚动时显示指示箭头（↑↓ / ←→）。
     */
    private fun updateScrollArrows() {
        // ivUp and ivDown serve both orientations: vertical bars use them as UP and DOWN,
        // horizontal ones as LEFT and RIGHT. Direction -1 asks whether content is hidden toward
        // the start.
        val recyclerView = binding.mRecyclerView
        if (isVerticalBar()) {
            val canUp = recyclerView.canScrollVertically(-1)
            val canDown = recyclerView.canScrollVertically(1)
            setArrowVisible(binding.ivUp, ToolbarIconDir.UP, canUp)
            setArrowVisible(binding.ivDown, ToolbarIconDir.DOWN, canDown)
        } else {
            val canLeft = recyclerView.canScrollHorizontally(-1)
            val canRight = recyclerView.canScrollHorizontally(1)
            setArrowVisible(binding.ivUp, ToolbarIconDir.LEFT, canLeft)
            setArrowVisible(binding.ivDown, ToolbarIconDir.RIGHT, canRight)
        }
    }

    /**
     * 刷新适配器数据（过滤隐藏的工具栏项）
     */
    private fun refreshAdapterItems() {
        // The adapter's own list is cleared and refilled in place in mToolbarItems order, so with
        // hidden set {pickColorBtn} every other item shows. setNewData then refreshes the adapter
        // with that same list.
        val items = mMultiTypeAdapter?.data
            ?.apply {
                clear()
                addAll(mToolbarItems.filterNot { it.toolbarViewName in mHiddenToolbarItems })
            }
            ?: arrayListOf()
        mMultiTypeAdapter?.setNewData(items)
    }

    private fun onDragEndAction() {
        restoreSoftInput()
    }

    private fun restoreSoftInput() {
        restoreSoftInputMode()
    }

    /**
     * 隐藏箭头，重置箭头位置
     */
    private fun hideArrows() {
        // Margins are zeroed as well as the arrow hidden, so the next layoutArrow starts from
        // clean params.
        binding.ivUp.apply {
            visibility = GONE
            val params = (layoutParams as ViewGroup.MarginLayoutParams)
            params.leftMargin = 0
            params.topMargin = 0
            params.rightMargin = 0
            params.bottomMargin = 0
            layoutParams = params
        }
        binding.ivDown.apply {
            visibility = GONE
            val params = (layoutParams as ViewGroup.MarginLayoutParams)
            params.leftMargin = 0
            params.topMargin = 0
            params.rightMargin = 0
            params.bottomMargin = 0
            layoutParams = params
        }
    }

    private fun restoreSoftInputMode() {
        val activity = ViewUtils.getActivity(this)
        // Without an Activity nothing is restored.
        activity?.window?.setSoftInputMode(savedSoftInputMode)
        Logger4.e(
            TAG,
            "restoreSoftInputMode=$savedSoftInputMode"
        )
    }

    private fun saveLastSoftInputMode() {
        val activity = ViewUtils.getActivity(this)
        // Without an Activity, SOFT_INPUT_STATE_UNSPECIFIED is saved; otherwise the window's whole
        // softInputMode value is kept, state and adjust bits together.
        val curSoftInputMode =
            activity?.window?.attributes?.softInputMode
                ?: WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
        savedSoftInputMode = curSoftInputMode
        Logger4.e(
            TAG,
            "saveLastSoftInputMode=$savedSoftInputMode"
        )
    }

    internal fun setSoftInputModeResize() {
        val activity = ViewUtils.getActivity(this)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * 只保留颜色选取工具的隐藏状态，再隐藏批注系统不支持的工具栏项
     */
    private fun filterToolbarItems() {
        // Only a hidden pickColorBtn survives; every other item is decided again from the
        // callback. Items are hidden only when the callback explicitly answers false, so with no
        // callback nothing new is hidden.
        mHiddenToolbarItems.retainAll { isPickColorTool(it) }
        for (item in mToolbarItems) {
            if (annoToolbarCallback?.isToolbarViewEnabled(item.toolbarViewName) == false) {
                mHiddenToolbarItems.add(item.toolbarViewName)
            }
        }
        refreshAdapterItems()
    }

    /**
     * 工具栏显示时，记录其尺寸
     */
    private fun postShowBar() {
        // Only the open bar's size is recorded. The post waits for the pending layout so width and
        // height are final; mBoxSize then feeds the collapse animation and the side chosen for it.
        if (!isBarState()) {
            return
        }
        post {
            mBoxSize.update(binding.flReallyBar.width, binding.flReallyBar.height)
        }
    }

    /**
     * 通过post确保居中
     */
    private fun postResetToDefaultPos(uiState: AnnoUIState) {
        // Once a drag, or a tap on the entry button or the close item, has cleared canShowState,
        // the bar stays where it is.
        if (!canShowState) {
            return
        }
        // Posted on flReallyBar so the placement reads measurements taken after the pending layout
        // pass.
        binding.flReallyBar.post {
            resetToDefaultPosWhenStart(uiState)
        }
    }

    /**
     * 工具栏垂直居中，入口图标放在限制区域左下角
     */
    private fun resetToDefaultPosWhenStart(uiState: AnnoUIState) {
        // An unmeasured root leaves the margins alone and positionReset false, which keeps
        // onSizeChanged and postStickyCheck from snapping. A 600 px bar in a 1000 px parent gets
        // topMargin 200 and leftMargin 0, and a bar at least as tall as the parent is pinned to
        // the top.
        val target = binding.flReallyBar
        val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
        val barHeight = binding.flReallyBar.measuredHeight
        val parentHeight = binding.root.measuredHeight
        if (parentHeight == 0) {
            return
        }
        if (uiState.isBar()) {
            if (barHeight < parentHeight) {
                //中间放置
                layoutParams.topMargin = (parentHeight - barHeight) / 2
            } else {
                layoutParams.topMargin = 0
            }
            layoutParams.leftMargin = 0
        } else if (uiState.isPoint()) {
            // For a limit rect with bottom 900, a 48 px button and a 24 px gap, topMargin is 900 -
            // 48 - 24 = 828 and leftMargin is the rect's left. Without a rect, the parent's bottom
            // and 0 are used.
            val pointMarginLeft = entryPointLimitRect?.left ?: 0
            val pointMarginTop = (entryPointLimitRect?.bottom ?: parentHeight)

            //默认底部放置
            layoutParams.topMargin =
                pointMarginTop - barHeight - ResourceStrings.dip2px(POINT_MARGIN_DP)
            layoutParams.leftMargin = pointMarginLeft
        }
        Logger4.e(
            TAG, "resetToDefaultPosWhenStart topMargin=${layoutParams.topMargin} " +
                    "leftMargin=${layoutParams.leftMargin} uiState=$uiState viewHeight=${barHeight} " +
                    "measuredHeight=${measuredHeight} parentHeight=$parentHeight " +
                    "mEntryPointShowLimitRect=$entryPointLimitRect"
        )
        target.layoutParams = layoutParams
        // Marks that a default position exists, which enables later snaps into the limit area.
        positionReset = true
    }

    /**
     * 处理颜色选择的回调
     *
     * - 更新工具栏颜色显示
     * - 通知批注系统颜色已选择
     *
     * @param colors 选中的颜色值
     */
    private fun handleColorSelected(colors: Int) {
        // The list row is updated before the callback hears of the new color.
        updateColor(colors)
        annoToolbarCallback?.setColor(colors)
    }

    /**
     * 更新LayoutManager 配置
     * @param w 宽度，h 高度
     */
    private fun updateLayoutManagerForSize(w: Int, h: Int) {
        // For a vertical bar in a 1000 px root the limit becomes 997, so a 1000 px bar may scroll
        // and an 800 px one may not; the cross axis never scrolls.
        val layoutManager =
            binding.mRecyclerView.layoutManager as? NonScrollableLinearLayoutManager ?: return

        var parentW = binding.root.width
        var parentH = binding.root.height

        // 工具栏占满父布局时才允许滚动
        if (isVerticalBar()) {
            layoutManager.setCanScrollHorizontally(false)
            //容错，上下贴边
            parentH -= SIZE_INSET
            layoutManager.setCanScrollVertically(h >= parentH)
        } else {
            layoutManager.setCanScrollVertically(false)
            parentW -= SIZE_INSET
            //容错，左右贴边
            layoutManager.setCanScrollHorizontally(w >= parentW)
        }
    }

    /**
     * 选择工具类型
     *
     * - 通知批注系统工具类型变化
     * - 更新工具选中状态
     *
     * @param toolType 工具类型
     */
    private fun selectToolType(toolType: Int) {
        // The callback is told of the tool before the list highlights it, so both agree on the
        // selection.
        isPointMode = false
        // 通知批注系统工具类型变化
        annoToolbarCallback?.setAnnoTool(toolType, true)

        updateToolSelection(toolType)
    }

    private fun updateColor(color: Int) {
        val colorName = ColorPopupView.getColorNameRes(color)
        // A color with no known name (-1) gets only the color label as its description. The color
        // value itself goes in as resId, and ToolbarAdapter shows it with setShowColor for this
        // item.
        val content = if (colorName != -1) {
            "${ResourceStrings.getString(R.string.zm_anno_color_289013)}, ${ResourceStrings.getString(colorName)}"
        } else {
            ResourceStrings.getString(R.string.zm_anno_color_289013)
        }
        updateToolItem(
            ToolbarViewName.pickColorBtn,
            resId = color,
            contentDescription = content
        )
        annoToolbarCallback?.afterUpdateColorUI(color)
    }

    private fun showEntryPopup(context: Context, cachedView: View) {
        // Without a more-menu config no popup opens.
        val moreMenuConfig = AnnoManager.getMoreMenuConfig() ?: return
        mPopupManager.showMorePopup(moreMenuConfig.menuItems, cachedView)
    }

    /**
     * 显示印章弹窗
     *
     * @param context 上下文
     * @param cachedView 视图
     */
    private fun showStampPopup(context: Context, cachedView: View) {
        mPopupManager.showStampPopup(
            stampPopupSpanCount,
            cachedView,
            isVerticalBar()
        ) { toolType, stringRes ->
            selectToolType(toolType)
            showToolDescription(cachedView, ResourceStrings.getString(stringRes))
        }

        // Opening the stamp popup also switches to the stamp the popup has selected and announces
        // its name, so one tap on the stamp item activates a stamp.
        val drawerToolType = mPopupManager.selectedStampToolType
        selectToolType(drawerToolType)
        val item = StampPopupView.findStampItem(drawerToolType)
        item?.let {
            showToolDescription(cachedView, ResourceStrings.getString(it.nameRes))
        }
    }

    /**
     * 显示颜色弹窗
     *
     * @param context 上下文
     * @param cachedView 视图
     */
    private fun showColorPopup(context: Context, cachedView: View) {
        // Picks made in the popup update the list, the callback and the spoken description;
        // opening the popup changes nothing by itself.
        mPopupManager.showColorPopup(
            colorPopupSpanCount,
            cachedView,
            configSaver,
            isVerticalBar()
        ) { color, stringRes ->
            handleColorSelected(color)

            showToolDescription(cachedView, ResourceStrings.getString(stringRes))
        }
    }

    /**
     * 显示画笔弹窗
     *
     * - 处理画笔类型和画笔粗细的选择
     * - 提示用户当前画笔类型和粗细
     *
     * @param context 上下文
     * @param cachedView 触发弹窗的视图
     */
    private fun showToolPopup(context: Context, cachedView: View) {
        // 1. 显示画笔弹窗，并处理选择回调
        mPopupManager.showPenPopup(
            cachedView, isVerticalBar(),
            { toolType, stringRes ->
                selectToolType(toolType)

                showToolDescription(cachedView, ResourceStrings.getString(stringRes))
            },
            { thickness, stringRes ->
                notifyThickness(thickness)

                showToolDescription(cachedView, ResourceStrings.getString(stringRes))
            }
        )

        // 2. 获取当前选中的工具类型
        var currentToolType = mPopupManager.selectedPenToolType
        // A reported -1 falls back to DEFAULT_TOOL_TYPE.
        if (currentToolType == -1) {
            currentToolType = DEFAULT_TOOL_TYPE
        }
        // 3. 通知底层并更新UI状态
        selectToolType(currentToolType)

        // 4. 同步画笔粗细
        annoToolbarCallback?.let {
            // The popup is set to the width the callback holds for this tool. The spoken text is
            // the tool name, followed by a space and the width name when getLineWidthNameRes
            // returns something other than -1.
            val lineWidth = it.getLineWidth(currentToolType)
            mPopupManager.selectLineWidth(lineWidth)

            val toolName = buildString {
                append(ResourceStrings.getString(PenPopupView.getNameRes(currentToolType)))
                if (PenPopupView.getLineWidthNameRes(lineWidth) != -1) {
                    append(" ")
                    append(ResourceStrings.getString(PenPopupView.getLineWidthNameRes(lineWidth)))
                }
            }
            showToolDescription(cachedView, toolName)
        }
    }

    /**
     * @param context 上下文
     * @param cachedView 视图
     */
    private fun showSizePopup(context: Context, cachedView: View) {
        // A size picked in the popup is sent to the callback as a tool type through
        // notifyToolType.
        mPopupManager.showSizePopup(cachedView, isVerticalBar()) {
            notifyToolType(it)
        }
    }

    /**
     * 更新工具栏视图（选中状态和内容描述）
     *
     * - 根据工具类型查找对应的工具项
     * - 更新对应工具的选中状态和资源
     * - 同步弹窗中的选中状态（如画笔、印章）
     *
     * @param toolType 工具类型
     */
    private fun updateToolSelection(toolType: Int) {
        // Pen and shape types are checked first, then stamps, then the fixed types 3, 7, 5 and 9;
        // any other type changes nothing. A pen type, for example, replaces penBtn's icon and
        // description, highlights it and syncs the pen popup.
        val penValues = (PenPopupView.getShapeItems() + PenPopupView.getPenItems())
            .map { it.toolType }

        if (penValues.contains(toolType)) {

            val resId = PenPopupView.getIconRes(toolType)
            val baseStringRes = PenPopupView.getNameRes(toolType)

            val content = if (baseStringRes != -1) {
                "${ResourceStrings.getString(R.string.zm_anno_draw_289013)}, ${
                    ResourceStrings.getString(
                        baseStringRes
                    )
                }"
            } else {
                ResourceStrings.getString(R.string.zm_anno_draw_289013)
            }

            updateToolItem(
                ToolbarViewName.penBtn,
                resId = resId,
                contentDescription = content
            )

            mPopupManager.selectPenTool(toolType)

            return
        }

        val stampValues = StampPopupView.getStampItems()
            .map { it.toolType }
        if (stampValues.contains(toolType)) {
            val item = StampPopupView.findStampItem(toolType)
            val content = if (item != null) {
                "${ResourceStrings.getString(R.string.zm_anno_stamp_toolbar_484713)}, ${
                    ResourceStrings.getString(item.nameRes)
                }"
            } else {
                ResourceStrings.getString(R.string.zm_anno_stamp_toolbar_484713)
            }
            updateToolItem(
                ToolbarViewName.stampBtn,
                resId = item?.iconRes,
                contentDescription = content
            )

            mPopupManager.selectStampTool(toolType)

            return
        }

        // These fixed types are the ones ItemClickListener sends, so a type reported by the
        // callback highlights the same item a tap would.
        when (toolType) {
            3 -> {
                updateToolItem(
                    ToolbarViewName.spotLightBtn
                )
            }

            7 -> {
                updateToolItem(
                    ToolbarViewName.eraserBtn
                )
            }

            5 -> {
                updateToolItem(
                    ToolbarViewName.textBtn
                )
            }

            9 -> {
                updateToolItem(
                    ToolbarViewName.selectBtn
                )
            }
        }
    }

    /**
     * 更新单个工具项视图的 UI
     * @param toolbarViewName 工具栏视图名称
     * @param resId 图标资源ID或颜色值（可选）
     * @param contentDescription 内容描述（可选）
     */
    private fun updateToolItem(
        toolbarViewName: ToolbarViewName,
        resId: Int? = null,
        contentDescription: String? = null,
    ) {
        // Color updates are not selections: for pickColorBtn only the icon and text change, and
        // other rows keep their highlight. For any other name the matching row is highlighted and
        // every other highlighted row is cleared; only rows that change are notified.
        val isSingleSelected = toolbarViewName != ToolbarViewName.pickColorBtn
        val toolItems = mMultiTypeAdapter?.data ?: return

        for ((index, item) in toolItems.withIndex()) {
            if (toolbarViewName == item.toolbarViewName) {
                resId?.let { item.iconRes = it }
                contentDescription?.let { item.contentDescription = it }
                if (isSingleSelected) {
                    item.isSelected = true
                }
                mMultiTypeAdapter?.notifyItemChanged(index)
                continue
            }

            if (item.isSelected && isSingleSelected) {
                item.isSelected = false
                mMultiTypeAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * 设置颜色选择控件可见性
     * @param isVisible 是否可见
     * @param selectedColor 选中的颜色
     */
    private fun setPickColorVisible(
        isVisible: Boolean,
        selectedColor: Int,
    ) {
        // The list is rebuilt before updateColor, so the pickColorBtn row exists when
        // updateToolItem searches for it; while the row is hidden its color is not updated.
        if (isVisible) {
            mHiddenToolbarItems.remove(ToolbarViewName.pickColorBtn)
        } else {
            mHiddenToolbarItems.add(ToolbarViewName.pickColorBtn)
        }
        refreshAdapterItems()
        if (isVisible) {
            updateColor(selectedColor)
        }
    }

    /**
     * 设置箭头可见性和方向
     * - 当 `canScroll` 为 true 时，根据方向（UP/DOWN/LEFT/RIGHT）显示对应箭头
     * - 当 `canScroll` 为 false 时，隐藏箭头
     * @param dir 箭头方向（UP/DOWN/LEFT/RIGHT）
     * @param canScroll 是否可以滚动
     */
    private fun setArrowVisible(imageView: ImageView, dir: ToolbarIconDir, canScroll: Boolean) {
        context?.apply {

            // Nothing changes when the arrow's visibility already matches canScroll, so repeated
            // scroll-state callbacks do not relayout the arrows.
            if ((imageView.visibility == VISIBLE) == canScroll) {
                return
            }

            val margin = resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_icon_margin)
            val iconHeight =
                resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_expand_icon_height)
            val width = resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_expand_icon_width)

            if (!canScroll) {
                imageView.visibility = GONE
                return
            }

            when (dir) {
                ToolbarIconDir.UP -> {
                    imageView.setImageResource(R.drawable.zm_ic_anno_bar_expand_up)
                }

                ToolbarIconDir.DOWN -> {
                    imageView.setImageResource(R.drawable.zm_ic_anno_bar_expand_down)
                }

                ToolbarIconDir.LEFT -> {
                    imageView.setImageResource(R.drawable.zm_ic_anno_bar_expand_left)
                }

                ToolbarIconDir.RIGHT -> {
                    imageView.setImageResource(R.drawable.zm_ic_anno_bar_expand_right)
                }
            }

            val params = imageView.layoutParams

            // 设置箭头布局参数
            if (params is FrameLayout.LayoutParams) {
                // The arrow becomes visible only when layoutArrow runs on the next frame.
                post {
                    layoutArrow(imageView, dir, width, iconHeight, margin)
                }
            }
        }
    }

    /**
     * 更新 RecyclerView 的边距
     * - 工具栏占满父布局的方向上，两侧留出边距
     */
    private fun updateRecyclerMargins(w: Int, h: Int) {
        // For a 1000x600 root the limits become 997x597, so a 300x1000 vertical bar gets top and
        // bottom margins and no side margins. An unmeasured root leaves the margins as they are.
        val context = context ?: return
        val margin = context.resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_icon_margin)
        var defaultMargin = margin

        var parentH = binding.root.measuredHeight
        var parentW = binding.root.measuredWidth

        if (parentH == 0 || parentW == 0) return

        //容错，上下贴边
        parentH -= SIZE_INSET
        parentW -= SIZE_INSET

        val topMargin = if (h >= parentH) defaultMargin else 0
        val bottomMargin = topMargin
        val letfMargin = if (w >= parentW) defaultMargin else 0
        val rightMargin = letfMargin

        val params = binding.mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = letfMargin
        params.topMargin = topMargin
        params.rightMargin = rightMargin
        params.bottomMargin = bottomMargin
        binding.mRecyclerView.layoutParams = params
    }

    /**
     * 更新工具栏方向
     * 当新方向与当前方向不同时，更新 orientation 并应用新方向；
     * 工具栏显示时同时更新其位置并重新布局。
     *
     * @param ori 新的方向
     * @param left 中心点 x
     * @param top 中心点 y
     */
    private fun updateOrientation(
        ori: Int?,
        left: Float,
        top: Float,
        isShowBar: Boolean
    ) {
        // Nothing happens for a null or unchanged orientation. The position is moved before
        // applyOrientation while flReallyBar still has its old size, and updateLayout runs
        // afterwards to fit scrolling and margins to the new direction.
        if (ori != null && orientation != ori) {
            orientation = ori
            if (isShowBar) {
                updateFlReallyBarPosition(ori, left, top)
            }
            applyOrientation(ori)
            if (isShowBar) {
                updateLayout(binding.flReallyBar.width, binding.flReallyBar.height)
            }
        }
    }

    private fun updateFlReallyBarPosition(
        ori: Int?,
        left: Float,
        top: Float,
    ) {
        if (ori == null) {
            return
        }
        val flReallyBar = binding.flReallyBar
        // 旋转后保持中心点不变，宽高互换
        if (flReallyBar.layoutParams is ViewGroup.MarginLayoutParams) {
            // The old height becomes the new width. An 80x600 vertical bar centred on (500, 400)
            // gets leftMargin 500 - 300 = 200 and topMargin 400 - 40 = 360, which centres a 600x80
            // horizontal bar on the same point.
            val newLeft = left - flReallyBar.height / 2f
            val newTop = top - flReallyBar.width / 2f

            val params = flReallyBar.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = newLeft.toInt()
            params.topMargin = newTop.toInt()
            flReallyBar.layoutParams = params
        }
    }

    /**
     * 更新LayoutManager orientation
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyOrientation(ori: Int?) {
        if (ori == null) {
            return
        }
        // Every row's margins depend on isVertical, so all rows are rebound rather than only
        // changed ones.
        val linearLayoutManager = binding.mRecyclerView.layoutManager as? LinearLayoutManager
        linearLayoutManager?.apply {
            orientation = ori
            val tempAdapter = binding.mRecyclerView.adapter
            (tempAdapter as? ToolbarAdapter)?.apply {
                // 适配器按方向设置 item 边距
                isVertical = isVerticalBar()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 更新布局管理和 RecyclerView 边距
     * @param w 宽度，h 高度
     */
    private fun updateLayout(w: Int, h: Int) {
        // Skipped during a switch animation; onShowBarAnimationEnd calls it again once the bar is
        // open. Scrolling and margins are adjusted only in the bar state, while the arrows are
        // refreshed in any state.
        if (mSwitchHelper.isAnimating) {
            return
        }
        if (isBarState()) {
            updateLayoutManagerForSize(w, h)

            updateRecyclerMargins(w, h)
        }

        updateScrollArrows()
    }

    /**
     * 检查视图是否超出限制的矩形区域
     * @param view 要检查的视图
     * @return true 表示越界，false 表示未越界
     */
    private fun isOutsideLimitRect(view: View): Boolean {
        // With no limit rect nothing is ever outside, and the margins stand for the position. In a
        // rect spanning 0..1000 horizontally, leftMargin 950 plus width 80 ends at 1030, which is
        // outside.
        val range = entryPointLimitRect ?: return false
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val left = params?.leftMargin ?: 0
        val top = params?.topMargin ?: 0
        val w = view.measuredWidth
        val h = view.measuredHeight
        return left < range.left ||
                top < range.top ||
                (left + w) > range.right ||
                (top + h) > range.bottom
    }

    /**
     * 延迟检查工具栏位置，越界时吸附到合法区域
     */
    private fun postStickyCheck() {
        val flReallyBar = binding.flReallyBar

        flReallyBar.post {
            // While pendingEntryClick is set the check is skipped; the switch's end action clears
            // the flag and then posts this check again.
            if (pendingEntryClick) return@post

            // 校正到合法区域
            if (isOutsideLimitRect(flReallyBar) && positionReset) {
                // positionReset keeps this from moving a bar that has never been given its default
                // place.
                mStickyHelper.stickToEdge(binding.flReallyBar)
            }
        }
    }

    /**
     * 显示或隐藏批注工具栏/入口点
     *
     * 1. 首次显示：直接设置状态并重置到默认位置
     * 2. 入口点与隐藏之间切换：直接切换，不执行动画
     * 3. 其他情况：执行切换动画
     *
     * @param wantShowState 待显示的目标状态（SHOW_NONE/SHOW_POINT/SHOW_BAR）
     */
    private fun showBarOrPoint(wantShowState: AnnoUIState) {
        // The container itself is shown even for SHOW_NONE; setViewState hides both children in
        // that case.
        setVisibility(View.VISIBLE)

        pendingAction = null
        // 父布局尚未测量时，等布局完成后再执行
        val parentHeight = binding.root.measuredHeight
        // An unmeasured root cannot place anything. A wanted SHOW_NONE is dropped here, while
        // other states are retried through updateUiState, which re-enters this method.
        if (parentHeight == 0) {
            if (!wantShowState.isGone()) {
                @Suppress("UNCHECKED_CAST")
                pendingAction = ToolbarActionInvoker(1, this, wantShowState) as () -> Unit
                // If a layout is still coming, the step waits for it, and the listener removes
                // itself before running so it fires once; if the view is already laid out, the
                // step runs now.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // 移除监听器，避免重复调用
                            v.removeOnLayoutChangeListener(this)
                            pendingAction?.invoke()
                        }
                    })
                } else {
                    pendingAction?.invoke()
                }
            }
            return
        }
        // 新旧状态相同则无需更新
        val oldState = currentShowState
        // Repeating the current state does nothing, not even the default-position reset.
        if (wantShowState == oldState) {
            return
        }
        // currentShowState changes before any animation starts, so isBarState reports the target
        // state while the switch runs.
        currentShowState = wantShowState
        val curIsVertical = isVerticalBar()
        // The limit rect, the entry button's size and the bar's current margins are read before
        // the switch; parentOffset is the bar's top-left corner in the container.
        val limitRect = createOrientedRect(curIsVertical)

        val pointSize = SwitchHelper.BoxSize(
            ViewUtils.getViewWidth(binding.btnEntrance),
            ViewUtils.getViewHeight(binding.btnEntrance)
        )

        val flReallyBarMarginParams = binding.flReallyBar.layoutParams

        // 获取当前的偏移位置
        val barOffset = ((flReallyBarMarginParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) to
                ((flReallyBarMarginParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        val (barOffsetX, barOffsetY) = barOffset

        val parentOffset = arrayOf(barOffsetX, barOffsetY)

        Logger4.e(
            TAG, "showBarOrPoint isFirstAnnoStart=${isFirstStart} " +
                    "wantShowState=${wantShowState} oldState=${oldState}"
        )
        // The first shown state is set directly, without animation. initViews runs only when that
        // state is the bar, so a first start to SHOW_POINT leaves the list empty until the first
        // expand. isFirstStart is cleared whichever state came first.
        if (isFirstStart) {
            if (wantShowState.isBar()) {
                initViews()
            }
            setViewState(wantShowState)

            postResetToDefaultPos(wantShowState)
            if (wantShowState.isBar()) {
                postShowBar()
                updateLayout(binding.flReallyBar.width, binding.flReallyBar.height)
                updateScrollArrows()
            } else {
                hideArrows()
            }
            postStickyCheck()
            isFirstStart = false
            return
        }

        // 入口点与隐藏之间切换，不执行动画
        if (
            (oldState.isPoint() && wantShowState.isGone()) ||
            (oldState.isGone() && wantShowState.isPoint())
        ) {
            // A running switch is ended first, so its end state cannot overwrite the one set here.
            if (mSwitchHelper.isAnimating) {
                mSwitchHelper.animator?.end()
            }
            setViewState(wantShowState)
            if (canShowState) {
                postResetToDefaultPos(wantShowState)
            }
            Logger4.e(TAG, "showBarOrPoint: shouldWithoutAnimator return")
            return
        }

        // Any running switch is ended before the next one starts from the current layout.
        if (mSwitchHelper.isAnimating) {
            mSwitchHelper.animator?.end()
        }

        when (wantShowState) {
            AnnoUIState.SHOW_POINT, AnnoUIState.SHOW_NONE -> {
                // 新状态不显示 RecyclerView，无需显示箭头
                hideArrows()

                val toRecyclerView = binding.mRecyclerView

                // Before any drag, the collapse lands on BOTTOM. After one, a side remembered from
                // an entry-button tap wins; otherwise the side comes from the centre of the last
                // recorded bar box, so an 80x600 bar at offset (0, 200) gives centre (40, 500).
                val fixSideTmp = if (!useFixSide) {
                    SwitchHelper.FixSide.BOTTOM
                } else {
                    fixSide
                        ?: SwitchHelper.calculateFixSide(
                            curIsVertical,
                            parentOffset[0] + mBoxSize.width / 2f,
                            parentOffset[1] + mBoxSize.height / 2f,
                            limitRect.left + limitRect.width,
                            limitRect.top + limitRect.height
                        )
                }
                // When the collapse ends: reset to the default place if still allowed, run the
                // delayed sticky check for a tap-driven collapse, and restore the soft input mode
                // saved when the bar opened.
                val animationEndAction = { _: AnnoUIState, newPointState: AnnoUIState ->
                    if (canShowState && newPointState.isPoint()) {
                        postResetToDefaultPos(newPointState)
                    }

                    if (pendingEntryClick) {
                        pendingEntryClick = false
                        postStickyCheck()
                    }

                    restoreSoftInput()
                    Unit
                }
                mSwitchHelper.animateSwitch(
                    oldState,
                    wantShowState,
                    binding.flReallyBar,
                    toRecyclerView,
                    binding.btnEntrance,
                    mBoxSize,
                    pointSize,
                    limitRect,
                    curIsVertical,
                    fixSideTmp,
                    parentOffset,
                    animationEndAction
                )
            }

            AnnoUIState.SHOW_BAR -> {
                // On every expansion the list is refiltered, the current tool reapplied, and the
                // soft input mode saved and set to resize.
                initViews()
                val toRecyclerView = binding.mRecyclerView

                // The list's size at this moment is the animation's target box and the basis for
                // the side chosen below.
                val endBoxSize = SwitchHelper.BoxSize(
                    ViewUtils.getViewWidth(toRecyclerView),
                    ViewUtils.getViewHeight(toRecyclerView)
                )

                // 决定最终吸附边
                val fixSideTmp = if (!useFixSide) {
                    SwitchHelper.FixSide.BOTTOM
                } else {
                    // For a tapped entry button, the side comes from the button's centre and is
                    // remembered in fixSide, so the next collapse returns to the same side. A
                    // 48x48 button at (900, 1500) is judged at (924, 1524).
                    if (pendingEntryClick) {
                        val clickX = parentOffset[0] + (pointSize.width / 2f)
                        val clickY = parentOffset[1] + (pointSize.height / 2f)

                        val side = SwitchHelper.calculateFixSide(
                            curIsVertical,
                            clickX,
                            clickY,
                            limitRect.left + limitRect.width,
                            limitRect.top + limitRect.height
                        )
                        fixSide = side
                        side
                    } else {
                        // Otherwise the side comes from where the open list's centre would fall
                        // from the current offset.
                        val centerX = parentOffset[0] + (endBoxSize.width / 2f)
                        val centerY = parentOffset[1] + (endBoxSize.height / 2f)

                        SwitchHelper.calculateFixSide(
                            curIsVertical,
                            centerX,
                            centerY,
                            limitRect.left + limitRect.width,
                            limitRect.top + limitRect.height
                        )
                    }
                }

                // 从入口点过渡到工具栏
                val animationEndAction = { oldPointState: AnnoUIState, newPointState: AnnoUIState ->
                    onShowBarAnimationEnd(oldPointState, newPointState)
                    Unit
                }
                // Same call as the collapse, with the entry button and the list swapped as from
                // and to views, and their sizes swapped likewise.
                mSwitchHelper.animateSwitch(
                    oldState,
                    wantShowState,
                    binding.flReallyBar,
                    binding.btnEntrance,
                    toRecyclerView,
                    pointSize,
                    endBoxSize,
                    limitRect,
                    curIsVertical,
                    fixSideTmp,
                    parentOffset,
                    animationEndAction
                )
            }
        }
    }

    private fun onShowBarAnimationEnd(oldPointState: AnnoUIState, newPointState: AnnoUIState) {
        // The bar returns to its default place only if no drag or tap has cleared canShowState.
        if (canShowState) {
            postResetToDefaultPos(newPointState)
        }

        with(binding.mRecyclerView) {
            // 恢复自适应宽高
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // With the bar open again, its size is recorded and scrolling, margins and arrows are
        // fitted to it.
        postShowBar()
        updateLayout(binding.flReallyBar.width, binding.flReallyBar.height)

        // 校正到合法区域（防止越界）
        if (pendingEntryClick) {
            // The flag is cleared before posting, so postStickyCheck does not skip itself.
            pendingEntryClick = false
            postStickyCheck()
        }
    }

    /**
     * 创建带有方向的矩形对象
     *
     * 已设置入口点限制区域时使用该区域，否则使用根视图的尺寸。
     *
     * @param isVertical 当前是否为垂直模式
     * @return 带有方向的矩形对象
     */
    private fun createOrientedRect(isVertical: Boolean): SwitchHelper.OrientedRect {
        // A limit rect with left 0, top 100, right 1080 and bottom 1800 gives left 0, top 100,
        // width 1080 and height 1700; without one, the rect covers the whole root from (0, 0).
        return entryPointLimitRect?.let {
            SwitchHelper.OrientedRect(
                isVertical,
                it.left,
                it.top,
                it.width(),
                it.height()
            )
        } ?: run {
            SwitchHelper.OrientedRect(
                isVertical,
                0, 0,
                binding.root.width,
                binding.root.height
            )
        }
    }

    /**
     * 通知业务层状态变化，然后切换工具栏/入口点
     *
     * @param wantShowState 待显示的目标状态（SHOW_NONE/SHOW_POINT/SHOW_BAR）
     */
    private fun showBarOrPointWithNotify(wantShowState: AnnoUIState) {
        // The business callback hears of every requested state before the switch, even one equal
        // to the current state, which showBarOrPoint then ignores.
        val oldState = currentShowState
        Logger4.e(
            TAG,
            "showBarOrPointWithNotify: wantShowState=$wantShowState currentShowState=$oldState"
        )
        when (wantShowState) {
            AnnoUIState.SHOW_POINT -> mBizCallback?.notifyBeforeToPoint(getViewInstInfo())
            AnnoUIState.SHOW_BAR -> mBizCallback?.notifyBeforeToBar(getViewInstInfo())
            AnnoUIState.SHOW_NONE -> mBizCallback?.notifyBeforeToNone(getViewInstInfo())
        }

        showBarOrPoint(wantShowState)
    }

    /**
     * 设置批注入口限制区域（宽高均不小于 3 才生效）
     *
     * @param rect 入口点的可活动范围
     */
    private fun setEntryPointLimitRect(rect: Rect) {
        // A rect 1000 wide and 2 tall is ignored, and the previous rect stays in force.
        if (rect.height() < 3 || rect.width() < 3) return

        entryPointLimitRect = rect
        Logger4.e(TAG, "setEntryPointLimitRect $rect")
        // 校正下位置
        if (visibility == View.VISIBLE) {
            postStickyCheck()
        }
    }

    /**
     * Alpha is reset along with visibility, so a view that an animation faded shows at full
     * opacity when set directly. At most one of the list and the entry button is visible in any
     * state.
     */
    private fun setViewState(uiState: AnnoUIState) {
        when (uiState) {
            AnnoUIState.SHOW_POINT -> {
                binding.mRecyclerView.visibility = GONE
                binding.mRecyclerView.alpha = 0f
                binding.btnEntrance.visibility = View.VISIBLE
                binding.btnEntrance.alpha = 1f
            }

            AnnoUIState.SHOW_BAR -> {
                binding.mRecyclerView.visibility = VISIBLE
                binding.mRecyclerView.alpha = 1f
                binding.btnEntrance.visibility = View.GONE
                binding.btnEntrance.alpha = 0f
            }

            AnnoUIState.SHOW_NONE -> {
                binding.mRecyclerView.visibility = GONE
                binding.mRecyclerView.alpha = 0f
                binding.btnEntrance.visibility = GONE
                binding.btnEntrance.alpha = 0f
            }
        }
    }

    /**
     * 箭头方向枚举
     * - UP、DOWN 用于垂直方向；LEFT、RIGHT 用于水平方向。
     */
    internal class LayoutChangeListener(
        private val container: AnnoToolbarContainer
    ) : View.OnLayoutChangeListener {
        /**
         * The first layout of flReallyBar attaches the sticky helper; the listener then removes
         * itself, so later layouts leave the helper alone.
         */
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            container.mStickyHelper.attachTo(container.binding.flReallyBar)
        }
    }

    internal class ItemClickListener(
        private val context: Context?,
        private val container: AnnoToolbarContainer
    ) : ZMBaseRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: ZMBaseRecyclerViewAdapter<*, out ZMBaseViewHolder>,
            v: View?,
            position: Int,
        ) {
            // Taps are ignored when the row, context or view is missing, and while SwitchHelper
            // reports a switch in progress.
            val item = (adapter as? ToolbarAdapter)?.getItem(position) ?: return
            val ctx = context ?: return
            val anchor = v ?: return
            if (container.mSwitchHelper.isSwitching()) return

            with(container) {
                // Select, text, spotlight and eraser send the fixed tool types 9, 5, 3 and 7, the
                // same values updateToolSelection maps back to these items; stamp, pen and color
                // open popups instead.
                when (item.toolbarViewName) {
                    ToolbarViewName.selectBtn -> {
                        selectToolType(9)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_select_289013))
                    }
                    ToolbarViewName.stampBtn -> {
                        showStampPopup(ctx, anchor)
                    }
                    ToolbarViewName.penBtn -> {
                        showToolPopup(ctx, anchor)
                    }
                    ToolbarViewName.textBtn -> {
                        selectToolType(5)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_text_289013))
                    }
                    ToolbarViewName.spotLightBtn -> {
                        selectToolType(3)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_btn_spotlight))
                    }
                    ToolbarViewName.eraserBtn -> {
                        selectToolType(7)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_erase_289013))
                    }
                    ToolbarViewName.pickColorBtn -> {
                        showColorPopup(ctx, anchor)
                    }
                    ToolbarViewName.redoBtn -> {
                        annoToolbarCallback?.redo()
                    }
                    ToolbarViewName.undoBtn -> {
                        annoToolbarCallback?.undo()
                    }
                    ToolbarViewName.deleBtn -> {
                        // A user who can control gets the clear popup; anyone else triggers
                        // clearDrawings with CLEAR_MINE directly.
                        if (annoToolbarCallback?.canControl() == true) {
                            mPopupManager.showClearPopup(anchor, isVerticalBar())
                        } else {
                            annoToolbarCallback?.clearDrawings(AnnoPopupManager.CLEAR_MINE)
                        }
                    }
                    ToolbarViewName.saveBtn -> {
                        annoToolbarCallback?.onClickSave(ctx)
                    }
                    ToolbarViewName.closeBtn -> {
                        onClickClose()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * ivUp takes UP or LEFT and ivDown takes DOWN or RIGHT, depending on the bar's orientation.
     */
    enum class ToolbarIconDir {
        UP, // 向上箭头
        DOWN, // 向下箭头
        LEFT, // 向左箭头（水平模式）
        RIGHT // 向右箭头（水平模式）
    }

    /**
     * 工具栏列表的适配器
     * - 通过注册不同类型视图实现复用
     */
    inner class ToolbarAdapter(
        context: Context,
        data: List<ToolbarItem2>,
        isVertical: Boolean,
    ) : ZMBaseMultiItemRecyclerViewAdapter<ToolbarItem2, ZMBaseViewHolder>(
        data
    ) {
        /**
         * Set from the constructor, then changed by applyOrientation, which rebinds every row so
         * that margins and divider sizes follow.
         */
        var isVertical: Boolean = false
        /**
         * Length of a divider across the bar; its thickness along the bar is dividerThickness.
         */
        val iconSize: Int = context.resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_icon_size)

        val dividerThickness = ResourceStrings.dip2px(1f)

        /**
         * View types are keyed by ToolbarViewType ordinals, so each ToolbarItem2 must report the
         * ordinal of its layout, and reordering that enum changes the mapping.
         */
        init {
            addItemType(ToolbarViewType.SHAPE_ICON.ordinal, R.layout.zm_anno_toolbar_view_item_shapeicon)
            addItemType(ToolbarViewType.DIVIDER.ordinal, R.layout.zm_anno_toolbar_view_item_divider)
            addItemType(ToolbarViewType.IMAGEVIEW.ordinal, R.layout.zm_anno_toolbar_view_item_imageview)

            this.isVertical = isVertical
        }

        override fun convert(helper: ZMBaseViewHolder, item: ToolbarItem2?) {
            if (item == null) {
                return
            }
            // Each row carries margin on its trailing side, and the first row on its leading side
            // as well, so three vertical rows get equal gaps above, between and below them.
            val isFirstPosition = helper.bindingAdapterPosition == 0

            val itemView = helper.itemView

            itemView.setSelected(item.isSelected)

            val params = (itemView.layoutParams as ViewGroup.MarginLayoutParams)

            val iconMarginSize = itemView.context.resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_icon_margin)

            if (isVertical) {
                // 垂直布局
                params.apply {
                    topMargin = if (isFirstPosition) iconMarginSize else 0
                    bottomMargin = iconMarginSize
                    leftMargin = iconMarginSize
                    rightMargin = iconMarginSize
                }
            } else {
                // 水平布局
                params.apply {
                    leftMargin = if (isFirstPosition) iconMarginSize else 0
                    rightMargin = iconMarginSize
                    topMargin = iconMarginSize
                    bottomMargin = iconMarginSize
                }
            }
            itemView.layoutParams = params

            when (item.getItemType()) {
                ToolbarViewType.SHAPE_ICON.ordinal -> {
                    (helper.itemView as? ShapeIconView)?.apply {
                        // For pickColorBtn, iconRes holds a color value set by updateColor, not a
                        // drawable id.
                        if (item.toolbarViewName == ToolbarViewName.pickColorBtn) {
                            setShowColor(item.iconRes)
                        } else {
                            setBaseDrawableResWithTint(item.iconRes)
                        }
                        // A description set by updateToolItem wins over the item's default name.
                        val desc = item.contentDescription
                            ?: context.getString(item.nameRes)
                        setContentDescription(desc)
                    }
                }

                ToolbarViewType.IMAGEVIEW.ordinal -> {
                    (helper.itemView as? AppCompatImageView)?.apply {
                        setBackgroundResource(item.iconRes)
                        val desc = item.contentDescription
                            ?: context.getString(item.nameRes)
                        setContentDescription(desc)
                    }
                }

                ToolbarViewType.DIVIDER.ordinal -> {
                    val dividerView = helper.itemView
                    dividerView.layoutParams = dividerView.layoutParams.apply {
                        // A divider is iconSize long across the bar and 1 dp thick along it, so it
                        // turns with the orientation.
                        width = if (isVertical) iconSize else dividerThickness
                        height = if (isVertical) dividerThickness else iconSize
                    }
                }
            }
        }
    }
}
