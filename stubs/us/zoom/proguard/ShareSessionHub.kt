package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-session hub (not in this tree): its container holds this
 * device's share session. The engine's share is not here, so the session stays idle.
 */
object ShareSessionHub {
    val di = Container()

    /** The share session's notifications (no member is read yet). */
    val notifications: ShareNotifications = object : ShareNotifications {}

    /** The share session's states: the engine's share status (none without the engine). */
    val states = ShareStates()

    class Container {
        val session = Session()
    }

    class Session {
        val state: ShareSessionState = ShareSessionState.Idle
    }
}
