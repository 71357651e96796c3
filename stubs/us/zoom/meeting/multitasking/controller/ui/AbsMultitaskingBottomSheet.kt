package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Stand-in for the meeting SDK's multitasking bottom-sheet base (not in this tree), written from its one subclass,
 * `ZmMultitaskingViewContainer`: a frame whose sheet (the subclass's root view group) is hidden, half screen
 * (`STATE_COLLAPSED`) or full screen (`STATE_EXPANDED`), as `BottomSheetBehavior` numbers them. A state set tells the
 * subclass (`onBottomSheetStateChanged`) and shows the sheet unless hidden; the peek height and whether the half-screen
 * state is skipped are kept for the sheet. No drag moves it here, so no slide is reported.
 */
abstract class AbsMultitaskingBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bottomSheetState = BottomSheetBehavior.STATE_HIDDEN
    private var skipCollapsed = false
    private var peekHeight = 0

    abstract fun getBottomSheetRootViewGroup(): ViewGroup?

    open fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
    }

    open fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
    }

    fun getBottomSheetState(): Int = bottomSheetState

    fun setBottomSheetState(newState: Int) {
        if (newState == bottomSheetState) return
        bottomSheetState = newState
        val sheet: View = getBottomSheetRootViewGroup() ?: this
        sheet.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
        onBottomSheetStateChanged(sheet, newState)
    }

    open fun onShow() {
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    open fun onShowHalfScreen() {
        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun hide() {
        setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /** The base holds no listener or resource to let go of. */
    open fun release() {
    }

    fun isHidden(): Boolean = bottomSheetState == BottomSheetBehavior.STATE_HIDDEN

    fun isHalfScreen(): Boolean = bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED

    fun isFullScreen(): Boolean = bottomSheetState == BottomSheetBehavior.STATE_EXPANDED

    fun setSkipCollapsed(skip: Boolean) {
        skipCollapsed = skip
    }

    fun setPeekHeight(height: Int) {
        peekHeight = height
    }
}
