/*
 * Binds a DocsViewModel's LiveData streams to UI work on the host DocsFragmentDelegate: dialogs,
 * navigation, fullscreen, closing, web view visibility, action sheets and orientation.
 * bindViewModel gets the view model from the host fragment's ViewModelProvider, subscribes the
 * shared observers, then calls the subclass hook onBind. Most observers are bound to the fragment
 * lifecycle. The message stream is observed forever, so unbindViewModel with the same class is
 * needed to detach it. Confirm-dialog results and changeLiveData both end in host.showDialog.
 * Action-sheet picks become navigations.
 */
package us.zoom.docs.ui

import android.content.pm.ActivityInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import us.zoom.docs.view.ZmDocActionSheet
import us.zoom.proguard.ConfirmDialogHelper
import us.zoom.proguard.DocsNavigationDelegate
import us.zoom.proguard.DocsViewModel
import us.zoom.proguard.JsResponse
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.WindowUtils

abstract class AbsDocsUIProxy(protected val host: DocsFragmentDelegate) {

    /**
     * Message observer
     */
    protected val changeObserver = object : Observer<JsResponse> {
        override fun onChanged(t: JsResponse) {
            showMessage(t)
        }
    }

    fun showMessage(t: JsResponse) {
        // Responses without a url are ignored.
        t.url?.let(host::openUrl)
    }

    fun <V : DocsViewModel> bindViewModel(cls: Class<V>) {
        // The fragment-scoped provider returns the same instance per class, so unbindViewModel
        // reaches the view model bound here.
        val vm = ViewModelProvider(host.fragment)[cls]
        observeViewModel(vm)
        onBind(vm)
    }

    fun <V : DocsViewModel> unbindViewModel(cls: Class<V>) {
        val vm = ViewModelProvider(host.fragment)[cls]
        // Only the forever-observer is removed; the lifecycle-bound observers end when the
        // fragment is destroyed.
        vm.messageLiveData.removeObserver(changeObserver)
    }

    abstract fun <V : DocsViewModel> onBind(vm: V)

    private fun <V : DocsViewModel> observeViewModel(vm: V) {
        // Not tied to any lifecycle, so it stays active until unbindViewModel runs.
        vm.messageLiveData.observeForever(changeObserver)
        vm.screenSizeLiveData.observe(host.fragment) {
            // Skipped silently while the fragment has no activity or window.
            val ctx = host.fragment.activity ?: return@observe
            val window = ctx.window ?: return@observe
            val statusBarHeight = WindowUtils.statusBarHeight(window.decorView)
            // Embedded pages use a 0 top offset; otherwise a status bar height of, say, 72 gives
            // topOffset 72.
            val topOffset = if (DocsNavigationDelegate.isEmbedded(host.fragment.arguments)) {
                0
            } else {
                statusBarHeight
            }
            val prompt = DocsViewModel.prompt(
                it, topOffset,
                WindowUtils.TopInsets.topInset(window.decorView),
                WindowUtils.BottomInsets.bottomInset(window.decorView)
            )
            // Screen size changes end in the same confirm dialog as promptLiveData.
            handleDialogRequest(prompt)
        }
        vm.fullscreenLiveData.observe(host.fragment) {
            host.setFullscreen(it)
        }
        vm.closeLiveData.observe(host.fragment) {
            host.closeSelf()
        }
        vm.webViewVisibility.observe(host.fragment) {
            // Does nothing when the web view is unavailable.
            host.safeWebView?.apply {
                if (it) {
                    KeyboardUtils.showView(this)
                } else {
                    KeyboardUtils.hideView(this)
                }
            }
        }
        vm.promptLiveData.observe(host.fragment) {
            handleDialogRequest(it)
        }
        vm.changeLiveData.observe(host.fragment) {
            applyAction(it)
        }
        vm.navigateLiveData.observe(host.fragment) {
            handleNavigation(it)
        }
        vm.actionSheetLiveData.observe(host.fragment) {
            showActionSheet(it)
        }
        vm.orientationLiveData.observe(host.fragment) {
            setOrientation(it)
        }
    }

    private fun handleDialogRequest(prompt: DocsViewModel.Prompt) {
        ConfirmDialogHelper.instance
            .show(host.fragment, prompt.title, prompt.message)
            .observeResult {
                onDialogConfirmed(prompt, it)
            }
    }

    private fun onDialogConfirmed(prompt: DocsViewModel.Prompt, isConfirmed: Boolean) {
        // Either outcome builds an action, and the prompt's extra is carried through.
        val action = DocsViewModel.action(isConfirmed, prompt.extra)
        applyAction(action)
    }

    private fun applyAction(action: DocsViewModel.Action) {
        host.showDialog(action.url, action.extra)
    }

    private fun handleNavigation(navigation: DocsViewModel.Navigate) {
        host.navigateTo(navigation.extra, navigation.url)
    }

    private fun showActionSheet(actionSheetList: ArrayList<String>) {
        // An empty list shows nothing. If show returns null, no callback is attached.
        if (actionSheetList.isNotEmpty()) {
            ZmDocActionSheet.show(
                host.fragment.parentFragmentManager, actionSheetList
            )?.setActionCallback(ActionSheetCallback())
        }
    }

    private fun setOrientation(orientation: String) {
        val ctx = host.fragment.activity ?: return
        // Matching is exact and case-sensitive: "landscape" locks landscape, while "Portrait" or
        // any other string falls to UNSPECIFIED.
        when (orientation) {
            "portrait" -> {
                ctx.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            "landscape" -> {
                ctx.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            else -> {
                ctx.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    /**
     * The chosen item is logged at error level and then handled as a navigation built from that
     * string.
     */
    private inner class ActionSheetCallback : Function1<String, Unit> {
        override fun invoke(p0: String) {
            Logger4.e(TAG, "getShowActionSheet setMClickActionCallback=" + p0)
            handleNavigation(DocsViewModel.navigate(p0))
        }
    }

    companion object {
        private const val TAG = "AbsDocsUIProxy"
    }
}
