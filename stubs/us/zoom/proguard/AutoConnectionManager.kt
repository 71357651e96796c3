package us.zoom.proguard

/**
 * Stand-in for the client's car-connection state (not in this tree): whether a car shows the app by projection,
 * as the car app service sets it.
 */
class AutoConnectionManager private constructor() {
    @Volatile
    var isAutoConnected = false
        private set

    fun setIsAutoConnected(connected: Boolean) {
        isAutoConnected = connected
    }

    companion object {
        private val instance = AutoConnectionManager()

        @JvmStatic
        fun getInstance(): AutoConnectionManager = instance
    }
}
