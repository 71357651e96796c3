package us.zoom.proguard

import us.zoom.module.api.zr.IZmZRService

/**
 * Stand-in for the detector of a nearby room (not in this tree): it keeps the listeners that want its changes and
 * its state. The detection itself is a device's (a room found over the air), which is not
 * here: nothing is ever detected, so the state stays [IZmZRService.ZRDetectState.Normal] and no listener is told.
 */
class ZRDetectManager private constructor() {
    private val listeners = LinkedHashSet<ZRDetectStateListener>()
    private val detectState = IZmZRService.ZRDetectState.Normal

    fun addListener(listener: ZRDetectStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ZRDetectStateListener) {
        listeners.remove(listener)
    }

    fun getDetectState(): IZmZRService.ZRDetectState = detectState

    companion object {
        private val instance = ZRDetectManager()

        @JvmStatic
        fun getInstance(): ZRDetectManager = instance
    }
}
