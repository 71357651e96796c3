/*
 * Turns RtmsUiObserver callbacks into UI notifications for the AAN/RTMS screens. Most callbacks
 * emit a ZoomEvent on ZmAanUiMgr's event source, call ZmAanUiMgr's optional listener, or do both.
 * The confirmation-dialog and request-toast callbacks first build a display object and fill its
 * name and icon from ConfManager's app head. When no local icon path is known, they start an icon
 * download, and its result reaches the UI later only through the listener's onAppIconDownloaded.
 * The class keeps no state apart from the injected scope.
 */
package com.belrozo.videobox.confapp.aanrtms.callback

import com.belrozo.videobox.confapp.aanrtms.RtmsOldMeetingFrameworkMgr
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.RtmsAppItem
import us.zoom.proguard.RtmsUiObserver
import us.zoom.proguard.RtmsReqToastInfo
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZoomEvent
import us.zoom.zapp.protos.ZappProtos

/**
 * Every emit on ZmAanUiMgr's event source in this class runs in this scope, so the scope's
 * lifetime bounds event delivery.
 */
class OldRTMSUiSink(
    val scope: CoroutineScope
) : RtmsUiObserver {
    companion object {
        const val TAG = "OldRTMSUiSink"
    }

    override fun onRequestConfAppList() {
        // The event is emitted before the listener is called, and the listener call is skipped
        // when no listener is registered.
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.AppListRequest)
        ZmAanUiMgr.getListener()?.onRequestConfAppList()
    }

    override fun onRequestConfAppLearnMoreLink(appId: String, learnMoreLink: String) {
        Logger4.e(
            TAG,
            "onRequestConfAppLearnMoreLink => appId = $appId, learnMoreLink = $learnMoreLink"
        )
        ZmAanUiMgr.getListener()?.onRequestConfAppLearnMoreLink(appId, learnMoreLink)
    }

    override fun onConfAppIconUpdated(appId: String, iconLocalPath: String) {
        ZmAanUiMgr.getListener()?.onConfAppIconUpdated(appId, iconLocalPath)
    }

    override fun onAANListUpdated() {
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.AanListUpdated)
    }

    override fun onBotRelationChange(appId: String, ownerIndex: Long, botAuthorizeName: String) {
        Logger4.e(
            TAG,
            "onBotRelationChange => appId = $appId, botAuthorName = $botAuthorizeName"
        )
        ZmAanUiMgr.getListener()?.onBotRelationChange(appId, ownerIndex, botAuthorizeName)
    }

    override fun notifyRtmsErrorToast(type: Int) {
        // hasAanAppsForShowRtmsAanButton is read when the event is built, so the toast carries the
        // button state at that moment together with the type.
        ZmAanUiMgr.getEventSource().emit(
            scope, ZoomEvent.ErrorToast(
                RtmsOldMeetingFrameworkMgr.hasAanAppsForShowRtmsAanButton(),
                type
            )
        )
    }

    override fun notifyUIRefreshAANListPage() {
        Logger4.e(TAG, "notifyUIRefreshAANListPage")
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.ListRefresh)
    }

    override fun onRTMSAppDataDeleted(appId: String, ownerIndex: Long) {
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.AppDataDeleted(appId, ownerIndex))
    }

    override fun popoutRtmsConfirmationDialog(infos: List<ZappProtos.UIRtmsAppInfo>) {
        // An empty list emits nothing, so no dialog appears.
        if(infos.isEmpty()){
            return
        }
        // Only the first app is shown and any further entries are ignored.
        val rtmsApp = infos.first()
        val appItem = RtmsAppItem(rtmsApp.appId, rtmsApp.appName, rtmsApp.rtmsAbility.toInt())
        // The lambda is handed to ConfManager, which calls it with an app id, name and path; it
        // forwards these to the listener and requests an icon download when that path is empty.
        val head = ConfManager.getZappHead(rtmsApp.appId) { appId, name, path ->
            ZmAanUiMgr.getListener()?.onAppHeadUpdated(appId, name, path)
            if (StringUtils.isEmptyOrNull(path)) {
                ConfManager.downloadAppIcon(appId) { id, iconPath ->
                    if (iconPath != null) {
                        ZmAanUiMgr.getListener()?.onAppIconDownloaded(id, iconPath)
                    }
                }
            }
        }
        // Without a head, the item keeps only what its constructor set, and no icon download
        // starts from here.
        if (head != null) {
            appItem.displayName = head.appDisplayName
            // With an empty icon path, the item is emitted without an icon and the download result
            // is delivered separately; a null download result is dropped.
            if (StringUtils.isEmptyOrNull(head.iconDownloadPath)){
                ConfManager.downloadAppIcon(head.appId) { id, iconPath ->
                    if (iconPath != null) {
                        ZmAanUiMgr.getListener()?.onAppIconDownloaded(id, iconPath)
                    }
                }
            } else {
                appItem.iconPath = head.iconDownloadPath
            }
        }
        // Once the list is non-empty, this is emitted whether or not a head was found.
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.AppConfirmation(appItem))
    }

    override fun notifyRTMSApprovalSettingChanged(settingType: Int) {
        // Before the conference is ready, the whole callback is ignored, including both event
        // emissions and the toast below.
        if (!RtmsOldMeetingFrameworkMgr.isConfReady) {
            return
        }
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.ApprovalSettingChanged(settingType))

        // This goes to a separate event bus in that bus's own scope, not the scope held by this
        // class.
        AiInterpreterServiceLocator.eventBus().emitCustomEventInScope(
            AiInterpreterServiceLocator.scope(), ConfEvent.SettingNotify()
        )
        // Setting type 1 also raises error toast type 3 through notifyRtmsErrorToast, so that
        // toast carries the current AAN button flag.
        if (1 == settingType) {
            notifyRtmsErrorToast(3)
        }
    }

    override fun popoutRtmsReqToast(
        appId: String,
        ownerIndex: Long,
        ability: Long
    ) {
        // ability is a Long, so toInt() keeps only its low 32 bits.
        val rtmsReqToastInfo = RtmsReqToastInfo(appId, ownerIndex, ability.toInt())
        val head = ConfManager.getZappHead(appId) { headAppId, displayName, path ->
            ZmAanUiMgr.getListener()?.onAppHeadUpdated(headAppId, displayName, path)
            if (StringUtils.isEmptyOrNull(path)) {
                ConfManager.downloadAppIcon(appId) { id, iconPath ->
                    if (iconPath != null) {
                        ZmAanUiMgr.getListener()?.onAppIconDownloaded(id, iconPath)
                    }
                }
            }
        }
        if (head != null) {
            rtmsReqToastInfo.name = head.appDisplayName
            if (StringUtils.isEmptyOrNull(head.iconDownloadPath)){
                ConfManager.downloadAppIcon(head.appId) { id, iconPath ->
                    if (iconPath != null) {
                        ZmAanUiMgr.getListener()?.onAppIconDownloaded(id, iconPath)
                    }
                }
            } else {
                rtmsReqToastInfo.iconPath = head.iconDownloadPath
            }
        }
        // If the owner user is found, name is overwritten with the user's screen name, which
        // replaces the app display name set above; sender is set only in this case.
        val userInfo =
            ConfManager.getUser(ownerIndex)
        if (userInfo != null) {
            rtmsReqToastInfo.sender =ZmMeetingSDKMgr.getInstance().getUserModule()
                .getUserApi().getSenderName(userInfo)
            rtmsReqToastInfo.name = ZmMeetingSDKMgr.getInstance().getUserModule()
                .getUserApi().getScreenName(userInfo)
        }
        ZmAanUiMgr.getEventSource().emit(scope, ZoomEvent.ReqToast(rtmsReqToastInfo))
    }

    override fun onUserVideoTileUpdated(ownerIndex: Long) {
        // This is the only callback here that calls ConfManager instead of the UI event source or
        // listener.
        ConfManager.updateUserVideoTile(ownerIndex)
    }

    override fun onAANAppStatusChanged(appId: String, ownerIndex: Long, statusType: Int) {
        ZmAanUiMgr.getEventSource().emit(
            scope, ZoomEvent.AanAppStatusChanged(
                appId, ownerIndex, statusType
            )
        )
    }

    override fun onRTMSAppInstanceOwnerIndexUpdated(
        ownerIndex: Long,
        appId: String,
        statusType: Int
    ) {
        // The parameters arrive as ownerIndex first, but the event takes appId first.
        ZmAanUiMgr.getEventSource().emit(
            scope,
            ZoomEvent.RtmsAppStatusSynced(
                appId, ownerIndex, statusType
            )
        )
    }

    override fun onRtmsAppStatusChange(ownerIndex: Long, appId: String, statusType: Int) {
        // This event type differs from the one for owner-index updates, even though both carry the
        // same three values.
        ZmAanUiMgr.getEventSource().emit(
            scope, ZoomEvent.RtmsAppStatusChanged(appId, ownerIndex, statusType)
        )
    }
}
