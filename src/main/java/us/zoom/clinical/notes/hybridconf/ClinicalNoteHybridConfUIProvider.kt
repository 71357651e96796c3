/*
 * Backs the clinical note hybrid UI in a conference. It pairs one web view controller with a
 * message handler and drives a separate activity through local broadcasts. createUI sets up the
 * controller and attaches the handler to the controller's web view id. getWebview hands out one
 * cached UnifyWebView bound to that controller. showUI starts the activity, while hideUI and
 * destroyUI broadcast hide and stop actions to it; destroyUI also detaches the handler.
 */
package us.zoom.clinical.notes.hybridconf

import android.content.Intent
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfUIProvider
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.Logger4 as ConfLog
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData
import us.zoom.unite.delegate.UnifyWebViewDelegate

class ClinicalNoteHybridConfUIProvider : IZMHybridSDKHostConfUIProvider {

    /**
     * A single view created on the first getWebview call and reused afterwards.
     */
    private var mWebview: UnifyWebView? = null
    val mWebViewController = UnifyWebViewController()
    val confMsgHandler = ClinicalNotesConfMsgHandler()

    init {
        // Each new provider initializes the shared web view manager with the application context
        // and a fresh delegate.
        UnifyWebViewManager.apply {
            initialize(AppContextProvider.getContext())
            setDelegate(UnifyWebViewDelegate())
        }

    }

    override fun createUI() {
        ConfLog.log(TAG, "createUI")
        mWebViewController.setup(UnifyWebViewData.InitConfig(45, "clinical_note"))
        ConfLog.log(TAG, "createUI: setup controller ${mWebViewController}")
        // The handler is attached after setup, using the web view id the controller holds at that
        // point.
        confMsgHandler.attachMsgSink(mWebViewController.webViewId)
    }

    override fun destroyUI() {
        ConfLog.log(TAG, "destroyUI")
        confMsgHandler.detachMsgSink()
        val intent = Intent(ClinicalNoteHybridConfActivity.ClinicalNoteHybridConfActivity_ACTION_Stop).apply {
        }
        LocalBroadcastManager.getInstance(AppContextProvider.getContext()).sendBroadcast(intent)
    }
    override fun getUICanvasContainer(): ViewGroup? {
        // Returns no canvas container.
        return null
    }

    override fun getUIWebViewId(): String {
        return mWebViewController.webViewId
    }

    fun getWebViewController(): UnifyWebViewController {
        return mWebViewController
    }

    fun getWebview(): UnifyWebView {
        ConfLog.log(TAG, "getWebview")
        var result = mWebview
        when {
            result != null -> {
                (result.parent as? ViewGroup)?.removeView(result)
                result.unbindController()
                ConfLog.log(TAG, "getWebview: bind controller ${mWebViewController}")
                result.bindController2(mWebViewController)
            }
            else -> {
                // Built with the application context, so the view is not bound to any one activity
                // and can move between hosts.
                result = UnifyWebView(AppContextProvider.getContext()).apply {
                    bindController2(mWebViewController)
                    mWebview = this
                }
                ConfLog.log(TAG, "getWebview: created new webview")
            }
        }
        return result
    }

    override fun hideUI() {
        val intent = Intent(ClinicalNoteHybridConfActivity.ClinicalNoteHybridConfActivity_ACTION_Hide).apply {
        }
        LocalBroadcastManager.getInstance(AppContextProvider.getContext()).sendBroadcast(intent)
    }

    override fun load() {
        ConfLog.log(TAG, "load")
    }

    override fun showUI() {
        // The activity is started with the application context.
        ClinicalNoteHybridConfActivity.start(AppContextProvider.getContext())
    }

    companion object {
        private const val TAG = "ClinicalNotesConfUIProvider"
    }
}
