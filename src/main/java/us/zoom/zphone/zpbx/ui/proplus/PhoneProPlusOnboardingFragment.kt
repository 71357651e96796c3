/*
 * Hosts an onboarding dialog whose view and lifecycle work are delegated to
 * PhoneProPlusOnboardingLogic, which is built with a default UI that has title navigation
 * disabled. Most callbacks call super and then forward to the logic. onDestroy and onDestroyView
 * forward first, so the logic acts before super tears down. onCreateView adjusts the scroll
 * container's height and adds a layout listener: whenever the root changes size, it posts a reset
 * of the web view's height to MATCH_PARENT. onViewCreated then starts executeBusinessForNavigate.
 */
package us.zoom.zphone.zpbx.ui.proplus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.Logger4
import us.zoom.proguard.ParentFragmentState
import us.zoom.proguard.PhoneProPlusOnboardingLogic
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

class PhoneProPlusOnboardingFragment : ZMDialogFragment() {
    /**
     * Built once per fragment instance at construction, so this same object handles every later
     * lifecycle callback.
     */
    private val businessLogic = PhoneProPlusOnboardingLogic(
        this,
        UniteDefaultUi(
            this,
            UniteDialogHelper.UniteFragmentLogicFactory(this)
                .setViewVisible(UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableNavigation(false)),
        ),
        false,
    )

    companion object {
        // Refreshes the status of the item held by the state; a null item makes this do nothing.
        private fun applyNavigationItem(state: ParentFragmentState) {
            state.getItem()?.refreshStatus()
        }

        private fun resizeWebView(view: ZmSafeWebView) {
            // Changes the existing params in place, and requestLayout makes the new height apply
            // on the next layout pass.
            view.layoutParams.height = LayoutParams.MATCH_PARENT
            view.requestLayout()
        }

        private fun onLayoutChanged(
            fragment: PhoneProPlusOnboardingFragment,
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Nothing happens while the logic has no web view.
            fragment.businessLogic.getSafeWebView()?.let { safeWebView ->
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Only size matters, not position: a move with the same width and height is
                    // ignored, while a height change from 1600 to 1800 at the same width triggers.
                    // Posting runs the reset later on the view's queue, outside the current layout
                    // pass.
                    safeWebView.post {
                        resizeWebView(safeWebView)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the logic returns no view, none of the adjustments below run and the fragment has
        // no view.
        return businessLogic.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Both lookups are optional, so a layout without these ids simply skips that
            // adjustment.
            findViewById<ZMPrismScrollView>(R.id.zm_zm_unite_scroll_root)?.apply {
                setFillViewport(false)
                setAllowMatchParent(true)
            }
            findViewById<View>(R.id.zm_zm_unite_scroll_root_fl)?.apply {
                if (layoutParams != null) {
                    // The height is set only when params exist, and reassigning them lets the view
                    // pick up the change.
                    layoutParams = layoutParams.apply {
                        height = LayoutParams.MATCH_PARENT
                    }
                }
            }
            // Registered on the root view, so size changes of the whole dialog content drive the
            // web view resize.
            addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                onLayoutChanged(
                    this@PhoneProPlusOnboardingFragment,
                    view,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                )
            }
        }
    }

    override fun onDestroy() {
        // The logic is torn down before the fragment's own destroy runs.
        businessLogic.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        businessLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        businessLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        businessLogic.onDestroyView()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessLogic.onCreate(savedInstanceState)
        // Runs after the logic's onCreate. It refreshes the navigation item from the state that
        // runWithFragment supplies, and the label names the calling method.
        AppContextHolder.runWithFragment(this, "PhoneProPlusOnboardingFragment.onCreate()") {
            applyNavigationItem(it)
        }
    }

    override fun onPause() {
        super.onPause()
        businessLogic.onPause()
    }

    override fun onResume() {
        super.onResume()
        businessLogic.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger4.e("PhoneProPlusOnboardingLogic", "onViewCreated, calling executeBusinessForNavigate")
        // Runs only after onCreateView has built the view, so the navigation step has a view to
        // work with.
        businessLogic.executeBusinessForNavigate()
    }
}
