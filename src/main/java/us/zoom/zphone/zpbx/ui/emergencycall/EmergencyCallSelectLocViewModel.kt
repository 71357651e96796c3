/*
 * Holds the country and state the user picked for an emergency address, asks the shared location
 * data source for that country's states or for the cities in that country and state, and publishes
 * the answers as LiveData. Answers arrive asynchronously through a listener that is registered
 * with the singleton event sink when the ViewModel is built and removed in onCleared. The caller
 * sets the country, and the state if needed, before calling a request method. Each request sets
 * loading to true, and the matching callback sets it back to false. On success the callback maps
 * the results, caches them in the data source and publishes them; a missing country or a failed
 * result emits a pop-navigation event instead.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.CityInfo
import us.zoom.proguard.Event
import us.zoom.proguard.LocationDataSource
import us.zoom.proguard.LocationMapper
import us.zoom.proguard.Logger4
import us.zoom.proguard.StateInfo
import us.zoom.zphone.zpbx.server.ISIPLocationMgrEventSinkUI

class EmergencyCallSelectLocViewModel : ViewModel() {

    /**
     * ISO code that both request methods require to be non-empty; it is also the cache key when
     * results come back.
     */
    private var country: String? = null
    private var state: String? = null

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _cities = MutableLiveData<List<CityInfo>>()
    val cities: LiveData<List<CityInfo>> get() = _cities

    /**
     * Each error is published as a new Event holding PopNavigation(true), both for a request made
     * without a country and for a failed result.
     */
    private val _errorEvents = MutableLiveData<Event<NavigationResult>>()
    val errorEvents: LiveData<Event<NavigationResult>> get() = _errorEvents

    private val _states = MutableLiveData<List<StateInfo>>()
    val states: LiveData<List<StateInfo>> get() = _states

    private val listener: ISIPLocationMgrEventSinkUI.Listener =
        object : ISIPLocationMgrEventSinkUI.Listener {

            // Counts as success only when errorCode is 0 and the response is non-null; every other
            // combination logs the code and pops navigation.
            override fun onResultForStates(getStatesResp: PhoneProtos.CmmSIPStateListProto?, errorCode: Int) {
                _loading.value = false
                if (errorCode == 0 && getStatesResp != null) {
                    val stateList =
                        getStatesResp
                            .statesList.map { LocationMapper.toStateInfo(it) }
                    // The cache key is the country as it is when the callback runs, not as it was
                    // when the request was made.
                    LocationDataSource.getInstance().cacheStates(country, ArrayList(stateList))
                    _states.value = stateList
                } else {
                    Logger4.e(TAG, "OnResultForStates, error code: $errorCode")
                    _errorEvents.value = Event(NavigationResult.PopNavigation(true))
                }
            }

            override fun onResultForCities(cityListProto: PhoneProtos.CmmSIPCityListProto?, errorCode: Int) {
                _loading.value = false
                if (errorCode == 0 && cityListProto != null) {
                    val cityList = cityListProto.citiesList.map { LocationMapper.toCityInfo(it) }
                    // Keyed by the current country and state, so changing either between the
                    // request and the reply files the cities under the new pair.
                    LocationDataSource.getInstance().cacheCities(
                        country,
                        state,
                        ArrayList(cityList),
                    )
                    _cities.value = cityList
                } else {
                    Logger4.e(TAG, "OnResultForCities, error code: $errorCode")
                    _errorEvents.value = Event(NavigationResult.PopNavigation(true))
                }
            }
        }

    /**
     * Registered before any request can be made, so no reply is missed; onCleared undoes this.
     */
    init {
        ISIPLocationMgrEventSinkUI.getInstance().addListener(listener)
    }

    fun setCountry(iso: String?) {
        country = iso
    }

    fun getCountry(): String? = country

    fun setState(state: String?) {
        this.state = state
    }

    fun getState(): String? = state

    fun requestCities() {
        // The fields are copied once so the check and the request use the same values; only the
        // country is validated, and a null or empty state is passed through as it is.
        val iso = country
        val region = state
        if (iso.isNullOrEmpty()) {
            Logger4.e(TAG, "[requestCities] pls set country first.")
            _errorEvents.value = Event(NavigationResult.PopNavigation(true))
            return
        }
        // Stays true until one of the listener callbacks clears it.
        _loading.value = true
        LocationDataSource.getInstance().requestCities(iso, region)
    }

    fun requestStates() {
        val iso = country
        if (iso.isNullOrEmpty()) {
            Logger4.e(TAG, "[requestStates] pls set country first.")
            _errorEvents.value = Event(NavigationResult.PopNavigation(true))
            return
        }
        _loading.value = true
        LocationDataSource.getInstance().requestStates(iso)
    }

    public override fun onCleared() {
        // Unregistering stops the singleton sink from holding and calling back into a cleared
        // ViewModel.
        ISIPLocationMgrEventSinkUI.getInstance().removeListener(listener)
    }

    companion object {
        private const val TAG = "EmergencyCallSelectLocViewModel"
    }
}
