/*
 * Holds the source strings for the search app's main tabs and sub tabs as two enums, with each
 * constant carrying its string in sourceValue.
 */
package us.zoom.searchapp

/**
 * searchApp页面主tab & 子tab 所对应的 source
 */
public class TabSource {
    /** 一级tab页 */
    enum class MainTab(
        val sourceValue: String
    ) {
        MEETING("searchApp_meeting"),
        TEAM_CHAT("searchApp_teamChat"),
        DOCS("searchApp_docs"),
        WHITEBOARD("searchApp_whiteboard"),
        CONTACTS("searchApp_contacts"),

        PHONE("searchApp_phone"),
        SMS("searchApp_sms"),
        CALENDAR("searchApp_calendar"),
        AI_PAPER("searchApp_paper"),
        AI_SHEETS("searchApp_sheets"),
        AI_SLIDES("searchApp_slides"),
        DEFAULT("searchApp_default")

    }

    /** 二级tab页 */
    enum class SubTab(
        val sourceValue: String
    ) {
        /**
         * SMS appears in both enums with different strings, so callers must pick the enum that
         * matches the tab level. The sub tab DEFAULT does not use the searchApp_ prefix.
         */
        SMS("searchApp_sms_sms"),
        FILE("searchApp_teamChat_file"),
        CHAT_SESSION("searchApp_teamChat_session"),
        DEFAULT("default_sub_tab")
    }
}
