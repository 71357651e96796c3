package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's share-session hub (not in this tree): its container holds this
 * device's share session. The engine's share is not here, so the session stays idle.
 * ZmShareCommonMgr hands it the app context and its data manager while the share runs.
 */
object ShareSessionHub {
    private var context: Context? = null
    private var dataMgrProvider: (() -> ShareDataMgr)? = null

    fun initialize(context: Context, dataMgrProvider: () -> ShareDataMgr) {
        this.context = context
        this.dataMgrProvider = dataMgrProvider
    }

    fun release() {
        context = null
        dataMgrProvider = null
    }

    val di = Container()

    /** The share session's notifications (no member is read yet). */
    val notifications: ShareNotifications = object : ShareNotifications {}

    /** The share session's states: the engine's share status (none without the engine). */
    val states = ShareStates()

    class Container {
        val session = Session()
        private val confEventHandler = ConfEventHandler()

        fun getConfEventHandler(): ConfEventHandler = confEventHandler
    }

    /** Takes the conference's share command results; with no engine no share follows, so each is logged. */
    class ConfEventHandler {
        fun handleShareCommand(confInstType: Int, ret: Long) {
            Logger4.info("ShareSessionHub", "[handleShareCommand] instance $confInstType, result $ret: no engine")
        }
    }

    class Session {
        val state: ShareSessionState = ShareSessionState.Idle
    }
}
