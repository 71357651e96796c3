/*
 * Turns the builder's pixel spaces into offsets for each grid cell, with equal gaps between cells.
 * For example, with 3 columns, a horizontal space of 30 and edges included, column 1 gets left 30
 * - 1*30/3 = 20 and right 2*30/3 = 20.
 */
package us.zoom.proguard

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the SDK's grid spacing decoration (not in this tree): the given horizontal and
 * vertical space between a grid's cells, and around its edge when [includeEdge]; orientation 0 is
 * vertical, as a grid layout manager's default.
 */
class SpacingDecoration private constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            if (position < spanCount) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            if (position >= spanCount) outRect.top = verticalSpace
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpace = 0
        private var verticalSpace = 0
        private var includeEdge = false
        private var orientation = 0

        fun setHorizontalSpaceRes(@DimenRes res: Int) = apply { horizontalSpace = context.resources.getDimensionPixelSize(res) }
        fun setVerticalSpaceRes(@DimenRes res: Int) = apply { verticalSpace = context.resources.getDimensionPixelSize(res) }
        fun setVerticalSpace(space: Float) = apply { verticalSpace = space.toInt() }
        fun setIncludeEdge(include: Boolean) = apply { includeEdge = include }
        fun setOrientation(value: Int) = apply { orientation = value }

        /** A horizontal grid (orientation 1) swaps the two spaces. */
        fun build(): SpacingDecoration =
            if (orientation == 0) SpacingDecoration(horizontalSpace, verticalSpace, includeEdge)
            else SpacingDecoration(verticalSpace, horizontalSpace, includeEdge)
    }
}
