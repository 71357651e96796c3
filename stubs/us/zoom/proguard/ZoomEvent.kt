package us.zoom.proguard

/**
 * Stand-in for the AAN/RTMS events (not in this tree) that `ZmAanUiMgr` handles from its event source: the
 * engine's app-status, list and prompt events, each with the values the handler reads, and the older RTMS sinks' events.
 */
abstract class ZoomEvent {
    class ShowPermissionPrompt(val route: String) : ZoomEvent()
    object PromoteRoleUpdated : ZoomEvent()
    object RtmsVideoIdle : ZoomEvent()
    class RtmsTermsPrompt(val disclaimer: DisclaimerUiCell) : ZoomEvent()
    class RtmsAppStatusChanged(val appId: String, val ownerIndex: Long, val statusType: Int) : ZoomEvent()
    class RtmsAppStatusSynced(val appId: String, val ownerIndex: Long, val statusType: Int) : ZoomEvent()
    class AanAppStatusChanged(val appId: String, val ownerIndex: Long, val statusType: Int) : ZoomEvent()
    object AanListUpdated : ZoomEvent()
    class AppsRequested(val requestId: String, val apps: List<AanAppItem>) : ZoomEvent()
    class ShowPage(val route: String) : ZoomEvent()
    object PermissionPromptCanceled : ZoomEvent()
    object PermissionRequestHandled : ZoomEvent()
    class ShowMessage(val messageType: Int, val messageArgs: List<String>) : ZoomEvent()

    // Emitted by the older meeting framework's RTMS sinks (OldRTMSUiSink, RtmsMeetingUiSink); the manager's handler
    // takes none of them.
    object AppListRequest : ZoomEvent()
    object ListRefresh : ZoomEvent()
    object UserStatusChanged : ZoomEvent()
    class ErrorToast(val hasAanButton: Boolean, val type: Int) : ZoomEvent()
    class AppDataDeleted(val appId: String, val ownerIndex: Long) : ZoomEvent()
    class AppConfirmation(val app: RtmsAppItem) : ZoomEvent()
    class ApprovalSettingChanged(val settingType: Int) : ZoomEvent()
    class ReqToast(val info: RtmsReqToastInfo) : ZoomEvent()
}
