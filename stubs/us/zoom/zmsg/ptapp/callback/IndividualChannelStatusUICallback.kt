package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList

/**
 * Stand-in for the messaging engine's channel status sink (not in this tree): holds the screens' listeners and hands
 * each status update to them. Without the engine no update comes.
 */
class IndividualChannelStatusUICallback private constructor() {
    interface IIndividualChannelStatusUIListener : IListener2 {
        fun NotifyIndividualChannelStatusUpdate(info: ZMsgProtos.IndividualChanStatusUpdatedResult)
    }

    open class SimpleIndividualChannelStatusUIListener : IIndividualChannelStatusUIListener {
        override fun NotifyIndividualChannelStatusUpdate(info: ZMsgProtos.IndividualChanStatusUpdatedResult) {}
    }

    private val listeners = ListenerList()

    fun addListener(listener: IIndividualChannelStatusUIListener) = listeners.add(listener)

    fun removeListener(listener: IIndividualChannelStatusUIListener) = listeners.remove(listener)

    fun NotifyIndividualChannelStatusUpdate(info: ZMsgProtos.IndividualChanStatusUpdatedResult) {
        listeners.all.forEach { (it as IIndividualChannelStatusUIListener).NotifyIndividualChannelStatusUpdate(info) }
    }

    companion object {
        private val instance = IndividualChannelStatusUICallback()

        @JvmStatic
        fun getInstance(): IndividualChannelStatusUICallback = instance
    }
}
