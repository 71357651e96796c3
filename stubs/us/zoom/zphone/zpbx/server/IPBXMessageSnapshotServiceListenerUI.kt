package us.zoom.zphone.zpbx.server

import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the phone engine's SMS message snapshot listener UI (not in this tree): the snapshot page's web view
 * reports an action on a message (`OnAction`) to every snapshot listener. The engine is not rebuilt, so nothing is
 * initialised natively and no action comes from it.
 */
class IPBXMessageSnapshotServiceListenerUI private constructor() : ISIPBaseListenerUI() {

    interface SnapshotListener : IListener2 {
        fun onAction(webviewGuid: String?, sessionId: String?, messageId: String?, action: Int)
    }

    /** Subclasses override only the callbacks they need. */
    open class SimpleSnapshotListener : SnapshotListener {
        override fun onAction(webviewGuid: String?, sessionId: String?, messageId: String?, action: Int) {}
    }

    fun OnAction(webviewGuid: String?, sessionId: String?, messageId: String?, action: Int) {
        for (listener in mListenerList.getAll()) {
            if (listener is SnapshotListener) {
                listener.onAction(webviewGuid, sessionId, messageId, action)
            }
        }
    }

    override fun nativeInit(): Long = 0

    override fun nativeUninit() {
        mNativeHandler = 0
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPBXMessageSnapshotServiceListenerUI() }

        @JvmStatic
        fun getInstance(): IPBXMessageSnapshotServiceListenerUI = sInstance
    }
}
