/*
 * Gathers the permission and state checks that the share presenter needs, and turns its alert
 * requests into events. It wraps an ISharePresenterHost by Kotlin delegation, so the app context,
 * api, lifecycle scope and notification stream all come from the wrapped host. Query methods ask
 * native controllers, config or helper singletons, log the answer and return it, falling back to
 * false when a context or api is missing. Alert and event methods launch a coroutine in the host's
 * lifecycle scope and emit into the host's notifications, so delivery happens after the call
 * returns and is skipped when no scope exists. Only shareFlag and the lazily fetched conference
 * info are held as state.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.datasource

import android.app.Activity
import android.content.Context
import android.content.Intent

import textutils.StringUtils2

import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.ConfHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.LazyThreadSafetyMode

import us.zoom.component.businessline.meeting.feature.share.outer.base.ISharePresenterHost
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfInfoBundles
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.DirectShareComponent
import us.zoom.proguard.DrawOverlaysAdapterHelper
import us.zoom.proguard.FocusModeHelper
import us.zoom.proguard.HostHelper
import us.zoom.proguard.LaunchRequest
import us.zoom.proguard.Logger4
import us.zoom.proguard.NativeShareController
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.OverlayPermissionChecker
import us.zoom.proguard.ShareAlert
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareOutOptionType
import us.zoom.proguard.ShareSheetEvent
import us.zoom.proguard.ShareUrlProvider
import us.zoom.proguard.UrlOpener
import us.zoom.videomeetings.R

/**
 * Every getAppCtx, getApi, getLifecycleScope and getNotifications below comes from the delegated
 * host. This class only adds checks, logging and alert emission on top of it.
 */
class SharePresenterPermissionDataSource(
    private val host: ISharePresenterHost,
) : ISharePresenterHost by host {

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        private const val TAG = "SharePresenterPermissionDataSource"
    }

    /**
     * Fetched again from the conference context on each access, never cached, so each check uses
     * whatever provider is current at call time.
     */
    private val sdkAlertHelper: ShareUrlProvider
        get() {
            return ZmMeetingSDKMgr.getConfContext().shareUrlProvider()
        }

    /**
     * Resolved on first access, which only hasShareScreenPermission makes, and then kept for this
     * object's lifetime. NONE means no locking, so concurrent first access from two threads could
     * run the lookup twice.
     */
    private val permission: ConfInstInfo2 by lazy(LazyThreadSafetyMode.NONE) {
        ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
    }

    /**
     * Starts false and changes only through setShareFlag; no logic in this class reads it apart
     * from getShareFlag.
     */
    private var shareFlag: Boolean = false

    fun addGroupPrivateShareReceivers(confInstType: Int) {
        Logger4.info(TAG, "[addGroupPrivateShareReceivers] confInstType:$confInstType")
        // The int inst type goes through ConfInfoBundles.fromInstType, the same conversion used by
        // isGroupPrivateShareEnabled and updateGroupPrivateShareStatus.
        NativeShareController.addGroupPrivateShareReceivers(
            ConfInfoBundles.fromInstType(confInstType)
        )
    }

    /**
     * Returns true as soon as either source allows overlays. The system check runs first, using
     * the share config flag; the adapter helper is a fallback that is consulted only when
     * checkAdapterHelper is true and the helper is enabled. Example: the system check fails and
     * checkAdapterHelper is false, so the result is false without asking the helper.
     */
    fun canDrawOverlays(checkAdapterHelper: Boolean): Boolean {
        val appCtx = getAppCtx()
        if (appCtx == null) {
            Logger4.error(TAG, "[canDrawOverlays] appCtx is null")
            return false
        }
        val needDrawOverlaysPermission = AiInterpreterServiceLocator
            .meetingComponent().configRepository().shareConfig().needDrawOverlaysPermission()
        Logger4.info(TAG, "[canDrawOverlays] needDrawOverlaysPermission:$needDrawOverlaysPermission")
        if (OverlayPermissionChecker.canDrawOverlays(appCtx, needDrawOverlaysPermission)) {
            Logger4.info(TAG, "[canDrawOverlays] settings enable")
            return true
        }
        // Both conditions must hold before the helper's own canDrawOverlays is consulted.
        if (checkAdapterHelper && DrawOverlaysAdapterHelper.getInstance().isEnabled()) {
            if (DrawOverlaysAdapterHelper.getInstance().canDrawOverlays()) {
                Logger4.info(TAG, "[canDrawOverlays] adapter helper enable")
                return true
            }
        }
        Logger4.info(TAG, "[canDrawOverlays] can not draw")
        return false
    }

    /**
     * Screen-share permission gates audio share, so any failure in hasShareScreenPermission yields
     * false before the controller is asked.
     */
    fun canShareAudio(): Boolean {
        if (!hasShareScreenPermission()) {
            Logger4.info(TAG, "[canShareAudio] no share screen permission")
            return false
        }
        val result = getApi()?.shareController()?.canShareAudio()
        Logger4.info(TAG, "[canShareAudio] result:$result")
        // A null api or controller gives a null result here, which maps to false.
        return result ?: false
    }

    fun closeForegroundService() {
        Logger4.info(TAG, "[closeForegroundService]")
        // Does nothing when the api is null.
        getApi()?.shareController()?.closeForegroundService()
    }

    fun deleteShareTmp(path: String) {
        Logger4.info(TAG, "[delShareTmp] path:$path")
        // A blank or whitespace-only path is dropped, so no deletion is attempted for it.
        val requestPath = path.takeIf { !StringUtils2.isBlank(it) }
        requestPath?.let { AppUtil.delShareTmp(it) }
    }

    fun dismissShareOutBlockedAlert(shareOutBlockedAlertStateTag: String) {
        Logger4.info(TAG, "[dismissShareOutBlockedAlert] tag:$shareOutBlockedAlertStateTag")
        // Emission runs inside a launched coroutine, so the caller returns before the tag reaches
        // collectors, and nothing is emitted when the scope is null.
        getLifecycleScope()?.launch {
            getNotifications().emit(
                ShareSheetEvent.ShareOutBlockedAlertTag(shareOutBlockedAlertStateTag)
            )
        }
    }

    fun getShareFlag(): Boolean {
        return shareFlag
    }

    /**
     * Runs the checks in a fixed order, and the first failing one returns false: context present,
     * platform support, screen share not disabled, desktop share not disabled, api present, then
     * the controller's SDK check. Putting the provider checks before the api check means the
     * conference info is loaded even when the api later turns out to be null.
     */
    fun hasShareScreenPermission(): Boolean {
        val appCtx = getAppCtx()
        if (appCtx == null) {
            Logger4.error(TAG, "[hasShareScreenPermission] appCtx is null")
            return false
        }
        val needDrawOverlaysPermission = AiInterpreterServiceLocator
            .meetingComponent().configRepository().shareConfig().needDrawOverlaysPermission()
        Logger4.info(TAG,
            "[hasShareScreenPermission] needDrawOverlaysPermission:$needDrawOverlaysPermission")
        if (!UrlOpener.isShareScreenSupported(appCtx, needDrawOverlaysPermission)) {
            Logger4.warn(TAG, "[hasShareScreenPermission] not support share screen")
            return false
        }
        // This is the first access to permission, so the lazy lookup happens here.
        if (sdkAlertHelper.isScreenShareDisabled(permission)) {
            Logger4.warn(TAG, "[hasShareScreenPermission] screen share disabled")
            return false
        }
        if (sdkAlertHelper.isShareDesktopDisabled(permission)) {
            Logger4.warn(TAG, "[hasShareScreenPermission] share desktop disabled")
            return false
        }
        val api = getApi()
        if (api == null) {
            Logger4.error(TAG, "[hasShareScreenPermission] api is null")
            return false
        }
        // Unlike the earlier checks, this failure returns false without a log line.
        if (!api.shareController().canShareScreenForSDK()) {
            return false
        }
        return true
    }

    /**
     * This and the following predicates up to isShareLocked each read one helper or native value,
     * log it and return it unchanged.
     */
    fun isBoModerator(): Boolean {
        val isBoModerator = HostHelper.isBoModerator()
        Logger4.info(TAG, "[isBoModerator] result:$isBoModerator")
        return isBoModerator
    }

    fun isCloudFilesSupportShare(type: ShareOutOptionType): Boolean {
        val result = NativeShareController.isCloudFilesSupportShare(type)
        Logger4.info(TAG, "[isCloudFilesSupportShare] requestCode:$type, result:$result")
        return result
    }

    fun isDirectShareClient(): Boolean {
        val isDirectShareClient = DirectShareComponent.di.directShare().isDirectShareClient
        Logger4.info(TAG, "[isDirectShareClient] result:$isDirectShareClient")
        return isDirectShareClient
    }

    fun isFocusModeOn(): Boolean {
        val isFocusModeOnAsParticipant = FocusModeHelper.isFocusModeOn()
        Logger4.info(TAG, "[isFocusModeOn] result:$isFocusModeOnAsParticipant")
        return isFocusModeOnAsParticipant
    }

    /**
     * Applies only to a webinar outside the green room while multi-share is active; every other
     * case returns false. In that case it is true once the visible share count tied to other users
     * reaches the webinar maximum.
     */
    fun isGrabOthersReachedMaximum(): Boolean {
        if (!AiFeatureConfig.isWebinar()) {
            Logger4.info(TAG, "[isGrabOthersReachedMaximum] not in webinar")
            return false
        }
        if (AiFeatureConfig.isInGreenRoom()) {
            Logger4.info(TAG, "[isGrabOthersReachedMaximum] is in gr")
            return false
        }
        if (!NativeShareController.isInMultiShare()) {
            Logger4.info(TAG, "[isGrabOthersReachedMaximum] is not in multi share")
            return false
        }
        // The self user id is read first and passed to the count query; both calls go to the same
        // repository.
        val selfUserId = ShareListenManager.di.shareSourceRepository().getSelfUserId()
        val otherVisibleShareSourceCount =
            ShareListenManager.di.shareSourceRepository().getOtherVisibleShareSourceCount(selfUserId)
        val webinarMaxShareCount = NativeShareController.getWebinarMaxShareCount()
        // Reaching the limit counts as reached: with a maximum of 2, a count of 2 gives true and a
        // count of 1 gives false.
        val result = webinarMaxShareCount <= otherVisibleShareSourceCount
        Logger4.info(TAG,
            "[isGrabOthersReachedMaximum] otherVisibleShareSourceCount:$otherVisibleShareSourceCount" +
                    ", webinarMaxShareCount:$webinarMaxShareCount")
        return result
    }

    fun isGroupPrivateShareEnabled(confInstType: Int): Boolean {
        val result = NativeShareController.isGroupPrivateShareEnabled(
            ConfInfoBundles.fromInstType(confInstType)
        )
        Logger4.info(TAG, "[isGroupPrivateShareEnabled] confInstType:$confInstType, result:$result")
        return result
    }

    fun isHostOrCoHost(): Boolean {
        val isHostOrCoHost = HostHelper.isHostOrCoHost()
        Logger4.info(TAG, "[isHostOrCoHost] result:$isHostOrCoHost")
        return isHostOrCoHost
    }

    /**
     * Hosts and co-hosts always get false, so the native full-screen state is checked only for
     * other users.
     */
    fun isInFullScreenModeAsParticipant(): Boolean {
        val isHostOrCoHost = HostHelper.isHostOrCoHost()
        if (isHostOrCoHost) {
            Logger4.info(TAG, "[isInFullScreenModeAsParticipant] result:false, is host or cohost")
            return false
        }
        val isInFullScreenModeAsParticipant = NativeShareController.isInFullScreenMode()
        Logger4.info(TAG, "[isInFullScreenModeAsParticipant] result:$isInFullScreenModeAsParticipant")
        return isInFullScreenModeAsParticipant
    }

    fun isInSilentMode(): Boolean {
        val isInSilentMode = AiFeatureConfig.isInSilentMode()
        Logger4.info(TAG, "[isInSilentMode] result:$isInSilentMode")
        return isInSilentMode
    }

    fun isInViewOnlyMeeting(): Boolean {
        val isInViewOnlyMeeting = AiFeatureConfig.isViewOnlyMeeting()
        Logger4.info(TAG, "[isInViewOnlyMeeting] result:$isInViewOnlyMeeting")
        return isInViewOnlyMeeting
    }

    fun isInWatchOnlyMode(): Boolean {
        val isInWatchOnlyMode = HostHelper.isWatchOnlyUserMode()
        Logger4.info(TAG, "[isInWatchOnlyMode] result:$isInWatchOnlyMode")
        return isInWatchOnlyMode
    }

    fun isShareDisabledByExternalLimit(): Boolean {
        val isShareDisabledByExternalLimit = NativeShareController.isShareDisabledByExternalLimit()
        Logger4.info(TAG, "[isShareDisabledByExternalLimit] result:$isShareDisabledByExternalLimit")
        return isShareDisabledByExternalLimit
    }

    fun isShareDisabledByInfoBarrier(): Boolean {
        val isShareDisabledByInfoBarrier = NativeShareController.isShareDisabledByInfoBarrier()
        Logger4.info(TAG, "[isShareDisabledByInfoBarrier] result:$isShareDisabledByInfoBarrier")
        return isShareDisabledByInfoBarrier
    }

    fun isShareLocked(): Boolean {
        val isShareLocked = NativeShareController.isShareLocked()
        Logger4.info(TAG, "[isShareLocked] result:$isShareLocked")
        return isShareLocked
    }

    /**
     * The result reflects only whether the network is available, checked against the application
     * instance rather than the host's context.
     */
    fun isShareOutStatusOn(): Boolean {
        val result = NetworkUtil.isNetworkAvailable(ZmBaseApplication.getInstance())
        Logger4.info(TAG, "[ShareOutStatusRepository] result:$result")
        return result
    }

    /**
     * The intent-building block is handed to the share controller unchanged; nothing happens when
     * the api is null.
     */
    fun onScreenCapturePermissionRequested(
        createScreenCaptureIntentBlock: (Activity) -> Intent
    ) {
        Logger4.info(TAG, "[onScreenCapturePermissionRequested]")
        getApi()?.shareController()?.onScreenCapturePermissionRequested(createScreenCaptureIntentBlock)
    }

    fun requestForegroundService() {
        Logger4.info(TAG, "[requestForegroundService]")
        getApi()?.shareController()?.requestForegroundService()
    }

    /**
     * Sends two requests: one to the adapter helper, only if it is enabled, and one to the share
     * controller. Only the controller's result decides whether an alert follows, and a null result
     * from a missing api emits nothing.
     */
    fun requireDrawOverlaysPermission() {
        val appCtx = getAppCtx()
        if (appCtx == null) {
            Logger4.error(TAG, "[requireDrawOverlaysPermission] appCtx is null")
            return
        }
        Logger4.info(TAG, "[requireDrawOverlaysPermission]")
        // The helper request ignores any result; no alert depends on it.
        DrawOverlaysAdapterHelper.getInstance().takeIf { it.isEnabled() }?.requestDrawOverlaysPermission(appCtx)
        val result = getApi()?.shareController()?.requestDrawOverlaysPermission()
        // Only alert when the request was explicitly rejected
        getLifecycleScope()?.takeIf { result == false }?.launch {
            getNotifications().emit(
                ShareAlert.InvalidSourceAlert(R.string.zm_alert_start_share_fail)
            )
        }
    }

    /**
     * Plain setter; the value is only read back through getShareFlag.
     */
    fun setShareFlag(flag: Boolean) {
        shareFlag = flag
    }

    fun shouldShowShareFileFromPtTip(): Boolean {
        val result = getApi()?.shareController()?.shouldShowShareFileFromPtTip()
        Logger4.info(TAG, "[shouldShowShareFileFromPtTip] result:$result")
        // A missing api or controller maps to false.
        return result ?: false
    }

    fun showCannotLaunchShareAlert() {
        Logger4.info(TAG, "[showCannotLaunchShareAlert]")
        // Emits a single alert that carries both a title and a message string resource.
        getLifecycleScope()?.launch {
            getNotifications().emit(
                ShareAlert.CannotLaunchShareAlert(
                    R.string.zm_unable_to_share_in_meeting_title_93170,
                    R.string.zm_unable_to_share_in_meeting_msg_93170,
                )
            )
        }
    }

    fun showNetworkDisconnectDialog() {
        Logger4.info(TAG, "[showNetworkDisconnectDialog]")
        getLifecycleScope()?.launch {
            getNotifications().emit(
                ShareAlert.NetworkDisconnectAlert(R.string.zm_alert_network_disconnected)
            )
        }
    }

    fun showScreenShareModeSelector() {
        Logger4.info(TAG, "[showScreenShareModeSelector]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.ShowScreenShareModeSelector)
        }
    }

    fun showShareBlockByDocAlert() {
        Logger4.info(TAG, "[showShareBlockByDocAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareAlert.ShareBlockByDocAlert)
        }
    }

    fun showShareBlockByFullScreenModeAlert() {
        Logger4.info(TAG, "[showShareBlockByFullScreenModeAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareAlert.ShareBlockByFullScreenModeAlert)
        }
    }

    fun showShareBlockByWebWhiteBoardAlert() {
        Logger4.info(TAG, "[showShareBlockByWebWhiteBoardAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareAlert.ShareBlockByWebWhiteBoardAlert)
        }
    }

    /**
     * The wait happens inside the coroutine, so the caller is never blocked. A delayTime of zero
     * or less emits at once. With 500 the event is emitted after 500 ms, unless the scope is
     * cancelled first, in which case the cancellable delay ends the coroutine before anything is
     * emitted.
     */
    fun showShareOutBlockAlert(alertState: LaunchRequest, delayTime: Long = 0L) {
        Logger4.info(TAG, "[showShareOutBlockAlert] alertState:$alertState, delayTime:$delayTime")
        getLifecycleScope()?.launch {
            if (delayTime > 0) {
                delay(delayTime)
            }
            getNotifications().emit(ShareAlert.ShareAlertRequest(alertState))
        }
    }

    /**
     * Forwards any ShareAlert as is, so callers can emit alert types that have no dedicated method
     * here.
     */
    fun showSharePresentAlert(alert: ShareAlert) {
        Logger4.info(TAG, "[showSharePresentAlert] alert:$alert")
        getLifecycleScope()?.launch {
            getNotifications().emit(alert)
        }
    }

    fun showShareScreenDisabledAlert() {
        Logger4.info(TAG, "[showShareScreenDisabledAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareAlert.ShareScreenDisabledAlert)
        }
    }

    /**
     * The helper is told to stop only when it is enabled; a null context returns before the helper
     * is touched.
     */
    fun stopDrawOverlaysPermissionListener() {
        val appCtx = getAppCtx()
        if (appCtx == null) {
            Logger4.error(TAG, "[stopDrawOverlaysPermissionListener] appCtx is null")
            return
        }
        Logger4.info(TAG, "[stopDrawOverlaysPermissionListener]")
        DrawOverlaysAdapterHelper.getInstance().takeIf { it.isEnabled() }?.stopDrawOverlaysPermissionListener(appCtx)
    }

    fun stopPresentToRoomInDirectShareClient(showPresentToRoomCancelStatus: Boolean) {
        // Calls the public isDirectShareClient, so that check is logged by both methods.
        val isDirectShareClient = isDirectShareClient()
        Logger4.info(TAG, "[stopPresentToRoomInDirectShareClient] isDirectShareClient:$isDirectShareClient" +
                ", showPresentToRoomCancelStatus:$showPresentToRoomCancelStatus")
        // The stop request is sent only for a direct share client; for any other client the call
        // only logs.
        if (isDirectShareClient) {
            getApi()?.shareController()?.stopPresentToRoom(showPresentToRoomCancelStatus)
        }
    }

    /**
     * Three gates run in order, and each returns without emitting: the config flag read into
     * isForceEnableAiAudioShare, the ZmOsUtils.isAtLeast15 check, and native full-screen mode. If
     * all pass, it emits the same event as showScreenShareModeSelector.
     */
    fun tryShowScreenShareModeSelector() {
        val isForceEnableAiAudioShare = AiInterpreterServiceLocator
            .meetingComponent().configRepository().shareConfig().isForceEnableSingleAppShare()
        if (isForceEnableAiAudioShare) {
            Logger4.info(TAG, "[tryShowScreenShareModeSelector] force enable single app share, can not show")
            return
        }
        val isOSVersionLargerThan15 = ZmOsUtils.isAtLeast15()
        if (!isOSVersionLargerThan15) {
            Logger4.info(TAG, "[tryShowScreenShareModeSelector] OS version < 15, can not show")
            return
        }
        // No host or co-host exemption applies here, unlike isInFullScreenModeAsParticipant, so
        // native full-screen mode blocks the selector for every user.
        val isInFullScreenModeAsParticipant = NativeShareController.isInFullScreenMode()
        if (isInFullScreenModeAsParticipant) {
            Logger4.info(TAG, "[tryShowScreenShareModeSelector] in full screen mode, can not show")
            return
        }
        Logger4.info(TAG, "[tryShowScreenShareModeSelector] try show screen share mode selector")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.ShowScreenShareModeSelector)
        }
    }

    fun updateGroupPrivateShareStatus(confInstType: Int, enable: Boolean) {
        Logger4.info(TAG, "[updateGroupPrivateShareStatus] confInstType:$confInstType, enable:$enable")
        // Passes the enable value through unchanged, together with the same inst-type conversion
        // the other group private share methods use.
        NativeShareController.updateGroupPrivateShareStatus(
            ConfInfoBundles.fromInstType(confInstType),
            enable
        )
    }
}
