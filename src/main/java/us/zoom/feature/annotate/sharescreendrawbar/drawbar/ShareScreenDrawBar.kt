/*
 * A horizontal annotation toolbar for screen sharing that lists drawbar items in a non-scrolling
 * RecyclerView. A click on an item runs undo, redo or clear, toggles the floating color view
 * through mgr, or selects a drawing tool. Tool and color state are read from and written to the
 * ShareScreenDrawCallback found for this view's instance id. The adapter items mirror that state
 * through their selected flag, color and resource, and changed rows are rebound with
 * notifyItemChanged. Events arrive only after initLiveData is called, and an event is skipped
 * whenever handleAnnoInstConfig returns false for its config.
 */
package us.zoom.feature.annotate.sharescreendrawbar.drawbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.uilib.widget.recyclerview.NonScrollableLinearLayoutManager
import com.belrozo.uilib.widget.recyclerview.ZMBaseRecyclerViewAdapter
import com.belrozo.uilib.widget.recyclerview.ZMBaseViewHolder
import kotlinx.coroutines.launch
import us.zoom.feature.annotate.sharescreendrawbar.ShareScreenDrawColorViewFloatWindowMgr
import us.zoom.feature.annotate.sharescreendrawbar.view.ShareScreenDrawSelectView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ColorPopupView
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.DrawbarItem
import us.zoom.proguard.DrawbarItems
import us.zoom.proguard.ResourceStrings
import us.zoom.proguard.ShareScreenDrawCallback
import us.zoom.videomeetings.R

/**
 * The constructor has no XML-inflation form, so the ViewConstructor lint warning is suppressed.
 * When mgr is null, the color view is never shown or hidden. When mViewCallback is null, the color
 * button cannot open the color view.
 */
@SuppressLint("ViewConstructor")
class ShareScreenDrawBar @JvmOverloads constructor(
    val ctx: Context,
    val mgr: ShareScreenDrawColorViewFloatWindowMgr?,
    private val _viewInstInfo: AnnoViewInstInfo?,
    val mViewCallback: ViewPositionProvider?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr), AnnoInstHost {

    /** Callback for drawbar to query its position for popup anchoring. */
    interface ViewPositionProvider {
        /**
         * Returning null makes showColorView return without showing anything.
         */
        fun getPositionInfo(): ViewPositionInfo?
    }

    /**
     * x and y are added to window-relative coordinates to get screen coordinates.
     * belowOfBarOffsetY is an extra gap used only when the color view opens below the bar.
     */
    data class ViewPositionInfo constructor(
        val x: Int,
        val y: Int,
        val belowOfBarOffsetY: Int,
        val screenWidth: Int,
        val screenHeight: Int,
    )

    /**
     * Holds the view's instance info. mCallback is looked up through this info, so it must be set
     * before any callback use.
     */
    private val instManager = AnnoInstManager()
    override fun setViewInstInfo(viewInstInfo: AnnoViewInstInfo?) = instManager.setViewInstInfo(viewInstInfo)
    override fun handleAnnoInstConfig(config: AnnoInstConfig?): Boolean = instManager.handleAnnoInstConfig(config)
    override fun getViewInstInfo(): AnnoViewInstInfo? = instManager.getViewInstInfo()
    private var recyclerView: RecyclerView? = null
    private var adapter: ShareScreenDrawBarAdapter? = null

    private val listener = object : ZMBaseRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(
            sender: ZMBaseRecyclerViewAdapter<*, out ZMBaseViewHolder>?,
            view: View?,
            position: Int,
        ) {
            // A click with no view is ignored, because showColorView needs the view as its anchor.
            if (view == null) return

            // The click is ignored if the sender is not this adapter type or there is no item at
            // the position.
            val item = (sender as? ShareScreenDrawBarAdapter)?.getItem(position) ?: return

            // Handle non-tool actions by name
            when (item.name()) {
                DrawbarName.undoBtn -> {
                    mgr?.hideColorView()
                    undo()
                    return
                }
                DrawbarName.redoBtn -> {
                    mgr?.hideColorView()
                    redo()
                    return
                }
                DrawbarName.clearBtn -> {
                    mgr?.hideColorView()
                    clearAll()
                    return
                }
                // Toggles the color view. willExpand records the new state so it can be reported
                // after the row rebinds.
                DrawbarName.colorBtn -> {
                    var willExpand = false
                    if (mgr?.isColorViewVisible() == true) {
                        mgr.hideColorView()
                    } else {
                        willExpand = true
                        showColorView(view)
                    }
                    // Rebinds the color row so its content description reads expanded or collapsed
                    // to match the new visibility.
                    refreshColorButton()
                    // Posted to the RecyclerView's queue, so the expanded state is reported after
                    // the current click handling finishes.
                    recyclerView?.post {
                        mgr?.setColorViewExpanded(willExpand)
                    }
                    return
                }
                else -> {}
            }

            // Tool selection items
            mgr?.hideColorView()
            // Items with no tool type, and no special name, only close the color view.
            item.toolType()?.let { toolType ->
                setToolType(toolType)
            }
        }
    }

    /**
     * setViewInstInfo must run first, because setupView and refreshToolSelection reach the
     * callback through the instance id.
     */
    init {
        setViewInstInfo(_viewInstInfo)
        setupView(ctx)
        refreshToolSelection()
    }

    // ── User actions ───────────────────────────────────────

    private fun undo() = mCallback?.undo()
    private fun redo() = mCallback?.redo()
    private fun clearAll() = mCallback?.clearDrawings()

    // ── State refresh ──────────────────────────────────────

    private fun refreshToolSelection() {
        // With no callback, no tool is selected and the color button keeps its default look.
        val callback = mCallback ?: return
        var activeType = callback.getCurrentTool()
        // Fall back to tool type 1 when no tool type (0) is set
        if (activeType == 0) {
            activeType = 1
        }
        // For example, if getCurrentTool returns 0, tool 1 is sent to the callback and its button
        // is marked selected.
        setToolType(activeType)
        updateColorButton(activeType)
    }

    /** Refresh the color button item so it rebinds its expanded/collapsed description. */
    private fun refreshColorButton() {
        val items = adapter?.getData() ?: return
        for ((i, item) in items.withIndex()) {
            if (item.name() == DrawbarName.colorBtn) {
                adapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * The callback is told about the tool first, then the buttons are updated. updateColorButton
     * therefore reads the color of the tool that was just set.
     */
    private fun setToolType(toolType: Int) {
        mCallback?.setAnnoTool(toolType)
        updateToolButtons(toolType)
    }

    private fun updateColorButton(toolType: Int) {
        val callback = mCallback ?: return
        val colorValue = callback.getToolColor(toolType)
        // Gets the button resource paired with the tool's color in the extended palette.
        val colorAxRes = findColorRes(colorValue)
        // A color missing from the palette leaves the button unchanged, and updateColor is not
        // called.
        if (colorAxRes != null) {
            applyColor(colorValue, colorAxRes)
        }
    }

    /**
     * Only rows whose selection changes are rebound. For example, switching from tool 2 to tool 3
     * rebinds the two rows for those tools and leaves the rest alone.
     */
    private fun updateToolButtons(toolType: Int) {
        val items = adapter?.getData() ?: return
        for ((i, item) in items.withIndex()) {
            val tt = item.toolType()
            if (tt != null && toolType == tt) {
                item.setSelected(true)
                adapter?.notifyItemChanged(i)
            } else if (item.isSelected) {
                item.setSelected(false)
                adapter?.notifyItemChanged(i)
            }
            // Also refresh colorBtn when tool changes
            if (item.name() == DrawbarName.colorBtn) {
                // The color row is restyled with the color of the new tool.
                updateColorButton(toolType)
            }
        }
    }

    /** Updates the colorBtn item with the given color and forwards the color to the callback. */
    private fun applyColor(colorValue: Int, colorAxRes: Int) {
        // Unlike updateColorButton, this trusts the resource it is given and does no palette
        // lookup.
        val items = adapter?.getData() ?: return
        for ((i, item) in items.withIndex()) {
            if (item.name() != DrawbarName.colorBtn) continue
            item.setAxRes(colorAxRes)
            item.setColor(colorValue)
            adapter?.notifyItemChanged(i)
            // updateColor runs once for each colorBtn item, so duplicate color items report the same
            // color more than once.
            mCallback?.updateColor(colorValue)
        }
    }

    // ── Observations ───────────────────────────────────────

    fun initLiveData(lifecycleOwner: LifecycleOwner) {
        // Without a share-screen notifier, nothing is observed.
        val shareScreenNotify = AnnoManager.getShareScreenNotify() ?: return
        lifecycleOwner.lifecycleScope.launch {
            // The three collectors run only while the owner is at least STARTED. They are
            // cancelled below that state and started again when the owner returns to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // event.value carries a color and its button resource, in that order, and they
                    // are applied directly to the color row.
                    shareScreenNotify.positionUpdates().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect
                        applyColor(event.value.first, event.value.second)
                    }
                }

                launch {
                    // Any tool event for this instance closes the color view.
                    shareScreenNotify.toolEvents().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect
                        mgr?.hideColorView()
                    }
                }

                launch {
                    // A refresh event rebinds the color row, which updates its expanded or
                    // collapsed description.
                    shareScreenNotify.refreshEvents().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect
                        refreshColorButton()
                    }
                }
            }
        }
    }

    // ── Helpers ────────────────────────────────────────────

    private fun findColorRes(colorValue: Int): Int? {
        // Each palette entry holds a color at index 0 and its resource at index 1. The first match
        // wins, and an unknown color returns null.
        for (pair in ColorPopupView.Companion.getExtendedPalette()) {
            if (pair[0] == colorValue) return pair[1]
        }
        return null
    }

    private fun showColorView(anchorView: View) {
        // The method does nothing without position info or a manager.
        val viewPosition = mViewCallback?.getPositionInfo() ?: return
        val draw = mgr ?: return
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // If the anchor's top edge on screen lies below half the screen height, the view opens
        // above the bar. For example, with a screen height of 2000, a top of 1500 opens it above
        // and a top of 800 opens it below.
        val isTopVisible = (location[1] + viewPosition.y) > viewPosition.screenHeight / 2f
        // For example, a left edge of 300, x of 0, dip2px(100f) of 300 and an anchor width of 120
        // give colorViewX = 60.
        val clickedX = location[0] + viewPosition.x - ResourceStrings.dip2px(100f)
        val colorViewX = clickedX + anchorView.width / 2f
        val colorViewY = if (isTopVisible) {
            // When the view opens above, y is the distance from the screen bottom to the bar top.
            // With the example above, 2000 - 1500 = 500.
            viewPosition.screenHeight - (location[1] + viewPosition.y)
        } else {
            // When the view opens below, y is the bar's bottom edge plus the extra offset.
            location[1] + viewPosition.y + height + viewPosition.belowOfBarOffsetY
        }
        draw.showColorView(getViewInstInfo(), colorViewX.toInt(), colorViewY, isTopVisible)
    }

    // ── View setup ─────────────────────────────────────────

    private fun setupView(context: Context) {
        inflate(context, R.layout.zm_layout_share_screen_draw_bar, this)
        recyclerView = findViewById<RecyclerView>(R.id.rvToolbar)
        adapter = ShareScreenDrawBarAdapter(context, DrawbarItems.getDefaultItems()).apply {
            setOnItemClickListener(listener)
        }
        recyclerView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Without an item animator, the frequent notifyItemChanged calls rebind rows without
            // change animations.
            itemAnimator = null
            layoutManager = NonScrollableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@ShareScreenDrawBar.adapter
        }
    }

    // ── Lifecycle ──────────────────────────────────────────

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is editable only while the bar is attached. Detaching turns editing off
        // again.
        mCallback?.setEditable(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCallback?.setEditable(false)
    }

    /** Callback registered for the annotation instance of this view. */
    private val mCallback: ShareScreenDrawCallback? get() =
        AnnoManager.getCallback(getViewInstInfo()?.getInstId())

    // ── Adapter ────────────────────────────────────────────

    inner class ShareScreenDrawBarAdapter(
        context: Context,
        data: List<DrawbarItem>,
    ) : ZMBaseRecyclerViewAdapter<DrawbarItem, ZMBaseViewHolder>(
        R.layout.zm_layout_share_screen_draw_bar_item,
        data,
    ) {
        override fun convert(helper: ZMBaseViewHolder, item: DrawbarItem?) {
            // A null item leaves the recycled row as it was.
            item ?: return
            helper.itemView.apply {
                isSelected = item.isSelected
                // Only ShareScreenDrawSelectView rows get icons and text. Other row views reflect
                // only the selected state.
                if (this is ShareScreenDrawSelectView) {
                    if (item.name() == DrawbarName.colorBtn) {
                        setShowColor(item.value())
                        val colorText = ResourceStrings.getString(R.string.zm_anno_color_289013)
                        setBottomText(colorText)
                        val colorViewVisible = mgr?.isColorViewVisible() == true
                        val stateDesc = if (colorViewVisible) {
                            context.getString(R.string.zm_anno_menu_item_expanded_641902)
                        } else {
                            context.getString(R.string.zm_anno_menu_item_collapsed_641902)
                        }
                        // The color button's description joins the color label, the item label and
                        // the expanded or collapsed state, separated by commas.
                        contentDescription = "$colorText,${ctx.getString(item.labelRes())},$stateDesc"
                    } else {
                        // For tool and action rows, value() is used as the drawable, and the label
                        // serves as both the bottom text and the description.
                        setBaseDrawable(item.value())
                        val labelText = ctx.getString(item.labelRes())
                        setBottomText(labelText)
                        contentDescription = labelText
                    }
                }
            }
        }
    }
}
