/*
 * Drives the screen for creating an emergency address by sending requests to SipLocationManager
 * and turning the asynchronous callbacks into LiveData. The ViewModel registers its listener with
 * the location event sink in init and removes it in onCleared. createLocation builds an address
 * proto and a network-location proto and submits them. Its callback publishes either a suggested
 * address or a NavigationResult, each wrapped in Event. useEnteredAddress requests the country
 * list, and that callback fills countries or pops the screen. Each request sets loading to true,
 * and the matching callback sets it back to false.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.AddressInfo
import us.zoom.proguard.CountryInfo
import us.zoom.proguard.Event
import us.zoom.proguard.LocationProtoConverter
import us.zoom.proguard.Logger4
import us.zoom.proguard.SipLocationManager
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.server.ISIPLocationMgrEventSinkUI

/**
 * 创建急救地址界面ViewModel
 */
class EmergencyCallNewLocViewModel constructor(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "EmergencyCallNewLocViewModel"
    }

    /**
     * One flag is shared by both request types, so overlapping requests are cleared by whichever
     * callback arrives first.
     */
    private val loadingData = MutableLiveData<Boolean>()
    private val countriesData = MutableLiveData<List<CountryInfo>>()
    private val _suggestion = MutableLiveData<Event<AddressInfo>>()

    val suggestion: LiveData<Event<AddressInfo>> = _suggestion
    private val _result = MutableLiveData<Event<NavigationResult?>>()

    val result: LiveData<Event<NavigationResult?>> = _result

    /**
     * The callbacks assign MutableLiveData.value, which must be done on the main thread, so they
     * are assumed to arrive there.
     */
    private val eventListener = object : ISIPLocationMgrEventSinkUI.SimpleListener() {
        override fun OnResultForCountries(countryList: PhoneProtos.CmmSIPCountryListProto?, result: Int) {
            loadingData.value = false
            // Success needs both result 0 and a non-null list. Anything else, for example result
            // 5, pops with finish true.
            if (result == 0 && countryList != null) {
                countriesData.value =
                    countryList.countriesList.map { LocationProtoConverter.toCountryInfo(it) }
            } else {
                Logger4.error(TAG, "OnResultForCountries, error code: $result")
                _result.value = Event(NavigationResult.PopNavigation(true))
            }
        }

        override fun OnResultForCreateLocation(
            createResult: Int,
            suggestionType: Int,
            suggestionAddr: PhoneProtos.CmmSIPAddressDetailProto?,
            result: Int
        ) {
            loadingData.value = false
            // A non-zero result always keeps the user on the screen, whatever createResult says.
            if (result != 0) {
                Logger4.error(TAG, "OnResultForCreateLocation, error code: $result")
                _result.value = Event(NavigationResult.StayNavigation())
                return
            }
            // createResult 2 finishes, 1 shows the suggestion, and any other value, for example 0,
            // pops with finish false.
            if (createResult == EmergencyCallLocCreateResult.CREATE_SUCCESS.value) {
                _result.value = Event(NavigationResult.FinishNavigation())
            } else if (createResult == EmergencyCallLocCreateResult.SHOW_SUGGESTION.value) {
                // A suggestion code without an address has nothing to show, so the screen pops
                // instead.
                if (suggestionAddr == null) {
                    Logger4.error(TAG, "OnResultForCreateLocation, suggestionAddr is null!")
                    _result.value = Event(NavigationResult.PopNavigation(false))
                } else {
                    _suggestion.value = Event(LocationProtoConverter.toAddressInfo(suggestionAddr))
                }
            } else {
                _result.value = Event(NavigationResult.PopNavigation(false))
            }
        }
    }
    val countries: LiveData<List<CountryInfo>>
        get() = countriesData
    val loading: LiveData<Boolean>
        get() = loadingData

    /**
     * 创建急救地址
     */
    fun createLocation(
        addrLine1: String,
        addrLine2: String?,
        stateCode: String?,
        city: String?,
        zipCode: String?,
        countryCode: String,
        usingSuggestion: Boolean = true
    ) {
        // This is cleared only when OnResultForCreateLocation arrives.
        loadingData.value = true
        // Protobuf setters reject null, so null optional fields are sent as empty strings; for
        // example, city null becomes "".
        val addr = PhoneProtos.CmmSIPAddressDetailProto.newBuilder()
            .setAddressLine1(addrLine1)
            .setAddressLine2(addrLine2 ?: "")
            .setStateCode(stateCode ?: "")
            .setCityName(city ?: "")
            .setZipCode(zipCode ?: "")
            .setCountryCode(countryCode)
            .build()
        // This may be null, and each network field then falls back to an empty string.
        val personalLocationInfo =
            CmmSIPCallManager.getInstance().getNetworkLocationInfo()
        val locInfo = PhoneProtos.CmmSIPPersonalLocationInfoProto.newBuilder()
            .setType(1)
            .setPublicIp(personalLocationInfo?.publicIp ?: "")
            .setBssid(personalLocationInfo?.bssid ?: "")
            .setPrivateIp(personalLocationInfo?.privateIp ?: "")
            .build()
        // The outcome comes back asynchronously through eventListener.OnResultForCreateLocation.
        SipLocationManager.getInstance().createLocation(addr, locInfo, 1, usingSuggestion)
    }

    /**
     * The country list lands in OnResultForCountries, which fills countries or pops with finish
     * true.
     */
    fun useEnteredAddress() {
        loadingData.value = true
        SipLocationManager.getInstance().requestCountries()
    }

    /**
     * Kotlin runs initializers in declaration order, so eventListener must be declared above this
     * block or a null would be registered.
     */
    init {
        ISIPLocationMgrEventSinkUI.getInstance().addListener(eventListener)
    }

    /**
     * Unregisters the listener so callbacks stop reaching this ViewModel once it is cleared.
     */
    override fun onCleared() {
        ISIPLocationMgrEventSinkUI.getInstance().removeListener(eventListener)
    }
}
