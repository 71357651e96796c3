/*
 * Shows one titled, collapsible grid of toolbar items. Layout attributes set its title, span count
 * and vertical spacing, and whether the expand icon shows. Tapping the title flips the grid
 * between shown and hidden unless expanding has been disallowed, and the icon's rotation holds the
 * expanded state. Tapping an enabled item marks it selected in the ShapeAdapter and reports its
 * value, icon and description to the listener given to setListener. setCompactMode hides the title
 * and keeps the grid visible, and getCurrentData finds the item that matches the current
 * selection.
 */
package us.zoom.feature.annotate.toolbar.popup.toolbarpopup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.belrozo.uilib.widget.recyclerview.ZMBaseRecyclerViewAdapter
import us.zoom.proguard.ShapeAdapter
import us.zoom.proguard.SpacingDecoration
import us.zoom.proguard.ToolbarPopupItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAnnoToolbarPopupShapeChildBinding
import util.CollectionUtils

class ShapePopupChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){
    private val binding: ZmAnnoToolbarPopupShapeChildBinding =
        ZmAnnoToolbarPopupShapeChildBinding.inflate(LayoutInflater.from(context), this)
    private val adapter: ShapeAdapter = ShapeAdapter(ArrayList())
    private var listener: BasePopupView.Listener? = null
    /**
     * When false, taps on the title leave the expand state as it is.
     */
    private var allowChangeExpand = true

    init {
        // These defaults apply when no attribute set is given or an attribute is absent: four
        // columns, and the shared item margin as vertical spacing.
        var spanCount = DEFAULT_SPAN_COUNT
        var title: String? = null
        var hideChildExpanded = false
        var rvVerticalSpacing = context.resources.getDimensionPixelSize(R.dimen.zm_anno_recycler_view_item_margin)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapePopupChildView, 0, 0)
            title = ta.getString(R.styleable.ShapePopupChildView_scvTitle)
            hideChildExpanded = ta.getBoolean(R.styleable.ShapePopupChildView_scvHideIcon, false)
            spanCount = ta.getInt(R.styleable.ShapePopupChildView_scvSpanCount, DEFAULT_SPAN_COUNT)
            rvVerticalSpacing = ta.getDimensionPixelSize(R.styleable.ShapePopupChildView_scvSpanVerDimen, rvVerticalSpacing)
            // Releases the typed array once every value has been read.
            ta.recycle()
        }

        adapter.setOnItemClickListener(object : ZMBaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: ZMBaseRecyclerViewAdapter<*, *>,
                itemView: View,
                position: Int
            ) {
                // The field is qualified because the callback's own adapter parameter shadows it;
                // out-of-range positions and disabled items are ignored.
                val item = this@ShapePopupChildView.adapter.getItemOrNull(position)
                if (item != null && !item.isDisabled) {
                    setSelectedValue(item.value)
                    listener?.onItemSelected(item.value, item.iconRes, item.descriptionRes)
                }
            }
        })

        binding.rvShapes.adapter = adapter
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.rvShapes.layoutManager = layoutManager
        binding.rvShapes.addItemDecoration(
            SpacingDecoration.Builder(context)
                .setHorizontalSpaceRes(R.dimen.zm_anno_recycler_view_item_margin)
                .setVerticalSpace(rvVerticalSpacing.toFloat())
                .setIncludeEdge(false)
                .setOrientation(0)
                .build()
        )

        binding.llTitle.setOnClickListener { toggleExpand(it) }

        binding.ivChildExpand.visibility = if (hideChildExpanded) View.GONE else View.VISIBLE
        binding.tvName.text = title
    }

    private fun toggleExpand(view : View) {
        if (allowChangeExpand) {
            updateExpandState(binding.ivChildExpand, binding.rvShapes, null)
        }
    }

    // A null toggle flips the current state; an icon rotated to 270 degrees means collapsed.
    private fun updateExpandState(iconView : View, targetView : View, toggle: Boolean?) {
        // For example, a null toggle with rotation 270 gives true, so the icon turns to 0 and the
        // grid shows; any other rotation gives false and hides the grid.
        val isExpanded = toggle ?: (iconView.rotation == 270f)
        iconView.rotation = if (isExpanded) 0f else 270f
        iconView.contentDescription = iconView.resources.getString(
            if (isExpanded) R.string.zm_anno_shape_ax_expanded_401903
            else R.string.zm_anno_shape_ax_collapsed_401903
        )
        targetView.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    fun requestTitleFocusLater() {
        // Runs after 300 ms on the title view. It makes the title focusable first, because
        // requestFocus has no effect on a view that is not focusable, then sends an accessibility
        // focus event.
        binding.llTitle.postDelayed(Runnable {
            binding.llTitle.isFocusable = true
            binding.llTitle.isFocusableInTouchMode = true
            binding.llTitle.requestFocus()
            binding.llTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }, 300L)
    }

    fun hasItems(): Boolean {
        // True only when the adapter holds at least one item.
        return CollectionUtils.isNotEmpty(adapter.data)
    }

    fun setAllowChangeExpand(allowChangeExpand: Boolean) {
        this.allowChangeExpand = allowChangeExpand
    }

    fun setList(data: List<ToolbarPopupItem>) {
        adapter.setList(data)
    }

    fun setListener(listener: BasePopupView.Listener?) {
        this.listener = listener
    }

    fun setSelectedValue(value: Int) {
        adapter.selectedValue = value
    }

    fun setCompactMode(isLess: Boolean) {
        binding.llTitle.visibility = if (isLess) View.GONE else View.VISIBLE
        // Compact mode true passes false, so the icon turns to 270 and the grid is hidden; the
        // next line then shows the grid again while the title stays hidden. Compact mode false
        // restores the title and expands the grid.
        updateExpandState(binding.ivChildExpand, binding.rvShapes, !isLess)
        if (isLess) binding.rvShapes.visibility = View.VISIBLE
    }

    fun getCurrentData(): ToolbarPopupItem? {
        // Returns the first item whose value equals the selection, or null when nothing is
        // selected or no item matches.
        val currentType = adapter.selectedValue
        for (data in adapter.data) {
            if (data != null && currentType != null && data.value == currentType) {
                return data
            }
        }
        return null
    }
    companion object {
        private const val DEFAULT_SPAN_COUNT = 4
    }
}
