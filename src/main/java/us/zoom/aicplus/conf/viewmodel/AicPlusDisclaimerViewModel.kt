/*
 * Relays requests to show or close disclaimers from callers to UI collectors as events, with a
 * separate shared flow for each disclaimer kind plus a close-all signal. Each method launches a
 * coroutine in viewModelScope to emit, so callers never suspend, and the launched emissions are
 * cancelled once the view model is cleared. Only the regulated-user flow replays its latest value;
 * on the others, an event emitted while nobody collects is dropped.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.RegulatedUserDisclaimerInfo
import us.zoom.proguard.ZmBaseViewModel

class AicPlusDisclaimerViewModel : ZmBaseViewModel() {
    private val _customizedDisclaimerState = MutableSharedFlow<Boolean>()
    val customizedDisclaimerStateFlow: SharedFlow<Boolean> = _customizedDisclaimerState.asSharedFlow()
    /**
     * A replay of one keeps the latest info, so a collector or LiveData observer that subscribes
     * after the emit still receives it.
     */
    private val _regulatedUserDisclaimerState = MutableSharedFlow<RegulatedUserDisclaimerInfo>(replay = 1)
    val regulatedUserDisclaimerStateFlow: SharedFlow<RegulatedUserDisclaimerInfo> = _regulatedUserDisclaimerState.asSharedFlow()
    /**
     * asLiveData collects only while the LiveData has an active observer, and the replay hands it
     * the latest info again each time it becomes active.
     */
    val regulatedUserDisclaimerLiveData: LiveData<RegulatedUserDisclaimerInfo> = _regulatedUserDisclaimerState.asLiveData()
    private val _smartSummaryDisclaimerState = MutableSharedFlow<Boolean>()
    val smartSummaryDisclaimerStateFlow: SharedFlow<Boolean> = _smartSummaryDisclaimerState.asSharedFlow()
    private val _meetingQuestionDisclaimerState = MutableSharedFlow<Boolean>()
    val meetingQuestionDisclaimerStateFlow: SharedFlow<Boolean> = _meetingQuestionDisclaimerState.asSharedFlow()
    private val _closeAllDisclaimerState = MutableSharedFlow<Boolean>()
    val closeAllDisclaimerStateFlow: SharedFlow<Boolean> = _closeAllDisclaimerState.asSharedFlow()

    /**
     * For Java callers this generates a no-argument overload that emits true; passing false emits
     * false on the same flow.
     */
    @JvmOverloads
    fun showAicCustomizedDisclaimerDialogInAudioVideoCase(show: Boolean = true) {
        viewModelScope.launch {
            _customizedDisclaimerState.emit(show)
        }
    }

    fun regulatedUserDisclaimerShowInHighPriority(model: RegulatedUserDisclaimerInfo) {
        viewModelScope.launch {
            _regulatedUserDisclaimerState.emit(model)
        }
    }

    fun showSmartSummaryDisclaimer() {
        viewModelScope.launch {
            _smartSummaryDisclaimerState.emit(true)
        }
    }

    fun showMeetingQuestionDisclaimer() {
        viewModelScope.launch {
            _meetingQuestionDisclaimerState.emit(true)
        }
    }

    fun closeAllAicPlusCustomizedDisclaimer() {
        viewModelScope.launch {
            _closeAllDisclaimerState.emit(true)
        }
    }

    companion object {
        const val STABILITY_MARKER = 8
    }
}
