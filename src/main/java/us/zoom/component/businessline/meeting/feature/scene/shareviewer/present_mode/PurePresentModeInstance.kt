/*
 * Wraps a present-mode component taken from a DI hub and connects it to the host. Viewer queries
 * such as the content fragment, scrolling and coordinate mapping are forwarded to the component's
 * viewer, while share events, backsplash and extension updates go to its controller. Small private
 * adapters each keep a reference back to this instance and turn one callback interface into calls
 * on that component or on the host. initialize registers providers, extension units, an optional
 * panel and the event listeners. release removes the listeners and frees the panel, and the
 * initialized flag turns repeated calls of either into no-ops.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.BacksplashExtensionUnit
import us.zoom.proguard.BacksplashLoadListener
import us.zoom.proguard.BacksplashLoader
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.CloseableCoroutineScope
import us.zoom.proguard.DefaultExtensionUnit
import us.zoom.proguard.PanelViewProvider
import us.zoom.proguard.PresentModeHost
import us.zoom.proguard.PresentModePanel
import us.zoom.proguard.PurePresentModePresenter
import us.zoom.proguard.ShareContentSizeInfo
import us.zoom.proguard.ShareCoordinateMapper
import us.zoom.proguard.ShareEventSubscriberV2
import us.zoom.proguard.ShareGestureListener
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareSourceProvider
import us.zoom.proguard.ShareStateProvider
import us.zoom.proguard.ShareSubscriptionInfo
import us.zoom.proguard.ShareViewerComponentHub
import us.zoom.proguard.Logger4

/**
 * Every PresentModeHost member not overridden below is delegated to host, so isPanelDisabled and
 * preparePanelContainer come straight from it.
 */
class PurePresentModeInstance(private val host: PresentModeHost) : PresentModeHost by host, PurePresentModePresenter {

    companion object {
        private const val TAG = "PurePresentModeInstance"
    }

    /**
     * Set by initialize and cleared by release, so a later initialize runs the full setup again,
     * including a new coroutine scope.
     */
    private var initialized = false

    /**
     * Only created in initialize when the host allows panels; the methods that notify it use safe
     * calls and do nothing while it is null.
     */
    private var shareVideoBoxFragmentV2: PresentModePanel? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this and the other lazy fields here assume
     * first access from one thread; each is built on first use and then reused.
     */
    private val magnificationSharingFragment by lazy(LazyThreadSafetyMode.NONE) {
        ShareViewerComponentHub.di.presentMode().createComponent()
    }

    private val phoneShareItemListener by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceSubscriber(this)
    }

    /**
     * The listener forwards each loaded wallpaper to the controller; the same loader is wrapped by
     * the backsplash extension unit and reloaded by the gesture listener.
     */
    private val backsplashLoader by lazy(LazyThreadSafetyMode.NONE) {
        BacksplashLoader(MagnificationSharingFragmentListener(this))
    }

    private val extensionUnit by lazy(LazyThreadSafetyMode.NONE) {
        DefaultExtensionUnit()
    }

    private val feedbackPresenter by lazy(LazyThreadSafetyMode.NONE) {
        StatusProvider(this)
    }

    private val floatingWindowProviderV2 by lazy(LazyThreadSafetyMode.NONE) {
        PanelProvider(this)
    }

    private val functionUnitController by lazy(LazyThreadSafetyMode.NONE) {
        StateProvider()
    }

    private val halfScreenViewContainerHelper by lazy(LazyThreadSafetyMode.NONE) {
        BacksplashExtensionUnit(backsplashLoader)
    }

    private val subLauncher by lazy(LazyThreadSafetyMode.NONE) {
        PlaybackController(this)
    }

    private val updateInfoChecker by lazy(LazyThreadSafetyMode.NONE) {
        TouchHandler(this)
    }

    /**
     * Null until initialize; launch is called with a safe call, so nothing is collected while it
     * is null.
     */
    private var scope: CoroutineScope? = null

    override fun getContentFragment(): Fragment {
        return magnificationSharingFragment.viewer().getFragment()
    }

    override fun canScroll(dx: Float): Boolean {
        return magnificationSharingFragment.viewer().canScroll(dx)
    }

    /**
     * Goes straight to the host; the gesture listener routes viewer touches through here.
     */
    override fun onTouch(x: Float, y: Float) {
        return host.onTouch(x, y)
    }

    /**
     * This and the next notifications only reach the panel, so they are ignored when panels are
     * disabled.
     */
    override fun onAttachedFragmentResumed() {
        Logger4.e(TAG, "[onAttachedFragmentResumed]")
        shareVideoBoxFragmentV2?.onFragmentResumed()
    }

    override fun notifyStartReceivingShareContent() {
        Logger4.e(TAG, "[notifyStartReceivingShareContent]")
        shareVideoBoxFragmentV2?.onStartReceivingShareContent()
    }

    override fun notifyShareSendingStatusChanged() {
        Logger4.e(TAG, "[notifyShareSendingStatusChanged]")
        shareVideoBoxFragmentV2?.onShareSendingStatusChanged()
    }

    override fun refreshSubscriptionNormalShare() {
        Logger4.e(TAG, "[refreshSubscriptionNormalShare]")
        magnificationSharingFragment.controller().refreshSubscriptionNormalShare()
    }

    override fun onDisplayShareSubscriptionInfoChanged(info: ShareSubscriptionInfo?) {
        Logger4.e(TAG, "[onDisplayShareSubscriptionInfoChanged]")
        shareVideoBoxFragmentV2?.onSubscriptionInfoChanged()
    }

    override fun updateBacksplash(path: String) {
        Logger4.e(TAG, "[updateBacksplash]")
        magnificationSharingFragment.controller().updateBacksplash(path)
    }

    override fun refreshExtensionUnit() {
        Logger4.e(TAG, "[refreshExtensionUnit]")
        magnificationSharingFragment.controller().refreshExtensionUnit()
    }

    override fun getShareState(): ShareStateProvider.State {
        return host.getShareState()
    }

    /**
     * Returns the same mapper instance that initialize hands to the panel, so both resolve points
     * the same way.
     */
    override fun getCoordinateMapper(): ShareCoordinateMapper {
        return updateInfoChecker
    }

    /**
     * Each query asks the viewer at call time, so results follow the current viewer state rather
     * than a cached one.
     */
    private class TouchHandler(private val hostInstance: PurePresentModeInstance) : ShareCoordinateMapper {
        override fun mapPoint(x: Float, y: Float): Pair<Float, Float> {
            return hostInstance.magnificationSharingFragment.viewer().mapPoint(x, y)
        }

        override fun containsPoint(x: Float, y: Float): Boolean {
            return hostInstance.magnificationSharingFragment.viewer().containsPoint(x, y)
        }

        override fun getActiveSourceId(): Long {
            return hostInstance.magnificationSharingFragment.viewer().getActiveSourceId()
        }
    }

    /**
     * Installed on the viewer in initialize; a reload request makes the loader fetch again, and
     * its listener then passes the result to the controller.
     */
    private class PlaybackController(private val hostInstance: PurePresentModeInstance) : ShareGestureListener {
        override fun onTouch(x: Float, y: Float) {
            hostInstance.onTouch(x, y)
        }

        override fun onReloadRequested() {
            hostInstance.backsplashLoader.reload()
        }
    }

    private class PanelProvider(private val hostInstance: PurePresentModeInstance) :
        PanelViewProvider {

        /**
         * Yields an empty list when panels are disabled, when preparePanelContainer returns null
         * or when there is no panel view; the list is also passed to preparePanelContainer, so
         * anything it adds comes before the panel view.
         */
        override fun getPanelViews(containerCallback: () -> ViewGroup): List<View> {
            val result = mutableListOf<View>()
            if (!hostInstance.isPanelDisabled()) {
                hostInstance.preparePanelContainer(containerCallback, result)?.let {
                    hostInstance.shareVideoBoxFragmentV2?.createView(it)?.let {
                        result.add(it)
                    }
                }
            }
            return result
        }
    }

    private class StatusProvider(private val hostInstance: PurePresentModeInstance) :
        ShareStateProvider {
        override fun getShareState(): ShareStateProvider.State {
            return hostInstance.getShareState()
        }
    }

    /**
     * Reads the session on each call and returns null when there is no current share source;
     * otherwise the pair is (confInstType, shareSourceId).
     */
    class StateProvider : ShareSourceProvider {
        override fun getShareSource(): Pair<Int, Long>? {
            return ShareSessionHub.di.shareSession().getCurrentShareSource()?.run {
                Pair(this.confInstType, this.shareSourceId)
            }
        }
    }

    private class MagnificationSharingFragmentListener(private val hostInstance: PurePresentModeInstance) :
        BacksplashLoadListener {

        override fun onWallpaperLoaded(wallpaperId: String, path: String) {
            hostInstance.magnificationSharingFragment.controller().onWallpaperLoaded(wallpaperId, path)
        }

    }

    private class ShareSourceSubscriber(
        private val hostInstance: PurePresentModeInstance
    ) : ShareEventSubscriberV2 {

        override fun onShareSourceChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long) {
            hostInstance.magnificationSharingFragment.controller()
                .onShareSourceChanged(confInstInfo.confInstType, shareSourceId)
        }
    }

    /**
     * Collects content-size notifications; every value is logged, and a null value stops there
     * without touching the controller.
     */
    private class ShareSizeListener(private val hostInstance: PurePresentModeInstance) :
        FlowCollector<ShareContentSizeInfo?> {
        override suspend fun emit(value: ShareContentSizeInfo?) {
            Logger4.e(
                TAG,
                "[normalShareContentSizeChangedNotification] info:${value}"
            )
            value ?: return
            hostInstance.changeShareDataSize(value.confInstType, value.shareSourceId)
        }
    }

    /**
     * Looks up the stored size for this source rather than using the notified value; both sides
     * are converted with toInt, so a size of (1920.0, 1080.0) reaches the controller as 1920 and
     * 1080.
     */
    private fun changeShareDataSize(id: Int, shareSource: Long) {
        Logger4.e(TAG, "[changeShareDataSize] confInstType:$id, shareSourceId:$shareSource")
        val size = ShareListenManager.di.shareDataSource().getShareDataSize(id, shareSource)
        val first = size.first.toInt()
        val second = size.second.toInt()
        magnificationSharingFragment.controller().changeShareDataSize(id, shareSource, first, second)
    }

    /**
     * Must run after scope is set, otherwise the size flow is never collected; the coroutine keeps
     * collecting until the scope is cancelled.
     */
    private fun startCommandListener() {
        Logger4.e(TAG, "[startCommandListener]")
        ZmMeetingSDKMgr.getInstance().getShareEvents().observe(phoneShareItemListener)
        scope?.launch {
            ShareSessionHub.notifications.shareContentSizeChanged()
                .collect(ShareSizeListener(this@PurePresentModeInstance))
        }
    }

    /**
     * Unobserves the same subscriber object that was observed, since the lazy field returns one
     * instance; nulling the scope lets the next initialize build a fresh one.
     */
    private fun stopCommandListener() {
        Logger4.e(TAG, "[stopCommandListener]")
        ZmMeetingSDKMgr.getInstance().getShareEvents().unobserve(phoneShareItemListener)
        scope?.cancel()
        scope = null
    }

    override fun initialize() {
        Logger4.e(TAG, "[initialize] isInitialized:${initialized}")
        if (initialized) {
            return
        }
        initialized = true
        // SupervisorJob keeps a failing child from cancelling the scope, and Main.immediate runs
        // on the main thread without re-dispatching when already there.
        val context = SupervisorJob() + Dispatchers.Main.immediate
        scope = CloseableCoroutineScope(context)
        // The lambda parameter holds the controller; the panel view provider and state provider
        // are only registered when the host allows panels, matching setPanelEnabled.
        magnificationSharingFragment.controller().let { magnificationSharingFragment ->
            magnificationSharingFragment.setPanelEnabled(!isPanelDisabled())
            if (!isPanelDisabled()) {
                magnificationSharingFragment.setPanelViewProvider(floatingWindowProviderV2)
                magnificationSharingFragment.setShareStateProvider(feedbackPresenter)
            }

            // Extension units are added in this order: the default unit first, then the backsplash
            // unit.
            magnificationSharingFragment.addExtensionUnit(extensionUnit)
            magnificationSharingFragment.setShareSourceProvider(functionUnitController)
            magnificationSharingFragment.addExtensionUnit(halfScreenViewContainerHelper)
        }
        this.magnificationSharingFragment.viewer().setGestureListener(subLauncher)
        if (!isPanelDisabled()) {
            // The panel gets the same coordinate mapper that getCoordinateMapper returns.
            shareVideoBoxFragmentV2 = PresentModePanel().apply {
                setCoordinateMapper(updateInfoChecker)
            }
        }

        // Listening starts last, so share events and size changes arrive only after providers and
        // the panel are in place.
        startCommandListener()
    }

    override fun release() {
        Logger4.e(TAG, "[release] isInitialized:${initialized}")
        if (!initialized) {
            return
        }
        initialized = false
        // Listeners stop before the panel is released, so no notification reaches a released panel
        // through this instance.
        stopCommandListener()
        shareVideoBoxFragmentV2?.release()
    }

}
