/*
 * Broadcasts meeting UI mode changes to observers, exposed both as a SharedFlow and as LiveData
 * over the same flow. onModeViewChanged emits from a viewModelScope coroutine, so it never
 * suspends the caller.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.MeetingUiMode
import us.zoom.proguard.ZmBaseViewModel

class AicPlusMeetingUiLayerViewModel : ZmBaseViewModel() {

    private val _modeViewMutableState = MutableSharedFlow<MeetingUiMode>()
    val modeViewState: SharedFlow<MeetingUiMode> = _modeViewMutableState.asSharedFlow()
    /**
     * With no replay, this LiveData starts empty and misses any mode emitted while it has no
     * active observer.
     */
    val modeViewLiveData: LiveData<MeetingUiMode> = _modeViewMutableState.asLiveData()

    fun onModeViewChanged(mode: MeetingUiMode) {
        viewModelScope.launch {
            _modeViewMutableState.emit(mode)
        }
    }

    companion object {
        const val STABILITY_MARKER = 8
    }
}
