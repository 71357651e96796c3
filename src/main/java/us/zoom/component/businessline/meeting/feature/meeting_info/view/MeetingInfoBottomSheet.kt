/*
 * Shows meeting information as a Compose-backed bottom sheet dialog, kept to a single instance
 * through its fragment tag. A caller opens it with show, which passes the requested page as an int
 * argument; onCreate decodes that argument back into targetPage and records the starting
 * orientation. onCreateDialog sizes and styles the sheet, onCreateView hosts the Compose content
 * that renders targetPage, and onConfigurationChanged closes the sheet once the orientation
 * differs from the one seen at creation.
 */
package us.zoom.component.businessline.meeting.feature.meeting_info.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingInfoContent
import us.zoom.proguard.MeetingInfoPage
import us.zoom.proguard.MeetingInfoPageDecoder
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.PrismThemeProvider
import us.zoom.proguard.ZmScaffold

class MeetingInfoBottomSheet : ZMPrismBottomSheetDialogFragment() {

    /**
     * Filled in onCreate; while it is still undefined, onConfigurationChanged never dismisses.
     */
    private var initialOrientation = Configuration.ORIENTATION_UNDEFINED

    /**
     * Falls back to Default when there are no arguments or the stored int does not decode to a
     * page.
     */
    private var targetPage: MeetingInfoPage = MeetingInfoPage.Default

    companion object {
        private const val TAG = "MeetingInfoBottomSheet"
        private const val TARGET_PAGE_KEY = "target_page"

        @JvmOverloads
        fun show(
            supportFragmentManager: FragmentManager,
            targetPage: MeetingInfoPage = MeetingInfoPage.Default
        ) {
            // A sheet already under TAG blocks a second one, so repeated calls while it is showing
            // do nothing.
            val existingSheet = supportFragmentManager.findFragmentByTag(TAG)
            if (existingSheet != null) return
            Logger4.i(TAG, "[$TAG] show, targetPage:$targetPage")
            val dialog = MeetingInfoBottomSheet()
            val bundle = Bundle().apply {
                // This literal matches TARGET_PAGE_KEY, which onCreate reads back.
                putInt("target_page", targetPage.value)
            }
            dialog.arguments = bundle
            // showNow commits synchronously, so a show call right after this one already finds the
            // fragment by TAG.
            dialog.showNow(supportFragmentManager, TAG)
        }

        fun hide(activity: FragmentActivity?) {
            activity?.supportFragmentManager?.findFragmentByTag(TAG)
                ?.let {
                    // Only a fragment of this class is dismissed; any other fragment under the
                    // same tag is left alone.
                    if (it is MeetingInfoBottomSheet) {
                        Logger4.i(TAG, "[$TAG] dismiss")
                        it.dismiss()
                    }
                }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setPeekHeightRatioToScreenHeight(0)
            setPeekHeightToScreenHeightRatio(-1)
            // The sheet is locked at half height unless the screen is both large and landscape, or
            // spoken feedback is on; in those cases dragging keeps its default setting so the user
            // can still move the sheet.
            if (!(DisplayUtils.isLargeScreen(context) && DisplayUtils.isLandscape(context)) && !AccessibilityUtils.isSpokenFeedbackEnabled(
                    context
                )
            ) {
                isDraggable = false
                behavior.apply {
                    // Half the display height, truncated: a 2400 px display gives a peek height of
                    // 1200 px, and the collapsed state opens the sheet at that height.
                    peekHeight = (DisplayUtils.getDisplayHeight(context) / 2.0).toInt()
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            setBackgroundColor(PrismThemeProvider.getColorScheme().getBackground().toArgb())

            // Keep the dialog fullscreen when the host activity is fullscreen
            if ((requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    @Composable
    private fun SheetContent(sheet: MeetingInfoBottomSheet) {
        ZmScaffold(ComposeTheme.Style.Default) {
            buildScaffold(sheet)
        }
    }

    @Composable
    private fun buildScaffold(sheet: MeetingInfoBottomSheet) {
        Surface {
            renderPage(
                sheet
            )
        }
    }


    @Composable
    private fun renderPage(
        sheet: MeetingInfoBottomSheet
    ) {
        // onClose dismisses the sheet, so closing from inside the Compose content ends the whole
        // dialog.
        MeetingInfoContent(
            targetPage = sheet.targetPage,
            onClose = { sheet.dismiss() })
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With an initial portrait orientation, rotating to landscape dismisses the sheet instead
        // of letting it re-lay out.
        if (newConfig.orientation != initialOrientation && initialOrientation != Configuration.ORIENTATION_UNDEFINED) {
            Logger4.i(TAG, "[onConfigurationChanged] dismiss when orientation changed")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the dialog is shown, so it reflects the orientation the sheet was opened in.
        initialOrientation = resources.configuration.orientation
        arguments?.let {
            MeetingInfoPageDecoder.decode(
                it.getInt(
                    TARGET_PAGE_KEY,
                    MeetingInfoPage.Default.value
                )
            )?.let { tp ->
                targetPage = tp
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when no context is attached, in which case no content view is created.
        val root = context?.let {
            ComposeView(it).apply {
                setContent {
                    SheetContent(this@MeetingInfoBottomSheet)
                }
            }
        }
        return root
    }
}
