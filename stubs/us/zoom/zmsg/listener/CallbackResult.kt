package us.zoom.zmsg.listener

/** Stand-in for the team chat's callback outcome (not in this tree): the one its callers name, an answered call. */
enum class CallbackResult {
    SUCCESS
}
