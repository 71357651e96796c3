package us.zoom.prism.chip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import java.lang.ref.WeakReference
import us.zoom.proguard.ChipView

/**
 * Abstract base class for a horizontally scrollable row of selectable chips.
 */
abstract class ZMPrismChipLayout<T : ZMPrismChipLayout.Chip2<V>, V : ChipView> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Index i here always matches child i of the container, so every add and remove updates both
     * lists.
     */
    val _chips = ArrayList<T>()
    val chips: List<T> get() = _chips

    var currentIndex: Int = -1
    /** Currently selected index, or -1 if nothing is selected */
    val selectedIndex: Int get() = currentIndex
    /** Convenience property to get the currently selected chip */
    val selectedChip: T? get() = currentIndex.takeIf { it in chips.indices }?.let { chips[it] }

    private val container = ChipContainer(context)

    init {
        clipToPadding = false
        // The superclass addView is used because this class's overrides route into addChipView.
        // The container stays the scroll view's single direct child.
        super.addView(container, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    inner class ChipContainer(context: Context) : LinearLayout(context) {
        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        /**
         * Views added without params get zero width and weight 1; addChip passes wrap-content
         * params instead.
         */
        public override fun generateDefaultLayoutParams(): LayoutParams {
            return LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)

            // Reports one row with one column per chip.
            info.collectionInfo = AccessibilityNodeInfo.CollectionInfo
                .obtain(1, chips.size, false, AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE)
        }
    }

    /**
     * Every addView overload goes to addChipView; any width, height or params passed in are
     * ignored.
     */
    final override fun addView(child: View) {
        addChipView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addChipView(child, index)
    }

    final override fun addView(child: View, width: Int, height: Int) {
        addChipView(child, -1)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addChipView(child, -1)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addChipView(child, index)
    }

    abstract fun addChipView(child: View, index: Int)

    /**
     * Adds a chip to the layout.
     *
     * @param chip The chip data to add
     * @param position The position to add at (-1 for end of list)
     */
    @JvmOverloads
    open fun addChip(chip: T, position: Int = -1) {
        // -1 appends. Any other position must be within 0..size, or the list insert throws.
        val index = if (position == -1) chips.size else position

        // Use existing reference or create new one
        val reference = chip.getView()
        // A view still held by the chip's weak reference is reused; otherwise a new one is created
        // and attached to the chip.
        val view = reference?.get() ?: createChipView().also {
            chip.bindView(it)
        }

        _chips.add(index, chip)

        val params = createChildLayoutParams()

        container.addView(view, index, params)

        view.setOnClickListener {
            selectChip(chip)
        }

        // Inserting at or before the selected index shifts the selection right. For example, with
        // chip 2 selected, inserting at 1 makes it 3. Appends with -1 never shift it.
        if (position != -1 && position <= currentIndex) {
            currentIndex++
        }
        onChipAdded(chip)
    }

    /**
     * Creates wrap-content layout parameters for chip views.
     */
    private fun createChildLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Removes a chip from the layout.
     */
    open fun removeChip(chip: T) {
        // indexOf gives -1 for an absent chip, and removeChipAt ignores -1.
        val index = chips.indexOf(chip)
        removeChipAt(index)
    }

    /**
     * Removes every chip with the given ID.
     */
    open fun removeChipById(id: Int) {
        // Walks backwards so each removal doesn't shift indices not yet visited.
        for (i in chips.indices.reversed()) {
            if (id == chips[i].chipId) {
                removeChipAt(i)
            }
        }
    }

    /**
     * Scrolls to a specific index.
     * The scroll is posted to the view's message queue.
     */
    @JvmOverloads
    fun scrollToIndex(index: Int, smooth: Boolean = true) {
        if (index in 0 until _chips.size) {
            // Posted so layout has positioned and sized the child before centering.
            post {
                centerChildAt(index, smooth)
            }
        }
    }

    private fun centerChildAt(index: Int, smooth: Boolean) {
        // Checked again because chips may be removed between posting and running.
        if (index !in 0 until _chips.size) return

        val child = container.getChildAt(index) ?: return

        // For example, with child x 300, width 100, no padding and view width 400, the target is
        // 350 - 200 = 150.
        val childCenter = child.x + paddingStart + child.width / 2f
        val scrollPosition = (childCenter - width / 2f).toInt()

        if (smooth) {
            smoothScrollTo(scrollPosition, 0)
        } else {
            scrollTo(scrollPosition, 0)
        }
    }

    open fun removeChipAt(index: Int) {
        if (index in 0 until _chips.size) {
            val chip = _chips.removeAt(index)

            chip.getView()?.get()?.let { view ->
                container.removeView(view)
            }
            chip.clearView()

            when {
                // Removing the selected chip clears the selection without calling
                // onChipDeselected.
                currentIndex == index -> {
                    currentIndex = -1
                }

                index < currentIndex -> {
                    currentIndex--
                }
            }
        }
    }

    /**
     * Selects a chip at specific index.
     */
    @JvmOverloads
    open fun selectIndex(index: Int, autoScroll: Boolean = true) {
        // Failed lookups pass -1 and return here, leaving the selection unchanged.
        if (index !in 0 until chips.size) return

        // Reselecting the same index skips deselection, but it still re-checks the view and calls
        // onChipSelected.
        if (selectedIndex != index) {
            chips.getOrNull(selectedIndex)?.let { oldChip ->
                oldChip.getView()?.get()?.isChecked = false
                onChipDeselected(oldChip)
            }
        }

        currentIndex = index
        val newChip = chips[selectedIndex]
        newChip.getView()?.get()?.isChecked = true
        onChipSelected(newChip)

        if (autoScroll) {
            scrollToIndex(index)
        }
    }

    /**
     * Selects a chip by reference.
     */
    @JvmOverloads
    open fun selectChip(chip: T, autoScroll: Boolean = true) {
        val index = chips.indexOf(chip)
        selectIndex(index, autoScroll)
    }

    /**
     * Selects a chip by ID.
     */
    @JvmOverloads
    open fun selectById(id: Int, autoScroll: Boolean = true) {
        val index = chips.indexOfFirst { it.chipId == id }
        selectIndex(index, autoScroll)
    }

    /**
     * Removes all chips.
     */
    open fun clearChips() {
        // No deselect callback runs, and chips keep their view references, so re-adding the same
        // chips reuses their views.
        selectedChip?.getView()?.get()?.isChecked = false
        _chips.clear()
        container.removeAllViews()
        currentIndex = -1
    }

    /**
     * Gets a chip at specific index.
     */
    open fun getChipAt(index: Int): T? = chips.getOrNull(index)

    /**
     * Finds a chip by ID.
     */
    open fun findChipById(id: Int): T? = chips.find { it.chipId == id }

    /**
     * Finds a chip by tag.
     */
    open fun findChipByTag(tag: Any?): T? = chips.find { it.tag == tag }

    /**
     * Gets the index of a chip with given tag.
     */
    open fun indexOfTag(tag: Any?): Int = chips.indexOfFirst { it.tag == tag }

    /**
     * Selects a chip by tag.
     */
    @JvmOverloads
    open fun selectByTag(tag: Any, autoScroll: Boolean = true) {
        val index = chips.indexOfFirst { it.tag == tag }
        selectIndex(index, autoScroll)
    }

    /**
     * Scrolls to a specific chip.
     */
    @JvmOverloads
    fun scrollToChip(chip: T, smooth: Boolean = true) {
        val index = chips.indexOf(chip)
        scrollToIndex(index, smooth)
    }

    abstract fun createChipView(): V
    abstract fun onChipSelected(chip: T)
    open fun onChipDeselected(chip: T) {}

    /** Called once a chip is in the layout, after [addChip] placed its view. */
    open fun onChipAdded(chip: T) {}

    /**
     * Adds multiple chips to the layout.
     *
     * @param items List of chips to add
     */
    open fun addChips(items: List<T>) {
        items.forEach { addChip(it) }
    }

    /**
     * Replaces all chips with new ones.
     *
     * @param items List of chips to set
     */
    open fun setChips(items: List<T>) {
        clearChips()
        addChips(items)
    }

    /**
     * Base class for chip data.
     */
    open class Chip2<V : ChipView> {
        open var chipId: Int = -1
        open var tag: Any? = null
        @Suppress("PropertyName")
        private var _view: WeakReference<V>? = null
        /**
         * Held weakly, so get() can return null once the view is collected.
         */
        fun getView(): WeakReference<V>? = _view

        open fun bindView(view: V) {
            _view = WeakReference(view)
        }

        open fun clearView() {
            _view = null
        }
    }
}
