package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference status (not in this tree). The engine is not here (see
 * README): no audio is connected, so none is on hold.
 */
class ConfStatusManager private constructor() {
    private val confStatus = ConfStatus()

    fun getConfStatus(): ConfStatus = confStatus

    class ConfStatus {
        fun isAudioOnHold(): Boolean = false
    }

    companion object {
        private val instance = ConfStatusManager()

        @JvmStatic
        fun getInstance(): ConfStatusManager = instance
    }
}
