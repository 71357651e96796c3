package us.zoom.proguard

/**
 * Stand-in for the engine's exit of the client (not in this tree): the client app leaves with a reason;
 * the engine that would close its processes is not here, so the request is logged.
 */
object LeaveHelper {
    @JvmStatic
    fun leave(reason: Int, restart: Boolean) {
        Logger4.info("LeaveHelper", "leave: reason $reason, restart $restart; no engine in this build")
    }
}
