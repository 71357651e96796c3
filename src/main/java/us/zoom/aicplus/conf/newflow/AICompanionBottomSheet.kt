/*
 * Hosts the AI Companion flow in a single Compose-based bottom sheet that can switch between
 * AICompanionState values while it stays open. show finds the top activity and either retargets
 * the sheet already shown under TAG or creates a new one, passing the initial state as a class
 * name in its arguments. The dialog opens fully expanded and is capped at 70 percent of the
 * display height, and that cap is applied again after configuration changes and the following
 * layout. The sheetType Compose state drives renderState, and both the close callback and any
 * emission of hideDialogsState dismiss the sheet through dismissSafely.
 */
package us.zoom.aicplus.conf.newflow

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ThemeColorScheme
import tracking.MessengerFactory
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

class AICompanionBottomSheet : ZMPrismBottomSheetDialogFragment() {

    companion object {
        private const val TAG = "AICompanionBottomSheet"
        private const val ARG_SHEET_TYPE = "arg_sheet_type"

        private const val SHEET_HEIGHT_RATIO = 0.7f

        @JvmStatic
        fun show(type: AICompanionState) {
            // With no top activity, or a fragment manager whose state is saved or that has been
            // destroyed, the sheet is silently not shown.
            val activity = ActivityHolder.getTopActivity() ?: return
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved || fm.isDestroyed) {
                return
            }

            // Reusing the tagged instance keeps one sheet at a time: the new state replaces the
            // current one instead of stacking a second sheet.
            val existing = fm.findFragmentByTag(TAG)
            if (existing is AICompanionBottomSheet) {
                Logger4.info(TAG, "Bottom sheet already showing, switch type")
                existing.postSheetType(type)
                return
            }

            val sheet = AICompanionBottomSheet()
            val args = Bundle().apply {
                // Only the state's class name is stored, and onCreateView rebuilds the state from
                // that name.
                putString(ARG_SHEET_TYPE, type.javaClass.name)
            }
            sheet.arguments = args
            sheet.safeShowNow(fm, TAG)
        }

        @JvmStatic
        fun dismissSheet(activity: FragmentActivity?) {
            activity?.supportFragmentManager?.findFragmentByTag(TAG)?.let {
                (it as? AICompanionBottomSheet)?.dismissSafely()
            }
        }

        /**
         * Returns true whenever any fragment holds the tag, without checking its type.
         */
        fun isShowing(activity: FragmentActivity?): Boolean {
            return activity?.supportFragmentManager?.findFragmentByTag(TAG) != null
        }
    }

    /**
     * This is Compose state, so assigning it recomposes renderSheet with the new value.
     */
    private var sheetType by mutableStateOf<AICompanionState>(AICompanionState.Start)

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val maxHeight = computeMaxHeight(requireContext())
        // A peek height of 0 together with skipCollapsed leaves the sheet without a collapsed
        // resting height, so it opens and stays expanded.
        dialog.setPeekHeight(0)
        dialog.setMaxDialogHeight(maxHeight)
        dialog.setDraggable(true)
        dialog.getBehavior().skipCollapsed = true
        dialog.getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        dialog.getBehavior().maxHeight = maxHeight
        dialog.setEdgeToEdge(true)
        dialog.setNavigationBarColor(ThemeColorScheme().background.toArgb())
        return dialog
    }

    /**
     * For example, a display height of 2400 px gives 2400 * 0.7 = 1680 px, and toInt truncates any
     * fraction.
     */
    private fun computeMaxHeight(context: android.content.Context): Int {
        return (DisplayUtils.getDisplayHeight(context) * SHEET_HEIGHT_RATIO).toInt()
    }

    @Composable
    private fun renderComposable() {
        ZmScaffold(
            style = ThemeStyle.Default
        ) {
            renderSheet()
        }
    }

    @Composable
    private fun renderSheet() {
        renderState(sheetType) {
            dismissSafely()
        }
    }

    private fun postSheetType(type: AICompanionState) {
        // The Compose state is written on the UI thread; if no activity is attached, the update is
        // dropped.
        activity?.runOnUiThread {
            sheetType = type
        }
    }

    private fun dismissSafely() {
        // dismiss fails once the fragment's state is saved, so dismissAllowingStateLoss is used
        // whenever the sheet is not added or its state is already saved.
        if (isAdded && !isStateSaved) dismiss() else dismissAllowingStateLoss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val c = context ?: return
        val dialog = dialog ?: return
        // The display height can change with the configuration, so the cap is recomputed and set
        // on both the dialog and its behavior.
        val height = computeMaxHeight(c)
        dialog.setMaxDialogHeight(height)
        dialog.getBehavior().maxHeight = height
        val sheet = dialog.findViewById<View>(R.id.drawer) ?: return
        // The cap is applied again from a posted runnable and then from a one-shot layout
        // listener, so it is set once more after the drawer is laid out in the new configuration.
        sheet.post { adjustHeightOnLayout(sheet) }
    }

    private fun adjustHeightOnLayout(sheet: View) {
        val c = context ?: return
        val height = computeMaxHeight(c)
        val dialog = dialog
        if (dialog != null) {
            dialog.setMaxDialogHeight(height)
            dialog.getBehavior().maxHeight = height
        }
        // Each call adds a new listener, and each listener removes itself on its first callback.
        sheet.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(sheet, this))
    }

    // Re-applies the height once after the next layout pass.
    class LayoutListener(
        private val sheet: View,
        private val owner: AICompanionBottomSheet
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed first, so the height is applied at most once even when the
            // owner has no context.
            sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val c = owner.context ?: return
            val height = owner.computeMaxHeight(c)
            val dialog = owner.dialog
            if (dialog != null) {
                dialog.setMaxDialogHeight(height)
                dialog.getBehavior().maxHeight = height
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = MessengerFactory.Holder.instance.findViewModel(
            this,
            AicPlusUniversalUiViewModel::class.java
        )
        // Collection follows this sheet's STARTED state. Any emission dismisses the sheet,
        // whatever its value.
        activity?.let {
            // Collection is never started if no activity is attached when onCreate runs.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.hideDialogsState.collect {
                        dismissSafely()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument or a null result from stateFor falls back to Start.
        val className = arguments?.getString(ARG_SHEET_TYPE)
        sheetType = className?.let { stateFor(it) } ?: AICompanionState.Start
        val c = context ?: return null
        return ComposeView(c).apply {
            setContent { renderComposable() }
        }
    }
}
