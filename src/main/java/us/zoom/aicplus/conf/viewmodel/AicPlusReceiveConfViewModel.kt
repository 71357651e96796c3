/*
 * Relays UI events for this screen through a set of hot streams, each exposed both as a read-only
 * SharedFlow and as LiveData. Every public method launches a coroutine in viewModelScope that
 * emits one value into the matching private MutableSharedFlow. Callers therefore never suspend,
 * and pending emissions are cancelled when the ViewModel is cleared. No other state is shared
 * between the streams, and the order of calls is not constrained.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ZmBaseViewModel

class AicPlusReceiveConfViewModel : ZmBaseViewModel() {

    /**
     * Each private source keeps no replay and no buffer, so an event emitted while nothing
     * collects is dropped. The LiveData copy collects only while it has active observers.
     */
    private val hostSource = MutableSharedFlow<Boolean>()
    val hostState = hostSource.asSharedFlow()
    val hostLiveData = hostSource.asLiveData()

    private val assignCoHostSource = MutableSharedFlow<Boolean>()
    val assignCoHostState = assignCoHostSource.asSharedFlow()
    val assignCoHostLiveData = assignCoHostSource.asLiveData()

    private val meetingStatusQuerySource = MutableSharedFlow<Boolean>()
    val meetingStatusQueryState = meetingStatusQuerySource.asSharedFlow()
    val meetingStatusQueryLiveData = meetingStatusQuerySource.asLiveData()

    private val meetingStatusSummarySource = MutableSharedFlow<Boolean>()
    val meetingStatusSummaryState = meetingStatusSummarySource.asSharedFlow()
    val meetingStatusSummaryLiveData = meetingStatusSummarySource.asLiveData()

    private val meetingStatusQuerySettingSource = MutableSharedFlow<Boolean>()
    val meetingStatusQuerySettingState = meetingStatusQuerySettingSource.asSharedFlow()
    val meetingStatusQuerySettingLiveData = meetingStatusQuerySettingSource.asLiveData()

    private val aiCompanionNoticeSource = MutableSharedFlow<Boolean>()
    val aiCompanionNoticeState = aiCompanionNoticeSource.asSharedFlow()
    val aiCompanionNoticeLiveData = aiCompanionNoticeSource.asLiveData()

    /**
     * Unlike the StateFlow-like Boolean streams, repeated equal heights are still delivered,
     * because SharedFlow does not skip duplicates. For example, emitting 300 twice reaches
     * collectors twice.
     */
    private val keyboardHeightSource = MutableSharedFlow<Int>()
    val keyboardHeightState = keyboardHeightSource.asSharedFlow()
    val keyboardHeightLiveData = keyboardHeightSource.asLiveData()

    private val practiceSessionSource = MutableSharedFlow<Boolean>()
    val practiceSessionState = practiceSessionSource.asSharedFlow()
    val practiceSessionLiveData = practiceSessionSource.asLiveData()

    private val regulatedUsersSource = MutableSharedFlow<Boolean>()
    val regulatedUsersState = regulatedUsersSource.asSharedFlow()
    val regulatedUsersLiveData = regulatedUsersSource.asLiveData()

    private val notesTranscriptionSource = MutableSharedFlow<Boolean>()
    val notesTranscriptionState = notesTranscriptionSource.asSharedFlow()
    val notesTranscriptionLiveData = notesTranscriptionSource.asLiveData()

    private val assetsStatusSource = MutableSharedFlow<Boolean>()
    val assetsStatusState = assetsStatusSource.asSharedFlow()
    val assetsStatusLiveData = assetsStatusSource.asLiveData()

    /**
     * The caller's flag is forwarded unchanged, so collectors see false as well as true. The query
     * and summary refreshes use separate streams and never trigger each other.
     */
    fun refreshMeetingStatusQuery(onlyDisclaimer: Boolean) {
        viewModelScope.launch {
            meetingStatusQuerySource.emit(onlyDisclaimer)
        }
    }

    fun refreshMeetingStatusSummary(onlyDisclaimer: Boolean) {
        viewModelScope.launch {
            meetingStatusSummarySource.emit(onlyDisclaimer)
        }
    }

    /**
     * Always emits true, so the value carries nothing and collectors should react to the arrival
     * itself.
     */
    fun assignCoHost() {
        viewModelScope.launch {
            assignCoHostSource.emit(true)
        }
    }

    fun notifyAiCompanionNoticeChanged() {
        viewModelScope.launch {
            aiCompanionNoticeSource.emit(true)
        }
    }

    fun notifyAssetsStatusChanged() {
        viewModelScope.launch {
            assetsStatusSource.emit(true)
        }
    }

    /**
     * Forwards the caller's Boolean, unlike the other notify methods, which always emit true.
     */
    fun notifyRegulatedUsersStatusChanged(hasRegulatedUsers: Boolean) {
        viewModelScope.launch {
            regulatedUsersSource.emit(hasRegulatedUsers)
        }
    }

    fun onKeyboardHeightChanged(keyboardHeight: Int) {
        viewModelScope.launch {
            keyboardHeightSource.emit(keyboardHeight)
        }
    }

    fun notifyMeetingStatusQuerySettingChanged() {
        viewModelScope.launch {
            meetingStatusQuerySettingSource.emit(true)
        }
    }

    fun notifyNotesTranscriptionStatusChanged() {
        viewModelScope.launch {
            notesTranscriptionSource.emit(true)
        }
    }

    fun notifyPracticeSessionStatusChanged() {
        viewModelScope.launch {
            practiceSessionSource.emit(true)
        }
    }

    /**
     * Same pattern: emit suspends until current subscribers take the value, but it happens inside
     * the launched coroutine, so the caller returns at once.
     */
    fun notifyHostChanged() {
        viewModelScope.launch {
            hostSource.emit(true)
        }
    }

}
