/*
 * Draws inset dividers only between two adjacent rows whose adapter item type is 1, reading the
 * items from the fragment's adapter. getItemOffsets reserves the divider's height below each such
 * row, and drawDividers paints the drawable into that space. Each divider starts 56 dp from the
 * left edge.
 */
package us.zoom.zimmsg.teamchat.sent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import us.zoom.proguard.DividerDecoration
import us.zoom.proguard.DisplayUtils

class SentDividerDecoration(
    private val fragment: MMRecentSentMessagesFragment,
    context: Context
) : DividerDecoration(context) {
    override fun drawDividers(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding, the divider is inset by the left padding plus 56 dp and the canvas
        // is clipped to the padded area. Otherwise it runs from 56 dp to the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + DisplayUtils.dpToPx(56f)
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = DisplayUtils.dpToPx(56f)
            right = parent.getWidth()
        }
        val childCount = parent.childCount
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            // check child view position first
            val position = parent.getChildAdapterPosition(child)
            // Skips unbound children (position -1) and the last item, which keeps items[position +
            // 1] in range.
            if (position <= -1 || position >= fragment.mAdapter.itemCount - 1) {
                continue
            }
            // a divider is drawn only between two consecutive items of type 1
            if (fragment.mAdapter.items[position].type == 1) {
                if (fragment.mAdapter.items[position + 1].type == 1) {
                    parent.getDecoratedBoundsWithMargins(child, this.decorationRect)
                    // Adding translationY makes the divider follow animating rows. For example,
                    // bottom 300 with a drawable height of 1 draws from 299 to 300.
                    val bottom = this.decorationRect.bottom +
                            child.translationY.roundToInt()
                    val top = bottom - this.drawable!!.intrinsicHeight
                    this.drawable!!.setBounds(left, top, right, bottom)
                    this.drawable!!.draw(c)
                }
            }
        }
        c.restore()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Without a drawable, no space is reserved for any row.
        if (this.drawable == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = layoutParams.bindingAdapterPosition
        // Excludes the last item; with 5 items, only positions 0 to 3 can get an offset.
        if (position < 0 || position > parent.adapter!!.itemCount - 2) {
            return
        }
        if (fragment.mAdapter.items[position].type == 1) {
            if (fragment.mAdapter.items[position + 1].type == 1) {
                outRect.set(0, 0, 0, this.drawable!!.intrinsicHeight)
            }
        }
    }
}
