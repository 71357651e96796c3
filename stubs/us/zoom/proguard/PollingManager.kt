package us.zoom.proguard

/** Stand-in for the meeting SDK's polling manager (not in this tree): no meeting, so no poll button. */
class PollingManager private constructor() {
    fun isPollButtonVisible(): Boolean = false

    companion object {
        private val instance = PollingManager()

        @JvmStatic
        fun getInstance(): PollingManager = instance
    }
}
