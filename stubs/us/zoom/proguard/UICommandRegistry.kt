package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.conference.context.ZmUISessionType
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType

/**
 * Stand-in for the conference UI's command registry (not in this tree): the listeners registered
 * per command type. The engine that would post commands to them is not here.
 */
object UICommandRegistry {
    private val listeners = HashMap<ZmConfUICmdType, MutableSet<WeakRefHandler<*>>>()

    @JvmStatic
    fun register(owner: Fragment, session: ZmUISessionType, listener: WeakRefHandler<*>, types: Set<ZmConfUICmdType>) {
        types.forEach { listeners.getOrPut(it) { LinkedHashSet() }.add(listener) }
    }

    @JvmStatic
    fun unregister(owner: Fragment, session: ZmUISessionType, listener: WeakRefHandler<*>, types: Set<ZmConfUICmdType>, removeAll: Boolean) {
        types.forEach { listeners[it]?.remove(listener) }
    }
}
