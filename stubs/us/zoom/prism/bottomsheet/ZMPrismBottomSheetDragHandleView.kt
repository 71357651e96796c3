package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ui.callbacks.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Stand-in for prism's drag handle (not in this tree): the bar on top of a bottom sheet; a tap expands a
 * collapsed sheet, collapses an expanded one, and dismisses the sheet where it skips the collapsed state.
 * Subclasses say which sheet it belongs to.
 */
abstract class ZMPrismBottomSheetDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setOnClickListener(DispatchingClickListener(this, 1))
    }

    abstract fun getBehavior(): BottomSheetBehavior<*>?

    abstract fun getBottomSheetContentView(): View?

    abstract fun dismiss()

    companion object {
        /** The handle's click. */
        @JvmStatic
        fun onHandleClick(handle: ZMPrismBottomSheetDragHandleView, view: View?) {
            val behavior = handle.getBehavior() ?: return
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                if (behavior.skipCollapsed) handle.dismiss() else behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
