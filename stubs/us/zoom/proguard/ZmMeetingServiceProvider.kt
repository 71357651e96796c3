package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.temp.IHostToolsAPI

/**
 * Stand-in for the meeting SDK's meeting-service provider (not in this tree): it hands out the
 * running meeting service, whose settings API tells the share session of a changed annotation
 * setting and whose host tools API starts the all-screens share. No meeting service runs in this build (the join chain's `ZmMeetingService` is not built,
 * see README), so it hands out none.
 */
object ZmMeetingServiceProvider {
    fun meetingService(): MeetingServiceApi? = null

    interface MeetingServiceApi {
        val meetingSettingsAPI: MeetingSettingsApi?
        val hostToolsAPI: IHostToolsAPI?
    }

    interface MeetingSettingsApi {
        fun notifyDisableOthersAnnotate(confInstType: Int, shareSourceId: Long, disabled: Boolean)

        /** Whether the settings list the rooms section. */
        val isZoomRoomSettingsSectionVisible: Boolean

        /** The "show my video" setting's state, where the meeting has one. */
        val showMyVideoState: ShowMyVideoState?

        fun onMeetingControlsStateChanged()

        fun onMeetingShowTimeStateChanged()
    }

    interface ShowMyVideoState {
        fun isAvailable(): Boolean
        fun isEnabled(): Boolean
        fun isChecked(): Boolean
    }
}
