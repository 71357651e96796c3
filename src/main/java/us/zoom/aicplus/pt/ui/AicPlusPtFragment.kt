/*
 * Shows a full-height modal bottom sheet whose content and lifecycle handling come from a
 * LifecycleDelegate wrapping a default unite UI with its toolbar turned off. The companion keeps
 * the last created fragment in a static instance, set in onCreate and cleared in onDestroy. It
 * uses that instance together with a tag lookup in the fragment manager to show, query and dismiss
 * the sheet. Every lifecycle, result and permission callback is passed on to the delegate, and a
 * view model hide event closes the sheet.
 */
package us.zoom.aicplus.pt.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.aicplus.pt.viewmodel.AicPlusNormalViewModel
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.proguard.FragmentTracker
import us.zoom.proguard.LifecycleDelegate
import us.zoom.proguard.PrismBottomSheetDialog
import tracking.MessengerFactory
import us.zoom.proguard.ZmServiceHolder
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

class AicPlusPtFragment : ZMPrismBottomSheetDialogFragment() {

    companion object {
        /**
         * Holds the last fragment to pass onCreate, and onDestroy clears it only if no newer
         * fragment has replaced it. While a dismissal is in progress it can therefore still point
         * at a fragment that is leaving the fragment manager.
         */
        private var instance: AicPlusPtFragment? = null

        /**
         * resultCode is not read, so any emitted value, including false or null, dismisses the
         * given fragment.
         */
        @JvmStatic
        fun onDismissResult(fragment: AicPlusPtFragment, resultCode: Boolean?) =
            fragment.dismiss()

        private fun setWebViewFullHeight(webView: ZmSafeWebView) {
            webView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView.requestLayout()
        }

        /**
         * Runs after every layout of the root view, but only a change in width or height triggers
         * a resize. For example, going from 1080x1200 to 1080x1800 differs in height and posts the
         * resize, while a move that keeps the same size does nothing. If the delegate has no web
         * view, nothing happens.
         */
        private fun onSafeWebLayoutChanged(fragment: AicPlusPtFragment, v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val webView = fragment.lifecycleDelegate.getSafeWebView() ?: return
            val oldHeight = oldBottom - oldTop
            val height = bottom - top
            val oldWidth = oldRight - oldLeft
            val width = right - left
            if (width != oldWidth || height != oldHeight) {
                // Posting defers the resize until after the layout pass that fired this listener,
                // instead of requesting a layout from inside it.
                webView.post {
                    setWebViewFullHeight(webView)
                }
            }
        }

        /**
         * True only when a fragment is found under the tag and the static instance is visible. The
         * tag is the companion class's simple name, which show and dismissIfShown also use.
         */
        @JvmStatic
        fun isShown(activity: FragmentActivity?) =
            activity != null && activity.supportFragmentManager.findFragmentByTag(Companion::class.java.simpleName) != null && instance?.isVisible == true

        @JvmStatic
        fun show(activity: FragmentActivity?) {
            activity ?: return
            val tag = Companion::class.java.simpleName
            // A fragment already under the tag means the sheet exists, so a second one is never
            // added.
            if (activity.supportFragmentManager.findFragmentByTag(tag) != null) return
            val fragment = AicPlusPtFragment()
            fragment.arguments = Bundle()
            val current = instance
            if (current != null) {
                // The previous dialog is still being dismissed, so the new one is shown asynchronously.
                current.dismiss()
                fragment.show(activity.supportFragmentManager, tag)
                return
            }
            // With no older instance still alive, showNow commits at once, so the sheet is in the
            // fragment manager when show returns.
            fragment.showNow(activity.supportFragmentManager, tag)
        }

        @JvmStatic
        fun dismissCurrent() {
            instance?.dismiss()
        }

        /**
         * Unlike dismissCurrent, this finds the sheet through the fragment manager tag rather than
         * the static instance, so it needs the activity.
         */
        @JvmStatic
        fun dismissIfShown(activity: FragmentActivity?) {
            activity ?: return
            val fragment = activity.supportFragmentManager.findFragmentByTag(Companion::class.java.simpleName)
            if (fragment != null && fragment is AicPlusPtFragment) {
                fragment.dismiss()
            }
        }
    }

    /**
     * Built at construction so the overrides below can forward to it from the first callback on.
     */
    private val lifecycleDelegate: LifecycleDelegate<AicPlusPtFragment> = run {
        val logic = UniteDialogHelper.UniteFragmentLogicFactory(this)
            .setViewVisible(UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableToolbar(false))
        LifecycleDelegate(this, UniteDefaultUi(this, logic), true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog =
        PrismBottomSheetDialog(requireContext(), R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING).apply {
            // skipCollapsed together with STATE_EXPANDED opens the sheet fully expanded, and a
            // downward drag hides it instead of stopping at a collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setToolbarColor(-1)
            setFullHeight(true)
            setTopOffset(0)
            lifecycleDelegate.onCreateDialog(this)
        }

    override fun dismiss() {
        // Without an attached activity the call returns and nothing is dismissed.
        val context = activity ?: return
        val fragmentManager = context.supportFragmentManager ?: return
        when {
            // After onSaveInstanceState, a normal dismiss would throw IllegalStateException, so
            // the state-losing variant is used.
            fragmentManager.isStateSaved -> dismissAllowingStateLoss()
            else -> super.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is set up before the fragment registers itself as the current instance and
        // starts observing the hide event.
        lifecycleDelegate.onCreate(savedInstanceState)
        instance = this
        ZmServiceHolder.getInstance().getFragmentTracker()?.register(this)
        // Close the sheet whenever the view model asks for it.
        MessengerFactory.Holder.instance.findViewModel(this, AicPlusNormalViewModel::class.java)
            .hideLiveData.observe(this) { result ->
                onDismissResult(this@AicPlusPtFragment, result)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = lifecycleDelegate.onCreateView(inflater, container, savedInstanceState)
        val scrollRoot = view.findViewById<ZMPrismScrollView?>(R.id.zm_zm_unite_scroll_root)
        scrollRoot?.isFillViewport = false
        scrollRoot?.setAllowMatchParent(true)
        val scrollRootFl = view.findViewById<View?>(R.id.zm_zm_unite_scroll_root_fl)
        if (scrollRootFl != null && scrollRootFl.layoutParams != null) {
            val layoutParams = scrollRootFl.layoutParams
            // With fill-viewport off, this lets the scroll content take the full height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            scrollRootFl.layoutParams = layoutParams
        }
        // Passes every layout change of the root view on, so the web view can be stretched when
        // the sheet's size changes.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onSafeWebLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        return view
    }

    override fun onDestroy() {
        lifecycleDelegate.onDestroy()
        super.onDestroy()
        // A newer fragment created by show may already hold instance, and that reference must not
        // be cleared.
        if (instance === this) instance = null
        ZmServiceHolder.getInstance().getFragmentTracker()?.unregister(this)
    }

    override fun onDestroyView() {
        lifecycleDelegate.onDestroyView()
        getDialog()?.setStateListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        lifecycleDelegate.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        lifecycleDelegate.onResume()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restored sheet is not kept; it is closed instead.
        if (savedInstanceState != null)
            dismiss()
    }

}
