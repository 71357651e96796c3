package us.zoom.zmsg.eventbus

/** Stand-in for the team chat's draft change event (not in this tree): what changed, and in which chat. */
class ZMDraftEvent(val eventType: EventType, val sessionId: String? = null) {
    enum class EventType { UPDATE_CHAT_LIST, UPDATE_CHAT_LIST_FOR_DELETE }
}
