package us.zoom.proguard

/** Stand-in for telemetry's scenario location cache (not in this tree): where each scenario started (0 when unknown). */
class LocationCache private constructor() {
    private val locations = HashMap<Int, Int>()

    @Synchronized
    fun getLocation(scenario: Int): Int = locations[scenario] ?: 0

    @Synchronized
    fun setLocation(scenario: Int, location: Int) {
        locations[scenario] = location
    }

    companion object {
        private val instance = LocationCache()

        @JvmStatic
        fun getInstance(): LocationCache = instance
    }
}
