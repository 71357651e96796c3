/*
 * Hosts a purchase dialog whose view and lifecycle work are delegated to
 * PhoneProPlusPurchaseLogic, which is built with a default UI that has title navigation disabled.
 * Most callbacks call super and then forward to the logic. onDestroy and onDestroyView forward
 * first, so the logic acts before super tears down. onCreateView lets the scroll container fill
 * the height and adds a size-change listener that posts a web view height reset. Once the view
 * exists, onViewCreated starts executeBusinessForNavigate.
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
import us.zoom.proguard.PhoneProPlusPurchaseLogic
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

class PhoneProPlusPurchaseFragment : ZMDialogFragment() {
    /**
     * Created with the fragment and its UI helper when the fragment is constructed, so one logic
     * object serves every callback.
     */
    private val businessLogic = PhoneProPlusPurchaseLogic(
        this,
        UniteDefaultUi(
            this,
            UniteDialogHelper.UniteFragmentLogicFactory(this)
                .setViewVisible(UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableNavigation(false)),
        )
    )

    companion object {
        // A state without an item is skipped; otherwise that item's status is refreshed.
        private fun applyNavigationItem(state: ParentFragmentState) {
            state.getItem()?.refreshStatus()
        }

        private fun resizeWebView(view: ZmSafeWebView) {
            // Edits the current params in place, then requests layout so the MATCH_PARENT height
            // takes effect.
            view.layoutParams.height = LayoutParams.MATCH_PARENT
            view.requestLayout()
        }

        private fun onLayoutChanged(
            fragment: PhoneProPlusPurchaseFragment,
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
            // Without a current web view from the logic, the layout change is ignored.
            fragment.businessLogic.getSafeWebView()?.let { safeWebView ->
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Compares widths and heights only. Same-size moves do nothing, while a width
                    // change from 720 to 1080 triggers. The post defers the resize until after the
                    // ongoing layout pass.
                    safeWebView.post {
                        resizeWebView(safeWebView)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null view from the logic skips the adjustments and leaves the fragment without a view.
        return businessLogic.onCreateView(inflater, container, savedInstanceState)?.apply {
            // If the layout lacks either id, the matching adjustment is skipped.
            findViewById<ZMPrismScrollView>(R.id.zm_zm_unite_scroll_root)?.apply {
                setFillViewport(false)
                setAllowMatchParent(true)
            }
            findViewById<View>(R.id.zm_zm_unite_scroll_root_fl)?.apply {
                if (layoutParams != null) {
                    // Only existing params are changed, and assigning them back applies the new
                    // height.
                    layoutParams = layoutParams.apply {
                        height = LayoutParams.MATCH_PARENT
                    }
                }
            }
            // Watches the whole root view, so any resize of the dialog content re-stretches the
            // web view.
            addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                onLayoutChanged(
                    this@PhoneProPlusPurchaseFragment,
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
        // The logic releases its resources before super.onDestroy.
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
        // Runs after the logic's onCreate and refreshes the navigation item through the state that
        // runWithFragment passes in.
        AppContextHolder.runWithFragment(this, "PhoneProPlusPurchaseFragment.onCreate()") {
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
        Logger4.e("PhoneProPlusPurchaseLogic", "onViewCreated, calling executeBusinessForNavigate")
        // The navigation step runs only once onCreateView has produced the view.
        businessLogic.executeBusinessForNavigate()
    }
}
