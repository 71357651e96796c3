package us.zoom.proguard

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Stand-in for prism's bottom-sheet dialog (not in this tree): Material's `BottomSheetDialog` whose sheet takes
 * the background colour, height (a fixed one, the full window, or capped) and dimming that callers set, applied
 * when the dialog starts.
 */
open class PrismBottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    BottomSheetDialog(context, theme) {

    /** Told of the window insets that reach the sheet. */
    fun interface InsetsListener {
        fun onInsets(insets: WindowInsetsCompat)
    }

    private var sheetBackgroundColor: Int? = null
    private var sheetHeight: Int? = null
    private var fullHeight = false
    private var maxDialogHeight = 0

    fun setSheetBackgroundColor(color: Int) {
        sheetBackgroundColor = color
        applySheet()
    }

    fun setSheetHeight(height: Int) {
        sheetHeight = height
        applySheet()
    }

    fun setFullHeight(full: Boolean) {
        fullHeight = full
        applySheet()
    }

    fun setMaxDialogHeight(height: Int) {
        maxDialogHeight = height
        applySheet()
    }

    /** The collapsed height, or `BottomSheetBehavior.PEEK_HEIGHT_AUTO` (-1). */
    fun setPeekHeight(height: Int) {
        behavior.peekHeight = height
    }

    fun setDraggable(draggable: Boolean) {
        behavior.isDraggable = draggable
    }

    fun setDismissOnOutsideTouch(dismiss: Boolean) {
        setCanceledOnTouchOutside(dismiss)
    }

    fun setDimBehind(dim: Boolean) {
        window?.let { if (dim) it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
    }

    override fun onStart() {
        super.onStart()
        applySheet()
    }

    private fun applySheet() {
        val sheet = findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheetBackgroundColor?.let { sheet.setBackgroundColor(it) }
        val height = when {
            fullHeight -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> sheetHeight
        }
        if (height != null) {
            sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
            if (fullHeight) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (maxDialogHeight > 0) behavior.maxHeight = maxDialogHeight
    }
}
