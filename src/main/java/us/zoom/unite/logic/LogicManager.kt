/*
 * Ties a UniteBaseLogic's WebView wrapper to the fragment that hosts it. createSafeWebViewWrapper
 * picks the wrapper type and sets reuseMode. reuseMode then decides whether the WebView context is
 * re-pointed, which destroy action the lifecycle observer gets, and whether destroyWebView caches
 * the WebView or tears it down. insertWebViewLayout needs the wrapper to already hold a WebView:
 * it sets the context, inserts the view, may register the observer and attaches health monitoring.
 * lifecycleObserver and lifecycleOwner are set and cleared as a pair, so removal targets the
 * lifecycle the observer was added to. restoreState and resetWebView rebuild the view model
 * wrapper and bind it to the existing WebView wrapper.
 */
package us.zoom.unite.logic

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import us.zoom.IUnifyHybridLogOwner
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.HybridSettingsManager
import us.zoom.proguard.SafeWebViewCacheEntry
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager
import us.zoom.unite.reuse.ReuseUniteWebView

/**
 * Drives one unite page's WebView through its lifecycle. Reuse mode keeps the WebView in
 * ReuseUniteSafeWebViewManager under logic.getUniteName() after the page is gone.
 */
class LogicManager(private val logic: UniteBaseLogic<*>) :
    IUnifyHybridLogOwner {

    companion object {
        private const val TAG = "LogicManager"
    }
    /**
     * Turns fragment arguments and logic settings into WebView init params; only
     * updateWebViewInitParams uses it.
     */
    private val initParamFactory:WebInitParamFactory = WebInitParamFactory(logic)

    /**
     * 是否复用模式
     */
    private var reuseMode = false

    /**
     * 生命周期事件观察者
     */
    private var lifecycleObserver: FragmentLifecycleEventObserver? = null
    /**
     * 观察者注册所在的生命周期持有者
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Runs last in restoreState, after the view model is rebound; a null arguments bundle falls
     * back to the logic's own module type and unite name.
     */
    private fun updateWebViewInitParams(){
        val arg = logic.mAttachedFragment.arguments
        val initParams = initParamFactory.buildInitParam(arg)
        logic.safeWebViewWrapper.setInitParam(initParams)
    }

    /**
     * Drops the observer only when the owner really changes and the cached owner is the old one.
     * With old A, new B and cached A, it unregisters; with cached B it does nothing. No new
     * observer is registered here.
     */
    fun onOwnerChanged(old: LifecycleOwner?, newLifecycleOwner: LifecycleOwner?) {
        if (old == newLifecycleOwner) {
            return
        }

        if (lifecycleOwner != old) {
            return
        }

        unregisterLifecycleObserver()
    }


    /**
     * Hiding and showing send the same HybridSettingsManager events as onPause and onResume.
     */
    fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            handleHideEvent()
        } else {
            handleShowEvent()
        }
    }

    /**
     * 注册生命周期事件观察者
     */
    private fun registerLifecycleObserver(safeWebView: ZmSafeWebView?) {
        if (safeWebView == null) {
            return
        }
        // Clearing first means a repeated insert does not leave two observers on one lifecycle.
        unregisterLifecycleObserver()
        // 缓存 Owner
        lifecycleOwner = logic.mAttachedFragment
        // DestroyAction follows reuseMode: DETACH in reuse mode and RELEASE otherwise, matching
        // whether destroyWebView caches the WebView.
        lifecycleObserver = FragmentLifecycleEventObserver(
            safeWebView,
            if (reuseMode) {
                FragmentLifecycleEventObserver.DestroyAction.DETACH
            } else {
                FragmentLifecycleEventObserver.DestroyAction.RELEASE
            }
        ).apply {
            // The observer goes on the attached fragment's own lifecycle, not on a view lifecycle.
            lifecycleOwner?.lifecycle?.addObserver(this)
        }
    }

    private fun setWebViewContext(safeWebView: ZmSafeWebView?) {
        val activity = logic.mAttachedFragment.activity
        setWebViewBaseContext(activity,safeWebView)
    }


    /**
     * 根据不同的场景选择不同的WebView实现
     */
    fun createSafeWebViewWrapper(reuse: Boolean) :SafeWebViewWrapper{
        // reuseMode is set here and read later by setWebViewBaseContext,
        // registerLifecycleObserver, destroyWebView and releaseWebView, so this must run before
        // them.
        reuseMode = reuse
        if (reuseMode) {
            // getWebViewAndKeep looks up the WebView cached under this unite name; when one is
            // found, its existing wrapper is returned instead of a new one.
            val webView = ReuseUniteSafeWebViewManager.getInstance().getWebViewAndKeep(logic.getUniteName())
            if (webView != null) {
                logDebug(TAG, "createSafeWebViewWrapper, reuse, has cache")
                return webView.wrapper
            } else {
                logDebug(TAG,"createSafeWebViewWrapper, reuse, has no cache, build new one")
                return ReuseUniteWebView(logic)
            }
        } else {
            // In normal mode any WebView cached under the same unite name is destroyed, so an old
            // reuse entry is not left behind.
            ReuseUniteSafeWebViewManager.getInstance().destroyWebView(logic.getUniteName())
            logDebug(TAG, "createSafeWebViewWrapper, not reuse, build")
            return SafeWebViewWrapper(logic)
        }
    }

    /**
     * 添加WebView布局
     */
    fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
        logDebug(TAG, "insertWebViewLayout")

        val notifyLifeCycleToWebView = logic.enableNotifyLifeCycleToWebView()
        // The context is re-pointed to the activity before the view goes into the UI. This only
        // has an effect in reuse mode and when the context is a MutableContextWrapper.
        setWebViewContext(safeWebView)
        logic.mUi.insertWebViewLayout(safeWebView)
        if (notifyLifeCycleToWebView) {
            registerLifecycleObserver(safeWebView)
        }
        logic.initCommonJsApiObservers(safeWebView)
        // Health monitoring is keyed by the wrapper's guid; the logic's own insertWebViewLayout
        // hook runs after this, once everything is set up.
        logic.safeWebViewWrapper.getHealthMonitorHelper().attachWebView(safeWebView,logic.safeWebViewWrapper.guid)
        logic.insertWebViewLayout(safeWebView)
    }

    fun unregisterLifecycleObserver() {
        // Removal needs both the observer and its owner, but both fields are cleared either way.
        lifecycleObserver?.let { observer ->
            lifecycleOwner?.let { owner ->
                owner.lifecycle.removeObserver(observer)
            }
        }
        lifecycleObserver = null
        lifecycleOwner = null
    }


    /**
     * WebView进程被系统销毁
     */
    fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail) {
        // A lost render process is only handled by pausing; no new WebView is created here.
        pauseWebView()
    }


    private fun bindViewModel() {
        logic.viewModelWrapper?.let { logic.safeWebViewWrapper.bindViewModel(it) }
    }

    /**
     * 设置WebView根Context
     */
    private fun setWebViewBaseContext(context: Context? , safeWebView: ZmSafeWebView?) {
        // A cached WebView's context is pointed at the activity on insert and at the application
        // context on reuse destroy, so the cache does not keep a finished activity.
        if (!reuseMode || context == null || safeWebView == null) {
            return
        }
        val baseContext = safeWebView.context
        if (baseContext is MutableContextWrapper) {
            baseContext.setBaseContext(context)
        }
    }

    /**
     * 重建ViewModel
     */
    private fun rebuildViewModelWrapper() {
        // The old wrapper is uninitialised with false here, unlike the uninit(true) in
        // destroyForNormalMode.
        logic.viewModelWrapper?.uninit(false)
        logic.viewModelWrapper = logic.buildUniteViewModelWrapper()
    }
    /**
     * 销毁（普通模式）
     */
    private fun destroyForNormalMode() {
        // Order: unbind the view, release the wrapper, uninit the view model, then drop any cache
        // entry under this unite name.
        logic.safeWebViewWrapper.unbindView()
        logic.safeWebViewWrapper.release()
        logic.viewModelWrapper?.uninit(true)
        ReuseUniteSafeWebViewManager.getInstance().destroyWebView(logic.getUniteName())
    }

    /**
     * 销毁（复用模式）
     */
    private fun destroyForReuseMode() {
        // If the wrapper's service was never created, nothing is cached and teardown falls back to
        // normal mode.
        if (!logic.safeWebViewWrapper.isServiceCreated) {
            logWarn(TAG, "destroyForReuseMode, but service not create, fallback to destroy for normal mode")
            destroyForNormalMode()
            return
        }
        // The wrapper is stored in the cache before its WebView is detached.
        ReuseUniteSafeWebViewManager.getInstance().putWebView(
            logic.getUniteName(),
            SafeWebViewCacheEntry(logic.safeWebViewWrapper)
        )
        val safeWebViewWrapper = logic.safeWebViewWrapper
        if (safeWebViewWrapper is ReuseUniteWebView) {
            val safeWebView = safeWebViewWrapper.webView
            if (safeWebView != null) {
                val context = safeWebView.context
                if (context != null) {
                    // The context is swapped to the application context before the WebView is
                    // detached from this page.
                    setWebViewBaseContext(context.applicationContext, safeWebView)
                }
                safeWebViewWrapper.detachWebView()
            }
            (logic.safeWebViewWrapper as ReuseUniteWebView).attachUniteLogic(ReuseDestroyCallback(logic))
        }
    }

    /**
     * 释放WebView
     */
    private fun releaseSafeWebView() {
        // A reused wrapper is restarted with the current logic through startWithLogic; any other
        // wrapper has its WebView released.
        val safeWebViewWrapper = logic.safeWebViewWrapper
        if (safeWebViewWrapper is ReuseUniteWebView) {
            safeWebViewWrapper.startWithLogic(logic)
        } else {
            safeWebViewWrapper.releaseWebView()
        }
    }

    private fun disposeViewModel() {
        // Calls initObservers on the view model wrapper that was just rebuilt.
        logic.viewModelWrapper?.initObservers()
    }

    /**
     * 处理显示事件
     */
    private fun handleShowEvent() {
        // Nothing is sent if the setting has no current value or the page has no view model yet.
        val showEvent = HybridSettingsManager.getInstance().showEvent.value
        val viewModel = logic.getNullableUniteViewModel()
        if (showEvent == null || viewModel == null) {
            return
        }
        viewModel.dispatchEvent(showEvent)
    }

    /**
     * 处理隐藏事件
     */
    private fun handleHideEvent() {
        val hideEvent = HybridSettingsManager.getInstance().hideEvent.value
        val viewModel = logic.getNullableUniteViewModel()
        if (hideEvent == null || viewModel == null) {
            return
        }
        viewModel.dispatchEvent(hideEvent)
    }

    /**
     * Without an activity, only an error is logged and no WebView is created.
     */
    fun createAndInitWebViewLayout(){
        val activity = logic.mAttachedFragment.activity
        if (activity != null) {
            logic.safeWebViewWrapper.initWithContext(activity)
            insertWebViewLayout(logic.getSafeWebView())
        } else {
            logError(TAG,"createAndInitWebViewLayout, but activity is null!!")
        }
    }

    override fun getUnifyHybridBusinessName(): String {
        return logic.getUnifyHybridBusinessName()
    }

    fun pauseWebView() {
        // If an observer exists, the release goes through it with true; otherwise the WebView is
        // just paused. Reused wrappers then reset their state.
        if (lifecycleObserver != null) {
            lifecycleObserver?.releaseWebView(true)
        } else {
            logic.safeWebViewWrapper.webView?.onPause()
        }
        if (logic.safeWebViewWrapper is ReuseUniteWebView) {
            (logic.safeWebViewWrapper as ReuseUniteWebView).resetState()
        }
    }

    /**
     * True only for a ReuseUniteWebView that reports a pending reload.
     */
    fun canReuseWebView(): Boolean {
        return (logic.safeWebViewWrapper is ReuseUniteWebView) && (logic.safeWebViewWrapper as ReuseUniteWebView).isPendingReload()
    }

    fun restoreState() {
        // Order: a new view model wrapper, its observers, the WebView wrapper restarted with this
        // logic, then binding and fresh init params. Binding earlier would attach the old view
        // model.
        rebuildViewModelWrapper()
        disposeViewModel()
        releaseSafeWebView()
        bindViewModel()
        updateWebViewInitParams()
    }

    fun onViewCreated() {
    }

    fun destroyWebView() {
        if (reuseMode) {
            destroyForReuseMode()
        } else {
            destroyForNormalMode()
        }
        // The observer is unregistered after either destroy path.
        unregisterLifecycleObserver()
    }

   fun releaseWebView() {
        // The WebView is always detached, but the wrapper is destroyed only in normal mode, so in
        // reuse mode the instance stays alive.
        logic.safeWebViewWrapper.detachWebView()

        logic.capture?.stopCapture()
        HybridSettingsManager.pendingEvent.remove()
        if (!reuseMode) {
            logic.safeWebViewWrapper.destroy()
        }
    }

    fun onResume() {
        handleShowEvent()
    }

    fun onPause() {
        handleHideEvent()
    }

    fun resetWebView() {
        // Same as restoreState, but without restarting the WebView wrapper or refreshing init
        // params.
        rebuildViewModelWrapper()
        disposeViewModel()
        bindViewModel()
    }

}
