/*
 * Fragment that shows a shared web view, picked by the id in its arguments, in a window of its
 * own. onCreate asks the view model for that view's controller and closes the activity if there is
 * none. Otherwise it attaches this fragment's lifecycle and registers the fragment as the callback
 * for navigation, progress and title. onViewCreated builds the UI, wires the back button and
 * closes the window on forced close events for the same id. Back first resets a ready web view and
 * closes the window only otherwise.
 */
package us.zoom.unite.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavigateListener
import us.zoom.proguard.ProgressListener
import us.zoom.proguard.TitleListener
import us.zoom.unify.webview.UnifyWebView
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.unite.logic.UniteDefaultUi

/**
 * ZmUniteWebNewWindow, a new page for opening sub web view
 */
internal class ZmUnifyWebViewNewWindow : ZMILazyLoadFragment(),
  SimpleActivity.BackPressedHandler,
  NavigateListener,
  ProgressListener,
  TitleListener {
  companion object {

    private const val TAG = "ZmUniteWebNewWindow"

    /**
     * the argument key of the parameter unify webview id
     */
    const val KEY_WEBVIEW_ID = "key_webview_id"

  }

  /**
   * The factory reads webViewId, so KEY_WEBVIEW_ID must be in the arguments before the view model
   * is first used; a missing key yields "".
   */
  private val viewModel: UnifyWebViewViewModel by viewModels {
    UnifyWebViewViewModel.Factory(webViewId)
  }

  val webViewId: String
    get() = arguments?.getString(KEY_WEBVIEW_ID) ?: ""

  private val uniteUI = UniteDefaultUi(this)
  private fun closeWindow() {
    activity?.finish()
  }

  private fun updateTitle(title: String?) {
    // A null title is ignored, while an empty string is passed through, as onViewCreated does to
    // clear the title.
    title ?: return
    uniteUI.setTitle2(title)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (!viewModel.hasController()) {
      Logger4.error(TAG, "failed to get the UnifyWebView instance")
      closeWindow()
      return
    }
    with(viewModel.getWebViewController()) {
      attachLifecycle(this@ZmUnifyWebViewNewWindow)
      addCallback(this@ZmUnifyWebViewNewWindow)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return uniteUI.createView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onCreate has already asked to finish in this case, so the view setup that needs the web view
    // is skipped.
    if (!viewModel.hasController()) {
      return
    }
    uniteUI.initLoadingClose(viewModel.requireWebView())
    updateTitle("")

    uniteUI.setBackOnClickAction {
      onBackPressed()
    }
    // Collection is tied to the view lifecycle; a null flow means nothing is observed, and only
    // forced events close the window.
    viewLifecycleOwner.lifecycleScope.launch {
      ZmUniteEventChannels.observeCloseEvents(webViewId)?.collect { forced ->
        if (forced) {
          Logger4.info(TAG, "handle to close event for $webViewId")
          closeWindow()
        }
      }
    }
  }

  override fun onBackPressed(): Boolean {
    // Returns true when back was handled by resetting the web view, and false after finishing the
    // activity.
    if (viewModel.isWebViewReady()) {
      viewModel.resetWebView()
      return true
    }

    closeWindow()
    return false
  }

  override fun onNavigateStart(webView: UnifyWebView, url: String) {
    uniteUI.onPageStart(webView.requireRealWebView(), url, null)
  }

  override fun onNavigateFinished(webView: UnifyWebView, url: String) {
    uniteUI.onPageFinished(webView.requireRealWebView(), url)
  }

  override fun onProgressChanged(webView: UnifyWebView, newProgress: Int) {
    uniteUI.onProgressChanged(webView.requireRealWebView(), newProgress)
  }

  override fun onReceivedTitle(webView: UnifyWebView, title: String?) {
    updateTitle(title)
  }

  /**
   * interface for fragment lazy load
   */
  override fun lazyLoadData() {}
}
