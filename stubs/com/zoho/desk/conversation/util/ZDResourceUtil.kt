// Stands in for the chat SDK's label helper (missing here): it renders a label by its name from
// the labels the bot's server sent (kept in ZDLabelEntity rows), and holds the time-zone list.
package com.zoho.desk.conversation.util

import com.zoho.desk.conversation.database.ZDLabelEntity

object ZDResourceUtil {

    enum class ZDResourceName { ACCEPTED_TYPE, ASK_AGENT, BM_END_CHAT, BM_END_CHAT_AUTH_USER_DESCRIPTION, BM_END_CHAT_CANCEL, BM_END_CHAT_GUEST_USER_DESCRIPTION, BM_END_CHAT_PROCEED, BRAND_NAME, CANCEL, CHAT_LANGUAGE, CHAT_WITH_AGENT, CHAT_WITH_US, CHOOSE_LANGUAGE, CLOSE_CHAT, CONFIRM, DECIMAL_NUMBER_HINT, DELETE, DONE, EMAIL_HINT, EMAIL_LENGTH_VALIDATION, EMAIL_VALIDATION, END_CHAT, END_CHAT_ALERT_DESCRIPTION, END_CHAT_ALERT_HEADER, END_CHAT_CANCEL_TEXT, END_CONVERSATION_DESCRIPTION, FAILED_TO_LOAD, FLOW_CONVERSATION_DELETE_INFO, FLOW_DELETE_DESCRIPTION, FLOW_END_SUBMIT_TEXT, IS_HELPFUL, LANGUAGE_CHANGE_SUBTITLE, LANGUAGE_CHANGE_TITLE, LANGUAGE_MISMATCH_SUBTITLE, LANGUAGE_MISMATCH_TITLE, MESSAGE_DISABLED, MESSAGE_FAILED, MESSAGE_FAILED_INFO, MULTI_SELECTION, NO_INFO_FOUND, NUMBER_HINT, PIN_ADDRESS, POWERED_BY, PREVIEW, PROCEED, RESEND, RESTART_CHAT, RESTART_SESSION_SUBTITLE, RESTART_SESSION_TITLE, RESULT_NOT_FOUND, SEARCH, SEARCH_ADDRESS, SEARCH_RESULT, SELECT, SELECTED, SELECT_TIME_ZONE, SENDING, SESSION_ENDED_ALERT_DESCRIPTION, SESSION_ENDED_ALERT_TITLE, SESSION_EXPIRED, SHARE, SIZE_VALIDATION, SKIP, SKIPPED, SOMETHING_WENT_WRONG, SUBMIT, SUBMIT_AS_TICKET, SUBMIT_TICKET, SUPPORTED_FORMAT, SUPPORT_AGENT, TEXT_HINT, TEXT_LENGTH_VALIDATION, TEXT_PLACEHOLDER, THANKS_FOR_RATING, TICKET_CREATED, TIME_ZONE_NO_MATCH, UPLOAD_AUDIO, UPLOAD_FILE, UPLOAD_IMAGE, UPLOAD_VIDEO, URL_LENGTH_VALIDATION, URL_PLACEHOLDER, URL_VALIDATION, VIEW_ALL, YOU }

    private var labels: Map<String, String> = emptyMap()

    @JvmField
    var timeZoneList: List<String> = java.util.TimeZone.getAvailableIDs().toList()

    @JvmStatic
    fun setLablesList(list: List<ZDLabelEntity>) {
        labels = list.associate { entity: ZDLabelEntity -> entity.key.uppercase() to entity.value }
    }

    /** Starts a chat screen with no server labels yet: every label shows its default text. */
    @JvmStatic
    fun setLabelData() {
        labels = emptyMap()
    }

    /** The server's label under this name, else the name read as words ("SESSION_EXPIRED" -> "Session expired"). */
    @JvmStatic
    fun renderLabel(name: ZDResourceName): String =
        labels[name.name] ?: name.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    /** The label with its values: each "{i}" of a server label is the i-th value; a default label is followed by them. */
    @JvmStatic
    fun renderLabel(name: ZDResourceName, vararg values: String): String {
        val label = labels[name.name] ?: return (listOf(renderLabel(name)) + values).joinToString(" ")
        return values.foldIndexed(label) { i, text, value -> text.replace("{$i}", value) }
    }
}
