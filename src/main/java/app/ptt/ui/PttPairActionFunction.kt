/*
 * Takes a Pair of channel id and error code and looks up the channel in CmmPttManager. If the
 * channel and its D() name both exist, it calls one of C, E or D on the manager with that name.
 */
package app.ptt.ui

import us.zoom.zphone.zpbx.ptt.CmmPttManager

class PttPairActionFunction : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<*, *>
        val channelId = pair.first as String
        // An unknown channel id, or a channel whose name is null, ends the call with no effect.
        val channel = CmmPttManager.a.h(channelId)
        if (channel != null) {
            val channelName = channel.D()
            if (channelName != null) {
                // Picks the message that matches the returned error code
                val errorCode = pair.second as Number
                // For example, code 2 calls C, code 1003 calls E, and any other code, such as 5,
                // calls D.
                if (errorCode.toInt() == 2) {
                    CmmPttManager.a.C(channelName)
                } else if (errorCode.toInt() == 1003) {
                    CmmPttManager.a.E(channelName)
                } else {
                    CmmPttManager.a.D(channelName)
                }
            }
        }
    }
}
