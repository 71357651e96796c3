/*
 * Lays out selectable navigation entries in a row or a column, keeps track of the one selected
 * entry, and draws a highlight view behind that entry's icon that moves as the selection changes.
 * Each NavigationItem stores its own state and forwards every change to its bound
 * NavigationItemView through a weak reference. The bar keeps the items list and the container's
 * children in the same order, so an index names the same entry in both. Clicks and select() check
 * the view, notify the listener and then place or animate the indicator; layout and checked-state
 * callbacks lead into syncSelectedIndex, which rebuilds the selection from the views. In packed
 * horizontal mode the container sits inside a HorizontalScrollView, and gradient overlays at both
 * edges follow the scroll position.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import java.lang.ref.WeakReference
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.NavigationItemView
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.WindowStyleHelper
import us.zoom.videomeetings.R

/**
 * 导航栏组件：承载导航项，支持点击切换选中、Badge 配置与选中指示器。
 *
 * [chainStyle] 为 [CHAIN_PACKED] 且为水平方向时，item 放入横向滚动容器，并在两侧显示边缘渐变。
 */
public open class ZMPrismNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismNavigationBarStyle,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds an entry's state apart from any view. Each setter stores its value and, if a view is
     * bound and still alive, forwards it right away. Values set before binding are applied later
     * by bindView. The view is held weakly, so an item does not keep a removed view in memory.
     */
    public open class NavigationItem {
        /**
         * Defaults to -1; selectById and removeItemById compare against this value, so all items
         * left unset share the same id.
         */
        public var itemId: Int = -1
        public  var tag: Any ?= null
        public  var text: CharSequence ?= null
            set(value) {
                field = value
                viewRef?.get()?.setText(value)
            }
        public  var icon: Drawable ?= null
            set(value) {
                field = value
                // While hidden, the new drawable is stored but the view is given null; showIcon
                // later pushes the stored value.
                if (iconHidden) {
                    viewRef?.get()?.setIcon(null)
                } else {
                    viewRef?.get()?.setIcon(value)
                }
            }
        public  var badgeStyle: NotifierBadgeStyle = NotifierBadgeStyle.FOLLOW_PARENT
            set(value) {
                field = value
                viewRef?.get()?.setBadgeStyle(value)
            }
        public  var badgeCount: Int = 0
            set(value) {
                field = value
                viewRef?.get()?.setBadgeCount(value)
            }
        public  var maxBadgeCount: Int = 99
            set(value) {
                field = value
                viewRef?.get()?.setMaxBadgeCount(value)
            }
        public  var contentDescription: CharSequence ?= null
            set(value) {
                field = value
                viewRef?.get()?.setContentDescription(value)
            }
        public  var customBadgeDesc: BadgeDescription.CustomBadgeDesc ?= null
            set(value) {
                field = value
                viewRef?.get()?.setCustomBadgeDesc(value)
            }
        public  var textBadge: CharSequence ?= null
            set(value) {
                field = value
                viewRef?.get()?.setTextBadge(value)
            }
        public  var textBadgeColorStyle: ZMPrismTextBadgeDrawable.ColorStyle = ZMPrismTextBadgeDrawable.ColorStyle.Default
            set(value) {
                field = value
                viewRef?.get()?.setTextBadgeColorStyle(value)
            }
        /**
         * Written only by bindView and unbindView. addItem reads it to reuse a view that is
         * already bound instead of creating a new one.
         */
        public  var viewRef: WeakReference<NavigationItemView>? = null
            private set
        /** Whether the icon is hidden; while hidden, setting [icon] does not show it */
        private var iconHidden: Boolean = false

        /**
         * Pushes every stored field into the view before recording it, so a fresh view matches the
         * item at once. The icon is pushed here whether or not it is hidden; addItem corrects this
         * right after by calling hideIcon or showIcon.
         */
        public fun bindView(view: NavigationItemView) {
            view.setText(text)
            view.setIcon(icon)
            view.setBadgeStyle(badgeStyle)
            view.setBadgeCount(badgeCount)
            view.setMaxBadgeCount(maxBadgeCount)
            view.setCustomBadgeDesc(customBadgeDesc)
            view.setContentDescription(contentDescription)
            view.setTextBadge(textBadge)
            view.setTextBadgeColorStyle(textBadgeColorStyle)
            viewRef = WeakReference(view)
        }

        /**
         * Only drops the reference; the caller detaches the view from its parent.
         */
        public fun unbindView() {
            viewRef = null
        }

        /**
         * Clears the icon on the view but keeps the icon field, so showIcon can restore the same
         * drawable later.
         */
        public fun hideIcon() {
            viewRef?.get()?.setIcon(null)
            iconHidden = true
        }

        public fun showIcon() {
            viewRef?.get()?.setIcon(icon)
            iconHidden = false
        }
    }

    /** 导航项选中监听，由使用方设置 */
    public fun interface OnNavigationItemSelectListener {
        /**
         * select calls this after it has updated selectedIndex and checked the item's view.
         */
        public fun onNavigationItemSelected(item: NavigationItem, parent: ZMPrismNavigationBar)
        /**
         * Has an empty default, so a lambda only needs to supply onNavigationItemSelected. select
         * calls this for the previous item before it selects the new one.
         */
        public fun onNavigationItemUnselected(item: NavigationItem, parent: ZMPrismNavigationBar) {}
    }

    /**
     * The LinearLayout that holds one NavigationItemView per item, in the same order as items.
     * rebuildLayout moves it between this frame and the scroll view.
     */
    private val container = ZMPrismLinearLayout(context).apply {
        gravity = Gravity.CENTER
    }

    /**
     * Kept so that items added later get the same button configuration as the items present when
     * it was set.
     */
    private var itemButtonConfig: ((ZMPrismButton) -> Unit)? = null

    /** 真实的 item 容器 */
    public val realContainer: ZMPrismLinearLayout get() = container

    /** 导航项选中/取消选中的监听 */
    public var onNavigationItemSelectListener: OnNavigationItemSelectListener? = null

    /**
     * Its order must match the order of the container's children, because indices are used for
     * both throughout the class.
     */
    private val items = ArrayList<NavigationItem>()

    /**
     * A read-only view of items, not a copy, so it reflects later additions and removals.
     */
    public val navigationItems: List<NavigationItem> = items

    /**
     * 全局 Badge 样式。
     * 变更后同步到所有 item 视图。
     */
    public var badgeStyle: NotifierBadgeStyle = NotifierBadgeStyle.NONE
        set(style) {
            // Pushes the style to existing views only when it changes; addItem applies the current
            // value to items added later.
            if (field != style) {
                field = style
                items.forEach { it.viewRef?.get()?.setParentBadgeStyle(style) }
            }
        }

    /** 当前选中的 item 索引，未选中时为 -1 */
    public var selectedIndex: Int = -1
        /**
         * Changed only inside the class: by select and syncSelectedIndex, and by the index shifts
         * in addItem and removeItemAt.
         */
        private set

    /**
     * 全局 badge 颜色样式。
     * 由 [setBadgeColorStyle] 设置并传播给各 item 视图，新添加的 item 也会应用。
     */
    private var badgeColorStyle: BadgeDescription.ColorStyle = BadgeDescription.ColorStyle.Default

    /**
     * 标记图标是否被隐藏（见 [suspendBadgeIcons]），隐藏期间新添加的 item 也会隐藏图标。
     */
    private var iconsSuspended: Boolean = false

    /** 选中指示器：XML drawable 作为背景的独立 View */
    private var selectionIndicator: View? = null

    /**
     * 外层容器方向：[ORIENTATION_HORIZONTAL] 或 [ORIENTATION_VERTICAL]。
     */
    private var _orientation: Int = ORIENTATION_HORIZONTAL

    /**
     * Item 在导航栏中的分布模式：[CHAIN_SPREAD]、[CHAIN_PACKED] 或 [CHAIN_SPREAD_INSIDE]。
     */
    private var _chainStyle: Int = CHAIN_SPREAD

    /** packed 水平模式下的滚动容器 */
    private var scrollView: HorizontalScrollView? = null

    /** 边缘渐变 drawable（左右两侧） */
    private var startFadeDrawable: GradientDrawable? = null
    /**
     * Both fade drawables are created together in setupFadeEdges and cleared together in
     * removeFadeDrawables; code that uses them returns early if either is null.
     */
    private var endFadeDrawable: GradientDrawable? = null

    /** 边缘渐变的起始颜色 */
    private var fadeColor: Int = ThemeColorProvider.getInstance().getColor(context, R.color.background_bg_darker_neutral)

    /**
     * Reads the orientation and chain style before applying the orientation to the container and
     * calling rebuildLayout, so the first view hierarchy and its layout parameters match the
     * attributes. The typed array is recycled once all its values have been read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismNavigationBar, defStyleAttr, defStyleRes)
        _orientation = typedArray.getInt(R.styleable.ZMPrismNavigationBar_android_orientation, ORIENTATION_HORIZONTAL)
        _chainStyle = typedArray.getInt(R.styleable.ZMPrismNavigationBar_prismNavigationChainStyle, CHAIN_SPREAD)
        val fitsBottomInsets = typedArray.getBoolean(R.styleable.ZMPrismNavigationBar_prismFitsBottomInsets, false)

        if (fitsBottomInsets) {
            // Applies bottom inset handling to this view only when the prismFitsBottomInsets
            // attribute is true.
            WindowStyleHelper().create().applyInsets(this, bottom = true)
        }

        typedArray.recycle()
        container.orientation = _orientation
        rebuildLayout()
        setupAccessibilityDelegate()
        // Every relayout of the container rebuilds the selection from the views, so the indicator
        // follows its item after size or position changes.
        container.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onContainerLayoutChanged(
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }
    }

    /**
     * Every public addView overload routes here, so both XML children and children added in code
     * become items. The size and layout parameters passed in are ignored and replaced by
     * createItemLayoutParams. Views the bar adds for itself go through super.addView to bypass
     * this.
     */
    final override fun addView(child: View) {
        addNavigationView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addNavigationView(child, index)
    }

    final override fun addView(child: View, width: Int, height: Int) {
        addNavigationView(child, -1)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams) {
        addNavigationView(child, -1)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        addNavigationView(child, index)
    }

    /**
     * Any child that is not a ZMPrismNavigationNode is rejected with IllegalArgumentException.
     */
    private fun addNavigationView(child: View, index: Int) {
        val node = child as? ZMPrismNavigationNode
            ?: throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        // The node view itself is never attached. Its values are copied into a new item, which
        // gets a fresh item view.
        addNode(node, index)
    }

    private fun addNode(node: ZMPrismNavigationNode, index: Int) {
        addItem(createItemFromNode(node), index)
    }

    /**
     * Clears the selection and detaches the indicator; ensureIndicator creates a new one on the
     * next selection. No unselect callback is sent.
     */
    public fun clearItems() {
        items.clear()
        container.removeAllViews()
        selectedIndex = -1
        removeIndicator()
    }

    /**
     * 确保选中指示器 View 已创建并添加到布局中。
     * 背景从 XML drawable `zm_prism_navigation_item_icon_background` 获取。
     */
    private fun ensureIndicator() {
        // Creates at most one indicator; later calls reuse it until removeIndicator or
        // rebuildLayout drops it.
        if (selectionIndicator != null) return
        // If the drawable can't be obtained, no indicator is created and the callers return
        // without showing one.
        val drawable = ThemeColorProvider.getInstance().getDrawable(context, R.drawable.zm_prism_navigation_item_icon_background) ?: return
        val indicator = View(context).apply {
            background = drawable
            visibility = GONE
        }
        selectionIndicator = indicator
        // Added through super at index 0, so it is drawn before, and beneath, the item container.
        // It is sized to the drawable's intrinsic size and moved only by translation.
        super.addView(indicator, 0, ZMPrismFrameLayout.LayoutParams(drawable.intrinsicWidth, drawable.intrinsicHeight))
    }

    /**
     * 刷新所有子项视图的布局参数。
     * 在 [orientation]、[chainStyle] 或视图层级变更后调用，以重新应用方向正确的约束/权重。
     */
    private fun refreshItemLayoutParams() {
        // Each child gets a new params object, because the params depend on the current
        // _chainStyle and _orientation.
        container.children.forEach { child ->
            child.layoutParams = createItemLayoutParams()
        }
    }

    public fun removeItem(item: NavigationItem) {
        // indexOf gives -1 for an item not in the bar, and removeItemAt ignores that.
        removeItemAt(items.indexOf(item))
    }

    public fun removeItemById(id: Int) {
        // Walks backwards so that removing index i does not shift the lower indices still to be
        // visited. Every item with a matching id is removed.
        for (i in items.indices.reversed()) {
            if (id == items[i].itemId) {
                removeItemAt(i)
            }
        }
    }

    public fun removeItemAt(index: Int) {
        // An index out of range, including -1, does nothing.
        if (index in items.indices) {
            val removed = items.removeAt(index)
            removed.viewRef?.get()?.let { view ->
                container.removeView(view)
            }
            removed.unbindView()
            // Keeps selectedIndex pointing at the same entry. Removing the selected item clears
            // the selection and hides the indicator. Removing an earlier item shifts the index
            // down, for example selected 3, remove 1, gives 2. Removing a later item leaves it as
            // it is. No listener is notified.
            if (selectedIndex == index) {
                selectedIndex = -1
                selectionIndicator?.visibility = GONE
            } else if (index < selectedIndex) {
                selectedIndex--
            }
        }
    }

    /**
     * 更新选中指示器位置（直接定位，无动画）。
     *
     * 使用 [computeIndicatorOffset] 计算目标图标的坐标，
     * 通过 [View.setTranslationX]/[View.setTranslationY] 直接设置位置。
     * 如果目标图标区域尚未布局完成，则在布局变化后重试。
     */
    private fun updateIndicator(index: Int) {
        // Places the indicator without animation. It is used for a first selection, while
        // scrolling, and after relayouts through syncSelectedIndex.
        if (index !in items.indices) return
        val itemView = container.getChildAt(index) as? NavigationItemView ?: return
        val item = items[index]
        // Items without an icon, and every item while icons are suspended, show no indicator.
        if (item.icon == null || iconsSuspended) {
            selectionIndicator?.visibility = GONE
            return
        }
        ensureIndicator()
        val indicator = selectionIndicator ?: return

        val offset = computeIndicatorOffset(itemView, index)
        if (offset != null) {
            indicator.translationX = offset.first
            indicator.translationY = offset.second
            indicator.visibility = VISIBLE
        } else {
            indicator.visibility = GONE
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    syncSelectedIndex()
                }
            })
        }
    }

    @JvmOverloads
    public fun addItem(item: NavigationItem, index: Int = -1) {
        // -1 appends. Any other index must lie in 0..size, otherwise ArrayList.add throws.
        val targetIndex = if (index == -1) items.size else index
        val existingView = item.viewRef?.get()
        // Reuses the view already bound to the item; otherwise a new view is created and bound.
        val itemView = existingView ?: createItemView(context).also {
            item.bindView(it)
        }
        // Applies the current suspension state, so a new item matches the existing ones.
        if (iconsSuspended) {
            item.hideIcon()
        } else {
            item.showIcon()
        }
        itemView.setBadgeColorStyle(badgeColorStyle)
        itemView.setItemButtonConfig(itemButtonConfig)
        // items and container insert at the same targetIndex to keep their orders aligned.
        items.add(targetIndex, item)
        itemView.setParentBadgeStyle(badgeStyle)
        container.addView(itemView, targetIndex, createItemLayoutParams())
        // When the view's checked state changes, the selection is re-read from all views; the flag
        // itself is not used.
        itemView.setOnCheckedChangeSyncBackground { isChecked ->
            syncSelectionFromFlag(isChecked)
        }
        itemView.setOnClickListener { handleItemClick(item, it) }
        // Shifts the selection when an item is inserted at or before it. For example, with
        // selected 2 and an insert at 2, the old item moves to 3, so selectedIndex becomes 3.
        // Appending with -1 never changes it.
        if (index != -1 && index <= selectedIndex) {
            selectedIndex++
        }
    }

    private fun syncSelectedIndex() {
        // The views' checked states decide the selection. If several views are checked, the first
        // one wins.
        val idx = items.indexOfFirst { it.viewRef?.get()?.isChecked == true }
        if (idx == -1) {
            selectedIndex = -1
            selectionIndicator?.visibility = GONE
        } else {
            if (selectedIndex != idx) {
                selectedIndex = idx
            }
            // Runs even when the index is unchanged, so the indicator follows its item after
            // layout or scroll changes.
            updateIndicator(selectedIndex)
        }
    }

    @JvmOverloads
    public fun selectItem(item: NavigationItem, autoScroll: Boolean = true, notifyListener: Boolean = true) {
        // An item not in the bar gives -1, which select ignores.
        select(items.indexOf(item), autoScroll, notifyListener)
    }

    /**
     * 滚动到指定 item 位置（使其居中显示）。
     * 仅在存在滚动容器时有效。
     *
     * @param item 目标 item
     * @param smooth 是否平滑滚动
     */
    @JvmOverloads
    public fun scrollToItem(item: NavigationItem, smooth: Boolean = true) {
        scrollToIndex(items.indexOf(item), smooth)
    }

    /**
     * 滚动到指定索引位置。
     * 仅在存在滚动容器时有效。
     *
     * @param index 目标索引
     * @param smooth 是否平滑滚动
     */
    @JvmOverloads
    public fun scrollToIndex(index: Int, smooth: Boolean = true) {
        // Does nothing for an invalid index, or when no scroll view exists, which is every mode
        // other than packed horizontal.
        if (index < 0 || index >= items.size) {
            return
        }
        val scrollView = this.scrollView ?: return
        // Posted so that child positions are read after any pending layout, for example right
        // after a select or an add.
        post {
            scrollViewToIndex(index, smooth, scrollView)
        }
    }

    private fun scrollViewToIndex(index: Int, smooth: Boolean, horizontalScrollView: HorizontalScrollView) {
        if (index < 0 || index >= items.size) {
            return
        }
        val child = container.getChildAt(index) ?: return
        // Centers the item in the viewport. For example, a child at x 400 with width 100 has its
        // center at 450; a viewport 300 wide has its center at 150, so scrollX is 300.
        val itemCenter = child.x + child.width / 2f
        val viewportCenter = horizontalScrollView.width / 2f
        var scrollX = (itemCenter - viewportCenter).toInt()
        // An item near the start would give a negative value, which is raised to 0.
        if (scrollX < 0) {
            scrollX = 0
        }
        if (smooth) {
            horizontalScrollView.smoothScrollTo(scrollX, 0)
            // The smooth scroll runs as an animation, so the fade alpha is read again 300 ms
            // later. The scroll listener also updates it while the scroll moves.
            postDelayed({ updateFadeAlpha() }, 300)
        } else {
            horizontalScrollView.scrollTo(scrollX, 0)
            updateFadeAlpha()
        }
    }

    /**
     * The setters run before bindView, while no view is bound, so the values reach the view only
     * through bindView.
     */
    private fun createItemFromNode(node: ZMPrismNavigationNode): NavigationItem {
        return NavigationItem().apply {
            itemId = node.itemId
            tag = node.tag
            text = node.text
            icon = ContextCompat.getDrawable(context, node.iconRes)
            contentDescription = node.contentDescription
            bindView(createItemView(context))
        }
    }

    private fun createItemView(context: Context): NavigationItemView =
        NavigationItemView(context).apply {
            // Each item view reports itself as a cell in a single-row collection: row 0, its
            // current position in the container as the column, spans of 1, not a heading, and its
            // checked state as selected. The column is read at query time, so it stays correct
            // after inserts and removals.
            accessibilityDelegate = object : AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    AccessibilityNodeInfoCompat.wrap(info).setCollectionItemInfo(
                        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                            0, 1, realContainer.indexOfChild(this@apply),
                            1, false, isChecked
                        )
                    )
                }
            }
        }

    /**
     * Runs from fadeColor at the outer edge to transparent toward the middle. The left drawable
     * runs left to right and the right drawable runs right to left.
     */
    private fun createFadeDrawable(isLeft: Boolean): GradientDrawable {
        return GradientDrawable(
            if (isLeft) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(fadeColor, Color.TRANSPARENT)
        )
    }

    /**
     * 动画移动选中指示器到目标索引。
     *
     * 使用 [computeIndicatorOffset] 计算目标坐标，
     * 通过 [android.view.ViewPropertyAnimator] 的 translationX/Y 属性动画驱动。
     * 目标图标区域尚未布局完成时，在布局变化后重新同步选中状态。
     */
    private fun animateIndicatorTo(targetIndex: Int) {
        // Has the same guards as updateIndicator: no icon, or suspended icons, hides the
        // indicator.
        if (targetIndex !in items.indices) return
        val targetView = container.getChildAt(targetIndex) as? NavigationItemView ?: return
        val item = items[targetIndex]
        if (item.icon == null || iconsSuspended) {
            selectionIndicator?.visibility = GONE
            return
        }
        ensureIndicator()
        val indicator = selectionIndicator ?: return

        val offset = computeIndicatorOffset(targetView, targetIndex)
        // The layout isn't ready yet. A one-shot layout listener resyncs the selection later,
        // which then places the indicator without animation.
        if (offset == null) {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    syncSelectedIndex()
                }
            })
            return
        }

        // Slides the indicator only when it is already visible; otherwise it jumps into place and
        // is shown. The running animation is cancelled first, so the new one starts from the
        // current translation.
        if (indicator.visibility == VISIBLE) {
            indicator.animate().cancel()
            indicator.animate()
                .translationX(offset.first)
                .translationY(offset.second)
                .setDuration(300)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        } else {
            indicator.translationX = offset.first
            indicator.translationY = offset.second
            indicator.visibility = VISIBLE
        }
    }

    /**
     * 计算指示器的位置偏移（相对于滚动容器，无滚动容器时相对于本视图）。
     *
     * 窗口坐标已包含当前横向滚动量。
     *
     * @return 偏移 (translationX, translationY)；item 不存在、无 icon、图标被隐藏、
     *         指示器未创建或布局尚未完成（按钮尺寸为 0）时返回 null
     */
    private fun computeIndicatorOffset(itemView: NavigationItemView, index: Int): Pair<Float, Float>? {
        // Returns null when the item is gone, has no icon, icons are suspended, or no indicator or
        // drawable exists.
        val item = items.getOrNull(index) ?: return null
        if (item.icon == null || iconsSuspended) return null
        val indicator = selectionIndicator ?: return null
        val indicatorDrawable = indicator.background ?: return null

        // Treats the item view's first child as its button; any other first child gives null and
        // no indicator.
        val button = itemView.getChildAt(0) as? ZMPrismButton ?: return null
        if (!button.isLaidOut || button.width == 0) return null

        val buttonWindowPos = IntArray(2)
        button.getLocationInWindow(buttonWindowPos)
        val containerWindowPos = IntArray(2)
        val coordView = scrollView ?: this
        coordView.getLocationInWindow(containerWindowPos)
        // Subtracting the window positions gives the button's position relative to the scroll
        // view, or to this bar when there is no scroll view. Window coordinates already include
        // the scroll offset, so scrollX needs no separate correction.
        val left = buttonWindowPos[0] - containerWindowPos[0]
        val top = buttonWindowPos[1] - containerWindowPos[1]

        // Centers the indicator horizontally on the button. For example, a button 80 wide and a
        // drawable 56 wide give left + 12. Vertically it aligns with the button's getIconTop
        // value.
        val translationX = left + (button.width - indicatorDrawable.intrinsicWidth).toFloat() / 2f
        val translationY = top + button.getIconTop()

        return Pair(translationX, translationY.toFloat())
    }

    /**
     * Needs both drawables and a non-zero size, so calls made before the first layout do nothing.
     */
    private fun updateFadeBounds() {
        val startDrawable = startFadeDrawable ?: return
        val endDrawable = endFadeDrawable ?: return
        val w = width
        val h = height
        if (w == 0 || h == 0) return

        // Each fade covers 12% of the bar width. For a width of 1000 that is 120, so the start
        // fade spans 0..120 and the end fade spans 880..1000.
        val fadeWidth = (w * 0.12).toInt()
        startDrawable.setBounds(0, 0, fadeWidth, h)
        endDrawable.setBounds(w - fadeWidth, 0, w, h)
        startDrawable.invalidateSelf()
        endDrawable.invalidateSelf()
    }

    /**
     * For example, with a container 1200 wide in a viewport 1000 wide, maxScroll is 200. At scroll
     * 0 the start fade is hidden and the end fade is shown; at 200 the opposite. When the content
     * fits, maxScroll is 0 and both are hidden.
     */
    private fun updateFadeAlpha() {
        val scroll = scrollView ?: return
        val startDrawable = startFadeDrawable ?: return
        val endDrawable = endFadeDrawable ?: return

        val currentScroll = scroll.scrollX
        val scrollRange = container.width - scroll.width
        val maxScroll = if (scrollRange < 0) 0 else scrollRange

        startDrawable.alpha = if (currentScroll > 0) 255 else 0
        endDrawable.alpha = if (currentScroll < maxScroll) 255 else 0
    }

    /** 根据方向与分布模式构建视图层级，packed 水平模式下添加滚动容器与渐变 */
    private fun rebuildLayout() {
        // Only the packed horizontal mode uses a scroll view; every other mode places the
        // container directly in this frame.
        if (_chainStyle == CHAIN_PACKED && _orientation == ORIENTATION_HORIZONTAL) {
            if (scrollView == null) {
                scrollView = HorizontalScrollView(context).apply {
                    isHorizontalScrollBarEnabled = false
                    isFillViewport = true
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
            // Detaches the container from the scroll view and clears this frame, including the
            // indicator, before re-adding, because a view can have only one parent.
            scrollView?.removeAllViews()
            super.removeAllViews()

            // The scroll view fills the width at the fixed bar height. Inside it the container
            // wraps its content width, and isFillViewport stretches it when it is narrower, so its
            // center gravity centers the items.
            super.addView(scrollView, 0, ZMPrismFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_height)
            ))
            scrollView?.addView(container, ZMPrismFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            setupFadeEdges()
            // super.removeAllViews already detached the indicator; clearing the reference makes
            // ensureIndicator create and attach a new one.
            selectionIndicator?.let {
                super.removeView(it)
                selectionIndicator = null
            }
        } else {
            scrollView?.removeAllViews()
            scrollView = null
            super.removeAllViews()

            // A horizontal bar is full width with a fixed height; a vertical bar has a fixed width
            // and full height.
            val layoutParams = if (_orientation == ORIENTATION_HORIZONTAL) {
                ZMPrismFrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_height)
                )
            } else {
                ZMPrismFrameLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_vertical_width),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            super.addView(container, 0, layoutParams)
            // Removes any fades left from an earlier packed horizontal layout.
            removeFadeDrawables()
            selectionIndicator?.let {
                super.removeView(it)
                selectionIndicator = null
            }
        }
    }

    private fun setupFadeEdges() {
        val scroll = scrollView ?: return

        startFadeDrawable = createFadeDrawable(true)
        endFadeDrawable = createFadeDrawable(false)

        updateFadeBounds()

        // The fades are drawn in the overlay, above the children, so they cover the item edges
        // without taking part in layout.
        overlay.add(startFadeDrawable!!)
        overlay.add(endFadeDrawable!!)

        updateFadeAlpha()

        scroll.setOnScrollChangeListener { view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        scroll.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onScrollViewLayoutChanged(
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }
    }

    private fun removeFadeDrawables() {
        startFadeDrawable?.let { overlay.remove(it) }
        endFadeDrawable?.let { overlay.remove(it) }
        startFadeDrawable = null
        endFadeDrawable = null
    }

    /**
     * Scrolling moves the items under the indicator, so any slide in progress is cancelled and the
     * indicator jumps to the selected icon's new position.
     */
    private fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        updateFadeAlpha()
        selectionIndicator?.animate()?.cancel()
        updateIndicator(selectedIndex)
    }

    private fun onScrollViewLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The bounds depend on the size, and the alpha depends on the content width compared with
        // the viewport width, so both are refreshed.
        updateFadeBounds()
        updateFadeAlpha()
    }

    private fun onContainerLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        syncSelectedIndex()
    }

    /**
     * Every click goes through selectItem with notification on, so clicking the item that is
     * already selected calls onNavigationItemSelected again.
     */
    private fun handleItemClick(item: NavigationItem, view: View) {
        selectItem(item, autoScroll = true, notifyListener = true)
    }

    /**
     * The flag is ignored; the selection is always re-read from the views.
     */
    private fun syncSelectionFromFlag(flag: Boolean) {
        syncSelectedIndex()
    }

    private fun setupAccessibilityDelegate() {
        // The container is announced as a collection with 1 row, one column per item, not
        // hierarchical, and selection mode 1, which AccessibilityNodeInfo defines as single
        // selection.
        container.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        container.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        1, navigationItems.size, false, 1
                    )
                )
            }
        }
    }

    /**
     * 隐藏所有 item 的图标，隐藏期间新添加的 item 同样隐藏图标。
     * 已处于隐藏状态时不重复处理。
     */
    public fun suspendBadgeIcons() {
        // Hides the icons of all current items; addItem and the indicator code check the flag for
        // everything that happens later.
        if (iconsSuspended) return
        iconsSuspended = true
        items.forEach { it.hideIcon() }
    }

    /**
     * 解除隐藏，恢复图标可见。
     */
    public fun resumeBadgeIcons() {
        // Pushes each item's stored icon back to its view.
        if (!iconsSuspended) return
        iconsSuspended = false
        items.forEach { it.showIcon() }
    }

    private fun removeIndicator() {
        selectionIndicator?.let {
            // The animation is cancelled before removal, so it does not go on running on a
            // detached view.
            it.animate().cancel()
            super.removeView(it)
            selectionIndicator = null
        }
    }

    public fun setItemButtonConfig(config: ((ZMPrismButton) -> Unit)?) {
        // Stored for future items and applied to every current item view.
        itemButtonConfig = config
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? NavigationItemView)?.setItemButtonConfig(config)
        }
    }

    public fun addItems(itemList: List<NavigationItem>) {
        itemList.forEach { addItem(it) }
    }

    /**
     * Replaces every item. The selection is cleared without sending unselect callbacks.
     */
    public fun setItems(itemList: List<NavigationItem>) {
        clearItems()
        addItems(itemList)
    }

    @JvmOverloads
    public fun select(index: Int, autoScroll: Boolean = true, notifyListener: Boolean = true) {
        // Ignores an out-of-range index, including the -1 that lookups give for misses.
        if (index in items.indices) {
            val previousIndex = selectedIndex
            // The previous item is unchecked and notified only when the selection actually moves.
            // Selecting the same index again skips this, but still checks the item and notifies
            // onNavigationItemSelected.
            if (previousIndex != index) {
                items.getOrNull(previousIndex)?.let { prev ->
                    prev.viewRef?.get()?.setCheckedSilent(false)
                    if (notifyListener) {
                        onNavigationItemSelectListener?.onNavigationItemUnselected(prev, this)
                    }
                }
            }
            selectedIndex = index
            val item = items[index]
            item.viewRef?.get()?.setCheckedSilent(true)
            if (notifyListener) {
                onNavigationItemSelectListener?.onNavigationItemSelected(item, this)
            }
            // Moving from one item to another slides the indicator; a first selection places it
            // directly; reselecting leaves it where it is.
            if (previousIndex != -1 && previousIndex != index) {
                animateIndicatorTo(index)
            } else if (previousIndex == -1) {
                updateIndicator(index)
            }
            // Auto-scroll applies only in the scrolling packed horizontal mode.
            if (autoScroll && scrollView != null && _orientation == ORIENTATION_HORIZONTAL) {
                scrollToIndex(index, smooth = true)
            }
        }
    }

    @JvmOverloads
    public fun selectById(id: Int, autoScroll: Boolean = true, notifyListener: Boolean = true) {
        // An unknown id gives -1, so select does nothing.
        val index = items.indexOfFirst { it.itemId == id }
        select(index, autoScroll, notifyListener)
    }

    /**
     * 根据 [orientation] 和 [chainStyle] 创建子项视图布局参数。
     *
     * - [CHAIN_SPREAD]：主轴尺寸为 0，weight = 1。
     * - 其他：主轴尺寸为 WRAP_CONTENT，并在主轴两侧（水平=左右，垂直=上下）添加 packed margin。
     */
    private fun createItemLayoutParams(): LinearLayout.LayoutParams {
        // The cross axis uses MATCH_PARENT so each item fills the bar's thickness; the main axis
        // is set below.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        when (_chainStyle) {
            CHAIN_SPREAD -> {
                if (_orientation == ORIENTATION_HORIZONTAL) {
                    params.width = 0
                } else {
                    params.height = 0
                }
                // Zero size with weight 1 shares the main axis equally. For example, 4 items in
                // 400 px are each 100 px.
                params.weight = 1f
            }
            else -> {
                // The margin goes on both sides along the main axis. A margin of 8 px leaves 16 px
                // between neighbours and 8 px at each end.
                val density = context.resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_item_packed_margin)
                if (_orientation == ORIENTATION_HORIZONTAL) {
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    params.setMargins(density, params.topMargin, density, params.bottomMargin)
                } else {
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    params.setMargins(params.leftMargin, density, params.rightMargin, density)
                }
            }
        }
        return params
    }

    /**
     * 设置全局 badge 颜色样式，并同步到所有 item 视图。
     */
    public fun setBadgeColorStyle(style: BadgeDescription.ColorStyle) {
        // An unchanged style does nothing; a new style is stored for future items and applied to
        // every current item view.
        if (badgeColorStyle == style) return
        badgeColorStyle = style
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? NavigationItemView)?.setBadgeColorStyle(style)
        }
    }

    /**
     * The orientation constants reuse LinearLayout's values, so they can be assigned straight to
     * container.orientation.
     */
    public companion object {
        /** 水平方向：item 横向排列。 */
        public const val ORIENTATION_HORIZONTAL: Int = LinearLayout.HORIZONTAL

        /** 垂直方向：item 纵向排列。 */
        public const val ORIENTATION_VERTICAL: Int = LinearLayout.VERTICAL

        /** Item 等比例分配导航栏空间（spread）。 */
        public const val CHAIN_SPREAD: Int = 0

        /** Item 紧凑排列（packed），item 按内容宽度 + 固定间距居中。 */
        public const val CHAIN_PACKED: Int = 1

        /** 通过 [chainStyle] 设置时按 [CHAIN_PACKED] 处理。 */
        @Deprecated("Handled as CHAIN_PACKED.")
        public const val CHAIN_SPREAD_INSIDE: Int = 2
    }

    /** 外层容器方向：[ORIENTATION_HORIZONTAL] 或 [ORIENTATION_VERTICAL]。 */
    @IntDef(ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL)
    @Retention(AnnotationRetention.SOURCE)
    public annotation class Orientation

    /** Item 在导航栏中的分布模式：[CHAIN_SPREAD]、[CHAIN_PACKED] 或 [CHAIN_SPREAD_INSIDE]。 */
    @IntDef(CHAIN_SPREAD, CHAIN_PACKED, CHAIN_SPREAD_INSIDE)
    @Retention(AnnotationRetention.SOURCE)
    public annotation class ChainStyle

    /**
     * Item 在导航栏中的分布模式：[CHAIN_SPREAD]、[CHAIN_PACKED] 或 [CHAIN_SPREAD_INSIDE]。
     *
     * [CHAIN_SPREAD] 为默认模式（等比例）。
     * 变更后子项自动重新布局。
     */
    @ChainStyle
    public var chainStyle: Int
        get() = _chainStyle
        set(style) {
            // CHAIN_SPREAD_INSIDE 按 CHAIN_PACKED 保存
            val packedStyle = if (style == CHAIN_SPREAD_INSIDE) CHAIN_PACKED else style
            // The hierarchy is rebuilt first, then the children get params that match the new
            // style.
            if (_chainStyle != packedStyle) {
                _chainStyle = packedStyle
                rebuildLayout()
                refreshItemLayoutParams()
            }
        }

    /**
     * 外层容器方向：[ORIENTATION_HORIZONTAL] 或 [ORIENTATION_VERTICAL]。
     *
     * 变更后重建 view hierarchy，并重新应用子项布局参数以反映新方向。
     */
    @Orientation
    public var orientation: Int
        get() = _orientation
        set(orientation) {
            // The container's orientation is set before rebuildLayout so the rebuilt hierarchy
            // uses the new axis; requestLayout then measures the bar again.
            if (_orientation != orientation) {
                _orientation = orientation
                container.orientation = orientation
                rebuildLayout()
                refreshItemLayoutParams()
                requestLayout()
            }
        }

    /**
     * 获取当前选中的导航项，未选中时为 null。
     */
    public val selectedTab: NavigationItem?
        get() = navigationItems.getOrNull(selectedIndex)
}
