/*
 * Passes bottom sheet events on to the popup menu dialog. Slide offsets go to the dialog's onSlide
 * hook, and reaching the hidden state dismisses the wrapped bottom sheet dialog.
 */
package us.zoom.zmsg.view.mm.message

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.proguard.PrismBottomSheetDialog

class SheetCallback : BottomSheetBehavior.BottomSheetCallback {
    private var bottomSheetDialog: PrismBottomSheetDialog? = null

    private var dialog: ZmBasePopupContextMenuDialog? = null

    constructor(
        bottomSheetDialog: PrismBottomSheetDialog?,
        dialog: ZmBasePopupContextMenuDialog?
    ) : super() {
        this.bottomSheetDialog = bottomSheetDialog
        this.dialog = dialog
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        dialog?.onSlide(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the hidden state is acted on; expanded, dragging and settling states are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog?.dismiss()
        }
    }
}
