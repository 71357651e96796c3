package us.zoom.proguard

import android.view.View
import android.widget.PopupWindow
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.BasePopupView

/**
 * Stand-in for the annotation toolbar's popup placement (not in this tree): a popup shows beside its
 * anchor, to its right beside a vertical bar and below a horizontal one (below when not told), moved
 * by the given offset; a toolbar popup is then told it is shown.
 */
object PopupPositioner {
    @JvmStatic
    fun show(popup: PopupWindow, anchor: View, offset: IntArray, isVertical: Boolean?) {
        val dx = offset.getOrElse(0) { 0 }
        val dy = offset.getOrElse(1) { 0 }
        if (isVertical == true) {
            popup.showAsDropDown(anchor, anchor.width + dx, -anchor.height + dy)
        } else {
            popup.showAsDropDown(anchor, dx, dy)
        }
        (popup as? BasePopupView)?.onShow()
    }
}
