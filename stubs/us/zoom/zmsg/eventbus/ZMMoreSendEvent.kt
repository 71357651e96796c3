package us.zoom.zmsg.eventbus

/**
 * Stand-in for the team chat's "more send options" event (not in this tree), written from its poster, the more send
 * options sheet: which action was picked (open the scheduler, or send to several chats) for a session and thread.
 */
class ZMMoreSendEvent(val command: Command, val sessionId: String?, val threadId: String?) {
    enum class Command {
        OPEN_SCHEDULER,
        OPEN_SEND_MULTIPLE,
    }
}
