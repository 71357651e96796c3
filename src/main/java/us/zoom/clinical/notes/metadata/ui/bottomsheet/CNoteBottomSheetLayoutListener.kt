package us.zoom.clinical.notes.metadata.ui.bottomsheet

import android.content.res.Configuration
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog

/**
 * Runs once, on the drawer's first layout after a configuration change: the drawer is clipped to its
 * new bounds below the drag handle, and the sheet, which a rotation may leave part way, is expanded
 * again while its fragment is still added.
 */
class CNoteBottomSheetLayoutListener(
    private val drawContent: View,
    private val sheetFragment: CNoteBottomSheetFragment,
    private val newConfig: Configuration?,
    private val dragHandlerHeight: Int?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        drawContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (!sheetFragment.isAdded) return
        Logger4.info(TAG, "onGlobalLayout orientation=${newConfig?.orientation} handle=$dragHandlerHeight")
        val top = dragHandlerHeight ?: 0
        drawContent.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRect(0, top, view.width, view.height)
            }
        }
        drawContent.clipToOutline = true
        (sheetFragment.dialog as? PrismBottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private companion object {
        const val TAG = "CNoteBottomSheetLayoutListener"
    }
}
