/*
 * Publishes two UI event streams, disclaimer cells and an icon-status signal. Each is backed by a
 * private MutableSharedFlow exposed read-only, and emission runs in viewModelScope so callers need
 * not suspend.
 */
package us.zoom.rtms.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.DisclaimerUiCell

class RtmsUiViewModel : ViewModel() {

    /**
     * Without replay or buffer, a value emitted while no one is collecting is lost rather than
     * delivered later.
     */
    private val mutableIconStatus = MutableSharedFlow<Boolean>()
    val iconStatusFlow = mutableIconStatus.asSharedFlow()
    /**
     * The LiveData collects only while it has an active observer.
     */
    val iconStatusLive = mutableIconStatus.asLiveData()

    private val mutableDisclaimer = MutableSharedFlow<DisclaimerUiCell>()
    val disclaimerFlow = mutableDisclaimer.asSharedFlow()
    fun showRtmsDisclaimer(uiCell: DisclaimerUiCell) {
        viewModelScope.launch {
            mutableDisclaimer.emit(uiCell)
        }
    }
    fun updateRtmsAanIconInMeetingStatus() {
        viewModelScope.launch {
            // The value is always true, so it acts as a signal and not as a state.
            mutableIconStatus.emit(true)
        }
    }
}
