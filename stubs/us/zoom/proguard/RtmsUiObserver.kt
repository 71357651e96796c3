package us.zoom.proguard

import us.zoom.zapp.protos.ZappProtos

/**
 * Stand-in for the meeting SDK's observer of the RTMS UI sink (not in this tree): the events that
 * RTMSCallUi passes on from the engine. The older meeting framework's sink (OldRTMSUiSink)
 * implements it.
 */
interface RtmsUiObserver {
    fun notifyRtmsErrorToast(type: Int)
    fun notifyUIRefreshAANListPage()
    fun onAANListUpdated()
    fun onAANAppStatusChanged(appId: String, ownerIndex: Long, statusType: Int)
    fun onRequestConfAppList()
    fun onRequestConfAppLearnMoreLink(appId: String, learnMoreLink: String)
    fun onConfAppIconUpdated(appId: String, iconLocalPath: String)
    fun notifyRTMSApprovalSettingChanged(settingType: Int)
    fun popoutRtmsReqToast(appId: String, ownerIndex: Long, ability: Long)
    fun popoutRtmsConfirmationDialog(infos: List<ZappProtos.UIRtmsAppInfo>)
    fun onUserVideoTileUpdated(ownerIndex: Long)
    fun onRTMSAppInstanceOwnerIndexUpdated(ownerIndex: Long, appId: String, statusType: Int)
    fun onRtmsAppStatusChange(ownerIndex: Long, appId: String, statusType: Int)
    fun onBotRelationChange(appId: String, ownerIndex: Long, botAuthorizeName: String)
    fun onRTMSAppDataDeleted(appId: String, ownerIndex: Long)
}
