package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.temp.IHostToolsAPI

/**
 * Stand-in for the meeting SDK's meeting API (not in this tree): the running meeting service's APIs,
 * one for each area of the meeting's UI. It is the meeting service that `ZmMeetingServiceProvider`
 * hands out.
 */
interface MeetingAPI : ZmMeetingServiceProvider.MeetingServiceApi {
    val commonAPI: CommonAPI
    val inviteAPI: InviteAPI
    val topbarAPI: ITopbarAPI
    val toolbarAPI: IToolbarAPI
    override val hostToolsAPI: IHostToolsAPI
    val meetingInfoAPI: MeetingInfoAPI
    override val meetingSettingsAPI: MeetingSettingsAPI
}
