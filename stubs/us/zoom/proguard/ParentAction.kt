package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's settings navigation targets (not in this tree): the page a settings
 * row asks its host to open.
 */
enum class ParentAction {
    DEFAULT,
    CAPTION,
    DEBUG,
    MEETING_SETTINGS,
    SHARING,
    VOICE_TRANSLATOR_SETTINGS,
    ZOOM_ROOM;

    companion object {
        fun defaultPage(): ParentAction = DEFAULT
        fun captionPage(): ParentAction = CAPTION
        fun debugPage(): ParentAction = DEBUG
        fun meetingSettingsPage(): ParentAction = MEETING_SETTINGS
        fun sharingPage(): ParentAction = SHARING
        fun voiceTranslatorSettingsPage(): ParentAction = VOICE_TRANSLATOR_SETTINGS
        fun zoomRoomPage(): ParentAction = ZOOM_ROOM
    }
}
