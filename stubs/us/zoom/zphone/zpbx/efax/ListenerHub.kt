package us.zoom.zphone.zpbx.efax

import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the SDK build's shared sink helper (not in this tree): logs an event's begin line and
 * hands back the sink's listeners, in order.
 */
object ListenerHub {

    @JvmStatic
    fun getAll(tag: String, message: String, args: Array<Any?>, sink: ISIPBaseListenerUI, expression: String): Array<IListener2> {
        Logger4.e(tag, message, *args)
        return checkNotNull(sink.mListenerList.all) { expression }
    }
}
