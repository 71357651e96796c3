package us.zoom.module.data.types

/**
 * Stand-in for the meeting SDK's zapp message types (not in this tree): a message names its type by the position
 * here. Only the types callers name are listed.
 */
enum class ZmZappMsgType {
    OPEN_CHATAPP_CONTEXT,
    OPEN_CHATAPP_SMART_SUMMARY,
    OPEN_CHAT_VIDEO_APP,
    OPEN_EVENTS_ENTRANCE,
    OPEN_LOBBY_CONTEXT,
    OPEN_MINIMIZE_LOBBY_CONTEXT,
    OPEN_NEW_LOBBY_WITH_DIFF_CONTEXT,
    OPEN_PHONE_APP_SMS_SUMMARY
}
