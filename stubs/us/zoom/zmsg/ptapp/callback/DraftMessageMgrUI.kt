package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList

/**
 * Stand-in for the team chat's draft message sink (not in this tree): holds the screens' listeners for the messaging
 * engine's draft sync events, each once, in the order added. The engine is not rebuilt, so none is called.
 */
class DraftMessageMgrUI private constructor() {

    private val listeners = ListenerList()

    fun addListener(listener: DraftMessageMgrUIListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DraftMessageMgrUIListener) {
        listeners.remove(listener)
    }

    /** The listener type: the draft sync event, ignored unless overridden. */
    abstract class DraftMessageMgrUIListener : IListener2 {
        open fun onSyncDraft(draftCallbackInfo: ZMsgProtos.DraftCallbackInfo?, sessionId: String?, threadId: String?) {
        }
    }

    companion object {
        private val instance = DraftMessageMgrUI()

        @JvmStatic
        fun getInstance(): DraftMessageMgrUI? = instance
    }
}
