/*
 * Hosts a notes web page in a floating overlay window drawn as a card: a full-size view paints a
 * white rounded rectangle with a soft shadow, and a rounded container clipped to its outline sits
 * on top and holds the web view. showWindow creates the web view, registers its id with
 * ZmMyNotesMgr, shows the window, then loads a remote URL or a packaged offline one. The view
 * stays INVISIBLE until a navigation finishes or progress reaches 100. While minimizedHeightPx is
 * positive, onMeasure and onLayout size the window as the card plus a shadow inset on every side,
 * and applyMinimizeWindowHeight and configuration changes recompute that size. Errors reported by
 * WebBridge and a missing URL both call FloatWindowState.restoreToFullView(true), and release
 * tears everything down, logging instead of throwing when a step fails.
 */
package com.belrozo.videobox.mynotes.floatview

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout

import us.zoom.corekit.business.mynotes.ZmMyNotesMgr
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.WebBridge
import us.zoom.proguard.Logger4
import us.zoom.proguard.FloatWindowState
import us.zoom.proguard.OfflineUrlProvider
import us.zoom.proguard.NavigateListener
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ProgressListener
import us.zoom.uicommon.widget.view.AbsFloatingWindow
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController

/**
 * My Notes floating window view.
 *
 * Stays invisible until the first page finishes loading.
 */
class ZmMyNotesFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onRestoreClick: () -> Unit = {},
) : AbsFloatingWindow(context) {

    companion object {
        private const val TAG = "ZmMyNotesFloatView"
        /**
         * Default card height that initialize converts to pixels, so the minimized card layout is
         * active from the start.
         */
        private const val MINIMIZE_HEIGHT_DP = 76f
        private const val CORNER_RADIUS_DP = 16f
        private const val SHADOW_RADIUS_DP = 10f
        private const val CARD_SHADOW_INSET_DP = 12f
        private const val SHADOW_COLOR = 0x33000000
    }

    // Draws a white rounded rectangle inset by insetPx on every side, with a blur shadow of
    // shadowColor at zero offset. The inset leaves room inside the bounds for the shadow to
    // spread.
    class ShadowDrawable(
        private val shadowColor: Int,
        private val shadowRadiusPx: Float,
        private val cornerRadiusPx: Float,
        private val insetPx: Float
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            setShadowLayer(shadowRadiusPx, 0f, 0f, shadowColor)
        }
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            val b = bounds
            // Nothing is drawn for empty bounds.
            if (b.isEmpty) return
            rect.set(
                b.left + insetPx,
                b.top + insetPx,
                b.right - insetPx,
                b.bottom - insetPx
            )
            // The inset can consume small bounds, e.g. a 20px-wide bound with a 12px inset gives a
            // negative width, so drawing is skipped.
            if (rect.width() <= 0 || rect.height() <= 0) return
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * Reported as translucent because the shadow and rounded corners leave parts of the bounds
         * partly or fully transparent.
         */
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    private val onRestoreClick = onRestoreClick
    private var shadowView: View? = null
    private var webContainer: FrameLayout? = null

    private var webViewController: UnifyWebViewController? = null
    private var webView: UnifyWebView? = null
    // Error callback: logs the reason and asks FloatWindowState to switch back to the full view.
    private val webBridge = WebBridge { reason: String ->
        Logger4.e(TAG, "float view webview error: reason=$reason → restoreToFullView()")
        FloatWindowState.restoreToFullView(true)
    }

    /** Minimized card height in pixels; non-positive = no dynamic sizing. */
    private var minimizedHeightPx: Int = -1

    // Either listener can reveal the content; showContent ignores repeat calls, so whichever fires
    // first wins.
    private val navigateListener = object : NavigateListener {
        override fun onNavigateFinished(webView: UnifyWebView, url: String) {
            showContent()
        }
    }

    private val progressListener = object : ProgressListener {
        override fun onProgressChanged(webView: UnifyWebView, newProgress: Int) {
            // Progress is a percentage, so only a complete load reveals the content.
            if (newProgress >= 100) {
                showContent()
            }
        }
    }

    // Turns off clipping on this container so the child shadow is not cut off. It clips the web
    // container to its rounded background outline so the web content gets the same corner radius
    // as the shadow card. shadowView and webContainer must already exist, which initialize ensures
    // by creating them first.
    private fun applyCardStyle() {
        setBackgroundColor(Color.TRANSPARENT)
        clipChildren = false
        clipToPadding = false
        // Paint shadow layers need a software layer to render.
        shadowView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        shadowView?.background =
            ShadowDrawable(
                shadowColor = SHADOW_COLOR,
                shadowRadiusPx = DisplayUtils.dp2px(SHADOW_RADIUS_DP).toFloat(),
                cornerRadiusPx = DisplayUtils.dp2px(CORNER_RADIUS_DP).toFloat(),
                insetPx = getCardShadowInset().toFloat()
            )
        webContainer?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DisplayUtils.dp2px(CORNER_RADIUS_DP).toFloat()
            setColor(Color.WHITE)
        }
        webContainer?.clipToOutline = true
        webContainer?.outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    override fun initialize() {
        super.initialize()
        // After this, minimizedHeightPx is positive, which switches onMeasure and onLayout to the
        // card layout.
        minimizedHeightPx = DisplayUtils.dp2px(MINIMIZE_HEIGHT_DP)
        windowVisible = false
        // Keep invisible until the first page load.
        visibility = View.INVISIBLE
        // Rebuilds the child hierarchy from scratch, dropping any earlier children.
        removeAllViews()
        // Card-style: rounded corners + drop shadow.
        shadowView = View(context)
        webContainer = FrameLayout(context)
        applyCardStyle()
        webContainer?.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        shadowView?.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // The shadow view is added first so it is drawn beneath the web container.
        shadowView?.let { addView(it) }
        webContainer?.let { addView(it) }
    }

    private fun getCardShadowInset(): Int = DisplayUtils.dp2px(CARD_SHADOW_INSET_DP)

    // Tablets use half the screen width.
    private fun getDisplayWidth(): Int {
        return if (ZmDeviceUtils.isTabletNew(context)) {
            DisplayUtils.getDisplayWidth(context) / 2
        } else {
            DisplayUtils.getDisplayWidth(context)
        }
    }

    // Card width is the display width minus an inset on each side, floored at 1 so measure specs
    // never get zero or negative. For example, a 1080px display with a 36px inset gives 1008px.
    private fun getCardContentWidth(): Int = (getDisplayWidth() - getCardShadowInset() * 2).coerceAtLeast(1)

    // Appends the suffix only when it is absent, so repeated calls do not stack it. A null user
    // agent counts as empty, and a missing underlying WebView skips the change.
    private fun applyUserAgent(view: UnifyWebView) {
        val settings = view.realWebView?.settings ?: return
        val originalUA = settings.userAgentString ?: ""
        val targetSuffix = " ExampleApp/Minimize/2.0.0"
        if (!originalUA.contains(targetSuffix)) {
            settings.userAgentString = originalUA + targetSuffix
        }
    }

    /**
     * Apply the minimize height: [heightPx] is converted with dp2px and clamped to
     * [1..screen height] px, then the window is resized around that card region.
     */
    fun applyMinimizeWindowHeight(heightPx: Int) {
        // Does nothing unless the window is attached and the value is positive.
        if (!isWindowShowing() || heightPx <= 0) {
            return
        }
        val maxH = DisplayUtils.getDisplayHeight(context)
        // The argument is treated as dp here. For example, 100 at density 3 becomes 300px, which
        // is then clamped to the display height.
        val realHeightPx = DisplayUtils.dp2px(heightPx.toFloat())
        val targetPx = realHeightPx.coerceIn(1, maxH)
        Logger4.d(
            TAG,
            "applyMinimizeWindowHeight realHeightPx=$realHeightPx maxH=$maxH targetPx=$targetPx"
        )
        minimizedHeightPx = targetPx
        // The window is the card height plus the inset above and below, e.g. a 300px card with a
        // 36px inset gives a 372px window. The stored minimizedHeightPx also drives the next
        // measure and layout pass.
        windowParams.height = getCardShadowInset() * 2 + targetPx
        // A failed window update, such as for a view no longer attached, is logged and ignored.
        try {
            windowManager.updateViewLayout(this, windowParams)
        } catch (t: Throwable) {
            Logger4.e(TAG, "applyMinimizeWindowHeight: updateViewLayout failed", t)
        }
    }

    // Logs the IllegalArgumentException from the superclass move instead of letting it propagate
    // when the view is not attached.
    override fun setWindowPosition(x: Int, y: Int) {
        try {
            super.setWindowPosition(x, y)
        } catch (e: IllegalArgumentException) {
            Logger4.e(TAG, "updatePosition: view not attached (overlay revoked?)", e)
        }
    }

    // Converts x to card coordinates by removing the left shadow inset while in the minimized
    // layout. With a 1008px card and a 36px inset, x=400 gives localX 364, below 504, so restore
    // runs. x=600 gives 564, which is ignored.
    fun onDragEdge(x: Float, y: Float) {
        val localX = if (minimizedHeightPx > 0) x - getCardShadowInset() else x
        val card = getCardContentWidth()
        // Only the left half of the card restores the full view.
        if (card > 0 && localX >= card / 2f) {
            return
        }
        // Posted so the callback runs after the current drag handling returns.
        post { onRestoreClick() }
    }

    /**
     * Create WebView with minimize UA and add it to the card container.
     */
    private fun createWebView() {
        // An existing web view is reused, so repeated showWindow calls keep the same view and
        // controller.
        if (webView != null) return
        val controller = UnifyWebViewController()
        controller.initialize(75, "MyNotesFloat")
        controller.attachLifecycle(this)
        webViewController = controller

        val view = UnifyWebView(context)
        // Width is fixed to the card width instead of MATCH_PARENT; syncContentSizeWithDisplay
        // updates it when the display changes.
        view.layoutParams =
            FrameLayout.LayoutParams(
                getCardContentWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        view.setBackgroundColor(Color.WHITE)

        // Adds the bridge as a use case and both listeners as callbacks. release removes exactly
        // these, so anything added here needs a matching removal there.
        webViewController?.let {
            view.bindController2(it)
            it.addUseCase(webBridge)
            it.addCallback(navigateListener)
            it.addCallback(progressListener)
            webBridge.attach(view, it)
        }
        applyUserAgent(view)

        // Remove any old WebView before adding new one.
        webContainer?.removeAllViews()
        webContainer?.addView(view)
        webView = view
        // Registration needs the controller's webViewId, so it runs only after the controller and
        // view are set up.
        registerMiniUrl()
    }

    // Prefers the URL from ZmMyNotesMgr and falls back to the offline URL when it is null or
    // blank. If both are unusable, it returns to the full view instead of loading.
    private fun loadMyNotesUrl() {
        val view = webView ?: return
        var url: String? = ZmMyNotesMgr.resolveMiniHomeUrl()
        if (url.isNullOrBlank()) {
            url = OfflineUrlProvider.getOfflineMiniUrl(context)
            Logger4.d(
                TAG,
                "loadMyNotesUrl: JNI/bridge mini URL empty; using packaged offline mini url=$url"
            )
        }
        if (url.isNullOrBlank()) {
            Logger4.e(TAG, "loadMyNotesUrl: no remote or offline mini URL available")
            FloatWindowState.restoreToFullView(true)
            return
        }
        view.loadUrlWithHeaders(url, HashMap())
        // The bridge is told a load has begun only after the load request is issued.
        webBridge.startLoading()
    }

    // The registered flag pairs register with unregister, so an id is registered at most once
    // until unregisterMiniUrl clears the flag. A missing controller or id leaves the flag
    // unchanged, so a later call can retry.
    private fun registerMiniUrl() {
        if (registered) return
        val controller = webViewController ?: return
        val id = controller.webViewId ?: return
        ZmMyNotesMgr.registerUnifyWebView(id)
        registered = true
    }

    private fun unregisterMiniUrl() {
        if (!registered) return
        val controller = webViewController ?: return
        val id = controller.webViewId ?: return
        ZmMyNotesMgr.unregisterUnifyWebView(id)
        registered = false
    }

    private var registered = false
    // Tracks whether showContent has already revealed the view; every showWindow call resets it to
    // false.
    private var windowVisible = false

    // Visibility is reset first so a reshown window stays hidden until its page loads again. A
    // RuntimeException from creating the web view or attaching the window returns before any URL
    // is loaded.
    override fun showWindow(params: ((WindowManager.LayoutParams) -> Unit)?) {
        try {
            // Create WebView first, then show window.
            windowVisible = false
            visibility = View.INVISIBLE
            createWebView()
            super.showWindow(params)
        } catch (e: RuntimeException) {
            Logger4.e(TAG, "showWindow failed (webview / overlay race?)", e)
            return
        }
        // Runs only when both the web view creation and the window attach succeeded.
        loadMyNotesUrl()
    }

    private fun showContent() {
        if (windowVisible) return
        windowVisible = true
        visibility = View.VISIBLE
    }

    // Display changes resize the card only while the window is attached.
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (!isWindowShowing()) return
        syncContentSizeWithDisplay()
    }

    private fun syncContentSizeWithDisplay() {
        val contentW = getCardContentWidth()
        webView?.let { wv ->
            val lp = wv.layoutParams
            if (lp != null && lp.width != contentW) {
                lp.width = contentW
                wv.layoutParams = lp
            }
        }
        val shadow = getCardShadowInset()
        // Re-clamps the stored height to the new display height, e.g. a 900px card becomes 720
        // after rotating to a 720px-tall display. A non-positive display height only enforces the
        // lower bound of 1.
        if (minimizedHeightPx > 0) {
            val maxH = DisplayUtils.getDisplayHeight(context)
            val clamped =
                if (maxH > 0) {
                    minimizedHeightPx.coerceIn(1, maxH)
                } else {
                    minimizedHeightPx.coerceAtLeast(1)
                }
            minimizedHeightPx = clamped
            windowParams.height = shadow * 2 + clamped
        }
        // Runs whether or not the height changed; failures are logged and ignored.
        try {
            windowManager.updateViewLayout(this, windowParams)
        } catch (t: Throwable) {
            Logger4.e(TAG, "syncContentSizeWithDisplay: updateViewLayout failed", t)
        }
    }

    // In minimized mode the shadow view fills the whole window and the container sits inside it,
    // offset by the inset. With a 36px inset and a 1008x228 card, the container spans 36..1044
    // horizontally and 36..264 vertically. Otherwise the superclass layout applies.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (minimizedHeightPx > 0) {
            val shadow = getCardShadowInset()
            val contentW = getCardContentWidth()
            shadowView?.layout(0, 0, right - left, bottom - top)
            webContainer?.layout(
                shadow,
                shadow,
                shadow + contentW,
                shadow + minimizedHeightPx
            )
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    // In minimized mode the incoming specs are ignored and the view reports card plus inset on
    // each side, so the window size comes from the card. These sizes must agree with the offsets
    // used in onLayout.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (minimizedHeightPx > 0) {
            val shadow = getCardShadowInset()
            val contentW = getCardContentWidth()
            // Total width including left/right inset gaps.
            val outerW = contentW + shadow * 2

            // Card content height: minimizedHeightPx; inset on top/bottom for gaps.
            val cardH = minimizedHeightPx
            val outerH = cardH + shadow * 2

            val contentWidthSpec = MeasureSpec.makeMeasureSpec(contentW, MeasureSpec.EXACTLY)
            val cardHeightSpec = MeasureSpec.makeMeasureSpec(cardH, MeasureSpec.EXACTLY)

            shadowView?.measure(
                MeasureSpec.makeMeasureSpec(outerW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(outerH, MeasureSpec.EXACTLY)
            )
            webContainer?.measure(contentWidthSpec, cardHeightSpec)

            setMeasuredDimension(outerW, outerH)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun hideWindow() {
        super.hideWindow()
    }

    // Tears down in order: bridge and callbacks first, then unregistering and unbinding, then the
    // web view is destroyed before its controller, the window is removed and child references are
    // dropped. Each group has its own try block, so a failure in one still lets the later steps
    // run, and the references are cleared either way.
    override fun release() {
        try {
            webBridge.detach()
            webViewController?.removeCallback(navigateListener)
            webViewController?.removeCallback(progressListener)
            webViewController?.removeUseCase(webBridge)
            unregisterMiniUrl()
            webView?.unbindController()
            webContainer?.removeAllViews()
            // Clearing the backgrounds detaches the drawables set in applyCardStyle.
            webContainer?.background = null
            shadowView?.background = null
            webView?.destroyWebView()
        } catch (t: Throwable) {
            Logger4.e(TAG, "release: webview cleanup failed", t)
        }
        webView = null
        try {
            webViewController?.destroy()
        } catch (t: Throwable) {
            Logger4.e(TAG, "release: webViewController.destroy failed", t)
        }
        webViewController = null
        try {
            // Removes the view directly only while attached, before the superclass release runs.
            if (isWindowShowing()) {
                windowManager.removeViewImmediate(this)
            }
        } catch (t: Throwable) {
            Logger4.e(TAG, "release: removeViewImmediate failed", t)
        }
        shadowView = null
        webContainer = null
        try {
            super.release()
        } catch (t: Throwable) {
            Logger4.e(TAG, "release: super.release failed", t)
        }
    }

    /**
     * Reload the mini My Notes URL if the float window is currently showing.
     */
    fun reloadMyNotesUrlIfShowing() {
        // Needs both an attached window and an existing web view. Reloading repeats the
        // remote-then-offline resolution, including the return to the full view when neither URL
        // exists.
        if (!isWindowShowing() || webView == null) return
        Logger4.d(TAG, "reloadMyNotesUrlIfShowing")
        loadMyNotesUrl()
    }
}
