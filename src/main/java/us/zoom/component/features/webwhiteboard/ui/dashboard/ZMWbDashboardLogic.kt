/*
 * Loads the whiteboard dashboard page into a hybrid web view and relays page messages for
 * whiteboard type 1. onCreateView builds the root through the base class, starts the message
 * collector, blocks closing by gesture, wires the retry button and hides the loading indicator.
 * executeBusinessForNavigate, called from the fragment's onViewCreated, reads the URL, instance id
 * and cluster from MeetingWebWbMgr.wbService(), puts them in a NavigateParam with HTTP headers and
 * navigates. viewModelJob links the collector to the view's lifetime and is cancelled in
 * onDestroyView. Load errors show an error view whose action runs the same loadUrl again.
 */
package us.zoom.component.features.webwhiteboard.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingWebWbMgr
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UniteUi
import us.zoom.proguard.WebWbBaseLogic
import us.zoom.proguard.ZMWbDashboardUI
import us.zoom.uicommon.activity.ZMActivity

class ZMWbDashboardLogic(
    fragment: ZMWbDashboardFragment,
    ui: UniteUi = ZMWbDashboardUI(fragment)
) : WebWbBaseLogic<ZMWbDashboardFragment>(fragment, ui) {

    /**
     * Holds the running collector from initViewModelObservers. It is replaced on each onCreateView
     * and cleared in onDestroyView, so at most one collector runs per view.
     */
    private var viewModelJob: Job? = null

    /**带参加载url*/
    private fun loadUrl() {
        // Nothing happens when there is no web view or when the dashboard URL is empty or null.
        // The page is not loaded and the fail view is left as it is.
        val webView = this.safeWebViewWrapper.getWebView()
        if (webView != null) {
            val curDashboardUrl = MeetingWebWbMgr.wbService().getDashboardUrl(wbType)
            val curWebViewInstanceId = MeetingWebWbMgr.wbService().getWebViewInstanceId(wbType)

            if (!StringUtils.isEmptyOrNull(curDashboardUrl)) {
                // 构建网页参数
                val navigateBuilder = ZmHybridProtos.NavigateParam.newBuilder()
                navigateBuilder.setUrl(curDashboardUrl)

                // 构建http header
                val httpsHeadersBuilder = ZmHybridProtos.HttpsHeaders.newBuilder()
                httpsHeadersBuilder.putHeaders("is-native-inmeeting", "true")

                // The instance-id header is sent only when the service has one. deviceName and
                // clusterName are always sent, and safeString turns a missing cluster into a
                // string.
                if (curWebViewInstanceId != null) {
                    httpsHeadersBuilder.putHeaders("web-view-instance-id", curWebViewInstanceId)
                }
                // For example, a tablet sends deviceName=Pad and a phone sends deviceName=Mobile.
                val deviceName = if (ZmDeviceUtils.isTabletNew()) "Pad" else "Mobile"
                httpsHeadersBuilder.putHeaders("deviceName", deviceName)
                // 传递cluster
                httpsHeadersBuilder.putHeaders("clusterName", StringUtils.safeString(MeetingWebWbMgr.wbService().getClusterName(true)))

                // 将http header 赋值给 navigate param
                navigateBuilder.setHeaders(httpsHeadersBuilder.build())

                logStatus("loadUrl webView=$webView, mMeetWebWbType=${wbType} url=$curDashboardUrl instanceId=$curWebViewInstanceId")

                setCurrentUrl(curDashboardUrl)
                // The non-null assertion relies on the isEmptyOrNull check above.
                setOriginUrl(curDashboardUrl!!)

                // 执行导航
                getUniteViewModel().navigate(navigateBuilder.build())
                // The fail view is hidden only after navigate has been called, so a reload or
                // retry clears a fail view left by an earlier load.
                hideLoadFailUI()
            }
        }
    }

    private fun reloadUrl() {
        logStatus("reloadUrl mMeetWebWbType=${wbType}")
        loadUrl()
    }

    /**
     * Passed to every wbService() lookup, so it decides which URL, instance id and error context
     * this screen uses.
     */
    override val wbType: Int get() {
        return 1
    }

    /**主动导航*/
    override fun executeBusinessForNavigate() {
        super.executeBusinessForNavigate()
        loadUrl()
    }

    override fun showErrorUI(errorType: String) {
        Logger4.error(getTag(), " showErrorUI originUrl=${getOriginUrl()},errorType=$errorType")
        // The action on the error view reruns loadUrl. It reads fresh values from the service
        // rather than reusing the URL that failed.
        getUi().showErrorView(true, errorType) {
            reloadUrl()
        }
    }

    private fun disableGestureFinish() {
        val activity = mAttachedFragment.activity
        // Only a ZMActivity host has this switch. Any other host keeps its default gesture
        // behaviour.
        if (activity != null && activity is ZMActivity) {
            activity.disableFinishActivityByGesture(true)
        }
    }

    fun hideLoadFailUI() {
        Logger4.info(getTag(), " hideLoadFailUI")
        getUi().hideLoadFailView()
    }

    private fun setupRetryListener(rootView: View) {
        // Unlike the error-view action, the retry button asks the service to retry the load
        // instead of navigating again here.
        getUi().setRetryClickListener(rootView) {
            logStatus("load fail, click retry")
            MeetingWebWbMgr.wbService().retryLoad()
        }
    }

    private fun initViewModelObservers() {
        // Cancelling any earlier job stops a recreated view from collecting the same messages
        // twice.
        viewModelJob?.cancel()
        viewModelJob = mAttachedFragment.lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and starts again from the
            // latest value when it returns.
            mAttachedFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 观察状态管理
                MeetingWebWbMgr.wbUiNotifyFlow.collectLatest { wbUiNotify ->
                    if (wbUiNotify == null) {
                        Logger4.info(
                            "ZMWbDashboardLogic",
                            "wbUiNotify is null; dashboard flow collectors paused until MeetingWebWbMgr.initialize"
                        )
                        return@collectLatest
                    }

                    // coroutineScope suspends until the inner launch ends, so each message stream
                    // lives exactly as long as its notifier stays current.
                    coroutineScope {
                        launch {
                            wbUiNotify.jsMessageType1SharedFlowAlias.collect { handlePostJs(it) }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger4.info(getTag(), "onCreateView")
        logStatus("onFragmentCreate mMeetWebWbType=${wbType}")
        // The base class builds the root view, and the retry listener below needs it.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // 观察状态管理模块
        initViewModelObservers()
        // 禁止往右滑动页面关闭
        disableGestureFinish()
        //请求失败重试按钮
        setupRetryListener(rootView)
        setLoadingVisible(false)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the field to null after cancelling means initViewModelObservers on the next view
        // starts with no old job.
        viewModelJob?.cancel()
        viewModelJob = null
    }

    override fun getUniteName(): String {
        return "WbDashboard"
    }

    fun getUi(): ZMWbDashboardUI {
        // The cast works with the default ZMWbDashboardUI. Constructing the logic with any other
        // UniteUi makes this throw ClassCastException.
        return mUi as ZMWbDashboardUI
    }

    override fun getTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "ZMWbDashboardLogic"
    }
}
