package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpretation status (not in this tree), in the order the
 * status moves through: the meeting's interpretation stopped or started, then the user's stopped,
 * started, and its first translated frame heard. Callers compare statuses by this order.
 */
enum class AiInterpreterStatus {
    MeetingStopped,
    MeetingStarted,
    AiStopped,
    AiStarted,
    FirstFrame,
}
