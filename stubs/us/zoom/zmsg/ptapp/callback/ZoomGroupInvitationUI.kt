package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList

/**
 * Stand-in for the messaging engine's group invitation sink (not in this tree): holds the listeners waiting for a
 * group's preview. The engine is not rebuilt, so no preview reaches them.
 */
class ZoomGroupInvitationUI {
    /** A listener with each callback ignored unless overridden. */
    open class SimpleZoomGroupInvitationUIListener : IListener2 {
        open fun Notify_PreviewGroupInfoReceived(groupInfo: IMProtos.PrevewGroupInfo) {}
    }

    private val listeners = ListenerList()

    fun addListener(listener: SimpleZoomGroupInvitationUIListener) = listeners.add(listener)

    fun removeListener(listener: SimpleZoomGroupInvitationUIListener) = listeners.remove(listener)
}
