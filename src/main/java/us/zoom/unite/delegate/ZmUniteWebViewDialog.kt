/*
 * Shows an existing web view, looked up by id, in a bottom sheet whose size, title bar and loading
 * display come from a UnifyWebViewDialogParam kept in the fragment arguments. show replaces any
 * dialog already under TAG and stores both values in the arguments. The view model resolves the
 * controller for that id, and onCreate dismisses at once if there is none; otherwise it registers
 * this fragment for navigation callbacks and lifecycle. Navigation and progress callbacks feed
 * UniteDefaultUi only when loading is requested, and a close event from ZmUniteEventChannels
 * dismisses the dialog, which also finishes the launch activity.
 */
package us.zoom.unite.delegate

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.FileChooserDefaults
import us.zoom.proguard.FileChooserHandler
import us.zoom.proguard.HybridSettingsManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavigateListener
import us.zoom.proguard.NavigationListener
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ProgressListener
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewData.UnifyWebViewDialogParam
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory
import us.zoom.videomeetings.R

private const val KEY_WEBVIEW_ID = "key_webview_id"
private const val KEY_DIALOG_PARAM = "key_dialog_param"

class ZmUniteWebViewDialog : ZMPrismBottomSheetDialogFragment(), NavigateListener,
    ProgressListener, FileChooserHandler {

    /**
     * Read from the arguments on every access; missing arguments or a missing key give an empty
     * id.
     */
    private val webViewId: String
        get() {
            arguments?.let {
                return it.getString(KEY_WEBVIEW_ID, "")
            }
            return ""
        }

    /**
     * Rebuilt on each access rather than cached: API 33 and later read through
     * DialogParamBundleReader, older releases through getSerializable, and a missing or mistyped
     * value falls back to a default UnifyWebViewDialogParam.
     */
    private val dialogParam: UnifyWebViewDialogParam
        get() {
            return if (arguments != null) {
                val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    DialogParamBundleReader.getDialogParamFromBundle(arguments!!)
                } else {
                    arguments!!.getSerializable(KEY_DIALOG_PARAM)
                }
                param as? UnifyWebViewDialogParam ?: UnifyWebViewDialogParam()
            } else {
                UnifyWebViewDialogParam()
            }
        }

    /**
     * Content is built with both navigation and toolbar disabled; the sheet's own toolbar is set
     * up in onCreateDialog instead.
     */
    private val webViewLogic = UniteDefaultUi(
        this, UniteFragmentLogicFactory(this).setViewVisible(
            UniteFragmentLogicFactory.TitleConfig().withEnableNavigation(false)
                .withEnableToolbar(false)
        )
    )


    /**
     * Scoped to this fragment, with webViewId passed to the factory, so the model is bound to the
     * id in the arguments.
     */
    private val viewModel: UnifyWebViewViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { UnifyWebViewViewModel.Factory(webViewId) }
    )

    companion object {
        const val TAG = "ZmUniteWebViewDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, webViewId: String, dialogParam: UnifyWebViewDialogParam) {
            var f = fragmentManager.findFragmentByTag(TAG)
            // An added dialog under the same tag is dismissed, and its transaction is run first,
            // so only one instance exists when the new one is shown.
            if (f is ZmUniteWebViewDialog && f.isAdded) {
                f.dismiss()
                fragmentManager.executePendingTransactions()
            }
            f = ZmUniteWebViewDialog().apply {
                arguments = bundleOf(
                    KEY_WEBVIEW_ID to webViewId,
                    KEY_DIALOG_PARAM to dialogParam
                )
            }
            f.show(fragmentManager.beginTransaction(), TAG)
            // Runs the show transaction now, so the dialog is added before this method returns.
            fragmentManager.executePendingTransactions()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return PrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_EdgeToEdge
        ).also { dialog ->
            dialog.setFitToContents(dialogParam.minHeight == dialogParam.maxHeight)
            dialog.behavior.setDraggable(true)
            dialog.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            // Non-positive heights leave the behavior's defaults untouched.
            if (dialogParam.minHeight > 0) {
                dialog.behavior.setPeekHeight(dialogParam.minHeight)
            }
            if (dialogParam.maxHeight > 0) {
                dialog.setMaxDialogHeight(dialogParam.maxHeight)
            }
            dialog.setCornerRadius(0)
            // The toolbar is shown only when a title bar is requested and the title is non-empty.
            dialog.toolbar.isVisible = dialogParam.isShowTitleBar && dialogParam.title.isNotEmpty()
            dialog.toolbar.setTitle(dialogParam.title)
            dialog.toolbar.setNavigationAction(0)
        }
    }

    override fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        try {
            HybridSettingsManager.getInstance().showFileChooser(this, FileChooserDefaults.get(), filePathCallback, fileChooserParams)
        } catch (e: Exception) {
            Logger4.error(TAG, "handleFileChooser: ${e.message}")
            filePathCallback.onReceiveValue(null)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity: FragmentActivity? = getActivity()
        // Only an OK result with a live activity is forwarded; a cancel or a detached fragment
        // resolves the pending chooser callback with null.
        if (activity != null && resultCode == Activity.RESULT_OK) {
            HybridSettingsManager.getInstance().onActivityResult(activity, requestCode, resultCode, data)
        } else {
            HybridSettingsManager.getInstance().fileChooserCallback(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a registered controller there is no web view to show, so the dialog closes
        // before any callback or lifecycle is attached.
        if (!viewModel.hasController()) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.getWebViewController().addCallback(this as NavigationListener)
        viewModel.getWebViewController().attachLifecycle(this as LifecycleOwner)
        viewModel.requireWebView().isNestedScrollingEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return webViewLogic.createView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet finishes the hosting activity only when it is the launch activity,
        // which does nothing but show this dialog.
        if (activity is ZmUniteWebViewLaunchActivity) {
            activity?.finish()
        }
    }

    override fun onNavigateFinished(webView: UnifyWebView, url: String) {
        super.onNavigateFinished(webView, url)
        // Loading display updates here and in the next two callbacks are skipped when
        // isNeedShowLoading is false.
        if (dialogParam.isNeedShowLoading) {
            webViewLogic.onPageFinished(webView.requireRealWebView(), url)
        }
    }

    override fun onNavigateStart(webView: UnifyWebView, url: String) {
        super.onNavigateStart(webView, url)
        if (dialogParam.isNeedShowLoading) {
            webViewLogic.onPageStart(webView.requireRealWebView(), url, null)
        }
    }

    override fun onProgressChanged(webView: UnifyWebView, newProgress: Int) {
        if (dialogParam.isNeedShowLoading) {
            webViewLogic.onProgressChanged(webView.requireRealWebView(), newProgress)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to HybridSettingsManager, which handles the file chooser flow
        // started above.
        HybridSettingsManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view can still be created after onCreate requested dismissal, so this check keeps
        // requireWebView from running without a controller.
        if (!viewModel.hasController()) {
            return
        }
        webViewLogic.initLoadingClose(viewModel.requireWebView())
        // Collection is bound to the view lifecycle and stops when the view is destroyed; a null
        // flow means nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            ZmUniteEventChannels.observeCloseEvents(webViewId)?.collect { shouldClose ->
                if (shouldClose) {
                    Logger4.info(TAG, "handle close event for ${webViewId}")
                    // dismiss leads to onDismiss, which also finishes the launch activity when it
                    // hosts this dialog.
                    dismiss()
                }
            }
        }
    }
}
