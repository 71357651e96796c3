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

    /** The share session's notifications (none without the engine). */
    val notifications: ShareNotifications = object : ShareNotifications {}

    /** The share session's states: the engine's share status (none without the engine). */
    val states = ShareStates()

    class Container {
        val session = Session()
        private val confEventHandler = ConfEventHandler()

        fun getConfEventHandler(): ConfEventHandler = confEventHandler

        fun shareSession(): Session = session

        private val shareSessionRepo = ShareSessionRepo()

        fun getShareSessionRepo(): ShareSessionRepo = shareSessionRepo
    }

    /** The share session's states, notifications and container, as the share viewer's pages reach them. */
    object ShareStateHolder {
        val states: ShareStates
            get() = ShareSessionHub.states

        val notifications: ShareNotifications
            get() = ShareSessionHub.notifications

        fun getDi(): Container = di
    }

    /** Takes the conference's share command results; with no engine no share follows, so each is logged. */
    class ConfEventHandler {
        fun handleShareCommand(confInstType: Int, ret: Long) {
            Logger4.info("ShareSessionHub", "[handleShareCommand] instance $confInstType, result $ret: no engine")
        }
    }

    class Session {
        val state: ShareSessionState = ShareSessionState.Idle

        /** The share source being shown; the engine starts none, so there is none. */
        fun getCurrentShareSource(): ShareSource? = null
    }

    /** A share source: the conference instance's type and the source's id. */
    data class ShareSource(val confInstType: Int, val shareSourceId: Long)
}
