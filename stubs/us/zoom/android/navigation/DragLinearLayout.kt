package us.zoom.android.navigation

import android.content.ClipData
import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.proguard.NavigationItem2

/**
 * Stand-in for the reorder sheet's tab-bar row (not in this tree): the items of the bar in order, one view each with
 * its name. A long press on a movable item takes it out and drags it; a drag over the row reports where it would
 * land, and a drop puts the item there and reports it.
 */
class DragLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val items = ArrayList<NavigationItem2>()
    private var onItemPosition: (Int) -> Unit = {}
    private var onItemDropped: (NavigationItem2, Int) -> Unit = { _, _ -> }
    private var lastPosition = -1
    private var released = false

    init {
        setOnDragListener { _, event -> onDrag(event) }
    }

    fun setOnItemPosition(listener: (Int) -> Unit) {
        onItemPosition = listener
    }

    fun setOnItemDropped(listener: (NavigationItem2, Int) -> Unit) {
        onItemDropped = listener
    }

    fun getData(): List<NavigationItem2> = items

    fun addItem(item: NavigationItem2) {
        insertItem(item, items.size)
    }

    /** Stops drags and drops. */
    fun release() {
        released = true
        setOnDragListener(null)
    }

    private fun insertItem(item: NavigationItem2, position: Int) {
        val at = position.coerceIn(0, items.size)
        items.add(at, item)
        addView(TextView(context).apply {
            text = context.getString(item.getNameRes())
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            if (item.isOrderChangeable()) setOnLongClickListener { view -> startDrag(item, view) }
        }, at)
    }

    private fun startDrag(item: NavigationItem2, view: View): Boolean {
        if (released) return false
        val index = items.indexOf(item)
        if (index < 0) return false
        items.removeAt(index)
        removeViewAt(index)
        return view.startDragAndDrop(ClipData.newPlainText(item.uniqueId(), item.uniqueId()), DragShadowBuilder(view), item, 0)
    }

    private fun positionAt(x: Float): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x < child.left + child.width / 2f) return i
        }
        return childCount
    }

    private fun onDrag(event: DragEvent): Boolean {
        val item = event.localState as? NavigationItem2 ?: return false
        when (event.action) {
            DragEvent.ACTION_DRAG_LOCATION -> {
                val position = positionAt(event.x)
                if (position != lastPosition) {
                    lastPosition = position
                    onItemPosition(position)
                }
            }
            DragEvent.ACTION_DROP -> {
                val position = positionAt(event.x)
                insertItem(item, position)
                onItemDropped(item, position)
            }
            DragEvent.ACTION_DRAG_ENDED, DragEvent.ACTION_DRAG_EXITED -> lastPosition = -1
        }
        return true
    }
}
