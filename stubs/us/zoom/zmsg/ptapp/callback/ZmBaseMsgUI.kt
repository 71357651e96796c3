package us.zoom.zmsg.ptapp.callback

import us.zoom.proguard.ChatProtListener
import us.zoom.proguard.ListenerList

/**
 * Stand-in for the messaging engine's base message sink (not in this tree): holds the chat protocol listeners. The
 * engine is not rebuilt, so none is called.
 */
class ZmBaseMsgUI {
    private val chatProtListeners = ListenerList()

    fun addSinkChatProtListener(listener: ChatProtListener) = chatProtListeners.add(listener)

    fun removeSinkChatProtListener(listener: ChatProtListener) = chatProtListeners.remove(listener)
}
