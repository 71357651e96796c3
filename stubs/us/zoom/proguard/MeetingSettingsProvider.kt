package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting settings module (the native engine is not rebuilt here;
 * see README): its settings API, which says whether the room-icon settings are offered.
 */
interface MeetingSettingsProvider {
    fun getMeetingSettingsAPI(): MeetingSettingsAPI?
}

/** The engine's meeting settings API as the zoom-room page asks it. */
interface MeetingSettingsAPI {
    fun isRoomIconSettingsEnabled(): Boolean
}
