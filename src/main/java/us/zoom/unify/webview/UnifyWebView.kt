/*
 * Hosts a WebView inside a FrameLayout whose context is always a MutableContextWrapper, so the
 * base context can be swapped later. Construction builds the inner view through a factory,
 * installs visibility, keyboard and attach listeners, adds it full size, and applies fixed
 * settings, three JavaScript bridges and the chrome and page clients. A controller should be bound
 * before loading, because the pending URL, native sink, error page config and message handlers all
 * come from it. Binding adds this view to the manager's active set, while unbinding or destroying
 * removes it. Load, reload and history calls update navigation tracking before reaching the inner
 * view, and the error overlay is created lazily on first use.
 */
package us.zoom.unify.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.belrozo.cmmlib.MemLogEx

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewAssetLoader as AssetLoader
import androidx.webkit.WebViewFeature

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.UnifyWebViewMessageInterface
import us.zoom.proguard.KeyboardRectMonitor
import us.zoom.proguard.WebViewCloseListener
import us.zoom.proguard.HybridSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.proguard.UnifyWebChromeClient
import us.zoom.proguard.UnifyWebViewClient
import us.zoom.proguard.UrlMasker
import us.zoom.proguard.WebViewFactory
import us.zoom.proguard.PreprocessedMessageHandler
import us.zoom.proguard.WebViewErrorPage
import us.zoom.proguard.IframeCheckInterface
import us.zoom.proguard.DefaultWebViewFactory
import us.zoom.proguard.WebViewVersionChecker
import us.zoom.unify.webview.internal.UnifyWebViewSystemConfigInterfaceImpl
import us.zoom.unify.webview.internal.view.NestedScrollableWebView
import us.zoom.videomeetings.R

/**
 * 统一的WebView容器
 */
class UnifyWebView : FrameLayout {

    /**
     * Inner view built in initWebView. It stays null when creation throws, and destroyWebView sets
     * it back to null, so most calls on it go through safe calls and do nothing in those cases.
     */
    internal var realWebView: NestedScrollableWebView? = null
        private set

    /**
     * Runs after every error-page refresh click, once the page is hidden, whichever refresh path
     * was taken.
     */
    private var afterClickErrorPageRefresh: Runnable? = null
    /**
     * When set, and the native sink does not report the refresh click as handled, this runs
     * instead of reloadPage.
     */
    private var customOnClickErrorPageRefresh: Runnable? = null

    /**
     * Null until bindController2, and null again after unbindController or destroyWebView, both of
     * which go through detachController.
     */
    private var controller: UnifyWebViewController? = null
    /**
     * Assigned in initWebView even when inner view creation failed, so the bindController calls on
     * it in bind, unbind and detach paths find it initialised.
     */
    private lateinit var systemConfigInterfaceImpl: UnifyWebViewSystemConfigInterfaceImpl

    /**
     * Comes either from setCustomErrorPageViewHolder or from the manager delegate on the first
     * showErrorPage with a bound controller.
     */
    private var errorPageViewHolder: WebViewErrorPage? = null

    /**
     * 是否是有效的UnifyWebView
     */
    private var valid = true

    /**
     * Only stores the flag that isValid returns; nothing else in this class reads it.
     */
    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    /**
     * Read by initWebView, which runs from every constructor.
     */
    private var factory: WebViewFactory = DefaultWebViewFactory()

    internal fun setFactory(factory: WebViewFactory) {
        this.factory = factory
    }

    /**
     * Each constructor wraps the given context in a MutableContextWrapper before passing it up.
     * This is what lets mutableContext cast getContext() and updateBaseContext swap the base. All
     * four constructors then run initWebView.
     */
    constructor(context: Context) : super(MutableContextWrapper(context)) {
        initWebView(getContext())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        MutableContextWrapper(context), attrs
    ) {
        initWebView(getContext())
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(MutableContextWrapper(context), attrs, defStyleAttr) {
        initWebView(getContext())
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(MutableContextWrapper(context), attrs, defStyleAttr, defStyleRes) {
        initWebView(getContext())
    }

    /**
     * Property initializers run before the secondary constructor body, so this is taken before
     * initWebView starts.
     */
    internal val createStartTime = System.currentTimeMillis()

    /**
     * Overwritten at the end of initWebView, so the difference from createStartTime is the time
     * spent building and configuring the inner view, for example 40 ms if the two reads differ by
     * 40.
     */
    internal var createEndTime = System.currentTimeMillis()
        private set

    /**
     * Reset to 0 at the start of each load by loadUrlInternal and reloadPage.
     */
    internal var loadingAniEnd: Long = 0L

    /**
     * Used to move work from JavaScript bridge threads back to the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The cast holds because every constructor hands a MutableContextWrapper to the superclass.
     */
    private val mutableContext: MutableContextWrapper
        get() = context as MutableContextWrapper

    // adapter to route client events to the bound controller
    private val webChromeClient: UnifyWebChromeClient by lazy { UnifyWebChromeClient(this) }
    /**
     * First touched in initWebView as the load-URL interceptor. configureWebSettings later
     * installs it as the page client and the download listener.
     */
    private val webViewClient: UnifyWebViewClient by lazy { UnifyWebViewClient(this) }

    // navigation tracking
    internal val navigationTracking: UnifyWebViewNavigationTracking = UnifyWebViewNavigationTracking()

    // keyboard rect messenger
    private var keyboardMonitor: KeyboardRectMonitor? = null
    /**
     * Falls back to a default-valued proto when there is no monitor, for example after inner view
     * creation failed.
     */
    internal val keyboardRect: ZmHybridProtos.UnifyWebViewKeyboardRect
        get() = keyboardMonitor?.getKeyboardRect() ?: ZmHybridProtos.UnifyWebViewKeyboardRect.newBuilder().build()

    internal val webViewInternal: NestedScrollableWebView?
        get() = realWebView

    /**
     * 替换容器的 base context
     */
    fun updateBaseContext(context: Context) {
        // Changes the context this container reports. The inner view sees the change too when it
        // was built on this wrapper or on a wrapper around it.
        mutableContext.baseContext = context
    }

    /**
     * 通知所有 view listener
     */
    fun notifyViewListeners() {
        // Calls onWindowClose with this view on each WebViewCloseListener callback of the bound
        // controller. Without a controller, nothing happens.
        val ls = controller?.getCallbacksOfType(WebViewCloseListener::class.java)
        if (ls != null) {
            for (l in ls) {
                l.onWindowClose(this)
            }
        }
    }

    fun getBoundController(): UnifyWebViewController? {
        return controller
    }

    /**
     * 主动销毁UnifyWebView
     */
    fun destroyWebView() {
        // Detachment reaches the controller before the inner view is removed and destroyed, and
        // the URL is masked before logging.
        MemLogEx.memlog("2Mhkz8r90mW", 1001, 2, "UnifyWebView v2 destroy url=", UrlMasker.mask(getUrl()),
            ", webViewId=", controller?.webViewId ?: "")
        UnifyWebViewManager.getActiveWebViews().remove(this)
        detachController()
        // The inner view is taken out of the container before destroy is called on it.
        realWebView?.let { removeView(it) }
        realWebView?.destroy()
        realWebView = null
        // 清除错误页面等资源
        errorPageViewHolder = null
        customOnClickErrorPageRefresh = null
        afterClickErrorPageRefresh = null
    }

    fun notifyWebViewVisibility() {
        // Reports false when there is no inner view.
        nativeImpl?.onWebViewVisibilityChanged(realWebView?.isWebViewVisible ?: false)
    }

    fun navigateBack() {
        val webViewId = controller?.webViewId ?: ""
        MemLogEx.memlog("2Mhkz8r90mR", 1001, 2, "UnifyWebView v2 navigate back, webViewId=", webViewId)
        // Tracking records the back step before goBack runs, even when there is no inner view.
        navigationTracking.onBack()
        realWebView?.goBack()
    }

    fun navigateForward() {
        val webViewId = controller?.webViewId ?: ""
        MemLogEx.memlog("2Mhkz8r90mS", 1001, 2, "UnifyWebView v2 navigate forward, webViewId=", webViewId)
        navigationTracking.onForward()
        realWebView?.goForward()
    }

    /**
     * Everything inside the try is best effort: any exception leaves realWebView null, and the
     * container carries on without an inner view.
     */
    private fun initWebView(context: Context) {
        try {
            // Without a delegate, or when the delegate returns null, the mutable wrapper itself is
            // used.
            val webViewContext = UnifyWebViewManager.getDelegate()?.wrapContext(mutableContext) ?: mutableContext
            realWebView = factory.create(webViewContext)
            realWebView?.setFocusableInTouchMode(true)
            realWebView?.setOnVisibilityChangeListener(object : NestedScrollableWebView.VisibilityListener {
                override fun onVisibilityChange(isVisiable: Boolean) {
                    nativeImpl?.onWebViewVisibilityChanged(isVisiable)
                }

            })
            realWebView?.setLoadUrlInterceptor(webViewClient)
            // The monitor looks up the native sink through this factory at each use, so it reaches
            // the sink of whichever controller is bound at that moment.
            keyboardMonitor = KeyboardRectMonitor(realWebView!!).apply {
                setMessengerFactory(object : KeyboardRectMonitor.MessengerFactory {
                    override fun provideNativeImpl(): HybridSink? {
                        return this@UnifyWebView.nativeImpl
                    }
                })
            }
            // The keyboard monitor starts and stops as the inner view joins and leaves a window.
            realWebView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    keyboardMonitor?.onAttached()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    keyboardMonitor?.onDetached()
                }

            })
        } catch (exception: Exception) {
            MemLogEx.memlog("2Mhkz8r90mO", 1001, 4, "UnifyWebView v2 initialize failed: ", exception)
            Logger4.warn(LOG_TAG, "genUnifyWebViewInternal fail!! exception: $exception")
            realWebView = null
        }
        // 将WebView添加到容器中
        realWebView?.let {
            // Skipped when creation failed, so the container then has no child web view.
            addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // 配置 WebView 方法及接口
        systemConfigInterfaceImpl = UnifyWebViewSystemConfigInterfaceImpl(context)
        // Runs after systemConfigInterfaceImpl is assigned, because addJavascriptInterfaces
        // registers that object as a bridge.
        configureWebSettings()
        createEndTime = System.currentTimeMillis()
    }

    /**
     * Example: if a checker reports the version as unsupported and the delegate supplies a
     * replacement URL, the replacement is loaded instead. If the replacement is null or empty, url
     * is returned unchanged.
     */
    private fun resolveLoadUrl(url: String): String {
        if (isWebViewVersionUnsupported()) {
            Logger4.warn(LOG_TAG, "genRealLoadUrl, but webview version not support!!!")
            val replaceUrl = UnifyWebViewManager.getDelegate()?.getUnsupportedVersionReplaceUrl()
            if (!replaceUrl.isNullOrEmpty()) {
                return replaceUrl
            }
            Logger4.warn(LOG_TAG, "genRealLoadUrl, webview version not support, but not provide replace url in IUnifyWebViewDelegate!!!")
        }
        return url
    }

    /**
     * Pending URL, tracking and animation bookkeeping in loadUrlInternal happen before the inner
     * view starts loading the resolved URL.
     */
    fun loadUrl(url: String) {
        val u = resolveLoadUrl(url)
        val webViewId = controller?.webViewId ?: ""
        MemLogEx.memlog("2Mhkz8r90mT", 1001, 2, "UnifyWebView v2 load url ", UrlMasker.mask(u), ", webViewId=", webViewId)
        loadUrlInternal(u)
        realWebView?.loadUrl(u)
    }

    /**
     * 是否有发起检查WebView版本的[WebViewVersionChecker]，
     * 且检查webview未支持
     */
    private fun isWebViewVersionUnsupported(): Boolean {
        // Returns true at the first checker that reports the version as unsupported. With no
        // controller or no checkers, the version counts as supported.
        val ls = controller?.getCallbacksOfType(WebViewVersionChecker::class.java)
        if (ls != null) {
            for (l in ls) {
                if (l.isVersionUnsupported()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 为UnifyWebView绑定Controller
     */
    fun bindController2(controller: UnifyWebViewController) {
        // Detaching first tells the previous controller it lost this view and clears the config
        // interface before the new controller is wired in.
        if (this.controller != null) {
            detachController()
        }
        this.controller = controller
        systemConfigInterfaceImpl.bindController(controller)
        webChromeClient.bindController(controller)
        webViewClient.bindController(controller)
        // The view is listed as active only while a controller is bound.
        UnifyWebViewManager.getActiveWebViews().add(this)
        MemLogEx.memlog("2Mhkz8r90mP", 1001, 2, "UnifyWebView v2 bind controller instName=",
            controller.getInstName(), " webViewId=${controller.webViewId}")
        // Runs last, after the config interface and both clients already point at the new
        // controller.
        attachController()
    }

    fun setBackgroundRunningEnabled(enabled: Boolean) {
        realWebView?.enableBackgroundRunning = enabled
    }

    /**
     * 将UnifyWebView添加进父类ViewGroup中
     */
    fun attachToParent(viewGroup: ViewGroup, layoutParams: ViewGroup.LayoutParams) {
        // ViewGroup.addView throws when the child already has a parent, so the view is first
        // removed from any current parent.
        if (getParent() != null && getParent() is ViewGroup) {
            (getParent() as ViewGroup).removeView(this)
        }
        viewGroup.addView(this, layoutParams)
    }

    /**
     * WebView 是否可以后退
     */
    fun canGoBackInWebView(): Boolean {
        return realWebView?.canGoBack() ?: false
    }

    /**
     * load by url and headers
     */
    fun loadUrlWithHeaders(url: String, additionalHttpHeaders : Map<String, String> = HashMap()) {
        // Same path as loadUrl, but the headers go to the inner view's loadUrl. The default is an
        // empty map.
        val u = resolveLoadUrl(url)
        val webViewId = controller?.webViewId ?: ""
        MemLogEx.memlog("2Mhkz8r90mU", 1001, 2, "UnifyWebView v2 load url ", UrlMasker.mask(u), ", webViewId=", webViewId)
        loadUrlInternal(u)
        realWebView?.loadUrl(u, additionalHttpHeaders)
    }

    /**
     * Shared by both load methods. A missing controller is logged but does not stop the load: no
     * pending URL is stored, yet the animation time and navigation tracking are still reset.
     */
    private fun loadUrlInternal(url: String) {
        Logger4.debug(LOG_TAG, "call loadUrl, $url")
        if (controller == null) {
            Logger4.error(LOG_TAG, "not bind controller!! call bindController() first!!")
        }
        // 设置待加载的url
        controller?.getNativeBridge()?.setPendingUrl(url)
        loadingAniEnd = 0
        navigationTracking.onLoad(url)
    }

    fun evaluateJavascript(jsMessage: String, valueCallback: ValueCallback<String>? = null) {
        realWebView?.evaluateJavascript(jsMessage, valueCallback)
    }

    /**
     * Passes call to the bound controller's message handlers. Without a controller or handlers,
     * nothing runs.
     */
    private fun dispatchToPreprocessedHandler(call: (PreprocessedMessageHandler) -> Unit) {
        controller?.getMessageHandlers()?.dispatch(call)
    }


    /**
     * 将生命周期状态分发给内部WebView
     */
    fun dispatchLifecycleState(state: Lifecycle.State) {
        realWebView?.setLifecycleState(state)
    }

    fun showErrorPage(errorPageParam: UnifyWebViewData.UnifyWebViewErrorPageParam) {
        // With no custom holder and no bound controller, ensureErrorPageView leaves the holder
        // null and nothing is shown.
        ensureErrorPageView()
        errorPageViewHolder?.let { holder ->
            // 显示错误页面容器
            holder.getRoot()?.visibility = View.VISIBLE
            // Empty or null text hides a field with INVISIBLE, which keeps its layout space. The
            // close button instead uses GONE when it is turned off.
            if (errorPageParam.title.isNullOrEmpty()) {
                holder.getTitleView()?.visibility = View.INVISIBLE
            } else {
                holder.getTitleView()?.visibility = View.VISIBLE
                holder.getTitleView()?.text = errorPageParam.title
            }
            if (errorPageParam.errorInfo.isNullOrEmpty()) {
                holder.getErrorInfoView()?.visibility = View.INVISIBLE
            } else {
                holder.getErrorInfoView()?.visibility = View.VISIBLE
                holder.getErrorInfoView()?.text = errorPageParam.errorInfo
            }
            if (errorPageParam.hasErrorCodeMsg()) {
                holder.getErrorCodeView()?.visibility = View.VISIBLE
                // The error code message is formatted into a string resource rather than shown
                // raw.
                holder.getErrorCodeView()?.text = context.getString(R.string.unifywebview_error_code_display, errorPageParam.errorCodeMsg)
            } else {
                holder.getErrorCodeView()?.visibility = View.INVISIBLE
            }
            holder.getCloseButton()?.visibility = if (errorPageParam.showCloseButton) View.VISIBLE else View.GONE
            // Listeners are set again on every call, replacing the previous ones.
            holder.getRefreshButton()?.let { b ->
                b.setOnClickListener {
                    onErrorRefreshClick(this, it)
                }
            }
            holder.getCloseButton()?.let { b ->
                b.setOnClickListener {
                    hideErrorPageView(this, it)
                }
            }
        }
    }

    fun setAssetLoader(assetLoader: AssetLoader?) {
        webViewClient.setAssetLoader(assetLoader)
    }

    fun setCustomErrorPageViewHolder(errorPageViewHolder: WebViewErrorPage) {
        Logger4.info(LOG_TAG, "setCustomErrorPageViewHolder, type=${WebViewErrorPage::class.java.name}")
        // Replaces any existing holder. ensureErrorPageView adds the new root to this container
        // the next time the error page is shown, if that root has no parent.
        this.errorPageViewHolder = errorPageViewHolder
    }

    /**
     * 隐藏错误刷新页面
     */
    fun hideErrorPage() {
        // Only hides the root. The holder and its view stay in place so the next showErrorPage can
        // reuse them.
        errorPageViewHolder?.getRoot()?.visibility = View.GONE
    }

    /**
     * 设置离线使用的assetLoader
     */
    internal fun setOfflineAssetLoader(assetLoader: AssetLoader?) {
        // Kept separate from setAssetLoader; both loaders are handed to the page client.
        webViewClient.setOfflineAssetLoader(assetLoader)
    }

    fun setupWebViewSettings(action: (WebSettings) -> Unit) {
        realWebView?.let {
            // The action runs only when the inner view exists.
            action(it.settings)
        }
    }

    fun applyForceDark() {
        realWebView?.let {
            // FORCE_DARK_OFF is applied only where the WebView feature is supported, so the page
            // is not darkened automatically.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(it.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }

    fun unbindController() {
        MemLogEx.memlog("2Mhkz8r90mQ", 1001, 2, "UnifyWebView v2 unbind controller instName=",
            instanceName, "webViewId=", controller?.webViewId)
        // Clients and config interface are cleared before detaching, so callbacks arriving
        // afterwards find no controller.
        systemConfigInterfaceImpl.bindController(null)
        webChromeClient.bindController(null)
        webViewClient.bindController(null)
        UnifyWebViewManager.getActiveWebViews().remove(this)
        detachController()
    }

    private fun attachController() {
        controller?.attachWebView(this)
    }

    /**
     * Shared by the rebind, unbind and destroy paths. For destroyWebView, which does not call
     * unbindController, this is what clears the config interface.
     */
    private fun detachController() {
        controller?.detachWebView(this)
        systemConfigInterfaceImpl.bindController(null)
        controller = null
    }

    private fun configureWebSettings() {
        // Returns early when inner view creation failed, leaving no settings, bridges or clients
        // installed.
        val webView = realWebView ?: return
        val settings = webView.settings
        settings.apply {

            // 启用JavaScript
            javaScriptEnabled = true

            // 启用DOM存储
            domStorageEnabled = true

            // 设置加载模式
            loadWithOverviewMode = true
            // With wide viewport off, layout width follows the view's own width.
            useWideViewPort = false

            // 禁用缩放
            setSupportZoom(false)
            displayZoomControls = false
            builtInZoomControls = false

            // 设置缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE

            setRenderPriority(WebSettings.RenderPriority.HIGH)

            // 禁止访问内容提供者
            allowContentAccess = false

            // 禁止文件访问
            allowFileAccess = false
            allowFileAccessFromFileURLs = false

            // 禁止从file:协议源跨域访问内容
            allowUniversalAccessFromFileURLs = false

            pluginState = WebSettings.PluginState.ON

            textZoom = 100
            textSize = WebSettings.TextSize.NORMAL
        }

        // 设置WebView背景为透明色
        webView.setBackgroundColor(Color.TRANSPARENT)

        // 添加JavaScript接口
        addJavascriptInterfaces()

        // 设置各种客户端
        webView.webChromeClient = webChromeClient
        // One client object serves as page client, download listener and, from initWebView,
        // load-URL interceptor.
        webView.webViewClient = webViewClient
        webView.setDownloadListener(webViewClient)
    }

    private fun addJavascriptInterfaces() {
        // Registers three bridges that page scripts reach as android, android_config and
        // android_iframe_check.
        val webView = realWebView ?: return

        // JavaScript消息接口
        webView.addJavascriptInterface(object : UnifyWebViewMessageInterface {
            // JavascriptInterface methods are invoked on a WebView background thread, not the main
            // thread.
            @JavascriptInterface
            override fun postMessage(message: String) {
                Logger4.debug(LOG_TAG, "WebView postMessage $message")
                // If preprocessing claims the message, handling stops here. Otherwise
                // processMessage produces a result that is posted to the main thread and passed to
                // the preprocessed handlers together with the page URL.
                if (UnifyWebViewUtil.preprocessMessage(controller?.webViewId ?: "", message)) {
                    Logger4.debug(LOG_TAG, "WebView postMessage, preprocess handle")
                    return
                }
                UnifyWebViewUtil.processMessage(
                    message,
                    object : UnifyWebViewUtil.ICallback {
                        override fun onResult(preprocessResult: String) {
                            mainHandler.post {
                                dispatchToPreprocessedHandler {
                                    // Read on the main thread; a null URL is passed as an empty
                                    // string.
                                    it.handle(preprocessResult, webView.url ?: "")
                                }
                            }
                        }

                    },
                )
            }

        }, "android")

        Logger4.debug(LOG_TAG, "setup UnifyWebView, isTablet: ${ZmDeviceUtils.isTabletNew(webView.context)}")
        // 配置接口
        webView.addJavascriptInterface(systemConfigInterfaceImpl, "android_config")

        webView.addJavascriptInterface(object : IframeCheckInterface {

            @JavascriptInterface
            override fun onIframeStart(iframeSrc: String): Boolean {
                // Starts as true, so if the main thread does not answer within 500 milliseconds
                // the iframe is reported as intercepted.
                val intercept = AtomicBoolean(true)
                val latch = CountDownLatch(1)
                // The page client is consulted on the main thread while this bridge thread blocks
                // on the latch.
                mainHandler.post {
                    intercept.set(webViewClient.onIframePageStarted(webView, iframeSrc))
                    latch.countDown()
                }
                // handled is false on timeout. It is only logged, and the method returns whatever
                // intercept holds at this point.
                val handled = latch.await(500, TimeUnit.MILLISECONDS)

                Logger4.debug(LOG_TAG, "onIframeStart, handled=$handled, result=${intercept.get()}")
                return intercept.get()

            }
        }, "android_iframe_check")
    }

    /**
     * The nested scrolling state lives on the inner view. Without one, setting is ignored and the
     * getter reports false.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        realWebView?.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return realWebView?.isNestedScrollingEnabled() ?: false
    }

    /**
     * 将触摸事件转发给 native 实现
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Each intercepted touch is reported to the native sink first. The return value still
        // comes from FrameLayout, so reporting does not change how the event is dispatched.
        nativeImpl?.onRecvWebInteractiveEvent(ev!!)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 可以后退时执行后退
     */
    fun goBackIfPossible(): Boolean {
        // Returns true only when there was history and navigateBack was issued.
        if (canGoBackInWebView()) {
            navigateBack()
            return true
        }
        return false
    }

    fun requireRealWebView(): WebView {
        // Throws when the inner view was never created or has been destroyed; getRealWebView is
        // the nullable variant.
        return realWebView!!
    }

    fun getRealWebView(): WebView? {
        return realWebView
    }

    fun hasWebView() : Boolean {
        return realWebView != null
    }

    fun getWebViewSettings() : WebSettings? {
        return realWebView?.getSettings()
    }

    /**
     * 获取当前WebView的URL地址
     */
    fun getUrl(): String {
        // Empty when there is no inner view or the page has no URL.
        return realWebView?.url ?: ""
    }

    /**
     * 错误页刷新按钮点击后的回调
     */
    fun setAfterClickErrorPageRefresh(afterClickErrorPageRefresh: Runnable?) {
        Logger4.info(LOG_TAG, "setAfterClickErrorPageRefresh, ${afterClickErrorPageRefresh?.javaClass?.name}")
        this.afterClickErrorPageRefresh = afterClickErrorPageRefresh
    }

    /**
     * WebView刷新
     */
    fun reloadPage() {
        // The animation time is reset and the current URL is recorded in tracking before reload
        // runs.
        val webViewId = controller?.webViewId ?: ""
        MemLogEx.memlog("2Mhkz8r90mV", 1001, 2, "UnifyWebView v2 reload ", UrlMasker.mask(getUrl()), ", webViewId=", webViewId)
        loadingAniEnd = 0
        navigationTracking.onReload(getUrl())
        realWebView?.reload()
    }

    fun isValid() : Boolean {
        return valid
    }

    // 确保错误页视图存在且已添加到容器中
    private fun ensureErrorPageView() {
        // A holder is created only once. Without a bound controller it returns before creating
        // one, because the error page config comes from the controller.
        if (errorPageViewHolder == null) {
            if (controller == null) {
                Logger4.warn(LOG_TAG, "genErrorPageViewHolder, controller not bind")
                return
            }
            // With no delegate, the holder stays null and the overlay is not shown.
            errorPageViewHolder = UnifyWebViewManager.getDelegate()?.createAppBridge(context, controller!!.getErrorPageConfig())
            if (errorPageViewHolder?.getRoot() == null) {
                Logger4.error(LOG_TAG, "genErrorPageViewHolder, error page root is null!!")
            }
        }
        // 确保错误页视图已添加到容器中
        errorPageViewHolder?.getRoot()?.let {
            // Index -1 appends the root after the inner view, so it draws on top. A root that
            // already has a parent, here or elsewhere, is not added again.
            if (it.parent == null) {
                addView(it, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    companion object {
        private const val LOG_TAG = "UnifyWebView"

        private fun hideErrorPageView(webView: UnifyWebView, view: View) {
            webView.hideErrorPage()
        }

        /**
         * The native sink takes precedence. If it reports the click as not handled, a custom
         * refresh runnable runs, or the page reloads when none is set. In every case the error
         * page is then hidden and the after-refresh runnable runs.
         */
        private fun onErrorRefreshClick(webView: UnifyWebView, view: View) {
            // 点击刷新按钮
            Logger4.info(LOG_TAG, "user click refresh in errorPage")
            MemLogEx.memlog("2Mhkz8r90mX", 1001, 2, "UnifyWebView v2 error page refresh click url=",
                UrlMasker.mask(webView.getUrl()), ", webViewId=", webView.controller?.webViewId ?: "")
            // A missing sink counts as not handled.
            val hasHandled = webView.nativeImpl?.onUnifyWebViewEvent(3001, null) ?: false
            if (hasHandled) {
                Logger4.info(LOG_TAG, "common handle refresh click, not auto reload webview")
            } else {
                if (webView.customOnClickErrorPageRefresh == null) {
                    Logger4.info(LOG_TAG, "click refresh, reload")
                    webView.reloadPage()
                } else {
                    Logger4.info(LOG_TAG, "click refresh, custom handle")
                    webView.customOnClickErrorPageRefresh!!.run()
                }
            }

            webView.hideErrorPage()
            webView.afterClickErrorPageRefresh?.run()
        }
    }

    /**
     * 获取绑定Controller的native实现
     */
    internal val nativeImpl: HybridSink?
        get() = controller?.getNativeBridge()?.getHybridSink()

    // 自定义错误页刷新按钮的点击处理
    fun setCustomOnClickErrorPageRefresh(customOnClickErrorPageRefresh: Runnable?) {
        Logger4.info(LOG_TAG, "setCustomOnClickErrorPageRefresh, ${customOnClickErrorPageRefresh?.javaClass?.name}")
        this.customOnClickErrorPageRefresh = customOnClickErrorPageRefresh
    }

    private val instanceName : String
        get() {
            // Empty when no controller is bound; read only by the unbind log.
            return controller?.getInstName() ?: ""
        }
}
