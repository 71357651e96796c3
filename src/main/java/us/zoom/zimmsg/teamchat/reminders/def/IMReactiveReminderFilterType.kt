/*
 * Enumerates the three filters a reminder list can be switched between.
 */
package us.zoom.zimmsg.teamchat.reminders.def

enum class IMReactiveReminderFilterType {
    All,
    Upcoming,
    Past
}
