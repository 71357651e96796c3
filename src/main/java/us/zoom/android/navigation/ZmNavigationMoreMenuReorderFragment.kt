/*
 * Shows a full-height reorder sheet, or a plain dialog in dialog display mode, where enabled
 * navigation items are split between a bottom bar and a four-column grid and rearranged by
 * dragging. onCreate reads the items and sorts them by priority. onViewCreated wires the grid, the
 * bottom bar and the drag listener, and setupAdapter fills the bar with the first homeTabCount
 * enabled items and the grid with the rest. Every drop in either area, and every cancelled drag,
 * runs insertDraggedItem, which moves the item inside reorderList and rewrites all priorities from
 * that order. The Reorder button hands homeTabCount and reorderList to the internal view model and
 * dismisses; Reset dismisses and asks it to reset the order.
 */
package us.zoom.android.navigation

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import us.zoom.proguard.AccessibilityProvider
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.NavigationDelegates
import us.zoom.proguard.NavigationItem2
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.info
import us.zoom.proguard.NavigationScope
import us.zoom.proguard.ReorderAdapter
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.NavigationMoreSheetReorderBinding

/**
 * More Menu 重排模式（Reorder）
 *
 * 職責：進入重排模式、拖拽/點擊互動、計算新順序、回傳結果並關閉
 */
class ZmNavigationMoreMenuReorderFragment : BottomSheetDialogFragment() {
    /**
     * Total height in pixels passed by the caller; adjustMinimumHeightInternal subtracts the
     * button and bottom-bar areas from it to get the grid's minimum height.
     */
    private var heightPx = 0
    /**
     * Number of enabled items placed in the bottom bar by setupAdapter; completeReorder overwrites
     * it with the bar's final item count.
     */
    private var homeTabCount = 0
    // 跨方法共用的拖曳狀態
    private var reorderAdapter: ReorderAdapter? = null
    /**
     * Assigned in onViewCreated before setupDragListener and setupAdapter run, because both reach
     * the grid only through this field.
     */
    private var recyclerView: RecyclerView? = null
    private var dragDropped: Boolean = false
    /**
     * Last grid position a placeholder was shown at, so ACTION_DRAG_LOCATION only re-renders and
     * re-announces when the position changes; reset to NO_POSITION on exit or end.
     */
    private var dragTargetPos: Int = RecyclerView.NO_POSITION
    private val internalViewModel: ZmNavigationInternalViewModel by NavigationDelegates.internalViewModelDelegate()
    private var viewModel: NavigationViewModel? = null
    private var accessibilityProvider: AccessibilityProvider? = null
    /**
     * Items exactly as received in the arguments, in their received order.
     */
    private var dataList = listOf<NavigationItem2>()
    /**
     * Full ordering of all items, disabled ones included, highest priority first;
     * insertDraggedItem edits it in place and completeReorder sends it as the result.
     */
    private var reorderList: MutableList<NavigationItem2> = mutableListOf()
    private var binding: NavigationMoreSheetReorderBinding? = null

    companion object {
        private const val TAG = "ZmNavigationMoreMenuReorderFragment"
        private const val ARG_DATA = "arg_data"
        private const val ARG_HEIGHT = "arg_height"
        private const val ARG_HOME_TAB_COUNT = "arg_home_tab_count"
        private const val SPAN_COUNT = 4
        private const val MAX_PRIORITY = 255
        private const val DROP_DELAY_MS = 200L
        private const val ANNOUNCE_DELAY_MS = 1000L

        /**
         * putParcelableArrayList requires an ArrayList, so the incoming list is copied into one
         * before it is stored in the arguments.
         */
        fun show(fm: FragmentManager, dataList: List<NavigationItem2>, heightPx: Int, homeTabCount: Int) {
            val fragment = ZmNavigationMoreMenuReorderFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList(ARG_DATA, ArrayList(dataList))
                putInt(ARG_HEIGHT, heightPx)
                putInt(ARG_HOME_TAB_COUNT, homeTabCount)
            }
            fragment.arguments = bundle
            fragment.show(fm, TAG)
        }

        /**
         * Static entry point that runs the same minimum-height adjustment as onViewCreated with a
         * caller-supplied scope; it reaches the private adjustMinimumHeight because companion
         * members can access the class's private members.
         */
        @JvmStatic
        fun applyNavigationScope(binding: NavigationMoreSheetReorderBinding, fragment: ZmNavigationMoreMenuReorderFragment, scope: NavigationScope): Unit? =
            fragment.adjustMinimumHeight(binding, scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            dataList = bundle.getParcelableList(ARG_DATA, NavigationItem2::class.java)
            heightPx = bundle.getInt(ARG_HEIGHT, 0)
            homeTabCount = bundle.getInt(ARG_HOME_TAB_COUNT, 0)
            // A new sorted list, so reorderList can be mutated without touching dataList; with no
            // arguments both lists stay empty and the counts stay 0.
            reorderList = dataList
                    .sortedByDescending { it.getPriority() }
                    .toMutableList()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the default dialog is returned at once, and the same default is used
        // when workWithNavigation yields null.
        val ctx = context ?: return super.onCreateDialog(savedInstanceState)
        return AppContextHolder.workWithNavigation(this, "onCreateDialog") {
            // Dialog display mode gets a title-less AppCompatDialog instead of a bottom sheet, so
            // the bottom-sheet settings in configureBottomSheet are skipped by its
            // BottomSheetDialog cast.
            if (getDisplayMode().isDialogMode()) {
                AppCompatDialog(ctx, theme).apply {
                    supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
                }
            } else {
                super.onCreateDialog(savedInstanceState).apply {
                    if (this is BottomSheetDialog) {
                        // 禁用 slide-in/out 動畫，只使用 fade
                        window?.setWindowAnimations(R.style.NavigationFadeBottomSheetDialogAnimation)
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NavigationMoreSheetReorderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bar is captured before binding is cleared so it can still be released afterwards.
        val llNavigation = binding?.llNavigation
        binding = null
        reorderAdapter?.release()
        llNavigation?.release()
    }

    /**
     * DialogFragment.onStart shows the dialog, so the sheet, cancel and window settings are
     * applied after super.onStart(), while the dialog window already exists.
     */
    override fun onStart() {
        super.onStart()
        configureBottomSheet()
        configureDialog()
        clearWindowFlags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val activity = activity
        if (activity != null) {
            // The view model is scoped to the activity; when no activity is attached it stays
            // null, accessibilityProvider becomes null, and every announce helper then does
            // nothing.
            viewModel = ViewModelProvider(activity)[NavigationViewModel::class.java]
        }
        accessibilityProvider = viewModel?.navigationContext?.getSettings()?.getAccessibilityProvider()

        if (binding != null) {
            val rvContent = binding.rvContent
            // The layout manager must be a GridLayoutManager before any drag event arrives,
            // because findDropPosition casts to it unconditionally.
            rvContent.layoutManager = GridLayoutManager(rvContent.context, SPAN_COUNT)
            rvContent.addItemDecoration(ReorderItemDecoration())
            AppContextHolder.workWithNavigation(this, "onViewCreated") {
                resetWidth(rvContent, this)
            }
            recyclerView = rvContent
            setupDragListener()

            val llNavigation = binding.llNavigation
            // Fires while an item is dragged over a bar slot; the position is only announced,
            // since the bar handles its own rearranging.
            llNavigation.setOnItemPosition { insertPos ->
                announceMoveToTab(insertPos)
            }
            // A drop inside the bottom bar syncs reorderList through the same path as a grid drop.
            llNavigation.setOnItemDropped { item, _ ->
                insertDraggedItem(item)
            }
            // Runs after recyclerView is set, since the adapter is attached through that field.
            setupAdapter()
            binding.pbtnReorder.setOnClickListener {
                completeReorder(llNavigation)
            }
            binding.pbtnReset.setOnClickListener {
                onCancelClicked(it)
            }

            // Only outside dialog mode does this set the grid's minimum height so the sheet fills
            // heightPx.
            AppContextHolder.workWithNavigation(this, "ReorderFragment.onViewCreated") {
                adjustMinimumHeight(binding, this)
            }
        }
    }

    private fun setupDragListener() {
        recyclerView?.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // Cleared at the start of every drag so a drop from an earlier drag cannot
                    // suppress location updates for this one.
                    dragDropped = false
                    NavigationLogTag.info("[ACTION_DRAG_STARTED]", "OnDragListener")
                    // Returning false here tells the framework this view wants no further events
                    // for the drag, so only NavigationItem2 payloads are accepted.
                    event.localState is NavigationItem2
                }

                DragEvent.ACTION_DRAG_LOCATION -> {
                    // 如果 reorderRecyclerView 已經在 ACTION_DROP 處理過，則跳過
                    if (dragDropped) {
                        NavigationLogTag.info("[ACTION_DRAG_LOCATION] dragHasDropped", "OnDragListener")
                        return@setOnDragListener true
                    }
                    (event.localState as? NavigationItem2)?.let { draggingItem ->
                        val dropPos = findDropPosition(event.x, event.y)
                        // 只在位置變化時執行（避免重複）
                        if (dropPos != dragTargetPos) {
                            reorderAdapter?.showPlaceholder(draggingItem, dropPos)
                            dragTargetPos = dropPos
                            announceMoveToGrid(dropPos)
                        }
                    }
                    true
                }

                // Flagged before anything else so any later location event for this drag is
                // ignored.
                DragEvent.ACTION_DROP -> {
                    dragDropped = true
                    reorderAdapter?.let { adapter ->
                        val dropPos = findDropPosition(event.x, event.y)
                        adapter.clearPlaceholder()
                        // An out-of-range or NO_POSITION result appends at the end; for example,
                        // with 6 grid items a dropPos of -1 becomes insertPos 6.
                        val insertPos = if (dropPos >= 0 && dropPos < adapter.getItemCount()) {
                            dropPos
                        } else {
                            adapter.getItemCount()
                        }

                        // A payload that is not a NavigationItem2 still reports the drop as
                        // consumed, but nothing is inserted.
                        val dragged = event.localState as? NavigationItem2 ?: return@setOnDragListener true
                        adapter.insertItem(dragged, insertPos)
                        // The adapter already holds the item at insertPos here, so
                        // insertDraggedItem reads the new grid order when it rebuilds reorderList.
                        insertDraggedItem(dragged)
                        // 在 drop 完成後延遲播報
                        val pos = insertPos
                        // The announcement waits DROP_DELAY_MS so findViewByPosition can find the
                        // view once the inserted item is laid out.
                        recyclerView?.postDelayed({
                            announceItemAt(pos)
                        }, DROP_DELAY_MS)
                        NavigationLogTag.info("[ACTION_DROP]", "OnDragListener")
                        true
                    } ?: false
                }

                DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENDED -> {
                    // A false result on ACTION_DRAG_ENDED means no view accepted the drop; the
                    // item is handed back to the adapter and reorderList is resynced from the
                    // restored layout.
                    if ((event.action == DragEvent.ACTION_DRAG_ENDED) && !event.result) {
                        (event.localState as? NavigationItem2)?.let { dragged ->
                            reorderAdapter?.restoreItem(dragged)
                            insertDraggedItem(dragged)
                        }
                    }
                    reorderAdapter?.clearPlaceholder()
                    dragTargetPos = RecyclerView.NO_POSITION
                    if (event.action == DragEvent.ACTION_DRAG_ENDED) {
                        NavigationLogTag.info("[ACTION_DRAG_ENDED]", "OnDragListener")
                    } else {
                        NavigationLogTag.info("[ACTION_DRAG_EXITED]", "OnDragListener")
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Priorities follow the sorted order, counting down from MAX_PRIORITY; with three items they
     * become 255, 254 and 253.
     */
    private fun setupAdapter() {
        reorderList
                .sortedByDescending { it.getPriority() }
                .forEachIndexed { index, item ->
                    item.setPriority(MAX_PRIORITY - index)
                    NavigationLogTag.info("Name: ${AppContextProvider.getAppContext().getString(item.getNameRes())}, " +
                            "Priority: ${item.getPriority()}， isEnabled: ${item.isEnabled()}, orderChangeable: ${item.isOrderChangeable()}",
                            TAG)
                }

        // 已啟用項目：前 homeTabCount 個放入底部導航，其餘放入 grid
        val enableItems: List<NavigationItem2> = reorderList.filter { it.isEnabled() }
        // Example: with homeTabCount 4 and 7 enabled items, the first 4 go to the bar and the
        // other 3 to the grid; disabled items appear in neither and live only in reorderList.
        val bottomItems: List<NavigationItem2> = enableItems.take(homeTabCount)
        val gridItems: List<NavigationItem2> = enableItems.drop(homeTabCount)

        bottomItems.forEach { item ->
            binding?.llNavigation?.addItem(item)
        }

        // The adapter gets its own mutable copy, so grid edits do not change reorderList directly;
        // insertDraggedItem copies them across.
        val mutableGridItems = gridItems.toMutableList()
        reorderAdapter = ReorderAdapter(mutableGridItems, true)
        recyclerView?.adapter = reorderAdapter
    }

    private fun findDropPosition(x: Float, y: Float): Int {
        // Without a grid, a drop counts as landing after the last item, or NO_POSITION when there
        // is no adapter either.
        val rv = recyclerView ?: return reorderAdapter?.getItemCount() ?: RecyclerView.NO_POSITION
        val layoutManager = rv.layoutManager as GridLayoutManager
        val spanCount = layoutManager.getSpanCount()

        val childCount = rv.childCount
        // An empty grid can only receive an item at position 0.
        if (childCount == 0) {
            return 0
        }

        // 計算頂排所有項目（位置 0 到 spanCount-1）的最小 y 座標
        val topRowYPositions = (0 until spanCount).mapNotNull { pos ->
            (rv.layoutManager as GridLayoutManager).findViewByPosition(pos)?.top
        }
        // When none of the top-row positions is laid out, the minimum falls back to Int.MAX_VALUE,
        // so every y is treated as above the first row and 0 is returned.
        val firstRowTopY = topRowYPositions.minOrNull() ?: Int.MAX_VALUE

        // 如果 y 座標在第一排上方，返回 0（直接加到頂排）
        if (y < firstRowTopY) {
            return 0
        }

        // 否則，使用點對位置檢測
        for (i in 0 until childCount) {
            val child = rv.getChildAt(i)
            val rect = Rect(child.left, child.top, child.right, child.bottom)
            if (rect.contains(x.toInt(), y.toInt())) {
                return rv.getChildAdapterPosition(child)
            }
        }
        // A point between or after the children appends at the end of the grid.
        return reorderAdapter?.getItemCount() ?: RecyclerView.NO_POSITION
    }

    /**
     * Items are matched by their resolved name string, not by identity, both when removing the
     * stale entry and when locating the item in the on-screen lists.
     */
    private fun insertDraggedItem(dragged: NavigationItem2) {
        // 從 reorderList 中移除以避免重複
        val draggedIndex: Int = reorderList.indexOfFirst {
            AppContextProvider.getAppContext().getString(it.getNameRes()) ==
            AppContextProvider.getAppContext().getString(dragged.getNameRes())
        }
        // An item not in reorderList is left alone, and no priorities are rewritten.
        if (draggedIndex == -1) {
            return
        }

        reorderList.removeAt(draggedIndex)

        // 計算此拖動項目在 grid 項目與底部導航項目合併列表中的位置
        val bottomItems = binding?.llNavigation?.getData() ?: emptyList()
        // Bottom-bar items come first and grid items after them, and the dragged item's index in
        // this combined list becomes the count of enabled items that should precede it.
        val enableItems = bottomItems + (reorderAdapter?.getItems() ?: emptyList())

        // 在整個 enableItems 列表中找到拖動項目的位置
        val draggedEnablePos = enableItems.indexOfFirst {
            AppContextProvider.getAppContext().getString(it.getNameRes()) ==
            AppContextProvider.getAppContext().getString(dragged.getNameRes())
        }

        // Example: reorderList [A, B(disabled), C, D] with C dragged becomes [A, B, D]; with bar
        // [A] and grid [C, D], draggedEnablePos is 1.
        val targetGridIndex = if (draggedEnablePos >= 0) draggedEnablePos else enableItems.size

        // 在 reorderList 中找到第 targetGridIndex 個已啟用項目的位置
        var insertIndex = reorderList.size
        var enableItemCount = 0

        for (i in reorderList.indices) {
            if (reorderList[i].isEnabled()) {
                if (enableItemCount == targetGridIndex) {
                    insertIndex = i
                    break
                }
                enableItemCount++
            }
        }

        reorderList.add(insertIndex, dragged)

        NavigationLogTag.info("[handleDropInBottomNavigation()]", TAG)

        // 所有項目重新分配優先級
        reorderList.forEachIndexed { index, item ->
            item.setPriority(MAX_PRIORITY - index)
            NavigationLogTag.info("Name: ${AppContextProvider.getAppContext().getString(item.getNameRes())}, " +
                    "Priority: ${item.getPriority()}， isEnabled: ${item.isEnabled()}, orderChangeable: ${item.isOrderChangeable()}",
                    TAG)
        }

        // 目標在底部導航時在此播報新位置，grid 內的放置由 drop 處理播報
        val newPositionView = if (draggedEnablePos in bottomItems.indices) binding?.llNavigation?.getChildAt(draggedEnablePos) else null
        announceItemMoved(accessibilityProvider, newPositionView)
    }

    private fun announceMoveToGrid(insertPos: Int) {
        // Zero-based grid index to one-based row and column; insertPos 5 with 4 columns gives row
        // 2, column 2.
        val row = insertPos / SPAN_COUNT + 1
        val col = insertPos % SPAN_COUNT + 1
        accessibilityProvider?.takeIf { it.isEnabled() }?.also {
            it.announce(recyclerView, getString(R.string.zm_accessibility_navigation_bar_reorder_action_move_to_grid, row, col), true)
        }
    }

    private fun announceItemMoved(accessibilityProvider: AccessibilityProvider?, view: View?) {
        if (accessibilityProvider != null && view != null && accessibilityProvider.isEnabled()) {
            accessibilityProvider.announce(view, getString(R.string.zm_accessibility_navigation_bar_reorder_action_item_moved), true)
            // Focus is moved ANNOUNCE_DELAY_MS after the announcement, to the view at the new
            // position.
            accessibilityProvider.requestFocusDelayed(view, ANNOUNCE_DELAY_MS)
        }
    }

    private fun announceItemAt(insertPos: Int) {
        val newPositionView = recyclerView?.layoutManager?.findViewByPosition(insertPos)
        announceItemMoved(accessibilityProvider, newPositionView)
    }

    private fun announceMoveToTab(insertPos: Int) {
        accessibilityProvider?.takeIf { it.isEnabled() }?.also {
            // Passes 1 and the one-based bar position as the two format arguments of the
            // move-to-tab message.
            it.announce(recyclerView, getString(R.string.zm_accessibility_navigation_bar_reorder_action_move_to_tab, 1, insertPos + 1), true)
        }
    }

    private fun completeReorder(llNavigation: DragLinearLayout) {
        reorderAdapter?.release()
        llNavigation.release()
        // The count is taken from the bar's final contents, so items dragged into or out of the
        // bar change how many home tabs are reported.
        homeTabCount = llNavigation.getData().size

        internalViewModel.reorderTo(homeTabCount, reorderList)
        NavigationLogTag.info("reorder completed", TAG)
        for (item in reorderList) {
            NavigationLogTag.info("Name: ${AppContextProvider.getAppContext().getString(item.getNameRes())}, " +
                    "Priority: ${item.getPriority()}，" +
                    " isEnabled: ${item.isEnabled()}, " +
                    "orderChangeable: ${item.isOrderChangeable()}",
                    TAG)
        }
        NavigationLogTag.info("homeTabCount: $homeTabCount", TAG)
        dismiss()
    }

    /**
     * The dialog is not cancelable, so this and completeReorder are the only paths in this class
     * that call dismiss().
     */
    private fun onCancelClicked(view: View) {
        dismiss()
        internalViewModel.resetOrder()
    }

    private fun adjustMinimumHeight(binding: NavigationMoreSheetReorderBinding, ev: NavigationScope) {
        if (!ev.getDisplayMode().isDialogMode()) {
            adjustMinimumHeightInternal(binding)
        }
    }

    // 對話框模式下寬度改為 wrap_content
    private fun resetWidth(view: RecyclerView, ev: NavigationScope) {
        if (ev.getDisplayMode().isDialogMode()) {
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning the same params object triggers a new layout pass so the changed width
            // takes effect.
            view.layoutParams = view.layoutParams
        }
    }

    private fun configureBottomSheet() {
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.also { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                // Always expanded, and with dragging disabled, gestures inside the sheet do not
                // move or collapse it; maxHeight is raised to the full screen height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = true
                peekHeight = 0
                // 設置最大高度為螢幕高度
                maxHeight = Resources.getSystem().displayMetrics.heightPixels
                isDraggable = false
            }
        }
    }

    private fun configureDialog() {
        dialog?.also {
            // Back presses and outside touches cannot close the dialog, so the order can only be
            // finished through the Reorder or Reset buttons.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    private fun clearWindowFlags() {
        // 清除背景變暗效果
        dialog?.window?.also {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Example: heightPx 1200, button area 150 high with 16 top and bottom margins (182), and bar
     * area 200 high with an 8 bottom margin (208), give a minimum grid height of 810; a negative
     * result is clamped to 0.
     */
    private fun adjustMinimumHeightInternal(binding: NavigationMoreSheetReorderBinding) {
        val flNavigationParent = binding.flNavigationParent
        val pbtnReorderParent = binding.pbtnReorderParent
        val root = binding.root

        // RecyclerView 最小高度 = 總高度 - 按鈕區高度 - 底部導航區高度
        fun updateMinimumHeight() {
            val totalHeight = heightPx
            val paddingHeight = pbtnReorderParent.run {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                height + lp.topMargin + lp.bottomMargin
            }
            val headerHeight = flNavigationParent.run {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                height + lp.topMargin + lp.bottomMargin
            }
            val minHeight = (totalHeight - paddingHeight - headerHeight).coerceAtLeast(0)
            recyclerView?.minimumHeight = minHeight
        }

        // Measured heights are only valid after layout; otherwise a listener that removes itself
        // computes the height once, on the next layout.
        if (root.isLaidOut && !root.isLayoutRequested) {
            updateMinimumHeight()
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    updateMinimumHeight()
                }
            })
        }
    }

    /**
     * API 33 and later use the typed getter; older versions use the untyped one and
     * filterIsInstance drops elements of other types. A missing key yields an empty list.
     */
    private fun <T : Parcelable> Bundle.getParcelableList(key: String, clazz: Class<T>): List<T> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelableArrayList(key, clazz) ?: emptyList()
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<T>(key)?.filterIsInstance(clazz) ?: emptyList()
            }

    /**
     * It overrides nothing, so it adds no offsets or drawing to the grid.
     */
    private class ReorderItemDecoration : RecyclerView.ItemDecoration()
}
