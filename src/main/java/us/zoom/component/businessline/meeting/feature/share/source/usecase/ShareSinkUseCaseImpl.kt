/*
 * Receives share-sink callbacks about conference instances and share sources and turns them into
 * subscription changes, host api calls and host notifications. Subscription bookkeeping is
 * forwarded unchanged to ShareSourceRepository, and start-send events are also recorded in
 * ShareSourceTrackRepository. Because IShareSourceMgrHost is delegated to host, api, states,
 * notifications and lifecycleScope all resolve to the host's values. A null api silently skips
 * those calls, and a null lifecycleScope drops notifications. Display-related notifications are
 * posted only for the source that the host states report as displayed, inside a coroutine launched
 * in lifecycleScope.
 */
package us.zoom.component.businessline.meeting.feature.share.source.usecase

import kotlinx.coroutines.launch

import us.zoom.component.businessline.meeting.feature.share.source.base.IShareSourceMgrHost
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareContentSizeInfo
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareSinkCallback
import us.zoom.proguard.ShareSinkUseCase
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceTrackRepository
import us.zoom.proguard.ShareSubscriptionInfo
import us.zoom.proguard.ShareSubscriptionListener
import us.zoom.proguard.ShareSubscriptionRequest
import us.zoom.proguard.ShareUnsubscribeReason

/**
 * The repository owns subscription state and this class keeps none of its own, so every query
 * method returns whatever the repository holds at call time.
 */
internal class ShareSinkUseCaseImpl(
    private val shareSourceRepository: ShareSourceRepository,
    private val shareSourceTrackRepository: ShareSourceTrackRepository,
    private val host: IShareSourceMgrHost,
) : ShareSinkUseCase, ShareSinkCallback, IShareSourceMgrHost by host {

    companion object {
        /**
         * Tag shared by every Logger4 entry written from this class.
         */
        private const val logTag = "ShareSinkUseCaseImpl"
    }

    override fun currentSubscriptionInfo(): ShareSubscriptionInfo {
        return shareSourceRepository.currentSubscriptionInfo()
    }

    override fun clearSubscriptionInfo() {
        shareSourceRepository.clearSubscriptionInfo()
    }

    override fun findSubscriptionInfo(instanceType: Int, shareSourceId: Long): ShareSubscriptionInfo? {
        return shareSourceRepository.findSubscriptionInfo(instanceType, shareSourceId)
    }

    override fun addSubscriptionInfo(info: ShareSubscriptionInfo) {
        shareSourceRepository.addSubscriptionInfo(info)
    }

    /**
     * Also consulted by runOnSessionReady, so changing this gate changes when spotlight updates
     * are applied.
     */
    override fun isShareSessionReady(instanceType: Int): Boolean {
        return shareSourceRepository.isShareSessionReady(instanceType)
    }

    override fun updateSubscriptionInfo(newInfo: ShareSubscriptionInfo) {
        shareSourceRepository.updateSubscriptionInfo(newInfo)
    }

    override fun removeSubscriptionInfo(info: ShareSubscriptionInfo) {
        shareSourceRepository.removeSubscriptionInfo(info)
    }

    override fun containsSubscriptionInfo(info: ShareSubscriptionInfo): Boolean {
        return shareSourceRepository.containsSubscriptionInfo(info)
    }

    /**
     * Only shareSourceId reaches the host api; confInstType is only logged.
     */
    override fun onStartViewPureComputerAudio(confInstType: Int, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[onStartViewPureComputerAudio] confInstType:$confInstType, shareSourceId:$shareSourceId"
        )
        api?.onStartViewPureComputerAudio(shareSourceId)
    }

    override fun unsubscribe(reason: ShareUnsubscribeReason) {
        shareSourceRepository.unsubscribe(reason)
    }

    override fun removeSubscriptionListener(listener: ShareSubscriptionListener) {
        shareSourceRepository.removeSubscriptionListener(listener)
    }

    override fun onStopViewPureComputerAudio(confInstType: Int, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[onStopViewPureComputerAudio] confInstType:$confInstType, shareSourceId:$shareSourceId"
        )
        api?.onStopViewPureComputerAudio(shareSourceId)
    }

    override fun addSubscriptionListener(listener: ShareSubscriptionListener) {
        shareSourceRepository.addSubscriptionListener(listener)
    }

    /**
     * Fires only for the source that the host states report as displayed; the notification itself
     * carries no arguments.
     */
    override fun onShareSourceSendStatusChanged(confInstType: Int, shareSourceId: Long, isPause: Boolean) {
        val isDisplayShareSource = states.isDisplayShareSource(confInstType, shareSourceId)
        if (isDisplayShareSource) {
            // If lifecycleScope is null, the launch is skipped and the notification never happens.
            lifecycleScope?.launch {
                notifications.notifyShareSourceSendStatusChanged()
            }
        }
    }

    /**
     * The host api and then the track repository are told; sharePortId is only logged.
     */
    override fun onStartSendShare(confInstType: Int, sharePortId: String, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[onStartSendShare] confInstType:$confInstType, sharePortId:$sharePortId, " +
                "shareSourceId:$shareSourceId"
        )
        api?.onStartSendShare()
        shareSourceTrackRepository.trackStartSendShare(confInstType, shareSourceId)
    }

    /**
     * A completed session ends the current subscription through the repository with reason
     * SessionCompleted; the host api is not called.
     */
    override fun onShareSessionCompleted(confInstType: Int) {
        Logger4.info(logTag, "[OnShareSessionCompleted] confInstType:$confInstType")
        shareSourceRepository.unsubscribe(ShareUnsubscribeReason.SessionCompleted)
    }

    /**
     * Unlike onStartSendShare, stopping is reported only to the host api and is not recorded in
     * the track repository.
     */
    override fun onStopSendShare(confInstType: Int, sharePortId: String) {
        Logger4.info(logTag, "[onStopSendShare] confInstType:$confInstType, sharePortId:$sharePortId")
        api?.onStopSendShare()
    }

    override fun onNewShareSourceViewable(confInstType: Int, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[OnNewShareSourceViewable] confInstType:$confInstType, shareSourceId:$shareSourceId"
        )
        // The host api hears about the new source first. The current subscription is then ended
        // with reason NewSourceViewable, and only after that is a Subscribe request issued for
        // this confInstType and shareSourceId. Swapping the last two calls would run the
        // unsubscribe after the new subscribe.
        api?.onNewShareSourceViewable(confInstType, shareSourceId)
        shareSourceRepository.unsubscribe(ShareUnsubscribeReason.NewSourceViewable)
        shareSourceRepository.subscribe(ShareSubscriptionRequest.Subscribe(confInstType, shareSourceId))
    }

    override fun onRequestedToStartShareDesktopForProctoringMode() {
        Logger4.info(logTag, "[onRequestedToStartShareDesktopForProctoringMode]")
        api?.onRequestedToStartShareDesktopForProctoringMode()
    }

    override fun onShareContentFlashDetected(confInstType: Int, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[onShareContentFlashDetected] confInstType:$confInstType, shareSourceId:$shareSourceId"
        )
        api?.onShareContentFlashDetected(confInstType, shareSourceId)
    }

    override fun onShareSpotlightChanged(confInstType: Int, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[OnShareSpotlightChanged] confInstType:$confInstType, shareSourceId:$shareSourceId"
        )
        // Spotlight is applied only when the repository reports the share session ready; otherwise
        // the update is dropped with a warning and is not retried here.
        this.runOnSessionReady(confInstType) {
            shareSourceRepository.spotlightShareSource(shareSourceId)
        }
    }

    override fun onShareSourceAnnotationSupportPropertyChanged(confInstType: Int, shareSourceId: Long, isSupportAnno: Boolean) {
        Logger4.info(
            logTag,
            "[onShareSourceAnnotationSupportPropertyChanged] confInstType:$confInstType, shareSourceId:$shareSourceId, " +
                "supportAnnotation:$isSupportAnno"
        )
        // There are two guards, checked in order: the source must be the subscribed one, and the
        // repository must not be sending share in edit mode. If either fails, the method returns
        // after a warning without informing the api.
        if (!shareSourceRepository.isSubscribed(confInstType, shareSourceId)) {
            Logger4.warn(
                logTag,
                "[onShareSourceAnnotationSupportPropertyChanged] not subscribed user"
            )
            return
        }
        if (shareSourceRepository.isSendingShareInEditMode()) {
            Logger4.warn(
                logTag,
                "[onShareSourceAnnotationSupportPropertyChanged] is sending share and in edit mode"
            )
            return
        }
        // Only the flag reaches the api; the source it belongs to is implied by the subscription
        // check above.
        api?.onShareSourceAnnotationSupportPropertyChanged(isSupportAnno)
    }

    override fun onShareSettingTypeChanged(confInstType: Int, type: Int) {
        Logger4.info(logTag, "[onShareSettingTypeChanged] confInstType:$confInstType, type:$type")
        api?.onShareSettingTypeChanged(confInstType)
    }

    /**
     * Runs block synchronously when isShareSessionReady(confInstType) is true and otherwise logs a
     * warning; the block is never queued for later.
     */
    private fun runOnSessionReady(confInstType: Int, block: () -> Unit) {
        if (this.isShareSessionReady(confInstType)) {
            block.invoke()
        } else {
            Logger4.warn(logTag, "[runOnSessionReady] share session no ready, confInstType:$confInstType")
        }
    }

    override fun onStartReceivingShareContent(confInstType: Int, shareSourceId: Long) {
        // isDisplayShareSource is computed once and used both as the api argument and to decide
        // whether the start-receiving notification is posted.
        val isDisplayShareSource = states.isDisplayShareSource(confInstType, shareSourceId)
        api?.onStartReceivingShareContent(confInstType, shareSourceId, isDisplayShareSource)
        if (isDisplayShareSource) {
            lifecycleScope?.launch {
                notifications.notifyStartReceivingShareContent()
            }
        }
    }

    /**
     * Reports the content size once the first frame arrives, using the same path as
     * onShareContentSizeChanged.
     */
    override fun onFirstFrameReceived(confInstType: Int, shareSourceId: Long) {
        val isDisplayShareSource = states.isDisplayShareSource(confInstType, shareSourceId)
        if (isDisplayShareSource) {
            lifecycleScope?.launch {
                // The size is read inside the coroutine, so it reflects the provider's value when
                // the coroutine runs rather than when the callback fired. pair.first and
                // pair.second go into ShareContentSizeInfo in that order.
                val pair = ShareListenManager.di.contentSizeProvider().getContentSize(confInstType, shareSourceId)
                val firstIndex = pair.first
                val secondIndex = pair.second
                val info = ShareContentSizeInfo(confInstType, shareSourceId, firstIndex, secondIndex)
                notifications.notifyShareContentSizeChanged(info)
            }
        }
    }

    /**
     * The repository judges ret. When it says share should be disabled, disableShareByBarrier is
     * called; a false result changes nothing, so nothing is re-enabled from this method.
     */
    override fun handleBarrierChanged(confInstType: Int, ret: Long) {
        val shouldDisableByBarrier = shareSourceRepository.shouldDisableShareByBarrier(ret)
        Logger4.info(
            logTag,
            "[handleBarrierChanged] confInstType:$confInstType, ret:$ret, " +
                "shouldDisableShareByBarrier:$shouldDisableByBarrier"
        )
        if (shouldDisableByBarrier) {
            shareSourceRepository.disableShareByBarrier()
        }
    }

    override fun onShareContentSizeChanged(confInstType: Int, shareSourceId: Long) {
        val isDisplayShareSource = states.isDisplayShareSource(confInstType, shareSourceId)
        if (isDisplayShareSource) {
            lifecycleScope?.launch {
                val pair = ShareListenManager.di.contentSizeProvider().getContentSize(confInstType, shareSourceId)
                val firstIndex = pair.first
                val secondIndex = pair.second
                val info = ShareContentSizeInfo(confInstType, shareSourceId, firstIndex, secondIndex)
                notifications.notifyShareContentSizeChanged(info)
            }
        }
    }

    override fun onShareSourceClosed(confInstType: Int, shareSourceId: Long) {
        // Computed before the repository is changed below, so the api receives the display state
        // as it was when the close arrived.
        val isDisplayShareSource = states.isDisplayShareSource(confInstType, shareSourceId)
        Logger4.info(
            logTag,
            "[OnShareSourceClosed] confInstType:$confInstType, shareSourceId:$shareSourceId, " +
                "isDisplayShareSource:${isDisplayShareSource}"
        )
        api?.onShareSourceClosed(confInstType, shareSourceId, isDisplayShareSource)
        // The subscription is ended with reason SourceClosed before handleShareSourceClosed runs.
        shareSourceRepository.unsubscribe(ShareUnsubscribeReason.SourceClosed)
        shareSourceRepository.handleShareSourceClosed()
    }

    override fun onSharerScreensParamUpdated(confInstType: Int, shareSourceId: Long) {
        Logger4.info(
            logTag,
            "[onSharerScreensParamUpdated] confInstType:$confInstType, shareSourceId:$shareSourceId"
        )
        // Passes straight through to the host api after logging.
        api?.onSharerScreensParamUpdated(confInstType, shareSourceId)
    }
}
