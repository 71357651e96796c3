package us.zoom.proguard

import us.zoom.zphone.zpbx.server.IPBXMessageSnapshotServiceListenerUI

/** Stand-in for the phone's message snapshot listener registry (not in this tree): a page's listener joins the shared snapshot listener UI. */
object MessageSnapshotListenerRegistry {
    @JvmStatic
    fun register(listener: IPBXMessageSnapshotServiceListenerUI.SnapshotListener) {
        IPBXMessageSnapshotServiceListenerUI.getInstance().addListener(listener)
    }

    @JvmStatic
    fun unregister(listener: IPBXMessageSnapshotServiceListenerUI.SnapshotListener) {
        IPBXMessageSnapshotServiceListenerUI.getInstance().removeListener(listener)
    }
}
