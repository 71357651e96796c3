/*
 * Implements MeetingSettingsAPI in three ways. It reads state from ConfDialogSettings, forwards
 * annotation changes to AnnoCapabilityProvider, and turns two state-change notifications into UI
 * commands sent through UICmdCenter's dispatcher. Nothing is stored, and each read queries its
 * source again.
 */
package com.belrozo.videobox.confapp.new_arc_api

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.dialog.conf.ConfDialogSettings
import us.zoom.component.businessline.meeting.feature.annotate.mgr.AnnoCapabilityProvider
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfUICmdInfo
import us.zoom.proguard.MeetingSettingsAPI
import us.zoom.proguard.UICommand
import us.zoom.proguard.UICmdCenter

object ZmMeetingSettingsAPIImpl : MeetingSettingsAPI {

    override val showMyVideoState: MeetingSettingsAPI.ShowMyVideoState
        get() {
            // Each read copies the settings state into a new ShowMyVideoState, keeping the
            // visible, enabled, checked order.
            val state = ConfDialogSettings.getShowMyVideoState()
            return MeetingSettingsAPI.ShowMyVideoState(state.isVisible(), state.isEnabled(), state.isChecked())
        }

    override fun isRoomIconSettingsEnabled(): Boolean =
        ConfDialogSettings.isRoomIconSettingsEnabled()

    override val isZoomRoomSettingsSectionVisible: Boolean
        get() = ConfDialogSettings.isZoomRoomSettingsSectionVisible()

    override fun notifyDisableOthersAnnotate(confInstType: Int, shareSourceId: Long, disable: Boolean) =
        AnnoCapabilityProvider.notifyDisableOthersAnnotate(confInstType, shareSourceId, disable)

    override fun onMeetingControlsStateChanged() {
        // The conference instance type is read when the command is built, so the command targets
        // whichever instance is current at that moment.
        UICmdCenter.getInstance().getDispatcher().dispatch(
            UICommand(
                ConfUICmdInfo(
                    ConfContext.getInstance().getConfInstType(),
                    ZmConfUICmdType.ON_MEETING_CONTROLS_STATE_CHANGED
                ), true
            )
        )
    }

    override fun onMeetingShowTimeStateChanged() {
        // Same dispatch path as onMeetingControlsStateChanged; only the command type differs.
        UICmdCenter.getInstance().getDispatcher().dispatch(
            UICommand(
                ConfUICmdInfo(
                    ConfContext.getInstance().getConfInstType(),
                    ZmConfUICmdType.ON_MEETING_SHOWTIME_STATE_CHANGED
                ), true
            )
        )
    }
}
