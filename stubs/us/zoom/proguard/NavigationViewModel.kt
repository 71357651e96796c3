package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the WFM page's view model (not in this tree), as the page reaches it: the WFM token the
 * WFM module last refreshed for the page, kept as observable data.
 */
class NavigationViewModel : ViewModel() {
    private val wfmakData = MutableLiveData<String>()

    val wfmak: LiveData<String> get() = wfmakData

    fun setWfmak(wfmak: String) {
        wfmakData.postValue(wfmak)
    }
}
