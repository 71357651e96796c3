package us.zoom.proguard

/** Stand-in for the meeting SDK's dashboard kinds (not in this tree): the one the whiteboard opens. */
enum class DashboardType {
    WHITEBOARD
}
