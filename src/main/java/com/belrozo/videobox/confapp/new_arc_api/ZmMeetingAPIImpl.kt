/*
 * Gathers the meeting sub-APIs behind one MeetingAPI entry point. Each property getter returns the
 * matching singleton object, so repeated reads give the same instance and nothing is created or
 * stored here.
 */
package com.belrozo.videobox.confapp.new_arc_api

import us.zoom.component.businessline.meeting.api.temp.IHostToolsAPI
import us.zoom.proguard.CommonAPI
import us.zoom.proguard.InviteAPI
import us.zoom.proguard.MeetingAPI
import us.zoom.proguard.MeetingInfoAPI
import us.zoom.proguard.MeetingSettingsAPI
import us.zoom.proguard.IToolbarAPI
import us.zoom.proguard.ITopbarAPI

object ZmMeetingAPIImpl: MeetingAPI {
    /**
     * These are getters rather than stored fields, but each still resolves to one fixed object.
     */
    override val commonAPI: CommonAPI
        get() = ZmCommonAPIImpl
    override val inviteAPI: InviteAPI
        get() = ZmInviteAPIImpl
    override val topbarAPI: ITopbarAPI
        get() = ZmTopbarAPIImpl
    override val toolbarAPI: IToolbarAPI
        get() = ZmToolbarAPIImpl
    override val hostToolsAPI: IHostToolsAPI
        get() = ZmHostToolsAPIImpl
    override val meetingInfoAPI: MeetingInfoAPI
        get() = ZmMeetingInfoApIImpl
    override val meetingSettingsAPI: MeetingSettingsAPI
        get() = ZmMeetingSettingsAPIImpl
}
