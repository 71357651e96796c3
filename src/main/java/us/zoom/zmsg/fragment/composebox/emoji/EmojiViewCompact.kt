/*
 * Adds small press and hover scale animations, layout helpers for gravity and chip padding, and
 * RecyclerView helpers for an emoji grid of fixed-width cells. CustomGridLayoutManager picks a
 * span count from the RecyclerView's measured width. GridSpacingDecoration then splits each row's
 * leftover width into equal gaps between columns, and GridDividerDecoration adds vertical space
 * above every row but the first. The decorations read the span count from the layout manager each
 * time offsets are computed, so a span change made during measuring shows up on the next layout
 * pass.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout
import us.zoom.proguard.DisplayUtils

/**
 * UI configuration constants and extension functions for EmojiView
 */
class EmojiViewCompact {

    companion object {
        // Animation configuration (90ms)
        private const val PRESS_DURATION_MS = 90L
        private const val PRESSED_SCALE = 1.06f

        // Hover animation parameters (90ms)
        private const val HOVER_DURATION_MS = 90L
        private const val HOVER_SCALE = 1.03f

        /**
         * Set up touch and hover scale listeners for View
         */
        @SuppressLint("ClickableViewAccessibility")
        fun View.setTouchScaleEffect() {
            setOnTouchListener { view, event -> handlePressScale(view, event) }
            setOnHoverListener { view, event -> handleHoverScale(view, event) }
        }

        /**
         * Handle press animation
         */
        private fun handlePressScale(view: View, event: MotionEvent): Boolean {
            // Press scale (1.06) replaces any hover scale (1.03) while the finger is down, because
            // both listeners animate the same scale properties.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    view.animate()
                        .scaleX(PRESSED_SCALE)
                        .scaleY(PRESSED_SCALE)
                        .setDuration(PRESS_DURATION_MS)
                        .start()
                }

                // CANCEL is handled with UP so the view shrinks back even when the gesture is
                // stolen, for example by a scrolling parent. It returns to 1, not to the hover
                // scale.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(PRESS_DURATION_MS)
                        .start()
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling and
            // click listeners still run.
            return false
        }

        /**
         * Handle hover animation
         */
        private fun handleHoverScale(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                // Every hover move restarts the scale-up animation toward the same target, so the
                // view stays at the hover scale while the pointer moves over it.
                MotionEvent.ACTION_HOVER_ENTER,
                MotionEvent.ACTION_HOVER_MOVE -> {
                    view.animate()
                        .scaleX(HOVER_SCALE)
                        .scaleY(HOVER_SCALE)
                        .setDuration(HOVER_DURATION_MS)
                        .start()
                }

                MotionEvent.ACTION_HOVER_EXIT -> {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(HOVER_DURATION_MS)
                        .start()
                }
            }
            // Not consuming hover events keeps the view's default hover handling, such as hover
            // state and tooltips.
            return false
        }

        /**
         * Set android:layout_gravity to "top|center_horizontal" for multiple FrameLayout.LayoutParams
         */
        @JvmStatic
        fun setTopCenterGravity(vararg views: View?) {
            // Null entries are skipped. Views whose params are not FrameLayout.LayoutParams keep
            // their gravity but are still asked to lay out again. Changing a params field in place
            // does not trigger layout on its own, hence the requestLayout.
            views.forEach { view ->
                // Set the layout gravity
                (view?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
                }

                // Request a new layout pass
                view?.requestLayout()
            }
        }

        /**
         * Remove the outer horizontal padding of the first and last chips
         */
        @JvmStatic
        fun adjustChipPadding(filterLayout: ZMPrismChipFilterLayout) {
            // Only the first row is adjusted, and only when the filter layout's first child is a
            // LinearLayout. If that row holds a single chip, both its left and right padding end
            // up zero.
            if (filterLayout.childCount == 0) return
            val firstChild = filterLayout.getChildAt(0)
            val rowLayout = firstChild as? LinearLayout ?: return
            if (rowLayout.childCount == 0) return
            rowLayout.getChildAt(0).apply {
                setPadding(0, paddingTop, paddingRight, paddingBottom)
            }
            rowLayout.getChildAt(rowLayout.childCount-1).apply {
                setPadding(paddingLeft, paddingTop, 0, paddingBottom)
            }
        }
    }

    /**
     * Chooses the span count from the RecyclerView's width, assuming 40dp columns with a gap of 14
     * to 20dp between them. It tries between 6 and 15 columns.
     */
    open class CustomGridLayoutManager(
        private val recyclerView: RecyclerView?,
        private val context: Context,
        spanCount: Int
    ) : GridLayoutManager(context, spanCount) {

        /**
         * Last width used to compute the span count. It starts at 0, so a RecyclerView that
         * measures 0 wide, or a null one, never triggers a recompute.
         */
        private var measuredWidth = 0

        // Increases the span count until the gap between columns fits the allowed range
        open fun updateSpanCount() {
            val columnWidth = DisplayUtils.dpToPx(context, 40f)
            val minDividerWidth = DisplayUtils.dpToPx(context, 14f)
            val maxDividerWidth = DisplayUtils.dpToPx(context, 20f)
            var count = 6
            while (true) {
                // Worked example at 1px per dp: width 500 with no padding gives gaps of 52, 36,
                // then 25 for 6, 7 and 8 columns, all too wide. With 9 columns the gap is about
                // 17, which is inside 14..20, so the count stops at 9.
                val dividerWidth = (measuredWidth-paddingLeft-paddingRight-count*columnWidth)/(count-1)
                // The loop stops when the gap drops to the minimum or below, when it lands in
                // [min+1, max], or at 15 columns. So a narrow width stays at 6 columns.
                if (dividerWidth > minDividerWidth && (dividerWidth < minDividerWidth+1 || dividerWidth > maxDividerWidth) && count < 15) {
                    count++
                } else {
                    break
                }
            }
            spanCount = count
        }

        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            val rvWidth = recyclerView?.measuredWidth ?: 0
            // The span count is recomputed only when the RecyclerView's width changes. Because
            // this runs after super.onMeasure, the new count takes effect on the next layout.
            if (measuredWidth != rvWidth) {
                measuredWidth = rvWidth
                updateSpanCount()
            }
        }
    }

    /**
     * Gives every cell the same total horizontal offset (the row's slack per cell), so all cells
     * keep an equal width while the gaps between columns come out equal.
     */
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val spanCount = layoutManager.spanCount
            if (spanCount <= 1) return
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            // The column is derived from the adapter position, which assumes every item takes
            // exactly one span.
            val column = position % spanCount

            val totalWidth = parent.measuredWidth - parent.paddingLeft - parent.paddingRight
            // The slack per cell is the cell width minus the 40dp item width. It is clamped to 0
            // when the items would not fit.
            var divider = (totalWidth / spanCount) - DisplayUtils.dpToPx(parent.context, 40f)
            if (divider < 0) divider = 0

            // With 4 spans and a slack of 30, the left/right offsets are 0/30, 10/20, 20/10 and
            // 30/0. Every gap between neighbours is 40, and the outer edges get nothing.
            outRect.left = (column * divider / (spanCount - 1f)).toInt()
            outRect.right = divider - outRect.left
        }
    }

    /**
     * Puts dividerHeight of space above every row except the first, so there is no gap at the top
     * of the grid.
     */
    class GridDividerDecoration(private val dividerHeight: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val spanCount = layoutManager.spanCount

            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            // Rows are counted from the adapter position, which assumes one span per item.
            val row = position / spanCount
            if (row != 0) {
                outRect.top = dividerHeight
            }
        }
    }
}
