/*
 * Shows a notes web view inside a full-height bottom sheet dialog, with static entry points to
 * show, hide, dismiss or look up the one instance held under a fixed tag in an activity's
 * supportFragmentManager. onCreate wires the notes manager to its data bridge, and onCreateView
 * adds a ZmMyNotesConfHostFragment child that holds the content. Hiding is done with fragment
 * hide/show transactions. onHiddenChanged and onStart then match the dialog window to isHidden
 * through updateDialogVisibility. If showing fails, the error is logged and cleanupFragment
 * removes or dismisses whatever instance carries the tag.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import colors.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.corekit.business.mynotes.ZmMyNotesMgr
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AppThemeProvider
import us.zoom.proguard.MyNotesConfDataBridge
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.videomeetings.R

/**
 * Open dialog fragment whose dialog is a PrismBottomSheetDialog, built with no top offset and a
 * sheet height of MATCH_PARENT.
 */
open class ZmMyNotesWebViewBottomFragment : ZMPrismBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setTopOffset(0)
        bottomSheetDialog.setSheetHeight(ViewGroup.LayoutParams.MATCH_PARENT)

        // On phones in portrait, open half expanded
        if (!ZmDeviceUtils.isTabletNew(bottomSheetDialog.context) &&
            !DisplayUtils.isLandscape(
                bottomSheetDialog.context
            ) && !AccessibilityUtils.isSpokenFeedbackEnabled(bottomSheetDialog.context)
        ) {

            // Collapsing must be allowed for the half-height start to work. The peek height is
            // half the display height, so a 2000 px display gives a 1000 px peek. Tablets,
            // landscape screens and spoken-feedback users skip this block and get the parent
            // dialog's default state.
            bottomSheetDialog.setSkipCollapsed(false)
            val behavior = bottomSheetDialog.behavior
            behavior.peekHeight = (DisplayUtils.getDisplayHeight(bottomSheetDialog.context) / 2.0).toInt()
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The sheet background follows the app's current theme, so it is read each time a dialog
        // is created.
        val accentColor = ColorUtils.getBackgroundColor(AppThemeProvider.getInstance().getCurrentTheme())

        bottomSheetDialog.setSheetBackgroundColor(accentColor)
        // Keep the dialog fullscreen when the host activity is fullscreen
        if (requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0) {
            bottomSheetDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        return bottomSheetDialog
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the fragment has a context with an application context; otherwise the
        // notes manager is left uninitialized here.
        initMyNotes()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.zm_mynotes_webview_bottom_host, container, false)
        
        // On recreation the child manager restores the host fragment itself, so adding it again
        // here would create a duplicate under HOST_TAG.
        if (savedInstanceState == null) {
            val hostFragment = ZmMyNotesConfHostFragment()
            childFragmentManager.commit {
                add(R.id.zm_mynotes_webview_host_container, hostFragment, HOST_TAG)
            }
        }
        
        return rootView
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hide or show transaction flips isHidden, and the dialog window must follow it, because
        // hiding the fragment alone does not hide the window.
        updateDialogVisibility()
    }
    
    override fun onStart() {
        super.onStart()
        // DialogFragment shows its dialog during onStart. Running this check afterwards hides the
        // window again when the fragment was already hidden.
        updateDialogVisibility()
    }
    
    
    private fun initMyNotes() {
        context?.applicationContext?.let {
            ZmMyNotesMgr.setDataBridge(MyNotesConfDataBridge)
            ZmMyNotesMgr.initialize()
        }
    }
    
    /**
     * Each guard returns without change: no dialog yet, activity finishing or destroyed, fragment
     * detached or being removed, or parent manager saved or destroyed.
     */
    private fun updateDialogVisibility() {
        val dialog = dialog ?: return
        
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        
        if (!isAdded || isRemoving) {
            return
        }
        
        val fm = parentFragmentManager
        if (fm.isStateSaved || fm.isDestroyed) {
            return
        }
        
        if (isHidden) {
            dialog.hide()
        } else {
            dialog.show()
        }
    }
    
    companion object {
        /**
         * HOST_TAG names the child host fragment, and FRAGMENT_TAG is the single key that show,
         * hide, dismiss, hasFragment and cleanupFragment all look up.
         */
        private const val TAG = "ZmMyNotesWebViewBottomFragment"
        private const val HOST_TAG = "ZmMyNotesCorekitHost"
        private val FRAGMENT_TAG = "ZmMyNotesWebViewBottomFragment"

        /**
         * Transactions are allowed only while the activity is alive and its fragment manager has
         * neither saved state nor been destroyed.
         */
        private fun canShow(activity: FragmentActivity): Boolean {
            if (activity.isFinishing || activity.isDestroyed) {
                return false
            }
            
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved || fm.isDestroyed) {
                return false
            }
            
            return true
        }

        @JvmStatic
        fun show(activity: FragmentActivity?) {
            if (activity == null || !canShow(activity)) {
                return
            }

            val fm = activity.supportFragmentManager
            val existing = fm.findFragmentByTag(FRAGMENT_TAG)

            // A tagged instance is always reused. If it is detached or being removed, the method
            // returns without creating a new one.
            if (existing is ZmMyNotesWebViewBottomFragment) {
                if (existing.isAdded && !existing.isRemoving) {
                    if (existing.isHidden) {
                        try {
                            // This commit runs asynchronously and allows state loss, so
                            // onHiddenChanged fires later. The direct dialog show below makes the
                            // window appear at once.
                            fm.commit(allowStateLoss = true) {
                                show(existing)
                            }
                        } catch (e: Throwable) {
                            Logger4.error(TAG, "show.commit.show failed", e)
                            cleanupFragment(fm, "show.commit.show")
                        }
                    }

                    try {
                        existing.dialog?.takeIf { !it.isShowing }?.show()
                    } catch (e: Throwable) {
                        Logger4.error(TAG, "show.existing.dialog failed", e)
                        cleanupFragment(fm, "show.existing.dialog")
                    }
                }
                return
            }

            try {
                val fragment = ZmMyNotesWebViewBottomFragment()
                // Reached only when no fragment of this type carries the tag.
                fragment.safeShowNow(fm, FRAGMENT_TAG)
            } catch (e: Throwable) {
                Logger4.error(TAG, "show.safeShowNow failed", e)
                cleanupFragment(fm, "show.safeShowNow")
            }
        }

        @JvmStatic
        fun dismiss(activity: FragmentActivity?) {
            if (activity == null) {
                return
            }

            val fm = activity.supportFragmentManager
            val fragment = fm.findFragmentByTag(FRAGMENT_TAG)

            if (fragment !is ZmMyNotesWebViewBottomFragment) {
                return
            }

            try {
                // Removing synchronously means a lookup right afterwards no longer finds the
                // instance under FRAGMENT_TAG.
                if (!fm.isDestroyed && fragment.isAdded) {
                    fm.commitNow {
                        remove(fragment)
                    }
                    return
                }

                // When the manager is destroyed or the fragment is detached, only the dialog
                // window is closed.
                fragment.dialog?.dismiss()
                return
            } catch (e: Exception) {
                // If the synchronous path throws, control falls through to the two fallbacks
                // below. Each one is tried even if the other fails.
                Logger4.error(TAG, "dismiss: sync dismiss failed", e)
            }

            try {
                fragment.dialog?.dismiss()
            } catch (e: Exception) {
                Logger4.error(TAG, "dismiss: dialog dismiss failed", e)
            }

            try {
                fragment.dismissAllowingStateLoss()
            } catch (e: Exception) {
                Logger4.error(TAG, "dismiss: dismissAllowingStateLoss failed", e)
            }
        }

        /**
         * Removes the tagged instance synchronously when it is attached and the manager is alive.
         * Otherwise it dismisses it with state loss allowed, and does nothing when no fragment has
         * the tag.
         */
        private fun cleanupFragment(fm: FragmentManager, opTag: String) {
            try {
                val f = fm.findFragmentByTag(FRAGMENT_TAG)
                if (f is ZmMyNotesWebViewBottomFragment && f.isAdded && !fm.isDestroyed) {
                    fm.commitNow {
                        remove(f)
                    }
                } else {
                    val bottomSheet = f as? DialogFragment
                    bottomSheet?.dismissAllowingStateLoss()
                }
            } catch (e: Throwable) {
                Logger4.error(TAG, "$opTag: cleanup failed", e)
            }
        }

        fun hide(activity: FragmentActivity?) {
            if (activity == null) {
                return
            }

            val fm = activity.supportFragmentManager
            val fragment = fm.findFragmentByTag(FRAGMENT_TAG)
            if (fragment is ZmMyNotesWebViewBottomFragment) {
                // The hide transaction is skipped once state is saved, but the window below is
                // still hidden, so it disappears even then.
                if (!fragment.isHidden && canShow(activity)) {
                    fm.commit(allowStateLoss = true) {
                        hide(fragment)
                    }
                }
                fragment.dialog?.takeIf { it.isShowing }?.hide()
            }
        }

        fun hasFragment(activity: FragmentActivity?): Boolean {
            if (activity == null) {
                return false
            }

            val fm = activity.supportFragmentManager
            // Any fragment under the tag counts, whatever its type and whether it is hidden or
            // being removed.
            return fm.findFragmentByTag(FRAGMENT_TAG) != null
        }
    }
}
