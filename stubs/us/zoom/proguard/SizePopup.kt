package us.zoom.proguard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Stand-in for the annotation text tool's size popup (not in this tree): a column of the sizes
 * offered, the current one marked selected; a tap tells the [Listener] the size and the number shown.
 */
class SizePopup(context: Context, private val popupManager: AnnoPopupManager) : PopupWindow(context) {

    class Item(val value: Int, val show: Int)

    interface Listener {
        fun onSizeSelected(value: Int, show: Int)
    }

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var listener: Listener? = null
    private var items: List<Item> = emptyList()
    private var size: Int = 0

    init {
        contentView = column
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setItems(items: List<Item>) {
        this.items = items
        column.removeAllViews()
        for (item in items) {
            column.addView(TextView(column.context).apply {
                text = item.show.toString()
                gravity = Gravity.CENTER
                minWidth = ResourceStrings.dip2px(48f)
                minHeight = ResourceStrings.dip2px(40f)
                isSelected = item.value == size
                setOnClickListener { listener?.onSizeSelected(item.value, item.show) }
            })
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setSize(size: Int) {
        this.size = size
        for (i in 0 until column.childCount) {
            column.getChildAt(i).isSelected = items.getOrNull(i)?.value == size
        }
    }
}
