/*
 * Shows a phone message as a web page inside a draggable bottom sheet whose peek height is a fixed
 * share of the screen height. The companion `show` methods pack the session, message and local sid
 * plus a result code into arguments. `onCreate` reads them back, hands the ids to the hybrid
 * delegate and registers a snapshot listener. The delegate then drives the web view through the
 * fragment's lifecycle calls. When the web side reports an action, the listener forwards it to
 * `CmmSIPMessageManager` and closes the sheet; `onResume` also closes it if the delegate reports
 * no bound snapshot.
 */
package us.zoom.zphone.zpbx.ui.sms.shaft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.UniteFragmentDelegate as HybridFragmentDelegate
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageSnapshotListenerRegistry
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.server.IPBXMessageSnapshotServiceListenerUI

class PhoneMessageShaftFragment : ZMPrismBottomSheetDialogFragment(), DocsBackPressListener {

    companion object {
        const val TAG = "PhoneMessageShaftFragment"
        /**
         * Fraction of the display height used as peek height, e.g. a 2000 px tall display gives
         * 800 px.
         */
        private const val HEIGHT_RATIO = 0.40f
        private const val ARG_SESSION_ID = "arg_session_id"
        private const val ARG_MESSAGE_ID = "arg_message_id"
        private const val ARG_LOCAL_SID = "arg_local_sid"
        private const val ARG_RESULT = "arg_result"

        @JvmStatic
        fun show(
            activity: ZMActivity?,
            sessionId: String?,
            messageId: String?,
            localSid: String?,
            result: Int
        ) {
            // A null or finishing activity only logs and returns, so no fragment transaction is
            // attempted on it.
            if (activity == null || activity.isFinishing) {
                Logger4.w(TAG, "[show] no live activity, skip")
                return
            }
            show(activity.supportFragmentManager, sessionId, messageId, localSid, result)
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            sessionId: String?,
            messageId: String?,
            localSid: String?,
            result: Int
        ) {
            // A null manager returns silently, without a log entry.
            if (fragmentManager == null) return
            val fragment = PhoneMessageShaftFragment().apply {
                arguments = buildArguments(sessionId, messageId, localSid, result)
            }
            fragment.safeShow(fragmentManager, TAG, true)
        }

        private fun buildArguments(
            sessionId: String?,
            messageId: String?,
            localSid: String?,
            result: Int
        ) = Bundle().apply {
            // Alongside the four values read back in `onCreate`, the bundle carries a fixed
            // `module_type` entry.
            putInt("module_type", 82)
            putString(ARG_SESSION_ID, sessionId)
            putString(ARG_MESSAGE_ID, messageId)
            putString(ARG_LOCAL_SID, localSid)
            putInt(ARG_RESULT, result)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Peek height comes from the current display metrics, so it is computed each time a dialog
        // is created.
        dialog.setPeekHeight(computeDialogHeight())
        dialog.setMaxDialogHeight(-1)
        dialog.setDraggable(true)
        // The toolbar is hidden, but its listener is still set so back and cancel both dismiss the
        // sheet.
        dialog.toolbar.setVisibility(View.GONE)
        dialog.toolbar.setNavigationAction(0)
        dialog.toolbar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                // Dismissing with state loss allowed avoids an exception if this runs after the
                // host saved its state.
                dismissAllowingStateLoss()
            }

            override fun onCancel() {
                dismissAllowingStateLoss()
            }
        })
        return dialog
    }

    private fun computeDialogHeight(): Int =
        (resources.displayMetrics.heightPixels * HEIGHT_RATIO).toInt()

    /**
     * These stay null until `onCreate` copies them from the arguments; the listener falls back to
     * them.
     */
    private var sessionId: String? = null
    private var messageId: String? = null
    private var localSid: String? = null
    /**
     * Defaults to 0 when the argument is absent.
     */
    private var result: Int = 0

    /**
     * Built while the fragment is constructed, with the unite toolbar switched off in favour of
     * the sheet.
     */
    private val hybridHelper: HybridFragmentDelegate<PhoneMessageShaftFragment> = run {
        val factory = UniteFragmentLogicFactory(this).setViewVisible(
            TitleConfig().withEnableToolbar(false)
        )
        // Local subclass that swaps in the sheet's own layout with a progress bar over the web
        // content.
        class ShaftWebViewHelper<F>(
            fragment: F,
            builder: UniteFragmentLogicFactory<F>
        ) : UniteDefaultUi<F>(fragment, builder) where F : Fragment {
            private var progressBar: ProgressBar? = null

            override fun createView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
                val root = inflater.inflate(
                    R.layout.zm_fragment_phone_message_shaft,
                    container,
                    false
                )
                // This must be set here, because insertWebViewLayout reads contentLayout after
                // the base class has inserted the web view.
                contentLayout = root.findViewById<FrameLayout>(R.id.container)
                progressBar = root.findViewById(R.id.shaftProgressBar)
                // The bar is visible from inflation until the first `onPageFinished` hides it.
                progressBar?.visibility = View.VISIBLE
                return root
            }

            override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
                super.insertWebViewLayout(safeWebView)
                // Both the container and the web view get transparent backgrounds.
                contentLayout?.setBackgroundResource(R.color.zm_transparent)
                safeWebView?.setBackgroundResource(R.color.zm_transparent)
                // Nested scrolling lets the web view's scrolling work together with the draggable
                // bottom sheet.
                safeWebView?.isNestedScrollingEnabled = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar?.visibility = View.GONE
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The progress value reported by the web view runs from 0 to 100.
                progressBar?.progress = newProgress
            }
        }
        HybridFragmentDelegate(this, ShaftWebViewHelper(this, factory))
    }

    override fun getHybridNavigationHandler(): HybridNavigationHandler = hybridHelper.navigationUniteHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionId = arguments?.getString(ARG_SESSION_ID)
        messageId = arguments?.getString(ARG_MESSAGE_ID)
        localSid = arguments?.getString(ARG_LOCAL_SID)
        // Falls back to 0 both when the key is missing and when there are no arguments at all.
        result = arguments?.getInt(ARG_RESULT, 0) ?: 0

        // The ids are handed to the delegate before its `onCreate` runs.
        hybridHelper.setSessionId(sessionId)
        hybridHelper.setLocalSid(localSid)
        hybridHelper.setMessageId(messageId)
        hybridHelper.onCreate(savedInstanceState)

        hybridHelper.navigationUniteHandler.useDefaultCallback("phone")

        // This registration is paired with the unregister call in `onDestroy`. `ipbxListener` is
        // declared further down, but property initializers run at construction, so it is already
        // set here.
        MessageSnapshotListenerRegistry.register(ipbxListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return hybridHelper.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is unregistered before the delegate is released and destroyed.
        MessageSnapshotListenerRegistry.unregister(ipbxListener)
        hybridHelper.release()
        hybridHelper.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hybridHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        hybridHelper.onResume()
        // The check runs after the delegate has resumed; without a bound snapshot the sheet closes
        // itself.
        if (!hybridHelper.isSnapshotBound()) {
            Logger4.w(TAG, "snapshot bind failed, dismiss SHAFT")
            dismissAllowingStateLoss()
        }
    }

    private val ipbxListener = object : IPBXMessageSnapshotServiceListenerUI.SimpleSnapshotListener() {
        override fun onAction(webviewGuid: String?, sessionId: String?, messageId: String?, action: Int) {
            // Only the presence of a guid and the action code are logged, never the ids.
            Logger4.e(TAG, "onAction hasGuid=%b action=%d", !webviewGuid.isNullOrEmpty(), action)
            // Empty ids from the web side fall back to the ones this sheet was opened with
            CmmSIPMessageManager.getInstance().onSnapshotAction(
                action,
                sessionId.takeUnless { it.isNullOrEmpty() } ?: this@PhoneMessageShaftFragment.sessionId,
                this@PhoneMessageShaftFragment.localSid,
                messageId.takeUnless { it.isNullOrEmpty() } ?: this@PhoneMessageShaftFragment.messageId
            )
            // Every action closes the sheet. For example, an action with an empty session id uses
            // the id this sheet was opened with, while the local sid always comes from the sheet.
            dismissAllowingStateLoss()
        }
    }
}
