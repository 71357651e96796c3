/*
 * Shows a Zoom Events certification page as a modal bottom sheet that is full width, fully
 * expanded and has a title toolbar whose back action closes it. The companion's show, dismiss and
 * isShowing find the sheet through one fragment tag, so show attaches at most one sheet per
 * activity. Content and lifecycle handling are forwarded to a UniteFragmentDelegate, which
 * inflates the view and supplies the web view. Each time the inflated root changes size, a request
 * is posted that stretches that web view to its parent's height.
 */
package us.zoom.component.features.zoomevents.certification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.UniteFragmentDelegate
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

class ZECertificationBottomSheetFragment : ZMPrismBottomSheetDialogFragment() {
    
    companion object {
        
        /**
         * Tag under which the sheet is registered; show, dismiss and isShowing all look it up, so
         * they agree only while it is the same string.
         */
        private const val TAG = "ZECertificationBottomSheetFragment"
        
        @JvmStatic
        fun show(activity: FragmentActivity?) {
            if (activity == null) return
            val fragmentManager = activity.supportFragmentManager
            // Skips if any fragment already holds the tag, so repeated calls do not stack sheets;
            // showNow commits at once, so a call straight after this one already finds the
            // fragment.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            val bundle = Bundle()
            val fragment = ZECertificationBottomSheetFragment().apply {
                arguments = bundle
            }
            fragment.showNow(fragmentManager, TAG)
        }

        @JvmStatic
        fun dismiss(activity: FragmentActivity?) {
            if (activity == null) return
            val fragment = activity.supportFragmentManager.findFragmentByTag(TAG)
            // The type check keeps this from dismissing a different kind of fragment registered
            // under the same tag.
            if (fragment is ZECertificationBottomSheetFragment) {
                fragment.dismiss()
            }
        }

        fun isShowing(activity: FragmentActivity?): Boolean {
            if (activity == null) return false
            val fragmentManager = activity.supportFragmentManager
            // Reports only that a fragment is registered under the tag, not that its dialog is on
            // screen.
            return fragmentManager.findFragmentByTag(TAG) != null
        }

        // Re-expands the web view whenever the root view changes size.
        private fun adjustLayout(
            fragment: ZECertificationBottomSheetFragment,
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val webView = fragment.logic.getSafeWebView() ?: return
            // Only width or height changes count. A pure move such as left 0→100 with right
            // 1080→1180 keeps the width at 1080 and does nothing, while right 1080→720 changes the
            // width and schedules the expand.
            if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
                // Posting runs the resize after the layout pass that fired this callback has
                // finished.
                webView.post { expandWebView(webView) }
            }
        }

        private fun expandWebView(view: ZmSafeWebView) {
            val params = view.layoutParams
            // The existing params object is changed in place, so requestLayout is what makes the
            // new height take effect.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.requestLayout()
        }
    }

    /**
     * The delegate is built with its own toolbar turned off; the title bar comes from the dialog
     * toolbar set up in onCreateDialog. Every lifecycle callback below is forwarded to it.
     */
    private val logic = UniteFragmentDelegate(
        this,
        UniteDefaultUi(
            this, UniteDialogHelper.UniteFragmentLogicFactory(this).setViewVisible(
                UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableToolbar(false)
            )
        )
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val prismBottomSheetDialog =
            PrismBottomSheetDialog(requireContext(), R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING)
        // With skipCollapsed and the expanded start state, the sheet opens at full height, and
        // dragging it down goes straight to hidden instead of stopping half open.
        prismBottomSheetDialog.behavior.skipCollapsed = true
        prismBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        prismBottomSheetDialog.setSheetWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        prismBottomSheetDialog.setDismissOnOutsideTouch(true)
        prismBottomSheetDialog.setCornerRadius(0)
        // Without a context, the dialog is returned with its behavior set but with no toolbar
        // title and no back action.
        val context = context ?: return prismBottomSheetDialog
        val title =
            context.getResources().getString(R.string.zm_zoom_events_certification_title_1117249)
        prismBottomSheetDialog.toolbar.setVisibility(View.VISIBLE)
        prismBottomSheetDialog.toolbar
            .setTitle(title)
        prismBottomSheetDialog.toolbar
            .setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    // Dismissing while allowing state loss lets back work even after the host has
                    // saved its instance state.
                    dismissAllowingStateLoss()
                }
            })
        return prismBottomSheetDialog
    }

    override fun onDestroy() {
        // The delegate is torn down before the framework's own teardown, whereas onResume, onPause
        // and onCreate below call super first.
        logic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = logic.onCreateView(inflater, container, savedInstanceState)
        // Both lookups may fail; if the delegate's layout lacks either view, that adjustment is
        // skipped.
        val scrollView = inflate.findViewById<ZMPrismScrollView>(R.id.zm_zm_unite_scroll_root)
        if (scrollView != null) {
            scrollView.setFillViewport(false)
            scrollView.setAllowMatchParent(true)
        }
        val frameLayout = inflate.findViewById<View>(R.id.zm_zm_unite_scroll_root_fl)
        if (frameLayout?.layoutParams != null) {
            val layoutParamsFl = frameLayout.layoutParams
            layoutParamsFl.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back makes the frame request a new layout with the MATCH_PARENT
            // height.
            frameLayout.layoutParams = layoutParamsFl
        }
        // The listener stays on the root for the view's lifetime and passes every layout change to
        // adjustLayout, which acts only on real size changes.
        inflate.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    adjustLayout(
                        this@ZECertificationBottomSheetFragment,
                        view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
                    )
                }
            }
        )
        return inflate
    }

    @Suppress("Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the delegate after the default handling, so flows the delegate started
        // receive them.
        logic.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("Deprecation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }
}
