/*
 * Relays incoming AI companion messages and signals from outside callers into streams the UI can
 * observe. Each receiving method launches a coroutine in viewModelScope that emits either its
 * argument or a constant true into one private MutableSharedFlow. Each of those flows is exposed
 * twice: as a read-only SharedFlow and as LiveData. A dispatcher passed to setDispatcher is kept
 * only so this instance can detach from it. releaseDispatcher does that on demand, and onCleared
 * does it automatically.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.AicPlusDispatcher
import us.zoom.proguard.EnableAicRequestMsg
import us.zoom.proguard.EnableQueryRequestMsg
import us.zoom.proguard.EnableSummaryRequestMsg
import us.zoom.proguard.QueryPrivilegeRequestMsg
import us.zoom.proguard.StartQueryRequestMsg
import us.zoom.proguard.StartSummaryRequestMsg
import us.zoom.proguard.SwitchAicRequest
import us.zoom.proguard.SwitchAicRequestMsg
import us.zoom.proguard.ZmBaseViewModel

/**
 * All coroutines below run in viewModelScope and are cancelled with it, so an emit still suspended
 * when the view model is cleared is dropped.
 */
class AicPlusReceiveAic2ViewModel : ZmBaseViewModel() {

    /**
     * Null until setDispatcher is called, and null again after releaseDispatcher; it is only read
     * when detaching.
     */
    private var dispatcher: AicPlusDispatcher? = null

    /**
     * flow and live data events
     */
    private val summaryStartSource = MutableSharedFlow<StartSummaryRequestMsg>()
    /**
     * Each source has no replay and no buffer. A value emitted while nothing collects is lost, and
     * emit suspends until every current collector has taken it. The Flow and LiveData views of one
     * source count as separate collectors.
     */
    val summaryStartFlow = summaryStartSource.asSharedFlow()
    /**
     * asLiveData collects only while the LiveData has an active observer, so events sent while the
     * observer is stopped are never delivered later.
     */
    val summaryStartLive = summaryStartSource.asLiveData()

    /**
     * Sources fed a constant true act as pulses: a SharedFlow, unlike a StateFlow, does not drop
     * equal consecutive values, so every call reaches collectors.
     */
    private val summaryFeatureStatusSource = MutableSharedFlow<Boolean>()
    val summaryFeatureStatusFlow = summaryFeatureStatusSource.asSharedFlow()
    val summaryFeatureStatusLive = summaryFeatureStatusSource.asLiveData()

    private val summaryStartRspSource = MutableSharedFlow<Boolean>()
    val summaryStartRspFlow = summaryStartRspSource.asSharedFlow()
    val summaryStartRspLive = summaryStartRspSource.asLiveData()

    /**
     * Carries the raw switchAction integer unchanged; collectors interpret it.
     */
    private val switchActionResponseSource = MutableSharedFlow<Int>()
    val switchActionResponseFlow = switchActionResponseSource.asSharedFlow()
    val switchActionResponseLive = switchActionResponseSource.asLiveData()

    private val switchAicRequestMsgSource = MutableSharedFlow<SwitchAicRequestMsg>()
    val switchAicRequestMsgFlow = switchAicRequestMsgSource.asSharedFlow()
    val switchAicRequestMsgLive = switchAicRequestMsgSource.asLiveData()

    private val switchAicRequestSource = MutableSharedFlow<SwitchAicRequest>()
    val switchAicRequestFlow = switchAicRequestSource.asSharedFlow()
    val switchAicRequestLive = switchAicRequestSource.asLiveData()

    private val enableSummaryRequestSource = MutableSharedFlow<EnableSummaryRequestMsg>()
    val enableSummaryRequestFlow = enableSummaryRequestSource.asSharedFlow()
    val enableSummaryRequestLive = enableSummaryRequestSource.asLiveData()

    private val enableQueryRequestSource = MutableSharedFlow<EnableQueryRequestMsg>()
    val enableQueryRequestFlow = enableQueryRequestSource.asSharedFlow()
    val enableQueryRequestLive = enableQueryRequestSource.asLiveData()

    private val enableAicRequestSource = MutableSharedFlow<EnableAicRequestMsg>()
    val enableAicRequestFlow = enableAicRequestSource.asSharedFlow()
    val enableAicRequestLive = enableAicRequestSource.asLiveData()

    private val querySwitchStatusSource = MutableSharedFlow<Boolean>()
    val querySwitchStatusFlow = querySwitchStatusSource.asSharedFlow()
    val querySwitchStatusLive = querySwitchStatusSource.asLiveData()

    private val startQueryRequestSource = MutableSharedFlow<StartQueryRequestMsg>()
    val startQueryRequestFlow = startQueryRequestSource.asSharedFlow()
    val startQueryRequestLive = startQueryRequestSource.asLiveData()

    private val startQueryResponseSource = MutableSharedFlow<Boolean>()
    val startQueryResponseFlow = startQueryResponseSource.asSharedFlow()
    val startQueryResponseLive = startQueryResponseSource.asLiveData()

    private val queryPrivilegeRequestSource = MutableSharedFlow<QueryPrivilegeRequestMsg>()
    val queryPrivilegeRequestFlow = queryPrivilegeRequestSource.asSharedFlow()
    val queryPrivilegeRequestLive = queryPrivilegeRequestSource.asLiveData()

    private val queryPrivilegeResponseSource = MutableSharedFlow<Boolean>()
    val queryPrivilegeResponseFlow = queryPrivilegeResponseSource.asSharedFlow()
    val queryPrivilegeResponseLive = queryPrivilegeResponseSource.asLiveData()


    /**
     * Only stores the reference and does not attach anything. Calling it again replaces the
     * earlier dispatcher without detaching from it.
     */
    fun setDispatcher(dispatcher: AicPlusDispatcher) {
        this.dispatcher = dispatcher
    }

    fun onReceiveRequestToStartSummaryMsg(msg: StartSummaryRequestMsg) {
        // Launching lets the callback return at once, even though emit may suspend until
        // collectors take the value.
        viewModelScope.launch {
            summaryStartSource.emit(msg)
        }
    }

    fun onReceiveSwitchAICResponseMsg(switchAction: Int) {
        viewModelScope.launch {
            switchActionResponseSource.emit(switchAction)
        }
    }

    fun onReceiveSwitchAICRequestMsg(data: SwitchAicRequestMsg) {
        viewModelScope.launch {
            switchAicRequestMsgSource.emit(data)
        }
    }

    fun onReceiveSwitchAICRequest(data: SwitchAicRequest) {
        viewModelScope.launch {
            switchAicRequestSource.emit(data)
        }
    }

    fun onReceiveRequestToEnableSummaryMsg(data: EnableSummaryRequestMsg) {
        viewModelScope.launch {
            enableSummaryRequestSource.emit(data)
        }
    }

    fun onReceiveRequestToEnableQueryMsg(data: EnableQueryRequestMsg) {
        viewModelScope.launch {
            enableQueryRequestSource.emit(data)
        }
    }

    fun onReceiveRequestToEnableAICMsg(data: EnableAicRequestMsg) {
        viewModelScope.launch {
            enableAicRequestSource.emit(data)
        }
    }

    fun onReceiveRequestToStartQueryMsg(data: StartQueryRequestMsg) {
        viewModelScope.launch {
            startQueryRequestSource.emit(data)
        }
    }

    fun onReceiveChangeQueryPrivilegeSettingReqMsg(data: QueryPrivilegeRequestMsg) {
        viewModelScope.launch {
            queryPrivilegeRequestSource.emit(data)
        }
    }

    /**
     * Unlike the other Boolean sources, this one forwards the caller's decline flag instead of a
     * constant true.
     */
    fun onReceiveChangeQueryPrivilegeSettingRspMsg(decline: Boolean) {
        viewModelScope.launch {
            queryPrivilegeResponseSource.emit(decline)
        }
    }

    fun onQuerySwitchStatusChangedData() {
        viewModelScope.launch {
            querySwitchStatusSource.emit(true)
        }
    }

    fun onReceiveStartQueryResponseMsg() {
        viewModelScope.launch {
            startQueryResponseSource.emit(true)
        }
    }

    fun onReceiveStartSummaryRspMsg() {
        viewModelScope.launch {
            summaryStartRspSource.emit(true)
        }
    }

    fun onSummaryFeatureOnStatusChanged() {
        viewModelScope.launch {
            summaryFeatureStatusSource.emit(true)
        }
    }

    /**
     * After the first call the field is null, so later calls, including the one from onCleared, do
     * nothing.
     */
    fun releaseDispatcher() {
        dispatcher?.detach(this)
        dispatcher = null
    }

    override fun onCleared() {
        // Running here means this instance is detached even if no caller invoked
        // releaseDispatcher.
        super.onCleared()
        releaseDispatcher()
    }
}
