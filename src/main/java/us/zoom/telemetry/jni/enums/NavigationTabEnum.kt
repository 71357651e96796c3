/*
 * Pairs each navigation tab id with an event source and an event location code. findByValue scans
 * every tab for an exact id match and returns UNKNOWN when none matches.
 */
package us.zoom.telemetry.jni.enums

enum class NavigationTabEnum(val uniqueId: String, val eventSource: Int, val eventLocation: Int) {
    MEETINGS("meetings", 19, 29),
    TEAMCHAT("teamchat", 17, 9),
    CALENDAR("calendar", 40, 3),
    MAIL("mail", 33, 26),
    SETTINGS("settings", 35, 33),
    CONTACTS("contacts", 5, 12),
    UNKNOWN("", 0, 0);

    companion object {
        fun findByValue(uniqueId: String): NavigationTabEnum {
            for (nte in values()) {
                if (nte.uniqueId == uniqueId) {
                    return nte
                }
            }
            return UNKNOWN
        }
    }
}
