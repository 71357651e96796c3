/*
 * Shows the AI interpreter panel as a Compose bottom sheet whose size follows the page on display.
 * The panel reports page switches to updateBottomSheetHeightForPage and its measured Status
 * content height to updateStatusContentHeight. Both store their value in a field, then either
 * expand the sheet or collapse it to a peek built from the content height, drawer padding and drag
 * handle. Until a height arrives, the sheet sits collapsed at a one-pixel peek with the drawer
 * hidden. The companion adds at most one sheet under a fixed tag, and the sheet dismisses itself
 * on an orientation change.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ThemeColorScheme
import us.zoom.proguard.ThemeStyle
import us.zoom.videomeetings.R

class AiInterpreterTipBottomSheet : ZMPrismBottomSheetDialogFragment() {
    companion object {
        private const val TAG16 = "AiInterpreterTipBottomSheet"

        /**
         * Returns true when a sheet was found under the tag and dismissed, and false when none is
         * attached.
         */
        fun dismissIfShown(supportFragmentManager: FragmentManager): Boolean {
            (supportFragmentManager.findFragmentByTag(TAG16) as? AiInterpreterTipBottomSheet)?.let {
                Logger4.info(TAG16, "[dismiss]")
                it.dismiss()
                return true
            }
            return false
        }

        fun showTipSheet(supportFragmentManager: FragmentManager) {
            // Any fragment already under this tag, of any type, blocks a second sheet.
            if (supportFragmentManager.findFragmentByTag(TAG16) != null) return
            Logger4.info(TAG16, "[show]")
            val sheet = AiInterpreterTipBottomSheet()
            // showNow commits synchronously, so a call right after this already finds the sheet by
            // its tag.
            sheet.showNow(supportFragmentManager, TAG16)
        }
    }

    /**
     * Orientation recorded in onCreate. While it is 0 (not yet recorded), onConfigurationChanged
     * never dismisses.
     */
    private var lastOrientation: Int = 0

    private var currentPage: AiInterpreterBottomSheetPage = AiInterpreterBottomSheetPage.Status

    /**
     * Last reported Status content height. A value of 0 or less means unknown, and
     * computePeekHeight then returns null.
     */
    private var peekHeight: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setTopOffset(0)
            setMaxDialogHeight(-1)
            // peekHeight is still 0 here on a new instance, so this takes the one-pixel,
            // hidden-drawer branch.
            applyCollapsedState(this)
            setSheetBackgroundColor(ThemeColorScheme().background.toArgb())
            // Copies the host activity's fullscreen flag onto the dialog window, so the sheet
            // keeps the same fullscreen mode.
            if ((requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    private fun updateBottomSheetHeightForPage(page: AiInterpreterBottomSheetPage) {
        // Stored before the dialog check, so a later height report still knows the current page
        // even when no dialog exists yet.
        currentPage = page
        val dialog = dialog as? PrismBottomSheetDialog ?: return
        when (page) {
            AiInterpreterBottomSheetPage.LanguageSelect -> expandDialog(dialog)
            // Returning to Status forces a collapse, even though Settings or LanguageSelect left
            // the sheet expanded.
            AiInterpreterBottomSheetPage.Status -> applyCollapsedState(dialog, forceCollapse = true)
            AiInterpreterBottomSheetPage.Settings -> expandDialog(dialog)
        }
    }

    private fun updateStatusContentHeight(height: Int) {
        // A repeated report of the same height changes nothing.
        if (peekHeight == height) return
        peekHeight = height
        // On Settings or LanguageSelect the height is only stored and applies once the panel
        // returns to Status. forceCollapse=false keeps an expanded sheet expanded and updates only
        // its peek.
        if (currentPage == AiInterpreterBottomSheetPage.Status) {
            val dialog = dialog as? PrismBottomSheetDialog ?: return
            applyCollapsedState(dialog, forceCollapse = false)
        }
    }

    /**
     * Peek height covering the status content plus the drawer's top padding and the drag handle,
     * or null while the status content has no height yet.
     */
    private fun computePeekHeight(bottomSheetDialog: PrismBottomSheetDialog): Int? {
        if (peekHeight <= 0) return null
        val drawer = bottomSheetDialog.findViewById<View?>(R.id.drawer)
        val dragHandle = bottomSheetDialog.findViewById<View?>(R.id.dragHandleView)
        val topPadding = drawer?.paddingTop ?: 0
        val handleHeight = dragHandle?.height ?: 0
        // Example: content 300, drawer top padding 24 and handle height 16 give a peek of 340. A
        // missing view counts as 0.
        return peekHeight + topPadding + handleHeight
    }

    private fun expandDialog(bottomSheetDialog: PrismBottomSheetDialog) {
        bottomSheetDialog.setMaxDialogHeight(-1)
        bottomSheetDialog.setSkipCollapsed(true)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setDrawerVisible(bottomSheetDialog, visible = true)
    }

    private fun setDrawerVisible(bottomSheetDialog: PrismBottomSheetDialog, visible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the drawer's space in the layout while it is hidden.
        bottomSheetDialog.findViewById<View?>(R.id.drawer)?.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun applyCollapsedState(
        bottomSheetDialog: PrismBottomSheetDialog,
        forceCollapse: Boolean = false
    ) {
        val peek = computePeekHeight(bottomSheetDialog)
        bottomSheetDialog.setMaxDialogHeight(-1)
        // With no content height yet, a peek of 1 collapses the sheet to almost nothing and the
        // drawer is hidden until a height is reported.
        if (peek == null) {
            bottomSheetDialog.setSkipCollapsed(false)
            bottomSheetDialog.behavior.peekHeight = 1
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setDrawerVisible(bottomSheetDialog, visible = false)
            return
        }
        bottomSheetDialog.setSkipCollapsed(false)
        bottomSheetDialog.behavior.peekHeight = peek
        // Without forceCollapse an expanded sheet stays expanded. Any other state is set to
        // collapsed at the new peek.
        if (forceCollapse || bottomSheetDialog.behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setDrawerVisible(bottomSheetDialog, visible = true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismisses on any real orientation change after creation. Configuration changes that keep
        // the orientation leave the sheet open.
        if (newConfig.orientation != lastOrientation && lastOrientation != 0) {
            Logger4.debug(TAG16, "[onConfigurationChanged] dismiss when orientation changed")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lastOrientation = resources.configuration.orientation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when the fragment has no context.
        val context = context ?: return null
        return ComposeView(context).apply {
            setContent {
                ComposeTheme(ThemeStyle.Default) {
                    Surface {
                        // Passes dismiss and the two sizing callbacks as function references, so
                        // the panel's page switches and height reports drive this fragment's sheet
                        // state.
                        AiInterpreterBottomTipPanel(::dismiss, ::updateBottomSheetHeightForPage, ::updateStatusContentHeight)
                    }
                }
            }
        }
    }
}
