/*
 * Lists the five label kinds a meeting can carry: recurring, today, tomorrow, yesterday or a
 * custom date.
 */
package us.zoom.component.sdk.premeetingdef

enum class MeetingLabelType {
    RECURRING,
    TODAY,
    TOMORROW,
    YESTERDAY,
    CUSTOM_DATE
}
