package us.zoom.proguard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the call-out settings screen's view model (not in this tree), written from that screen: it holds the
 * entry's number, press-1-to-connect switch, country, label, label type and the turn-off button's visibility, and
 * hands each change to the screen once, as an [Event]. The screen adds it as a lifecycle observer.
 */
class CallOutSettingViewModel : ViewModel(), DefaultLifecycleObserver {
    private val numberData = MutableLiveData<Event<String>>()
    private val press1ConnectData = MutableLiveData<Event<Boolean>>()
    private val countryCodeData = MutableLiveData<Event<String>>()
    private val labelData = MutableLiveData<Event<String>>()
    private val turnOffVisibleData = MutableLiveData<Event<Boolean>>()

    var labelType: Int = 0
        private set

    fun getNumberData(): LiveData<Event<String>> = numberData
    fun getPress1ConnectData(): LiveData<Event<Boolean>> = press1ConnectData
    fun getCountryCodeData(): LiveData<Event<String>> = countryCodeData
    fun getLabelData(): LiveData<Event<String>> = labelData
    fun getTurnOffVisibleData(): LiveData<Event<Boolean>> = turnOffVisibleData

    fun setNumber(number: String) { numberData.value = Event(number) }
    fun setPress1ConnectEnabled(enabled: Boolean) { press1ConnectData.value = Event(enabled) }
    fun setIsoCountryCode(isoCode: String) { countryCodeData.value = Event(isoCode) }
    fun setLabel(label: String) { labelData.value = Event(label) }
    fun setLabelType(type: Int) { labelType = type }
    fun setTurnOffVisible(visible: Boolean) { turnOffVisibleData.value = Event(visible) }
}
