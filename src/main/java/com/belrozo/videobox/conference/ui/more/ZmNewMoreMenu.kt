/*
 * Shows the toolbar's more menu as a bottom-sheet dialog fragment with a Compose panel as its
 * body. showMenu creates at most one instance under the tag and hands it the toolbar page
 * controller, which onCreateView needs to build the panel. onCreateDialog returns the sized
 * dialog, opened expanded and fitted to its content. A configuration change or a request from the
 * panel closes the menu, and each dismissal sends a closed intent to the toolbar.
 */
package com.belrozo.videobox.conference.ui.more

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.MorePanel
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.MoreController
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.ZmVideoManager

class ZmNewMoreMenu : ZMPrismBottomSheetDialogFragment() {

    /**
     * Only showMenu sets this. On any instance not created there it stays null, and onCreateView
     * then returns a ComposeView with no content.
     */
    private var toolbarController: ZmToolbarPageController? = null
    
    companion object {
        /**
         * MoreMenuDialog also reads these dp values to compute the sheet width.
         */
        internal const val MAX_WIDTH_DP = 500
        internal const val MARGIN_DP = 20
        internal const val TAG5 = "ZmMobileNewMoreMenu"
        private val SHEET_STYLE = Color(3994228249L)

        @JvmStatic
        fun showMenu(fragmentManager: FragmentManager, toolbarController: ZmToolbarPageController) {
            // If a fragment with this tag is already registered, nothing happens, so repeated
            // calls never stack menus.
            if (fragmentManager.findFragmentByTag(TAG5) == null) {
                ZmNewMoreMenu().let { menu ->
                    menu.toolbarController = toolbarController
                    menu.safeShow(
                        fragmentManager,
                        TAG5
                    )
                }
            }
        }

        @JvmStatic
        fun dismissMenu(fragmentManager: FragmentManager?): Boolean {
            if (fragmentManager == null) {
                return false
            }
            // Returns true only when a ZmNewMoreMenu was found and dismissed. A missing or
            // differently typed fragment gives false, and any exception is logged and turned into
            // false instead of being thrown.
            try {
                (fragmentManager.findFragmentByTag(TAG5) as? ZmNewMoreMenu)?.let { fragment ->
                    fragment.dismiss()
                    return true
                }
                return false
            } catch (ex: Exception) {
                Logger4.error(TAG5, ex, "[dismiss] Failed to dismiss fragment")
                return false
            }
        }
    }

    /**
     * Creates and returns the dialog instance for this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val context = requireContext()
        val isPad = ZmDeviceUtils.isTabletNew(context)
        val dialog = MoreMenuDialog(context, isPad)
        
        dialog.setSheetMargin(0)
        dialog.setSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setFitToContents(true)
        // The sheet opens fully expanded. skipCollapsed means that hiding it from expanded goes
        // straight to hidden, with no stop at a collapsed height.
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setSheetBackgroundColor(SHEET_STYLE.toArgb())
        
        return dialog
    }

    private fun onMenuDismiss() {
        Logger4.info(TAG5, "[onMenuDismiss] Dismissing menu")
        dismiss()
    }

    private fun setToolbarToClosedState() {
        activity?.let { ToolbarController.dispatchIntent(it, ToolbarIntent.MoreMenu.Closed) }
    }

    /**
     * The menu is closed rather than re-laid out, because its width was fixed from the screen
     * width when the dialog was created.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger4.info(TAG5, "[onConfigurationChanged] Configuration changed, dismissing menu")
        onMenuDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ViewCompat.setNestedScrollingEnabled(this, true)
            
            // The panel's close callback goes through onMenuDismiss, so closing from inside the
            // panel logs and dismisses the same way.
            toolbarController?.let { controller ->
                val panel = MorePanel(
                    MoreController(context) { ZmVideoManager.isSupported() },
                    controller
                ) { onMenuDismiss() }
                setContent { RenderPanel(panel) }
            }
        }
    }

    /**
     * The closed intent is sent before the base dismissal. This covers every path that ends in
     * this callback: the panel, configuration changes, dismissMenu and user gestures.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setToolbarToClosedState()
        super.onDismiss(dialog)
    }

}

@Composable
private fun RenderPanel(
    panel: MorePanel,
) {
    ZmScaffold(
        ThemeStyle.Default,
    ) {
        // The height is capped at the screen height in dp, so the content cannot grow past the
        // display inside the wrap-content sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .heightIn(
                    max = LocalConfiguration.current.screenHeightDp.dp
                )
                .padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 12.dp,
                ),
            contentAlignment = Alignment.Center
        ) {
            panel.MainPage()
        }
    }
}
