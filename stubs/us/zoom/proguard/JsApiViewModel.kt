package us.zoom.proguard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the hybrid layer's JS API view model (not in this tree): per JS API name, the latest
 * call a page made to it (for closing, the id of the web view to close), for the page's UI to act on.
 */
class JsApiViewModel : ViewModel() {
    private val events = HashMap<String, MutableLiveData<String>>()

    fun getJsApiEvent(apiName: String): MutableLiveData<String> = events.getOrPut(apiName) { MutableLiveData() }
}
