/*
 * Top bar visibility for the SDK build. Room option, sound output and transfer room forward to
 * ZmTopbarAPIImpl, while minimize adds two SDK checks before falling back to the shared answer.
 */
package com.belrozo.videobox.confapp.new_arc_api.sdk

import com.belrozo.videobox.confapp.new_arc_api.ZmTopbarAPIImpl
import app.util2.ReportUtils
import us.zoom.proguard.ITopbarAPI
import us.zoom.proguard.SdkMeetingSettings
import us.zoom.proguard.ShareListenManager

internal object SDKTopbarAPIImpl : ITopbarAPI {

    private val delegate = ZmTopbarAPIImpl

    override fun canShowMinimizeBtn(): Boolean {
        // Checked before the always-show setting, so when ReportUtils reports
        // ShareListenManager.instance as available, the button is hidden even if that setting is
        // on.
        if (ReportUtils.isAvailable(ShareListenManager.instance)) return false
        if (SdkMeetingSettings.getInstance().shouldAlwaysShowMinimize()) return true
        return delegate.canShowMinimizeBtn()
    }

    override fun canShowRoomOptionBtn(): Boolean {
        return delegate.canShowRoomOptionBtn()
    }

    override fun canShowSoundOutputBtn(): Boolean {
        return delegate.canShowSoundOutputBtn()
    }

    override fun canShowTransferRoomBtn(): Boolean {
        return delegate.canShowTransferRoomBtn()
    }
}
