package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting settings module (the native engine is not rebuilt here;
 * see README): its settings API, which says whether the room-icon settings are offered.
 */
interface MeetingSettingsProvider {
    fun getMeetingSettingsAPI(): MeetingSettingsAPI?
}

/**
 * The engine's meeting settings API as the zoom-room page asks it; the settings pages reach the same
 * API through the meeting service, so it is that service's settings API too.
 */
interface MeetingSettingsAPI : ZmMeetingServiceProvider.MeetingSettingsApi {
    fun isRoomIconSettingsEnabled(): Boolean

    /** The "show my video" setting's state: offered, changeable, on. */
    class ShowMyVideoState(private val visible: Boolean, private val enabled: Boolean, private val checked: Boolean) :
        ZmMeetingServiceProvider.ShowMyVideoState {
        override fun isAvailable(): Boolean = visible
        override fun isEnabled(): Boolean = enabled
        override fun isChecked(): Boolean = checked
    }
}
