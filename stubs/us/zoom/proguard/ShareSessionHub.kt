package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-session hub (not in this tree): its container holds this
 * device's share session. The engine's share is not here, so the session stays idle.
 */
object ShareSessionHub {
    val di = Container()

    class Container {
        val session = Session()
    }

    class Session {
        val state: ShareSessionState = ShareSessionState.Idle
    }
}
