package us.zoom.zmsg.ptapp.callback

import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList
import us.zoom.zmsg.model.GroupAction

/**
 * Stand-in for the messaging engine's group sink (not in this tree): holds the listeners for group actions (joins,
 * leaves, changes). The engine is not rebuilt, so no action reaches them.
 */
class ZoomMessengerGroupUI {
    fun interface IZoomMessengerGroupUIListener : IListener2 {
        fun onGroupAction(action: GroupAction, groupId: String?)
    }

    private val listeners = ListenerList()

    fun addListener(listener: IZoomMessengerGroupUIListener) = listeners.add(listener)

    fun removeListener(listener: IZoomMessengerGroupUIListener) = listeners.remove(listener)
}
