/*
 * Shows a web page for managing call queues inside a dialog-style fragment, opened either in its
 * own activity or in a container dialog. The fragment passes its create, view, pause, resume and
 * destroy callbacks to a delegate built around the nested web controller. That controller inflates
 * the layout and makes both top bar actions dismiss it. It also drives a progress bar from the web
 * view's loading: shown when the view is created, updated as progress arrives, and hidden when the
 * page finishes.
 */
package us.zoom.zphone.zpbx.ui.callqueue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.UniteFragmentDelegate as HybridFragmentDelegate
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig
import us.zoom.videomeetings.R

class CallQueueManageFragment : ZMDialogFragment(), DocsBackPressListener {

    companion object {
        const val TAG = "CallQueueManageFragment"

        @JvmStatic
        fun openInActivity(activity: ZMActivity) {
            val arguments = Bundle()
            // openInDialog puts the same module_type value in its arguments, so both openers hand
            // the fragment matching arguments.
            arguments.putInt("module_type", 50)
            SimpleActivity.show(
                activity,
                CallQueueManageFragment::class.java.name,
                arguments,
                0,
                1,
                false,
                1,
            )
        }

        @JvmStatic
        fun openInDialog(fm: FragmentManager?) {
            // A null manager makes this call do nothing.
            fm ?: return
            val args = Bundle().apply { putInt("module_type", 50) }
            ZmContainerDialogFragment.showDialog(fm, CallQueueManageFragment::class.java.name, args)
        }
    }

    /**
     * Built during construction, before onCreate, so every override below can forward to it; the
     * logic factory gets a title config with the toolbar disabled.
     */
    private val hybridHelper = CallQueueWebController(
        this,
        UniteFragmentLogicFactory<CallQueueManageFragment>(this).setViewVisible(
            TitleConfig().withEnableToolbar(false)
        )
    ).let { HybridFragmentDelegate(this, it) }

    /**
     * The listener interface receives the delegate's navigation handler rather than one owned by
     * the fragment.
     */
    override fun getHybridNavigationHandler(): HybridNavigationHandler
            = hybridHelper.navigationUniteHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hybridHelper.onCreate(savedInstanceState)
        // The default callback is registered only after the delegate's onCreate has run.
        hybridHelper.navigationUniteHandler.useDefaultCallback("phone")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment inflates nothing itself; the returned view comes entirely from the
        // delegate.
        return hybridHelper.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        hybridHelper.onDestroy()
    }

    /**
     * The delegate's onDestroy runs here and again from onDestroy, so it is called once when the
     * view is torn down and once when the fragment is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hybridHelper.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        hybridHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        hybridHelper.onResume()
    }

    class CallQueueWebController<F : Fragment> : UniteDefaultUi<F> {

        constructor(fragment: F, builder: UniteFragmentLogicFactory<F>) : super(fragment, builder)

        /**
         * Set in createView so the later web callbacks can reach it; it stays null if the layout
         * has no view with that id, and every use is null-safe.
         */
        private var progressBar: ProgressBar? = null

        override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.zm_fragment_cq_analysis, container, false)
            // contentLayout and topBar are held by the base UI
            contentLayout = view.findViewById<FrameLayout>(R.id.container)
            progressBar = view.findViewById(R.id.cqProgressBar)
            // Back and cancel on the top bar both dismiss the controller.
            topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)?.apply {
                setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onBack() {
                        this@CallQueueWebController.dismiss()
                    }

                    override fun onCancel() {
                        this@CallQueueWebController.dismiss()
                    }
                })
            }
            // Made visible at once, so a loading state shows before the first progress callback
            // arrives.
            progressBar?.isVisible = true
            return view
        }

        override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
            super.insertWebViewLayout(safeWebView)
            // The container and web view become transparent only after the base class has inserted
            // the web view, so the layout's own background shows behind the page.
            contentLayout?.setBackgroundResource(R.color.zm_transparent)
            safeWebView?.setBackgroundResource(R.color.zm_transparent)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The value is written as is; with the default maximum of 100, a newProgress of 40
            // fills 40 percent of the bar.
            progressBar?.progress = newProgress
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Only createView makes the bar visible, so after the first finished load it stays
            // hidden for later loads.
            progressBar?.isVisible = false
        }

    }

}
