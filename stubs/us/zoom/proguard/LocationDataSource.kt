package us.zoom.proguard

/**
 * The emergency location screens' data source (in no file; written from its callers, which also name it
 * `LocationRepository` and `EmergencyLocDataManager`): asks the phone engine for a country's states or a state's cities and keeps each list it
 * got, by country and state, for the picker to show without asking again. Without the engine no
 * request is sent (false), so no list arrives to keep.
 */
class LocationDataSource private constructor() {

    private val states = HashMap<String?, ArrayList<StateInfo>>()
    private val cities = HashMap<Pair<String?, String?>, ArrayList<CityInfo>>()

    fun requestStates(countryCode: String): Boolean = false

    fun requestCities(countryCode: String, state: String?): Boolean = false

    /** The states kept for a country; none until a list for it came. */
    @Synchronized
    fun getStatesOf(countryCode: String?): List<StateInfo>? = states[countryCode]

    /** The cities kept for a country's state; none until a list for it came. */
    @Synchronized
    fun getCitiesOf(countryCode: String?, state: String?): List<CityInfo>? = cities[countryCode to state]

    @Synchronized
    fun cacheStates(countryCode: String?, list: ArrayList<StateInfo>) {
        states[countryCode] = list
    }

    @Synchronized
    fun cacheCities(countryCode: String?, state: String?, list: ArrayList<CityInfo>) {
        cities[countryCode to state] = list
    }

    /** Forgets every kept list (the new-address screen does so when it closes). */
    @Synchronized
    fun clear() {
        states.clear()
        cities.clear()
    }

    companion object {
        private val instance = LocationDataSource()

        @JvmStatic
        fun getInstance(): LocationDataSource = instance
    }
}
