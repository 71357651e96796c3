/*
 * Broadcasts one-shot UI requests for the AI Companion page from callers to observing screens.
 * Each public method launches a coroutine in viewModelScope that emits into its own private
 * MutableSharedFlow. Each flow is exposed read-only as a SharedFlow, and some are also exposed as
 * LiveData. The flows have no replay or buffer, so a request emitted while nothing collects is
 * dropped, and emit suspends until current collectors take it.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.ZmBaseViewModel

open class AicPlusUniversalUiViewModel : ZmBaseViewModel() {

    private val summaryInfoRequests = MutableSharedFlow<Boolean>()
    val summaryInfoState: SharedFlow<Boolean> = summaryInfoRequests.asSharedFlow()
    /**
     * asLiveData collects only while this LiveData has an active observer, so LiveData observers
     * and SharedFlow collectors each get their own copy of an emission.
     */
    val summaryInfoLiveData: LiveData<Boolean> = summaryInfoRequests.asLiveData()

    private val showOrHideRequests = MutableSharedFlow<Boolean>()
    val showOrHideState: SharedFlow<Boolean> = showOrHideRequests.asSharedFlow()

    private val forceShowRequests = MutableSharedFlow<Boolean>()
    val forceShowState: SharedFlow<Boolean> = forceShowRequests.asSharedFlow()

    private val companionRefreshRequests = MutableSharedFlow<Boolean>()
    val companionRefreshState: SharedFlow<Boolean> = companionRefreshRequests.asSharedFlow()
    val companionRefreshLiveData: LiveData<Boolean> = companionRefreshRequests.asLiveData()

    private val hideDialogsRequests = MutableSharedFlow<Boolean>()
    val hideDialogsState: SharedFlow<Boolean> = hideDialogsRequests.asSharedFlow()
    val hideDialogsLiveData: LiveData<Boolean> = hideDialogsRequests.asLiveData()

    private val aicIconRequests = MutableSharedFlow<Boolean>()
    val aicIconState: SharedFlow<Boolean> = aicIconRequests.asSharedFlow()
    val aicIconLiveData: LiveData<Boolean> = aicIconRequests.asLiveData()

    private val allowAttendeeRequests = MutableSharedFlow<Boolean>()
    val allowAttendeeState: SharedFlow<Boolean> = allowAttendeeRequests.asSharedFlow()
    val allowAttendeeLiveData: LiveData<Boolean> = allowAttendeeRequests.asLiveData()

    /**
     * This is the only request whose Boolean carries meaning; every other method emits true as a
     * bare signal.
     */
    fun showOrHideAicPlusPage(isShow: Boolean) {
        // Launching in viewModelScope lets the caller return without waiting, and a pending
        // emission is cancelled when the view model is cleared.
        viewModelScope.launch {
            showOrHideRequests.emit(isShow)
        }
    }

    fun forceShowAicPlusPage() {
        // When ActivityHolder reports no valid activity, the top activity is finished before the
        // force-show request goes out.
        if (!ActivityHolder.checkValidActivity()) {
            ActivityHolder.getTopActivity()?.finish()
        }

        viewModelScope.launch {
            forceShowRequests.emit(true)
        }
    }

    fun allowAttendeeRequestAicChanged() {
        viewModelScope.launch {
            allowAttendeeRequests.emit(true)
        }
    }

    fun hideAICompanionDialogs() {
        viewModelScope.launch {
            hideDialogsRequests.emit(true)
        }
    }

    fun onAiCompanionPageRefreshed() {
        viewModelScope.launch {
            companionRefreshRequests.emit(true)
        }
    }

    // Summary info request
    fun showSummaryInfo() {
        viewModelScope.launch {
            summaryInfoRequests.emit(true)
        }
    }

    fun updateAicIconInMeetingStatus() {
        viewModelScope.launch {
            aicIconRequests.emit(true)
        }
    }
}
