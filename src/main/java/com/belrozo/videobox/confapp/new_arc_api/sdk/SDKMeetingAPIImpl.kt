/*
 * Assembles the meeting API for the SDK build, with each getter returning a fixed singleton
 * object. Common, host tools, invite and meeting settings reuse the shared Zm implementations.
 * Meeting info, toolbar and top bar use SDK-specific objects that layer SDK settings and
 * preferences over, or in place of, the shared answers.
 */
package com.belrozo.videobox.confapp.new_arc_api.sdk

import com.belrozo.videobox.confapp.new_arc_api.ZmCommonAPIImpl
import com.belrozo.videobox.confapp.new_arc_api.ZmHostToolsAPIImpl
import com.belrozo.videobox.confapp.new_arc_api.ZmInviteAPIImpl
import com.belrozo.videobox.confapp.new_arc_api.ZmMeetingSettingsAPIImpl
import us.zoom.component.businessline.meeting.api.temp.IHostToolsAPI
import us.zoom.proguard.CommonAPI
import us.zoom.proguard.InviteAPI
import us.zoom.proguard.MeetingAPI
import us.zoom.proguard.MeetingInfoAPI
import us.zoom.proguard.MeetingSettingsAPI
import us.zoom.proguard.IToolbarAPI
import us.zoom.proguard.ITopbarAPI

internal object SDKMeetingAPIImpl : MeetingAPI {
    override val commonAPI: CommonAPI get() {
        return ZmCommonAPIImpl
    }

    override val hostToolsAPI: IHostToolsAPI get() {
        return ZmHostToolsAPIImpl
    }

    override val inviteAPI: InviteAPI get() {
        return ZmInviteAPIImpl
    }

    /**
     * Each getter is a computed property, but it returns the same object on every access.
     */
    override val meetingInfoAPI: MeetingInfoAPI get() {
        return SDKMeetingInfoApIImpl
    }

    override val meetingSettingsAPI: MeetingSettingsAPI get() {
        return ZmMeetingSettingsAPIImpl
    }

    override val toolbarAPI: IToolbarAPI get() {
        return SDKToolbarAPIImpl
    }

    override val topbarAPI: ITopbarAPI get() {
        return SDKTopbarAPIImpl
    }

}
