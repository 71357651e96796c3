package us.zoom.proguard

/** Stand-in for the meeting SDK's action-sheet action (not in this tree): an entry of the apps screen's sheets, about one app. */
abstract class ActionSheetAction(private val appInfo: ZappOpenInfo) {
    fun getAppInfo(): ZappOpenInfo = appInfo
}

/** The sent-app sheet's entries: invite others to the app, copy its link, share it. */
sealed class ZappInviteAction(appInfo: ZappOpenInfo) : ActionSheetAction(appInfo) {
    class Invite(appInfo: ZappOpenInfo) : ZappInviteAction(appInfo)
    class CopyLink(appInfo: ZappOpenInfo) : ZappInviteAction(appInfo)
    class Share(appInfo: ZappOpenInfo) : ZappInviteAction(appInfo)
}

/** The "more" menu's entries: start a meeting with the app, reload it, tell it of the action, open it on a Zoom Room. */
sealed class ZappCallBackAction(appInfo: ZappOpenInfo) : ActionSheetAction(appInfo) {
    class StartMeeting(appInfo: ZappOpenInfo) : ZappCallBackAction(appInfo)
    class Refresh(appInfo: ZappOpenInfo) : ZappCallBackAction(appInfo)
    class Notify(appInfo: ZappOpenInfo) : ZappCallBackAction(appInfo)
    class OpenOnZoomRoom(appInfo: ZappOpenInfo) : ZappCallBackAction(appInfo)
}

/** An opened app's entry: show it again. */
class ZappOpenAppAction(appInfo: ZappOpenInfo) : ActionSheetAction(appInfo)
