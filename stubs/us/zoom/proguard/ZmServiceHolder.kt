package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's service holder (not in this tree), as far as its one caller reaches it:
 * the tracker of the SDK's shown fragments.
 */
class ZmServiceHolder private constructor() {
    private val fragmentTracker = FragmentTracker()

    fun getFragmentTracker(): FragmentTracker? = fragmentTracker

    companion object {
        private val instance = ZmServiceHolder()

        @JvmStatic
        fun getInstance(): ZmServiceHolder = instance
    }
}
