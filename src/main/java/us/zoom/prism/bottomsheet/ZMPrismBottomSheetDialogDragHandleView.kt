/*
 * Links the base drag handle to a PrismBottomSheetDialog. It gives the handle the dialog's
 * behavior, the sheet view found by Material's design_bottom_sheet id, and the dialog's dismissal.
 */
package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.videomeetings.R

class ZMPrismBottomSheetDialogDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismBottomSheetDragHandleStyle
) : ZMPrismBottomSheetDragHandleView(
    context,
    attrs,
    defStyleAttr
) {

    private var bottomSheet: PrismBottomSheetDialog? = null

    /**
     * Until this is called, or after null is passed, each override returns null or does nothing.
     */
    fun setBottomSheet(sheet: PrismBottomSheetDialog?) {
        bottomSheet = sheet
    }

    override fun getBehavior(): BottomSheetBehavior<*>? {
        return bottomSheet?.behavior
    }

    override fun getBottomSheetContentView(): View? {
        return bottomSheet?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    }

    override fun dismiss() {
        bottomSheet?.dismiss()
    }
}
