/*
 * Ties one annotation container view to the current share content view for a single AnnoBizType
 * and relays UI lifecycle, toolbar and layout events to callbacks and coroutine scopes held in
 * shared registries. initAnnoView builds the container, replaces any earlier one in the root and
 * marks the handle attached; onUIStop sends its final notifications, clears the container and
 * marks it detached. Most other methods reach the instance or config through containerView, so
 * they do nothing before initAnnoView or after onUIStop. Toolbar switches toggle drawing mode and
 * broadcast an editable flag, while layout and height changes recompute the rectangle that limits
 * the annotate entry point.
 */
package us.zoom.feature.annotate.annohandle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import us.zoom.component.sdk.annotatedef.def.AnnoBizType
import us.zoom.feature.annotate.containerview.AnnoContainer
import us.zoom.feature.annotate.containerview.wb.AnnoWBContainer
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoDrawViewListener
import us.zoom.proguard.AnnoInitParams
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstance
import us.zoom.proguard.AnnoInstanceListener
import us.zoom.proguard.AnnoInstanceProvider
import us.zoom.proguard.AnnoLockManager
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoOffsetManager
import us.zoom.proguard.AnnoSessionHolder
import us.zoom.proguard.AnnoSessionRegistry
import us.zoom.proguard.AnnoStatsReporter
import us.zoom.proguard.AnnoUiState
import us.zoom.proguard.AnnoViewHandle
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.NotificationAccessChecker
import us.zoom.proguard.ShareContentView
import us.zoom.proguard.StatusBarUtil
import us.zoom.videomeetings.R

/**
 * State set by separate calls: contentView comes from switchContentView, the two heights from
 * their setters, and containerView and communicationContext from initAnnoView;
 * refreshEntryPointLimit only works once all of them are in place.
 */
class AnnoContainerHandle(val annoBizType: AnnoBizType) : AnnoViewHandle {
    private var contentView: ShareContentView? = null
    /**
     * The larger of this and rotatePlaceHeight is kept clear at the bottom of the entry-point
     * limit rect.
     */
    private var flashLightPlaceHeight = 0
    private var rotatePlaceHeight = 0
    private var containerView: AnnoContainer? = null
    /**
     * Toolbar and editable calls use this only when it is a FragmentActivity; any other value, or
     * null, makes them skip silently.
     */
    private var communicationContext: Context? = null
    /**
     * True only from the end of a successful initAnnoView until onUIStop; an initAnnoView that
     * returns early on a null context leaves it unchanged.
     */
    private var isAttached = false

    companion object {
        private const val TAG = "AnnoContainerHandle"

        /**
         * Hands source's a a new Rect built from rect's four edges, so the state does not hold the
         * caller's Rect object.
         */
        private fun offsetUiState(rect: Rect, source: AnnoUiState): AnnoUiState {
            return source.a(Rect(rect.left, rect.top, rect.right, rect.bottom))
        }
    }

    fun getContext(): Context? {
        return communicationContext
    }

    fun setContext(ctx: Context?) {
        communicationContext = ctx
    }

    override fun isSupported(): Boolean {
        return true
    }

    /**
     * Only stores the view; nothing is recomputed until the next layout change, height setter or
     * refreshUI.
     */
    override fun switchContentView(shareContentView: ShareContentView?) {
        Logger4.e(TAG, "switchContentView contentView=%s", shareContentView)
        contentView = shareContentView
    }

    override fun onLayoutChanged() {
        refreshEntryPointLimit()
    }

    /**
     * No-op while no content view has been switched in.
     */
    private fun setShareDrawingMode(isEditable: Boolean) {
        val shareContentView = contentView
        if (shareContentView != null) {
            shareContentView.setDrawingMode(isEditable)
        }
    }

    /**
     * The container is rebound only when both the info and a container exist, but refreshUI runs
     * in every case, so a null info still refreshes the entrance and limit rect.
     */
    override fun onDisplayNormalShareChanged(
        owner: LifecycleOwner,
        annoViewInstInfo: AnnoViewInstInfo?
    ) {
        Logger4.e(TAG, "onDisplayNormalShareChanged annoViewInstInfo=$annoViewInstInfo")
        if (annoViewInstInfo != null) {
            val targetContainer = containerView
            if (targetContainer != null) {
                targetContainer.bindViewInstInfo(owner, annoViewInstInfo)
            }
            AnnoStatsReporter.a(annoViewInstInfo.d())
        }
        refreshUI()
    }

    /**
     * The visible flag is not read; a locked toolbar skips the recompute.
     */
    override fun onToolbarVisibilityChanged(visible: Boolean) {
        if (isToolbarLocked()) {
            return
        }
        refreshEntryPointLimit()
    }

    /**
     * False without an instance; otherwise the answer comes from AnnoLockManager, which is given a
     * Callable that reads the flag from the same instance.
     */
    override fun isEditable(): Boolean {
        val annoInstance = getAnnoInstance()
        return annoInstance != null && AnnoLockManager.a().a(annoInstance.b().c(), object : AnnoLockManager.Callable<Boolean> {
            override fun call(): Boolean {
                return annoInstance.b().b().f()
            }
        })
    }

    /**
     * Null until initAnnoView has bound a container and again after onUIStop has cleared it.
     */
    override fun getAnnoInstConfig(): AnnoInstConfig? {
        val viewInstInfo = getViewInstInfo()
        if (viewInstInfo != null) {
            return viewInstInfo.d()
        }
        return null
    }

    /**
     * Background and foreground both go through the object returned by the instance's e(); nothing
     * is drawn without an instance.
     */
    override fun drawBackground(canvas: Canvas?) {
        val annoInstance = getAnnoInstance()
        if (annoInstance != null) {
            annoInstance.e().a(canvas)
        }
    }

    override fun drawForeground(canvas: Canvas) {
        val annoInstance = getAnnoInstance()
        if (annoInstance != null) {
            annoInstance.e().b(canvas)
        }
    }

    /**
     * Deltas are dropped when no config is available yet.
     */
    override fun onOffsetChanged(deltaX: Int, deltaY: Int) {
        val annoInstConfig = getAnnoInstConfig()
        if (annoInstConfig != null) {
            AnnoOffsetManager.a().b(annoInstConfig).a(deltaX, deltaY)
        }
    }

    /**
     * Only viewers refresh the entrance here. The listener call is launched on the registry's
     * scope, so it runs after this method returns, and it is skipped when the listener, config or
     * scope is missing.
     */
    override fun onUIResume(isPresenter: Boolean) {
        Logger4.e(TAG, "onUIResume,isPresenter=%s", isPresenter)
        if (!isPresenter) {
            refreshAnnotateEntranceAsViewer(false)
        }
        val annoInstance = getAnnoInstance()
        if (annoInstance != null) {
            annoInstance.a().e().h()
        }
        val callbackReg = AnnoCallbackRegistry
        val listener = callbackReg.d()
        if (listener != null) {
            val annoInstConfig = getAnnoInstConfig()
            if (annoInstConfig != null) {
                val scope = callbackReg.h()
                if (scope != null) {
                    scope.launch {
                        listener.j(AnnoActionEvent(annoInstConfig, Unit))
                    }
                }
            }
        }
    }

    /**
     * Every config lookup in this method must happen before containerView is cleared below, since
     * getAnnoInstConfig reads it; the launched coroutines keep the configs they captured.
     */
    override fun onUIStop() {
        Logger4.e(TAG, "onUIStop annoBizType=$annoBizType compatAnnoInstConfig=${getAnnoInstConfig()}")
        val callbackReg = AnnoCallbackRegistry
        val listener = callbackReg.d()
        if (listener != null) {
            val annoInstConfig = getAnnoInstConfig()
            if (annoInstConfig != null) {
                val scope = callbackReg.h()
                if (scope != null) {
                    scope.launch {
                        listener.i(AnnoActionEvent(annoInstConfig, Unit))
                    }
                }
            }
        }
        // Read again here, still before the container is dropped, for the coroutine launched on
        // the AnnoManager scope.
        val annoInstConfig2 = getAnnoInstConfig()
        if (annoInstConfig2 != null) {
            val scope2 = AnnoManager.coroutineScope
            if (scope2 != null) {
                scope2.launch {
                    val toolbarTipPresenter = AnnoManager.toolbarTipPresenter
                    if (toolbarTipPresenter != null) {
                        toolbarTipPresenter.f(AnnoActionEvent(annoInstConfig2, Unit))
                    }
                    val textboxNotify = AnnoManager.d()
                    if (textboxNotify != null) {
                        textboxNotify.b(AnnoActionEvent(annoInstConfig2, Unit))
                    }
                    // Inside the coroutine, the value held by the session holder is set to null
                    // when both holder and value exist.
                    val annoStateHolder = AnnoSessionHolder.d().e()
                    if (annoStateHolder != null) {
                        val settableValue = annoStateHolder.a()
                        if (settableValue != null) {
                            settableValue.setValue(null)
                        }
                    }
                }
            }
        }
        // Puts the toolbar back with hidePoint true before the container is torn down.
        switchToolbarVisibility(true)
        val targetContainer = containerView
        if (targetContainer != null) {
            targetContainer.clearAllViewInstInfo()
        }
        // From here on, getViewInstInfo returns null, so every config- or instance-based method is
        // a no-op until the next initAnnoView.
        containerView = null
        AnnoSessionRegistry.b(annoBizType)
        isAttached = false
    }

    /**
     * Only the textbox notifier is informed; it runs asynchronously and is skipped when the
     * notifier, config or scope is missing.
     */
    override fun onPresenterUIPause() {
        Logger4.e(TAG, "onPresenterUIPause")
        val annoTextboxNotify = AnnoManager.d()
        if (annoTextboxNotify != null) {
            val annoInstConfig = getAnnoInstConfig()
            if (annoInstConfig != null) {
                val scope = AnnoManager.coroutineScope
                if (scope != null) {
                    scope.launch {
                        annoTextboxNotify.b(AnnoActionEvent(annoInstConfig, Unit))
                    }
                }
            }
        }
    }

    /**
     * The flag is only logged; a locked toolbar returns before the viewer entrance is refreshed.
     */
    override fun setAnnotationEnable(isEnable: Boolean) {
        Logger4.a(TAG, "setAnnotationEnable: enable = $isEnable")
        if (isToolbarLocked()) {
            return
        }
        refreshAnnotateEntranceAsViewer(false)
    }

    override fun isAnnoViewActive(): Boolean {
        return isAttached
    }

    /**
     * Overwrites communicationContext even with null; on a null context it returns before any view
     * work, leaving the previous container and isAttached as they were.
     */
    override fun initAnnoView(root: FrameLayout, initParams: AnnoInitParams, listener: AnnoDrawViewListener) {
        Logger4.e(TAG, "init annoBizType=" + annoBizType + " initParams=" + initParams)
        val context = DisplayUtils.c(root)
        communicationContext = context
        if (context == null) {
            return
        }
        // initParams.d() chooses the whiteboard container subclass; both are AnnoContainer, so the
        // removal loop below also catches either kind.
        val annoContainer = if (initParams.d()) {
            AnnoWBContainer(context)
        } else {
            AnnoContainer(context)
        }
        val viewInstInfo = AnnoViewInstInfo(initParams.a(), initParams.c(), annoBizType)
        annoContainer.bindViewInstInfo(initParams.b(), viewInstInfo)
        annoContainer.bindLifecycleOwner(initParams.b())
        annoContainer.setShareContentViewListener(listener)
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        val zmBaseApplication = ZmBaseApplication.getInstance()
        if (zmBaseApplication != null && NotificationAccessChecker.g() && DisplayUtils.D(zmBaseApplication)) {
            layoutParams.topMargin = StatusBarUtil.a(zmBaseApplication)
        }
        // Drop any container left over from an earlier init before adding the new one.
        for (i in root.childCount - 1 downTo 0) {
            // Walking from the last index down means removeViewAt never shifts a child not yet
            // visited; with containers at indexes 0 and 2 and another view at 1, index 2 goes
            // first, then 0, and the other view stays.
            val childAt = root.getChildAt(i)
            Logger4.e(TAG, "getChildAt %s=%s", i, childAt)
            if (childAt is AnnoContainer) {
                root.removeViewAt(i)
            }
        }
        root.addView(annoContainer)
        containerView = annoContainer
        // Presenters skip the refresh here; viewers get their entrance and limit rect right after
        // attaching.
        if (!annoBizType.isPresenter()) {
            refreshUI()
        }
        AnnoStatsReporter.a(viewInstInfo.d())
        // Set last, after the container has been added and stored.
        isAttached = true
    }

    /**
     * Each height change recomputes the limit rect at once.
     */
    override fun setFlashLightPlaceHeight(height: Int) {
        Logger4.e(TAG, "setFlashLightPlaceHeight height=%s", height)
        flashLightPlaceHeight = height
        refreshEntryPointLimit()
    }

    /**
     * Updates the viewer entrance without point mode, then recomputes the limit rect.
     */
    override fun refreshUI() {
        Logger4.e(TAG, "refreshUI")
        refreshAnnotateEntranceAsViewer(false)
        refreshEntryPointLimit()
    }

    override fun setRotatePlaceHeight(height: Int) {
        Logger4.e(TAG, "setRotatePlaceHeight height=%s", height)
        rotatePlaceHeight = height
        refreshEntryPointLimit()
    }

    /**
     * Leaving the toolbar entirely turns drawing off, broadcasts not-editable and shows the
     * toolbar with hidePoint true.
     */
    override fun beforeToolbarSwitchToNone() {
        Logger4.a(TAG, "beforeToolbarSwitchToNone")
        resetToolbarState()
        switchToolbarVisibility(true)
    }

    /**
     * Editable listeners are told first, then the share view enters drawing mode, then the toolbar
     * is shown.
     */
    override fun beforeToolbarSwitchToBar() {
        Logger4.a(TAG, "beforeToolbarSwitchToBar")
        notifyAnnoViewSwitchEditable(true)
        setShareDrawingMode(true)
        showToolbar()
    }

    /**
     * Same reset as switching to none, but with hidePoint false; skipped when the toolbar is
     * locked.
     */
    override fun beforeToolbarSwitchToPoint() {
        Logger4.a(TAG, "beforeToolbarSwitchToPoint")
        if (isToolbarLocked()) {
            return
        }
        resetToolbarState()
        switchToolbarVisibility(false)
    }

    /**
     * Checks the lock itself and again inside beforeToolbarSwitchToPoint, then asks for the
     * entrance to show as a point.
     */
    override fun switchToolbarToPoint() {
        Logger4.a(TAG, "switchToolbarToPoint")
        if (isToolbarLocked()) {
            return
        }
        beforeToolbarSwitchToPoint()
        refreshAnnotateEntranceAsViewer(true)
    }

    /**
     * The lookup goes through containerView, so it depends on initAnnoView having run.
     */
    private fun getAnnoInstance(): AnnoInstance? {
        return AnnoInstanceProvider.a(getViewInstInfo())
    }

    private fun getViewInstInfo(): AnnoViewInstInfo? {
        val targetContainer = containerView
        if (targetContainer != null) {
            return targetContainer.getViewInstInfo()
        }
        return null
    }

    /**
     * Locked only when a callback is registered and its k() returns true; no callback means
     * unlocked.
     */
    private fun isToolbarLocked(): Boolean {
        val annoCallback = AnnoCallbackRegistry.c()
        return annoCallback != null && annoCallback.k()
    }

    /**
     * Needs a FragmentActivity context and a registered callback; otherwise nothing is shown.
     */
    private fun showToolbar() {
        val fragment = communicationContext as? FragmentActivity
        if (fragment != null) {
            val annoCallback = AnnoCallbackRegistry.c()
            if (annoCallback != null) {
                annoCallback.a(fragment)
            }
        }
    }

    private fun switchToolbarVisibility(hidePoint: Boolean) {
        val fragment = communicationContext as? FragmentActivity
        if (fragment != null) {
            val annoCallback = AnnoCallbackRegistry.c()
            if (annoCallback != null) {
                annoCallback.a(fragment, hidePoint)
            }
        }
    }

    private fun resetToolbarState() {
        setShareDrawingMode(false)
        notifyAnnoViewSwitchEditable(false)
    }

    /**
     * Runs only when a callback exists and its b() is false. tryShowAsPoint travels as the event
     * payload to toolbarTipPresenter.e inside a coroutine, so the update happens after this method
     * returns.
     */
    private fun refreshAnnotateEntranceAsViewer(tryShowAsPoint: Boolean) {
        val annoCallback = AnnoCallbackRegistry.c()
        if (annoCallback != null && !annoCallback.b()) {
            val annoInstConfig = getAnnoInstConfig()
            if (annoInstConfig != null) {
                val scope = AnnoManager.coroutineScope
                if (scope != null) {
                    scope.launch {
                        val toolbarTipPresenter = AnnoManager.toolbarTipPresenter
                        if (toolbarTipPresenter != null) {
                            toolbarTipPresenter.e(AnnoActionEvent(annoInstConfig, tryShowAsPoint))
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs a callback, a context, a content view and a non-empty share container rect; if any is
     * missing, the previous limit stays in place.
     */
    private fun refreshEntryPointLimit() {
        val annoCallback = AnnoCallbackRegistry.c()
        if (annoCallback != null) {
            val context = getContext()
            if (context != null) {
                val shareContentView = contentView
                if (shareContentView != null) {
                    val containerRect = shareContentView.getShareContainerRect()
                    // A zero width or height means the container is not laid out yet, so nothing
                    // is sent.
                    if (containerRect != null && containerRect.width() != 0 && containerRect.height() != 0) {
                        val confTopBarVisibleHeight = annoCallback.a(context)
                        val confToolBarVisibleHeight = annoCallback.b(context)
                        Logger4.e(
                            TAG,
                            "refreshEntryPointShowLimitRect: containerRect=%s,flashLightPlaceHeight=%s,rotatePlaceHeight=%s,confTopBarVisibleHeigh=%s,confToolBarVisibleHeight=%s",
                            containerRect,
                            flashLightPlaceHeight,
                            rotatePlaceHeight,
                            confTopBarVisibleHeight,
                            confToolBarVisibleHeight
                        )
                        // Keep the entry point clear of the top bar, the toolbar and the flash light/rotate buttons.
                        val newRect = Rect(containerRect)
                        // Worked example: container 0..2000, top bar 100, toolbar 150, flash 80,
                        // rotate 120 and margin m gives top 100 and bottom 2000 - 150 - (120 + m).
                        newRect.top = containerRect.top + confTopBarVisibleHeight
                        val maxPlaceHeight = Math.max(flashLightPlaceHeight, rotatePlaceHeight)
                        // The small margin is added only when a button reserves space; when both
                        // heights are 0, nothing extra is taken from the bottom.
                        val finalPlaceHeight = if (maxPlaceHeight > 0) {
                            val resources = context.resources
                            val margin = resources?.getDimensionPixelSize(R.dimen.zm_margin_small) ?: 0
                            maxPlaceHeight + margin
                        } else {
                            maxPlaceHeight
                        }
                        newRect.bottom = containerRect.bottom - confToolBarVisibleHeight - finalPlaceHeight
                        Logger4.e(TAG, "refreshEntryPointShowLimitRect: limitRect=$newRect")
                        val viewInstInfo = getViewInstInfo()
                        if (viewInstInfo != null) {
                            // AnnoManager is handed a transform that rebuilds each UI state from a
                            // copy of newRect via offsetUiState.
                            AnnoManager.a(viewInstInfo) { uiState -> offsetUiState(newRect, uiState) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The whole broadcast is skipped unless the context is a FragmentActivity, including the
     * instance listeners.
     */
    private fun notifyAnnoViewSwitchEditable(isEditable: Boolean) {
        Logger4.a(TAG, "notifyAnnoViewSwitchEditable bEidt=%s", isEditable)
        val fragment = communicationContext
        if (fragment !is FragmentActivity) {
            return
        }
        val annoInstance = getAnnoInstance()
        if (annoInstance != null) {
            // The lambda passes the flag to the listener it receives through dispatchEditable.
            annoInstance.a { t -> dispatchEditable(isEditable, t) }
        }
        // Two separate asynchronous notifications follow: the textbox notifier on the AnnoManager
        // scope and the registry listener on the registry scope. Each is skipped on its own when a
        // piece is missing.
        val annoTextboxNotify = AnnoManager.d()
        if (annoTextboxNotify != null) {
            val annoInstConfig = getAnnoInstConfig()
            if (annoInstConfig != null) {
                val scope = AnnoManager.coroutineScope
                if (scope != null) {
                    scope.launch {
                        annoTextboxNotify.c(AnnoActionEvent(annoInstConfig, isEditable))
                    }
                }
            }
        }
        val anno_containerNotify = AnnoCallbackRegistry.d()
        if (anno_containerNotify != null) {
            val annoInstConfig2 = getAnnoInstConfig()
            if (annoInstConfig2 != null) {
                val scope2 = AnnoCallbackRegistry.h()
                if (scope2 != null) {
                    scope2.launch {
                        anno_containerNotify.d(AnnoActionEvent(annoInstConfig2, isEditable))
                    }
                }
            }
        }
    }

    /**
     * A null listener is ignored.
     */
    private fun dispatchEditable(isEditable: Boolean, listener: AnnoInstanceListener?) {
        if (listener != null) {
            listener.b(isEditable)
        }
    }
}
