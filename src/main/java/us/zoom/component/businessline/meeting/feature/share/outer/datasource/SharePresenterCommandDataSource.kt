/*
 * Acts as the command side of the share presenter: public methods either forward a request to
 * native, SDK or conference share components, or turn it into a notification event or UI-state
 * change for the presenter's UI. Calls such as getLifecycleScope, getNotifications, getUiState and
 * getApi come through the host interface, which is delegated to the wrapped host. Events and
 * UI-state updates are posted inside coroutines launched on the host's lifecycle scope, so when no
 * scope is available they are dropped without error. Queries against the API fall back to false,
 * zero or an empty string when the API or controller is absent, and most methods log their call
 * and result.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.datasource

import com.belrozo.cmmlib.AppUtil
import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.AppModeUtil

import kotlinx.coroutines.launch

import java.nio.ByteBuffer

import sharestatus.ShareStatusUtils

import kotlin.LazyThreadSafetyMode

import us.zoom.component.businessline.meeting.feature.share.outer.base.ISharePresenterHost
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfConstants
import us.zoom.proguard.ConfInfoBundles
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4
import us.zoom.proguard.NativeShareController
import us.zoom.proguard.ShareAlert
import us.zoom.proguard.ShareAudioOption
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareInfoProvider.ShareInfo
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareOutFeedState
import us.zoom.proguard.ShareOutOptionType
import us.zoom.proguard.ShareSource
import us.zoom.proguard.ShareSheetEvent
import us.zoom.proguard.ShareUrlProvider
import us.zoom.videomeetings.R

/**
 * Implements ISharePresenterHost by delegating every interface member to host, so this object can
 * be passed wherever the host is expected while also offering the commands below.
 */
class SharePresenterCommandDataSource(
    private val host: ISharePresenterHost
) : ISharePresenterHost by host {

    companion object {
        private const val TAG = "SharePresenterCommandDataSource"

        /**
         * Looks up the conference instance info on every call; the currentConfInstInfo field
         * caches one result, while isVideoEffectsApplied does its own fresh lookup.
         */
        fun getCurrentConfInstInfo(): ConfInstInfo2 = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
    }

    /**
     * Computed on first access and reused for the life of this object. NONE means no locking, so
     * concurrent first reads may each call getCurrentConfInstInfo.
     */
    private val currentConfInstInfo by lazy(LazyThreadSafetyMode.NONE) { getCurrentConfInstInfo() }

    /**
     * The emit runs in a coroutine on the host's lifecycle scope; if getLifecycleScope returns
     * null the alert is logged but never emitted. Every show, open, start and dismiss method below
     * that posts a ShareSheetEvent or ShareAlert follows this same pattern.
     */
    fun showAlert(alert: ShareAlert) {
        Logger4.info(TAG, "[showAlert] alert:$alert")
        getLifecycleScope()?.launch {
            getNotifications().emit(alert)
        }
    }

    /**
     * Returns true only in SDK mode, after asking the share controller to stop presenting to the
     * room; outside SDK mode nothing is called and false is returned.
     */
    fun stopPresentToRoomDirectly(showPresentToRoomCancelStatus: Boolean): Boolean {
        Logger4.info(TAG, "[stopPresentToRoomDirectly]")
        return if (AppModeUtil.isSDKMode()) {
            returnToConfByIntegrationActivity()
            getApi()?.shareController()?.stopPresentToRoom(showPresentToRoomCancelStatus)
            true
        } else {
            false
        }
    }

    fun openUrl(url: String) {
        // Empty and whitespace-only URLs are rejected here, before any event is posted.
        if (url.isBlank()) {
            Logger4.error(TAG, "[openUrl] url is blank")
            return
        }
        Logger4.info(TAG, "[openUrl]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.OpenUrl(url))
        }
    }

    /**
     * Maps each supported cloud storage option to its URL from the share URL provider, using the
     * cached conference info. Unsupported options log an error and yield an empty string. For
     * example, Dropbox with a provider that returns null also ends as an empty string, so callers
     * always get a non-null String.
     */
    fun getWebShareUrl(type: ShareOutOptionType): String {
        val url = when (type) {
            ShareOutOptionType.Box -> {
                getShareManager().getBoxShareUrl(getConfInstInfo())
            }
            ShareOutOptionType.Dropbox ->
                getShareManager().getDropboxShareUrl(
                    getConfInstInfo()
                )
            ShareOutOptionType.GoogleDrive ->
                getShareManager().getGoogleDriveShareUrl(
                    getConfInstInfo()
                )
            ShareOutOptionType.OneDrive ->
                getShareManager().getOneDriveShareUrl(
                    getConfInstInfo()
                )
            ShareOutOptionType.SharePoint ->
                getShareManager().getSharePointShareUrl(
                    getConfInstInfo()
                )
            else -> {
                Logger4.error(TAG, "[getWebShareUrl] wrong share out option type")
                ""
            }
        }
        return if (url == null) {
            Logger4.error(TAG, "[getWebShareUrl] url is null")
            ""
        } else {
            url
        }
    }

    /**
     * The result comes straight from the camera manager and is passed back unchanged.
     */
    fun turnOnOrOffFlashlight(isOn: Boolean): Boolean {
        val result = ZMCameraMgr.turnOnOrOffFlashlight(isOn)
        Logger4.info(TAG, "[turnOnOrOffFlashlight] isOn:$isOn, result:$result")
        return result
    }

    /**
     * A null result means the API or share controller is missing, and it is reported as false;
     * canStopCurDocs, isConfServiceAlive, isInShareOutUi and isSDKCustomizeUIMode use the same
     * fallback.
     */
    fun canStopWebWhiteBoard(): Boolean {
        val result = getApi()?.shareController()?.canStopWebWhiteBoard()
        Logger4.info(TAG, "[canStopWebWhiteBoard] result:$result")
        return result ?: false
    }

    fun clearPTSharedFile() {
        Logger4.info(TAG, "[clearPTSharedFile]")
        getApi()?.shareController()?.clearPTSharedFile()
    }

    fun onPtStartZappShare(previewUrl: String) {
        Logger4.info(TAG, "[onPtStartZappShare] url:$previewUrl")
        getApi()?.shareController()?.onPtStartZappShare(previewUrl)
    }

    /**
     * A null path is logged and otherwise ignored.
     */
    fun delShareTmp(path: String?) {
        Logger4.info(TAG, "[delShareTmp] path:$path")
        path?.let { AppUtil.delShareTmp(it) }
    }

    /**
     * UI-state updates also run on the lifecycle scope, so they are applied asynchronously and are
     * skipped when there is no scope; the two methods below follow the same pattern.
     */
    fun changeShareLoadingUiVisibility(isVisible: Boolean) {
        Logger4.info(TAG, "[changeShareLoadingUiVisibility] isVisible:$isVisible")
        getLifecycleScope()?.launch {
            getUiState().setShareLoadingUiVisible(isVisible)
        }
    }

    fun requestUpdateSharePortMode(info: ShareCommands) {
        Logger4.info(TAG, "[requestUpdateSharePortMode] info: $info")
        getApi()?.shareController()?.requestUpdateSharePortMode(info)
    }

    fun updateShareOutFeedDataState(state: ShareOutFeedState) {
        Logger4.info(TAG, "[updateShareOutFeedDataState] state:$state")
        getLifecycleScope()?.launch {
            getUiState().updateShareOutFeedDataState(state)
        }
    }

    fun syncShareOutSourceInfo(info: ShareInfo?) {
        Logger4.info(TAG, "[syncShareOutSourceInfo] info:$info")
        getLifecycleScope()?.launch {
            getUiState().syncShareOutSourceInfo(info)
        }
    }

    fun canStopCurDocs(): Boolean {
        val result = getApi()?.getConfApi()?.canStopCurDocs()
        Logger4.info(TAG, "[canStopCurDocs] result:$result")
        return result ?: false
    }

    /**
     * Forwards the frame size, stride, rectangle and buffer unchanged, with no logging; if the API
     * or controller is missing, the frame is dropped.
     */
    fun pushShareFrame(
        width: Int,
        height: Int,
        stride: Int,
        rectX: Int,
        rectY: Int,
        rectWidth: Int,
        rectHeight: Int,
        buffer: ByteBuffer
    ) {
        getApi()?.shareController()?.pushShareFrame(width, height, stride, rectX, rectY, rectWidth, rectHeight, buffer)
    }

    /**
     * confInstInfo and sharePortId are only logged; which alert is chosen depends on type alone.
     */
    fun onOutOfShareAudioLimit(confInstInfo: ConfInstInfo2, sharePortId: String, type: Int) {
        Logger4.info(
            TAG,
            "[onOutOfShareAudioLimit] confInstInfo:$confInstInfo, sharePortId:$sharePortId, type:$type"
        )
        // Only types 1 and 2 have an alert; any other type is just logged.
        getLifecycleScope()?.launch {
            if (type == 1) {
                getNotifications().emit(ShareAlert.ShareAudioLimitReached)
            } else if (type == 2) {
                getNotifications().emit(ShareAlert.ShareAudioLimitExceeded)
            } else {
                Logger4.warn(TAG, "[onOutOfShareAudioLimit] unknown type:$type")
            }
        }
    }

    fun onShareSourceAudioSharingPropertyChanged(
        confInstInfo: ConfInstInfo2,
        shareSourceId: Long,
        audioMuted: Boolean
    ) {
        Logger4.info(
            TAG,
            "[onShareSourceAudioSharingPropertyChanged] confInstInfo:$confInstInfo, shareSourceId:$shareSourceId, audioMuted:$audioMuted"
        )
        // Unlike most methods here, a missing API ends the call early through an elvis return, so
        // the controller is only called when an API exists.
        val api = getApi() ?: return
        api.shareController()?.onShareSourceAudioSharingPropertyChanged(confInstInfo, shareSourceId, audioMuted)
    }

    /**
     * Fetches the URL provider from the SDK conference context on every call instead of caching
     * it.
     */
    private fun getShareManager(): ShareUrlProvider = ZmMeetingSDKMgr.getConfContext().shareUrlProvider()

    /**
     * Returns the lazily cached conference info, so every URL lookup in getWebShareUrl uses the
     * instance captured on first use.
     */
    private fun getConfInstInfo() = currentConfInstInfo

    fun showShareSheet() {
        Logger4.info(TAG, "[showShareSheet]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.ShowShareSheet)
        }
    }

    fun showStartShareFailedAlert() {
        Logger4.info(TAG, "[showStartShareFailedAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareAlert.InvalidSourceAlert(R.string.zm_alert_start_share_fail))
        }
    }

    fun showUrlSelector() {
        Logger4.info(TAG, "[showUrlSelector]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.ShowUrlSelector)
        }
    }

    fun showVEBlockCameraShareAlert() {
        Logger4.info(TAG, "[showVEBlockCameraShareAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(
                ShareAlert.InvalidSourceAlert(
                    R.string.zm_alert_ve_block_camera_share_846755
                )
            )
        }
    }

    /**
     * Prepares the native share port before starting it. The start uses a bundle built from the
     * current instance type, and its boolean result is returned as is.
     */
    fun startNativeSharePort(): Boolean {
        NativeShareController.prepareNativeSharePort()
        val result = NativeShareController.startNativeSharePort(
            ConfInfoBundles.fromInstType(
                AiFeatureConfig.getInstType()
            )
        )
        Logger4.info(TAG, "[startNativeSharePort] result:$result")
        return result
    }

    fun startWebDoc() {
        Logger4.info(TAG, "[startWebDoc]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.StartWebDoc)
        }
    }

    fun startWebWhiteBoard() {
        Logger4.info(TAG, "[startWebWhiteBoard]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.StartWebWhiteBoard)
        }
    }

    fun stopDocs() {
        Logger4.info(TAG, "[stopDocs]")
        getApi()?.getConfApi()?.stopDocs()
    }

    /**
     * Stops listening to shares only while this client is sending on the default source; otherwise
     * it only logs.
     */
    fun stopListenShareWhenSendingShare() {
        Logger4.info(TAG, "[stopListenShareWhenSendingShare]")
        ShareListenManager.let {
            if (ShareStatusUtils.isSendingShare(ShareSource.DEFAULT_SOURCE)) {
                Logger4.info(TAG, "[stopListenShareWhenSendingShare] is sending share")
                it.di.getListenShareApi().stopListenShare()
            }
        }
    }

    /**
     * The method returns early only when both checks are false. For example, with no other share
     * and a sharing count of 0 for the active camera source, it returns; with a count of 1, it
     * stops others' content through the native controller.
     */
    fun stopOthersShareContent() {
        Logger4.info(TAG, "[stopOthersShareContent]")
        val shareAppId = AiFeatureConfig.getInstType()
        val isOthersSharing = ShareListenManager.di.getShareSourceApi().isOthersSharing(shareAppId)
        val sourceId = ShareListenManager.di.getCameraShareApi().getActiveSourceId()
        val isOthersCameraSharing = ShareListenManager.di.getCameraShareApi().getSharingCount(sourceId) > 0
        // Nothing to stop unless another share or camera share is active.
        if (!isOthersSharing && !isOthersCameraSharing) {
            return
        }
        NativeShareController.stopOthersShareContent(
            ConfInfoBundles.fromInstType(
                shareAppId
            )
        )
    }

    /**
     * Acts only while sending on the default source. It first stops the native sending channel,
     * then marks the Sharing audio channel as off in the send-share API.
     */
    fun stopSendingShareChannel() {
        Logger4.info(TAG, "[stopSendingShareChannel]")
        ShareListenManager.let {
            if (ShareStatusUtils.isSendingShare(ShareSource.DEFAULT_SOURCE)) {
                val sharePortId = AiFeatureConfig.getInstType()
                val sharePortType = ShareAudioOption.Sharing
                NativeShareController.stopSendingShareChannel(
                    ConfInfoBundles.fromInstType(sharePortId)
                )
                it.di.getSendShareApi().updateShareChannel(sharePortType, false)
            }
        }
    }

    fun stopWebWhiteBoard() {
        Logger4.info(TAG, "[stopWebWhiteBoard]")
        getApi()?.shareController()?.stopWebWhiteBoard()
    }

    fun syncDisableAttendeeAnnotationForMySharedContentStatus() {
        Logger4.info(TAG, "[syncDisableAttendeeAnnotationForMySharedContentStatus]")
        ShareListenManager.di.getAnnotationApi()
            .syncDisableAttendeeAnnotationForMySharedContentStatus(AiFeatureConfig.getInstType())
    }

    /**
     * Closes audio share only when it is enabled for the current instance type; the info bundle is
     * rebuilt for each native call.
     */
    fun closeAudioShare() {
        val isAudioShareEnabled =
            NativeShareController.isAudioShareEnabled(ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType()))
        Logger4.info(TAG, "[closeAudioShare] isAudioShareEnabled:$isAudioShareEnabled")
        if (isAudioShareEnabled) {
            NativeShareController.closeAudioShare(ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType()))
        }
    }

    fun dismissShareRelativeAlert() {
        Logger4.info(TAG, "[dismissShareRelativeAlert]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.DismissShareRelativeAlert)
        }
    }

    fun dismissShareSheet() {
        Logger4.info(TAG, "[dismissShareSheet]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.DismissShareSheet)
        }
    }

    /**
     * The also block receives the nullable value, so a missing API logs null, and the elvis
     * operator then returns an empty string.
     */
    fun getMatchedCameraId() = getApi()?.getConfApi()?.getMatchedCameraId().also {
        Logger4.info(TAG, "[getMatchedCameraId] result:$it")
    } ?: ""

    /**
     * Unlike getMatchedCameraId, there is no fallback, so callers receive null when the API or
     * controller is absent.
     */
    fun getPTSharedFile() = getApi()?.shareController()?.getPTSharedFile().also {
        Logger4.info(TAG, "[getPTSharedFile] uri:$it")
    }

    /**
     * Returns 0 when the API or controller is absent, which callers cannot tell apart from a real
     * flags value of 0.
     */
    fun getShareFlags() = getApi()?.shareController()?.getShareFlags() ?: 0

    fun isConfServiceAlive(): Boolean {
        val result = getApi()?.getConfApi()?.isConfServiceAlive()
        Logger4.info(TAG, "[isConfServiceAlive] result:$result")
        return result ?: false
    }

    fun isDirectShareClient(): Boolean {
        val result = ConfConstants.di.getDirectShareClientApi().isDirectShareClient()
        Logger4.info(TAG, "[isDirectShareClient] result:$result")
        return result
    }

    fun isInShareOutUi(): Boolean {
        val result = getApi()?.shareController()?.isInShareOutUi()
        Logger4.info(TAG, "[isInShareOutUi] result:$result")
        return result ?: false
    }

    fun isSDKCustomizeUIMode(): Boolean {
        val result = getApi()?.shareController()?.isSDKCustomizeUIMode()
        Logger4.info(TAG, "[isSDKCustomizeUIMode] result:$result")
        return result ?: false
    }

    /**
     * Does a fresh conference info lookup instead of using the cached currentConfInstInfo, so the
     * check uses the instance current at call time.
     */
    fun isVideoEffectsApplied(): Boolean {
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        val result = ZmMeetingSDKMgr.getInstance().getVideoModule()
            .getVideoEffectsApi()
            .isVideoEffectsApplied(confInstInfo)
        Logger4.info(TAG, "[isVideoEffectsApplied] result:$result")
        return result
    }

    fun isViewOnlyMeeting(): Boolean {
        val result = AiFeatureConfig.isViewOnlyMeeting()
        Logger4.info(TAG, "[isViewOnlyMeeting] result:$result")
        return result
    }

    fun leaveShareOutUi() {
        Logger4.info(TAG, "[leaveShareOutUi]")
        getApi()?.shareController()?.leaveShareOutUi()
    }

    /**
     * Uses the direct-share client API when direct share is enabled in the conference share
     * settings, and the general share client API otherwise.
     */
    fun notifyDirectShareClientStart() {
        Logger4.info(TAG, "[notifyDirectShareClientStart]")
        if (AiInterpreterServiceLocator.getConfService().getConfContext().getShareSettings().isDirectShareEnabled()) {
            ConfConstants.di.getDirectShareClientApi().notifyDirectShareClientStart()
        } else {
            ConfConstants.di.getShareClientApi().notifyShareClientStart()
        }
    }

    fun openFilePicker() {
        Logger4.info(TAG, "[openFilePicker]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.OpenFilePicker)
        }
    }

    fun openNativePhotoPicker() {
        Logger4.info(TAG, "[openNativePhotoPicker]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.OpenNativePhotoPicker)
        }
    }

    fun openNativePhotoPickerFromFile() {
        Logger4.info(TAG, "[openNativePhotoPickerFromFile]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.OpenNativePhotoPickerFromFile)
        }
    }

    /**
     * Does nothing in SDK mode; otherwise it asks the conference API to return to the conference,
     * and does nothing when the API is absent.
     */
    fun returnToConfByIntegrationActivity() {
        if (AppModeUtil.isSDKMode()) {
            Logger4.info(TAG, "[returnToConfByIntegrationActivity] skip for sdk")
            return
        }
        Logger4.info(TAG, "[returnToConfByIntegrationActivity]")
        getApi()?.getConfApi()?.returnToConfByIntegrationActivity()
    }

    fun showBookmarkSelector() {
        Logger4.info(TAG, "[showBookmarkSelector]")
        getLifecycleScope()?.launch {
            getNotifications().emit(ShareSheetEvent.ShowBookmarkSelector)
        }
    }

    /**
     * Runs directly on the caller's thread, unlike the event-posting methods, which go through the
     * lifecycle scope.
     */
    fun showShareOutUi() {
        Logger4.info(TAG, "[showShareOutUi]")
        getApi()?.shareController()?.showShareOutUi()
    }
}
