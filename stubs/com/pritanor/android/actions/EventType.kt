package com.pritanor.android.actions

/**
 * Stand-in for the push SDK's system event types (absent from the tree). Only the two the SDK's
 * files name, the app-launch events (ids 21 and 20 in `ContentPzFilters`); a rule names an event
 * in any case.
 */
enum class EventType(val value: String) {
    APP_LAUNCH("app_launch"),
    FIRST_APP_LAUNCH("first_app_launch"),
}
