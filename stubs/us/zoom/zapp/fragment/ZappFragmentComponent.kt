package us.zoom.zapp.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.AppsManager
import us.zoom.proguard.CommonViewModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZappAppHost
import us.zoom.proguard.ZappStartArguments
import us.zoom.unify.webview.UnifyWebView
import us.zoom.videomeetings.databinding.ZmFragmentZappCommonLayoutBinding
import us.zoom.zapp.customview.titlebar.viewmodel.ZappTitleBarViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.viewmodel.ZappCallBackViewModel
import us.zoom.zapp.viewmodel.ZappExternalViewModel
import us.zoom.zapp.viewmodel.ZappUIViewModel

/**
 * Stand-in for the meeting SDK's zapp fragment component base (not in this tree), written from its subclass
 * ZappAppComponent and its fragment: the fragment's lifecycle handed on, the apps page's view (the common zapp layout:
 * title bar slot, apps container, progress bar), the view models of the fragment's app instance, and the apps manager
 * of the container, reached through [runWithManager].
 */
abstract class ZappFragmentComponent<F>(val fragment: F) where F : Fragment, F : ZappAppHost {

    protected val appInst: ZappAppInst
        get() = fragment.getZappAppInst()

    protected val handler = Handler(Looper.getMainLooper())

    /** A page that does not report itself loaded in time is shown as it stands. */
    protected val timeoutRunnable = Runnable {
        Logger4.warn(TAG, "page load timed out")
        showContent()
    }

    private var binding: ZmFragmentZappCommonLayoutBinding? = null
    private var uiViewModel: ZappUIViewModel? = null
    private var titleBarViewModel: ZappTitleBarViewModel? = null

    protected var containerLayout: ViewGroup? = null
    protected var appsManager: AppsManager? = null

    open fun initViewModel() {
        uiViewModel = ViewModelProvider(fragment)[ZappUIViewModel::class.java]
        titleBarViewModel = ViewModelProvider(fragment)[ZappTitleBarViewModel::class.java]
    }

    open fun initObservers() {}

    fun getViewModel(): ZappUIViewModel? = uiViewModel

    fun getTitleBarViewModel(): ZappTitleBarViewModel? = titleBarViewModel

    fun getCommonViewModel(): CommonViewModel = ViewModelProvider(fragment)[CommonViewModel::class.java]

    /** The callbacks of the common view model: it tells the components listening there of the app pages' events. */
    fun getListenerRegistry(): CommonViewModel = getCommonViewModel()

    fun getCallBackViewModel(): ZappCallBackViewModel? = ZappCallBackViewModel.getInstance(appInst)

    fun getExternalViewModel(): ZappExternalViewModel? = ZappExternalViewModel.getInstance(appInst)

    fun getStartArguments(): ZappStartArguments = fragment.getStartPageInfo()

    /** The app instance as the meeting service numbers it: 0 the meeting's, 1 the client's. */
    fun getAppInstType(): Int = appInst.ordinal

    fun getTitleBarContainer(): ViewGroup? = binding?.zappCommonTitleBar

    fun getContainerView(): View? = binding?.zmZappProgressBar

    /** Runs [block] with the common view model and the container's apps manager, once there is one. */
    fun runWithManager(block: (CommonViewModel, AppsManager) -> Unit) {
        val manager = appsManager ?: return Logger4.warn(TAG, "runWithManager: no apps manager")
        block(getCommonViewModel(), manager)
    }

    open fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ZmFragmentZappCommonLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        containerLayout = binding.containerWebview
        appsManager = AppsManager().also {
            it.container = binding.containerWebview
            it.commonViewModel = getCommonViewModel()
        }
        initObservers()
        return binding.root
    }

    /** Hands the host to the apps manager, whose pages ask it for file choosers and the title bar's height. */
    fun bindHost(host: ZappAppHost) {
        appsManager?.host = host
    }

    /** The page is loaded: the progress bar goes. */
    fun showContent() {
        binding?.zmZappProgressBar?.visibility = View.GONE
    }

    /** A new page is on its way: the progress bar shows until it is loaded. */
    fun resetPageState() {
        binding?.zmZappProgressBar?.visibility = View.VISIBLE
    }

    fun resetTitleBar() {
        uiViewModel?.refreshTitleBar()
    }

    /** Whether the web view loads [url] itself: web pages do, any other scheme is not followed. */
    fun shouldOverrideUrl(view: UnifyWebView, url: String): Boolean =
        url.startsWith("https://") || url.startsWith("http://")

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroyView() {
        handler.removeCallbacks(timeoutRunnable)
        appsManager?.destroy()
        appsManager = null
        containerLayout = null
        binding = null
    }

    open fun onDestroy() {}

    private companion object {
        const val TAG = "ZappFragmentComponent"
    }
}
