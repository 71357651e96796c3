package us.zoom.zmsg.sessionaction

/** Stand-in for the chat session's action type (not in this tree): the two actions the session channel carries. */
enum class SessionCommunicateAction {
    OPEN_COMMENT,
    SCROLL_BOTTOM
}
