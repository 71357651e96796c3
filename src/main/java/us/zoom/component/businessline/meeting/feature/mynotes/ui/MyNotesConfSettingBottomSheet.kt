/*
 * Shows the My Notes meeting settings page as a Compose bottom sheet, with static show, dismiss
 * and isShowing helpers keyed by one fragment tag. Unless the screen is large and landscape or
 * accessibility is on, onCreateDialog starts the sheet collapsed at half the screen height. The
 * page then reports where its primary action's bottom edge sits in the window. That value is kept
 * in bottomInWindow and reapplied from the report, from inset changes and from onStart, raising
 * the peek height so the action stays visible. The sheet dismisses itself when the orientation
 * differs from the one recorded in onCreate.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MyNotesConfSettingPage
import us.zoom.proguard.MyNotesSdkSetting
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ZmColorProvider
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold

/**
 * Bottom sheet for the My Notes settings in a meeting.
 */
class MyNotesConfSettingBottomSheet : ZMPrismBottomSheetDialogFragment() {

    private var composePage: ZmAbsComposePage? = null

    /**
     * Zero when the peek height was left unconfigured; adjustPeekHeight then falls back to the
     * behavior's current peek height.
     */
    private var halfScreenHeight = 0
    /**
     * Null until the page first reports its primary action position, and every re-adjust path
     * waits for it.
     */
    private var bottomInWindow: Int? = null
    private var initialOrientation = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCornerRadius(0)
        dialog.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT)

        // On large landscape screens or with accessibility on, no peek height or insets listener
        // is installed, so later adjustments only see whatever peek height the behavior already
        // has.
        if ((DisplayUtils.isLargeScreen(dialog.context) && DisplayUtils.isLandscape(dialog.context))
            || AccessibilityUtils.isAccessibilityEnabled(dialog.context)
        ) {
            this.halfScreenHeight = 0
        } else {
            dialog.setSkipCollapsed(false)
            // For example, a 2400 px tall screen gives a peek height of 1200.
            this.halfScreenHeight = (DisplayUtils.getScreenHeight(dialog.context) / 2.0).toInt()

            val bhv = dialog.getBehavior()
            bhv.setPeekHeight(this.halfScreenHeight)
            // Starts collapsed so the sheet first opens at the peek height rather than expanded.
            bhv.setState(BottomSheetBehavior.STATE_COLLAPSED)

            // The peek height only follows window insets when shown as a phone bottom sheet.
            if (shouldUseBottomSheet()) {
                dialog.setOnWindowInsetsChangedListener { onWindowInsetsChanged(it) }
            }
        }

        val defaultScreenBg = ZmColorProvider.current().defaultScreenBackground()
        dialog.setSheetBackgroundColor(defaultScreenBg.toArgb())

        // Copies the host activity's fullscreen flag onto the dialog window so the sheet keeps the
        // same fullscreen mode.
        if ((requireActivity().window.attributes
                .flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
        ) {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        return dialog
    }

    /**
     * Callback handed to the page; the stored value lets inset changes and onStart redo the
     * adjustment later.
     */
    private fun onPrimaryActionBottomInWindowChanged(bottomInWindow: Int) {
        this.bottomInWindow = bottomInWindow
        if (shouldUseBottomSheet()) {
            adjustPeekHeight(bottomInWindow)
        }
    }

    /**
     * The insets themselves are not used; the bottom inset is reread in adjustPeekHeight. Nothing
     * happens before the page has reported a position.
     */
    private fun onWindowInsetsChanged(it: WindowInsetsCompat) {
        val currentBottom = bottomInWindow ?: return
        adjustPeekHeight(currentBottom)
    }

    /**
     * Raises the peek height by how far the action's bottom overshoots the visible decor height.
     * Example: decor 2400, system bar inset 100 gives 2300; bottom 2500 gives delta 200; with
     * halfScreenHeight and peek at 1200 the new peek is 1400, or 1300 if the max height is 1300.
     */
    private fun adjustPeekHeight(bottomInWindow: Int) {
        val dialog = getDialog() ?: return
        // A full-screen sheet has no peek to adjust.
        if (dialog.isFullScreen()) {
            return
        }

        val window = dialog.window ?: return
        val decor = window.decorView ?: return
        val bhv = dialog.getBehavior()
        val initialPeekHeight = bhv.getPeekHeight()
        // A non-positive peek height is left as it is.
        if (initialPeekHeight <= 0) {
            return
        }

        val bottomNavigationBarHeight =
            ViewCompat.getRootWindowInsets(decor)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())
                ?.bottom
                ?: 0
        val decorHeight = decor.getHeight() - bottomNavigationBarHeight
        if (decorHeight <= 0) {
            return
        }
        val delta = bottomInWindow - decorHeight
        if (delta <= 0) {
            return
        }

        val maxPeekHeight = bhv.getMaxHeight()
        var peekHeight = delta + max(halfScreenHeight, initialPeekHeight)
        // A non-positive max height means no clamping.
        if (maxPeekHeight > 0) {
            peekHeight = if (peekHeight <= maxPeekHeight) peekHeight else maxPeekHeight
        }
        // The peek height is only ever raised here, never lowered.
        if (peekHeight > initialPeekHeight) {
            bhv.setPeekHeight(peekHeight)
        }
    }

    /**
     * True only for non-tablet devices with accessibility off. Without a context it is false, so
     * no adjustment happens.
     */
    private fun shouldUseBottomSheet(): Boolean {
        val ctx = context ?: return false
        return !AccessibilityUtils.isAccessibilityEnabled(ctx) && !ZmDeviceUtils.isTabletNew(ctx)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Zero means no orientation was recorded. Heights computed in onCreateDialog would no
        // longer fit a rotated screen, so the sheet closes instead.
        if (newConfig.orientation != initialOrientation && initialOrientation != 0) {
            Logger4.info(LOG_TAG, "[onConfigurationChanged] dismiss when orientation changed")
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded here because onCreate runs before onCreateDialog and any configuration change.
        initialOrientation = resources.configuration.orientation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a context, no view is built.
        val ctx = context ?: return null
        // Uses the activity as page host when it implements ZmPageHost; otherwise a local host
        // closes this sheet when the page asks to close.
        val navigator = (activity as? ZmPageHost) ?: object : ZmPageHost {
            override fun getAttachedActivity(): FragmentActivity? = activity
            override fun requestClosePage(params: Any?) {
                dismissAllowingStateLoss()
            }
        }

        // The settings' close callback dismisses this sheet through the companion lookup on the
        // current activity.
        val myNotesSdkSetting = MyNotesSdkSetting(ZmMeetingSDKMgr, AiInterpreterServiceLocator.getService(), ctx) {
            MyNotesConfSettingBottomSheet.dismiss(activity)
        }

        // Passing the position callback is what links page layout to peek-height adjustment.
        val page = MyNotesConfSettingPage(myNotesSdkSetting, navigator, null, ::onPrimaryActionBottomInWindowChanged)
        page.prepare()
        // Kept in a field so onDestroyView can clear it; the composable reads the field, so
        // nothing is drawn once it is null.
        composePage = page

        return ComposeView(ctx).apply {
            setContent {
                ZmScaffold(ComposeTheme.TipStyleCompanion.Standard) {
                    composePage?.Compose()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The page is cleared before the base class tears the view down.
        composePage?.clear()
        composePage = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the last reported position, covering reports that arrived while the dialog,
        // window or decor was not yet available to measure.
        if (shouldUseBottomSheet()) {
            val currentBottom = bottomInWindow ?: return
            adjustPeekHeight(currentBottom)
        }
    }

    companion object {
        private const val LOG_TAG = "MyNotesConfBottomSheet"
        private val FRAGMENT_TAG = "MyNotesConfSettingBottomSheet"

        private fun canShowFragment(activity: FragmentActivity): Boolean {
            // A finishing or destroyed activity never gets a new sheet.
            if (activity.isFinishing || activity.isDestroyed) {
                return false
            }
            val fm = activity.supportFragmentManager
            return !app.books.db.Y() && !app.books.db.L
        }

        /**
         * Any exception during cleanup is logged with opTag and swallowed, so a failed show never
         * throws to the caller.
         */
        private fun cleanupFragment(fm: FragmentManager, opTag: String) {
            runCatching {
                val fragment = app.books.db.J(FRAGMENT_TAG)
                when {
                    fragment is MyNotesConfSettingBottomSheet && fragment.isAdded && !app.books.db.L -> {
                        fm.beginTransaction().j(fragment).e()
                    }
                    fragment is MyNotesConfSettingBottomSheet -> {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }.onFailure { e ->
                Logger4.warn(LOG_TAG, "$opTag: cleanup failed", e)
            }
        }

        /**
         * Static so Java callers can use it without the companion instance.
         */
        @JvmStatic
        fun isShowing(activity: FragmentActivity?): Boolean {
            return activity?.supportFragmentManager?.J(FRAGMENT_TAG) != null
        }

        fun show(activity: FragmentActivity?) {
            if (activity == null || !canShowFragment(activity)) {
                return
            }
            val fm = activity.supportFragmentManager
            if (app.books.db.J(FRAGMENT_TAG) != null) {
                return
            }

            Logger4.info(LOG_TAG, "[MyNotesConfBottomSheet] show")
            // showNow commits synchronously, so a failure surfaces here and cleanup can remove a
            // partly shown sheet.
            runCatching {
                MyNotesConfSettingBottomSheet()
                    .showNow(fm, FRAGMENT_TAG)
            }.onFailure { e ->
                Logger4.warn(LOG_TAG, "show failed (activity teardown race?)", e)
                cleanupFragment(fm, "show")
            }
        }

        /**
         * A null activity or a fragment of another type makes this a no-op.
         */
        fun dismiss(activity: FragmentActivity?) {
            if (activity == null) {
                return
            }
            val fragment = activity.supportFragmentManager.J(FRAGMENT_TAG)
            if (fragment is MyNotesConfSettingBottomSheet) {
                // If the normal dismissal throws, the dialog itself is closed directly.
                try {
                    fragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    try {
                        fragment.dialog?.dismiss()
                    } catch (e1: Exception) {
                        // Nothing left to dismiss.
                    }
                }
            }
        }
    }
}
