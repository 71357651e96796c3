package us.zoom.feature.annotate.toolbar.popup.toolbarpopup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import us.zoom.proguard.AnnoPopupManager
import us.zoom.proguard.ShapeAdapter
import us.zoom.proguard.ToolbarPopupItem

/**
 * Stand-in for the annotation toolbar's popup base (not in this tree), as far as its callers reach
 * it: a popup window over the toolbar whose grid of entries ([listAdapter], [spanCount] across) marks
 * the selected value; a picked entry that is not disabled becomes the selected one and the
 * [Listener] is told of it (its value, icon and description). [offsetX]/[offsetY] are where it shows
 * beside its anchor; [onShow] runs each time it is shown.
 */
abstract class BasePopupView(
    protected val context: Context,
    protected val popupManager: AnnoPopupManager,
    val spanCount: Int,
) : PopupWindow(context) {

    interface Listener {
        fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int)
    }

    var offsetX: Int = 0
    var offsetY: Int = 0
    private var listener: Listener? = null

    val listAdapter: ShapeAdapter? = ShapeAdapter(ArrayList()).apply {
        setOnItemClickListener { _, _, position ->
            val item = getItemOrNull(position) ?: return@setOnItemClickListener
            if (item.isDisabled) return@setOnItemClickListener
            selectedValue = item.value
            listener?.onItemSelected(item.value, item.iconRes, item.descriptionRes)
        }
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setItems(items: List<ToolbarPopupItem>) {
        listAdapter?.setList(items)
    }

    fun setSelectedValue(value: Int) {
        listAdapter?.selectedValue = value
    }

    open fun onShow() {}
}
