/*
 * Relays share commands from the docs sink into streams the UI can observe. On construction it
 * registers itself with ConfZoomDocsSink as the listener and unregisters in onCleared. Each
 * command launches a coroutine in viewModelScope that emits on private MutableSharedFlows, each
 * exposed both as a read-only SharedFlow and as LiveData. The only state kept between calls is
 * currentUrl, which picks start versus change and supplies the URL for the argument-less stop.
 */
package us.zoom.docs.viewmodel.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.docs.bridge.tojava.ConfZoomDocsSink
import us.zoom.proguard.ShareControl
import us.zoom.proguard.StringUtils

class ZoomDocsShareViewModel : ViewModel(), ShareControl {

    private val TAG = "ZoomDocsShareViewModel"

    private var currentUrl: String? = null

    /**
     * These flows have no replay or buffer, so an event emitted while nothing is collecting is
     * dropped, and the LiveData copies collect only while they have active observers.
     */
    private val startUrlSource = MutableSharedFlow<String>()
    val startUrlFlow = startUrlSource.asSharedFlow()
    val startUrlLiveData: LiveData<String> = startUrlSource.asLiveData()

    private val changeUrlSource = MutableSharedFlow<String>()
    val changeUrlFlow = changeUrlSource.asSharedFlow()
    val changeUrlLiveData: LiveData<String> = changeUrlSource.asLiveData()

    private val stopUrlSource = MutableSharedFlow<String?>()
    val stopUrlFlow = stopUrlSource.asSharedFlow()
    val stopUrlLiveData: LiveData<String?> = stopUrlSource.asLiveData()

    private val visibleSource = MutableSharedFlow<Boolean>()
    val visibleFlow = visibleSource.asSharedFlow()
    val visibleLiveData: LiveData<Boolean> = visibleSource.asLiveData()

    private val sharingSource = MutableSharedFlow<Boolean>()
    val sharingFlow = sharingSource.asSharedFlow()
    val sharingLiveData: LiveData<Boolean> = sharingSource.asLiveData()

    private val activeSource = MutableSharedFlow<Boolean>()
    val activeFlow = activeSource.asSharedFlow()
    val activeLiveData: LiveData<Boolean> = activeSource.asLiveData()


    init {
        ConfZoomDocsSink.Instance.get().bindNotify(this)
    }

    override fun startShare(url: String) {
        // The first share publishes a start event; later ones publish a change event.
        if (StringUtils.isEmpty(currentUrl)) {
            viewModelScope.launch {
                startUrlSource.emit(url)
                activeSource.emit(true)
                sharingSource.emit(true)
            }
        } else {
            viewModelScope.launch {
                changeUrlSource.emit(url)
                activeSource.emit(true)
                sharingSource.emit(true)
            }
        }
        // Set synchronously before the launched emits run, so a second call right after the first
        // already takes the change branch.
        currentUrl = url
    }

    /**
     * Neither stop overload clears currentUrl, so a later startShare emits a change event rather
     * than a start event.
     */
    override fun stopShare(url: String) {
        viewModelScope.launch {
            stopUrlSource.emit(url)
            activeSource.emit(false)
            sharingSource.emit(false)
        }
    }

    /**
     * Updates state without emitting anything, yet makes the next startShare take the change
     * branch.
     */
    override fun setCurrentUrl(url: String) {
        this.currentUrl = url
    }

    fun docsStatusChange(visible: Boolean) {
        viewModelScope.launch {
            visibleSource.emit(visible)
        }
    }

    override fun stopShare() {
        viewModelScope.launch {
            // Emits null if no URL has been set yet, which is why the stop stream carries String?.
            stopUrlSource.emit(currentUrl)
            activeSource.emit(false)
            sharingSource.emit(false)
        }
    }

    fun getCurrentUrl(): String? {
        return currentUrl
    }

    override fun onCleared() {
        super.onCleared()
        ConfZoomDocsSink.Instance.get().unbindNotify(this)
    }
}
