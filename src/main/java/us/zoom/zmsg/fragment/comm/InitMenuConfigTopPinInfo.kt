/*
 * A function object that returns the fragment's current top-pin message info, or null, each time
 * it is called.
 */
package us.zoom.zmsg.fragment.comm

import com.belrozo.videobox.ptapp.IMProtos

internal class InitMenuConfigTopPinInfo(private val receiver: MMCommMsgListFragment) : () -> IMProtos.PinMessageInfo? {
    override fun invoke(): IMProtos.PinMessageInfo? {
        return receiver.getTopPinMsgInfo()
    }
}
