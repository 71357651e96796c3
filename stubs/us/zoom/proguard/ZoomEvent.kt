package us.zoom.proguard

/**
 * Stand-in for the AAN/RTMS events (not in this tree) that `ZmAanUiMgr` handles from its event source: the
 * engine's app-status, list and prompt events, each with the values the handler reads.
 */
sealed class ZoomEvent {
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
}
