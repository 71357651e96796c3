package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr

/** Stand-in member of `MeetingConfInst` (in no file of this tree; the README names it with it): the sharing user of a conference instance, the participant of that id, from the SDK's user module. */
fun MeetingConfInst.getShareUser(confInstInfo: ConfInstInfo2, userId: Long): UserInfo? =
    ZmMeetingSDKMgr.getUserModule().getParticipant(confInstInfo, userId, 0L)
