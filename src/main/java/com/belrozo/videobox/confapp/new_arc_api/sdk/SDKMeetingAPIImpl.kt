package com.belrozo.videobox.confapp.new_arc_api.sdk

import com.belrozo.videobox.confapp.new_arc_api.ZmCommonAPIImpl
import com.belrozo.videobox.confapp.new_arc_api.ZmHostToolsAPIImpl
import com.belrozo.videobox.confapp.new_arc_api.ZmInviteAPIImpl
import com.belrozo.videobox.confapp.new_arc_api.ZmMeetingSettingsAPIImpl
import us.zoom.component.businessline.meeting.api.temp.IHostToolsAPI
import us.zoom.proguard.ICommonAPI
import us.zoom.proguard.IInviteAPI
import us.zoom.proguard.IMeetingAPI
import us.zoom.proguard.MeetingInfoAPI
import us.zoom.proguard.IMeetingSettingsAPI
import us.zoom.proguard.IToolbarAPI
import us.zoom.proguard.ITopbarAPI

/**
 * Meeting API for SDK builds. Meeting info, toolbar and topbar come from SDK objects that apply
 * SDK settings. Common, host tools, invite and settings are shared with the standard
 * implementation.
 */
internal object SDKMeetingAPIImpl : IMeetingAPI {
    override fun getCommonAPI(): ICommonAPI {
        return ZmCommonAPIImpl
    }

    override fun getHostToolsAPI(): IHostToolsAPI {
        return ZmHostToolsAPIImpl
    }

    override fun getInviteAPI(): IInviteAPI {
        return ZmInviteAPIImpl
    }

    override fun getMeetingInfoAPI(): MeetingInfoAPI {
        return SDKMeetingInfoApIImpl
    }

    override fun getMeetingSettingsAPI(): IMeetingSettingsAPI {
        return ZmMeetingSettingsAPIImpl
    }

    override fun getToolbarAPI(): IToolbarAPI {
        return SDKToolbarAPIImpl
    }

    override fun getTopbarAPI(): ITopbarAPI {
        return SDKTopbarAPIImpl
    }

}
