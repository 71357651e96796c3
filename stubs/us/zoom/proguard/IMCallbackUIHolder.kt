package us.zoom.proguard

import us.zoom.zmsg.ptapp.callback.IMCallbackUI

/**
 * Stand-in for the SDK's holder of the messaging engine's callback listeners (not in this tree): the screens add
 * and remove their listeners here; with no engine no answer comes, so none is called.
 */
class IMCallbackUIHolder private constructor() {
    private val listeners = mutableListOf<IMCallbackUI.IIMCallbackUIListener>()

    fun addListener(listener: IMCallbackUI.IIMCallbackUIListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: IMCallbackUI.IIMCallbackUIListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = IMCallbackUIHolder()

        @JvmStatic
        fun getInstance(): IMCallbackUIHolder = instance
    }
}
