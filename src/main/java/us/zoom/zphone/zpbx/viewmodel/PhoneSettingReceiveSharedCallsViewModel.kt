/*
 * Backs a settings screen where the user turns receiving of call-queue, SLA and SLG calls on or
 * off, both for a whole type and per item, and exposes its state through LiveData. Server
 * callbacks and option-bit changes feed buildSummary, whose three builders reload item lists from
 * ZPhoneServerProvider, recount checked items and push both the summary rows and the list for
 * currentType. Whole-type toggles go through changeFeatureOptionStatus and applyOptOutReason to
 * updateFeatureOption. Per-item toggles go through changeItemStatus to a 300 ms debounced batch
 * update per type. A failed or conflicting request rolls the shown state back and emits a
 * typeChange event naming the affected type. Listeners are added and removed in the lifecycle
 * callbacks, depending on which fragment owns the lifecycle.
 */
package us.zoom.zphone.zpbx.viewmodel

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionBit
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.receiver.NetworkStatusReceiver
import us.zoom.module.api.IMainService
import us.zoom.proguard.Event
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SharedCallsConfigItem
import us.zoom.proguard.SharedCallsSummaryItem
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.IntergreatedPhoneFragment
import us.zoom.zphone.zpbx.fragment.PhoneSettingReceiveSharedCallsDetailFragment
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

/**
 * ViewModel for managing receive shared calls settings and operations
 */
class PhoneSettingReceiveSharedCallsViewModel : ViewModel(), DefaultLifecycleObserver {
    
    private val logTag = "PhoneSettingReceiveSharedCallsViewModel"

    /**
     * Selects which list, summary row, switch state and server call a step works on; each
     * SharedCallsConfigItem and SharedCallsSummaryItem carries one of these values.
     */
    enum class ReceiveSharedCallsType {
        TYPE_CALL_QUEUES,
        TYPE_SHARED_LINE_APPEARANCES,
        TYPE_SHARED_LINE_GROUPS
    }

    // Configuration data
    private var cqItems: List<SharedCallsConfigItem>? = null
    /**
     * slaItems holds SLA entries whose config allows opting in and out, so the user can toggle
     * them. slaOptInItems holds entries that are already opted in but can't be toggled and are
     * only shown. cqItems, slaItems and slgItems are the lists changeItemStatus checks membership
     * against.
     */
    private var slaItems: List<SharedCallsConfigItem>? = null
    private var slaOptInItems: List<SharedCallsConfigItem>? = null
    private var slgItems: List<SharedCallsConfigItem>? = null

    // Active counts
    private var cqActiveCount: Int = 0
    /**
     * Counts of checked items, recomputed by each list setter. The getters report 0 while receive
     * for that type is off, except slaOptInCount, which is read directly.
     */
    private var slaActiveCount: Int = 0
    private var slaOptInCount: Int = 0
    private var slgActiveCount: Int = 0

    // Update jobs for debouncing
    private var cqUpdateJob: Job? = null
    /**
     * One pending job per type. Each new toggle cancels the previous job, so only the last one
     * runs, 300 ms after the final toggle, and sends the batch. viewModelScope cancels these jobs
     * when the ViewModel is cleared.
     */
    private var slaUpdateJob: Job? = null
    private var slgUpdateJob: Job? = null

    // Current state
    private var currentType: ReceiveSharedCallsType = ReceiveSharedCallsType.TYPE_CALL_QUEUES
    /**
     * Read once from the server at construction, with null becoming empty. An empty reason means
     * the call-queue summary shows the active count instead of a reason.
     */
    private var cqOptOutReason: String = ZPhoneServerProvider.getCallQueueOptOutReason() ?: ""
    /**
     * Last list passed to setSummaryItems, kept so setCqOptOutReason can rewrite the call-queue
     * row's description in place.
     */
    private var currentItems: List<SharedCallsSummaryItem>? = null

    // Pending changes tracking
    private val pendingCqItems = mutableMapOf<String, SharedCallsConfigItem>()
    /**
     * Toggled items waiting for the debounced send, keyed by the config's id, so toggling the same
     * item again replaces its entry instead of adding a second one. Example: toggling item X on
     * and then off within 300 ms leaves one entry for X with isChecked back at its start value,
     * and that value is still sent.
     */
    private val pendingSlaItems = mutableMapOf<String, SharedCallsConfigItem>()
    private val pendingSlgItems = mutableMapOf<String, SharedCallsConfigItem>()

    // LiveData for UI
    private val summaryLiveData = MutableLiveData<List<SharedCallsSummaryItem>>()
    /**
     * The Event wrappers carry one-shot notifications. summaryEventLiveData reports one summary
     * row whose description changed, itemChangedLiveData reports one toggled item,
     * typeChangeLiveData names the type whose update failed or conflicted, and optOutCodesLiveData
     * carries the reason codes offered when call queues are turned off.
     */
    private val summaryEventLiveData = MutableLiveData<Event<SharedCallsSummaryItem>>()
    private val itemsLiveData = MutableLiveData<List<SharedCallsConfigItem>?>()
    private val slaOptInLiveData = MutableLiveData<List<SharedCallsConfigItem>?>()
    private val itemChangedLiveData = MutableLiveData<Event<SharedCallsConfigItem>>()
    /**
     * Switch state for currentType as (first, second, third). First is set from network
     * availability and becomes false while a change is in flight. Second is whether receive is on.
     * Third is the call-queue opt-out reason shown: empty for the other types, and null while
     * opt-out codes are being queried.
     */
    private val featureOptionLiveData = MutableLiveData<Triple<Boolean, Boolean, String?>>()
    /**
     * Also used as a signal: hasConflictObservers checks this LiveData's active observers before
     * conflicts are raised or a no-bits refresh runs.
     */
    private val conflictLiveData = MutableLiveData<Event<Boolean>>()
    private val typeChangeLiveData = MutableLiveData<Event<ReceiveSharedCallsType>>()
    private val optOutCodesLiveData = MutableLiveData<Event<List<String?>?>>()

    /**
     * Network status receiver
     */
    private val networkListener = object : NetworkStatusReceiver.NetworkStatusListener {
        override fun networkStatusChanged(
            curConnection: Boolean,
            curType: Int,
            curIp: String?,
            lastConnection: Boolean,
            lastType: Int,
            lastIp: String?
        ) {
            // Registered only while the detail fragment owns the lifecycle. It reacts only when
            // connectivity flips, not when just the network type or IP changes, and it recomputes
            // the switch so that first follows availability.
            if (curConnection != lastConnection) {
                initFeatureOptionLiveData()
            }
        }
    }

    /**
     * Data service listener
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        // LiveData.setValue is only allowed on the main thread, so these callbacks must be
        // delivered there. Each result rebuilds the summary, which reloads each list that its
        // builder reaches from the server's configs.
        override fun OnUpdateRecvCallQueueSettingResult(success: Boolean, conf: List<CmmPBXCallQueueConfig?>?) {
            super.OnUpdateRecvCallQueueSettingResult(success, conf)
            Logger4.info(logTag, "OnUpdateRecvCallQueueSettingResult success = $success")
            buildSummary()
            // On failure the affected type is emitted through typeChangeLiveData, the same signal
            // the local failure paths use.
            if (!success) {
                typeChangeLiveData.setValue(Event(ReceiveSharedCallsType.TYPE_CALL_QUEUES))
            }
        }

        override fun OnUpdateRecvSLASettingResult(success: Boolean, conf: List<CmmPBXSLAConfig?>?) {
            Logger4.info(logTag, "OnUpdateRecvSLASettingResult success = $success")
            buildSummary()
            if (!success) {
                typeChangeLiveData.setValue(Event(ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES))
            }
        }

        override fun OnUpdateRecvSLGSettingResult(success: Boolean, conf: List<CmmPBXSLGConfig?>?) {
            Logger4.info(logTag, "OnUpdateRecvSLGSettingResult success = $success")
            buildSummary()
            if (!success) {
                typeChangeLiveData.setValue(Event(ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS))
            }
        }

        // Pushed setting changes only rebuild the summary; the switch state is not touched here.
        override fun OnSLGSettingUpdated(lastConf: List<CmmPBXSLGConfig?>?, conf: List<CmmPBXSLGConfig?>?) {
            Logger4.info(logTag, "OnSLGSettingUpdated")
            buildSummary()
        }

        override fun OnCallQueueSettingUpdated(lastConf: List<CmmPBXCallQueueConfig?>?, conf: List<CmmPBXCallQueueConfig?>?, operatorType: Int) {
            super.OnCallQueueSettingUpdated(lastConf, conf, operatorType)
            Logger4.info(logTag, "OnCallQueueSettingUpdated")
            buildSummary()
        }

        override fun OnSLASettingUpdated(lastConf: List<CmmPBXSLAConfig?>?, conf: List<CmmPBXSLAConfig?>?) {
            Logger4.info(logTag, "OnSLASettingUpdated")
            buildSummary()
        }

        // Unsolicited option changes and the reply to an option update are handled the same way.
        override fun OnPBXFeatureOptionsChanged(changedBits: List<CmmPBXFeatureOptionBit?>?) {
            handleFeatureOptionsChanged(changedBits)
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(isOk: Boolean, changedBits: List<CmmPBXFeatureOptionBit?>?) {
            handleFeatureOptionsChanged(changedBits)
        }

        // Reply to queryOptOutAllCodes, which changeFeatureOptionStatus sends when the user turns
        // call queues off.
        override fun OnQueryOptOutAllCodesResult(success: Boolean, codeList: List<String?>?) {
            super.OnQueryOptOutAllCodesResult(success, codeList)
            Logger4.info(logTag, "OnQueryOptOutAllCodesResult success = $success")
            // On failure the switch goes back to on and usable, but only if call queues are still
            // the type shown.
            if (!success) {
                val type = ReceiveSharedCallsType.TYPE_CALL_QUEUES
                typeChangeLiveData.setValue(Event(type))
                if (getCurrentType() == type) {
                    featureOptionLiveData.setValue(Triple(true, true, ""))
                }
                return
            }

            // Success with an empty code list means no reason has to be picked, so receive is
            // turned off at once with an empty reason. A non-empty list is handed to the UI, which
            // answers through applyOptOutReason. A null list on success changes nothing here.
            if (codeList != null && codeList.isEmpty()) {
                setCqOptOutReason("")
                updateFeatureOption(ReceiveSharedCallsType.TYPE_CALL_QUEUES, false)
            } else if (codeList != null) {
                optOutCodesLiveData.setValue(Event(codeList.map { StringUtils.safeString(it) }))
            }
        }

        // A reason pushed from the server updates the call-queue summary row and recomputes the
        // switch, whose third value shows this reason only while receive is off.
        override fun OnOptOutAllCodeUpdate(optOutCode: String?) {
            super.OnOptOutAllCodeUpdate(optOutCode)
            Logger4.info(logTag, "OnOptOutAllCodeUpdate opt_out_code = $optOutCode")
            setCqOptOutReason(StringUtils.safeString(optOutCode))
            initFeatureOptionLiveData()
        }
    }

    /**
     * Get summary LiveData
     */
    fun getSummaryLiveData(): LiveData<List<SharedCallsSummaryItem>> = summaryLiveData

    /**
     * Get summary event LiveData
     */
    fun getSummaryEventLiveData(): LiveData<Event<SharedCallsSummaryItem>> = summaryEventLiveData

    /**
     * Get items LiveData
     */
    fun getItemsLiveData(): LiveData<List<SharedCallsConfigItem>?> = itemsLiveData

    /**
     * Get feature option LiveData
     */
    fun getFeatureOptionLiveData(): LiveData<Triple<Boolean, Boolean, String?>> = featureOptionLiveData

    /**
     * Get conflict LiveData
     */
    fun getConflictLiveData(): LiveData<Event<Boolean>> = conflictLiveData

    /**
     * Get type change LiveData
     */
    fun getTypeChangeLiveData(): LiveData<Event<ReceiveSharedCallsType>> = typeChangeLiveData

    /**
     * Get SLA opt in LiveData
     */
    fun getSlaOptInLiveData(): LiveData<List<SharedCallsConfigItem>?> = slaOptInLiveData

    /**
     * Get item changed LiveData
     */
    fun getItemChangedLiveData(): LiveData<Event<SharedCallsConfigItem>> = itemChangedLiveData

    /**
     * Get opt-out codes LiveData
     */
    fun getOptOutCodesLiveData(): LiveData<Event<List<String?>?>> = optOutCodesLiveData

    /**
     * Get current type
     */
    fun getCurrentType(): ReceiveSharedCallsType = currentType

    /**
     * Change feature option status
     */
    fun changeFeatureOptionStatus() {
        Logger4.info(logTag, "changeFeatureOptionStatus")
        // The toggle is worked out from the last published state, not from the server. With no
        // state yet it counts as off, so the first toggle asks to turn receive on.
        val currentState = featureOptionLiveData.value
        val isEnabled = currentState?.second ?: false
        val newEnabled = !isEnabled
        
        // Turning call queues off does not call the server yet: the switch is locked with a null
        // reason and the opt-out codes are queried, and OnQueryOptOutAllCodesResult then turns it
        // off directly or asks for a reason. Turning on clears the reason and shows the switch as
        // on but locked before the request goes out.
        if (currentType == ReceiveSharedCallsType.TYPE_CALL_QUEUES) {
            // For Call Queues, handle opt-out logic
            if (isEnabled) {
                featureOptionLiveData.value = Triple(false, false, null)
                ZPhoneServerProvider.queryOptOutAllCodes()
            } else {
                setCqOptOutReason("")
                featureOptionLiveData.value = Triple(false, true, "")
                updateFeatureOption(currentType, true)
            }
        } else {
            // For other types, simple toggle
            featureOptionLiveData.value = Triple(false, newEnabled, "")
            // SLA and SLG flip at once; the shown state is optimistic, and updateFeatureOption
            // reverts it on failure.
            updateFeatureOption(currentType, newEnabled)
        }
    }

    /**
     * Apply opt-out reason
     */
    fun applyOptOutReason(reason: String, cancelSelection: Boolean) {
        // The reason is stored even when the selection is cancelled, so setCqOptOutReason puts it
        // on the call-queue summary row at once.
        setCqOptOutReason(reason)
        
        // Cancelling restores the call-queue switch to on and usable; nothing is sent.
        if (cancelSelection) {
            if (currentType == ReceiveSharedCallsType.TYPE_CALL_QUEUES) {
                featureOptionLiveData.value = Triple(true, true, "")
            }
            return
        }
        
        if (currentType == ReceiveSharedCallsType.TYPE_CALL_QUEUES) {
            featureOptionLiveData.value = Triple(false, false, cqOptOutReason)
        }
        
        // Always targets call queues, whatever type is current; the locked state with the reason
        // is published only while call queues are shown. updateFeatureOption sends the stored
        // reason along with the request.
        updateFeatureOption(ReceiveSharedCallsType.TYPE_CALL_QUEUES, false)
    }

    /**
     * Toggle an item and schedule a delayed update of its config
     */
    fun changeItemStatus(item: SharedCallsConfigItem) {
        Logger4.info(logTag, "changeItemStatus $item")
        
        // Each branch needs the current type, the item's type and its config class to agree, and
        // the item to be in the matching list by equals; otherwise nothing happens. The first
        // matching branch returns, so one call handles at most one type.
        if (currentType == ReceiveSharedCallsType.TYPE_CALL_QUEUES && 
            item.type == ReceiveSharedCallsType.TYPE_CALL_QUEUES &&
            item.config is CmmPBXCallQueueConfig) {
            
            if (cqItems?.contains(item) == true) {
                // The flag is flipped on the item itself before any server call, and the change is
                // announced so the row can redraw.
                item.isChecked = !item.isChecked
                itemChangedLiveData.value = Event(item)
                val config = item.config as CmmPBXCallQueueConfig
                // Keyed by getUserCallQueueId, so a second toggle of the same queue within the
                // window overwrites the first.
                pendingCqItems[config.getUserCallQueueId()] = item
                
                // Cancelling and relaunching restarts the 300 ms window, so quick toggles across
                // several queues go out as one update. viewModelScope runs on the main dispatcher,
                // so the update can set LiveData directly.
                cqUpdateJob?.cancel()
                cqUpdateJob = viewModelScope.launch {
                    delay(300)
                    updateCQConfigItems()
                }
            }
            return
        }
        
        if (currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES && 
            item.type == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES &&
            item.config is CmmPBXSLAConfig) {
            
            if (slaItems?.contains(item) == true) {
                item.isChecked = !item.isChecked
                itemChangedLiveData.value = Event(item)
                val config = item.config as CmmPBXSLAConfig
                // Same debounce as for call queues, keyed by getSharedUserId. Only items in
                // slaItems, the toggleable ones, pass the contains check, so opt-in-only entries
                // are never sent from here.
                pendingSlaItems[config.getSharedUserId()] = item
                
                slaUpdateJob?.cancel()
                slaUpdateJob = viewModelScope.launch {
                    delay(300)
                    updateSLAConfigItems()
                }
            }
            return
        }
        
        if (currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS && 
            item.type == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS &&
            item.config is CmmPBXSLGConfig) {
            
            if (slgItems?.contains(item) == true) {
                item.isChecked = !item.isChecked
                itemChangedLiveData.value = Event(item)
                val config = item.config as CmmPBXSLGConfig
                // Same debounce, keyed by getSlgExtId.
                pendingSlgItems[config.getSlgExtId()] = item
                
                slgUpdateJob?.cancel()
                slgUpdateJob = viewModelScope.launch {
                    delay(300)
                    updateSLGConfigItems()
                }
            }
        }
    }

    /**
     * Set current type
     */
    fun setCurrentType(type: ReceiveSharedCallsType) {
        // Switching type recomputes the switch state and publishes that type's lists from memory;
        // it does not reload from the server.
        currentType = type
        Logger4.info(logTag, "change currentType = $type")
        initFeatureOptionLiveData()
        updateItemsLiveData()
    }

    /**
     * Set summary items
     */
    private fun setSummaryItems(items: List<SharedCallsSummaryItem>?) {
        // buildSummary always passes a non-null list, even an empty one, so an empty summary is
        // published when no type qualifies. A null here would keep the old LiveData value but
        // still clear currentItems.
        if (items != null) {
            summaryLiveData.value = items
        }
        currentItems = items
    }

    /**
     * Build summary
     */
    private fun buildSummary() {
        // Builders run in the fixed order call queues, SLA, SLG, and each adds at most one row.
        // Each builder also replaces its type's item list and count and republishes itemsLiveData,
        // so this is also the reload path for the detail list. A builder that returns before
        // loading keeps its earlier list and count.
        val items = mutableListOf<SharedCallsSummaryItem>()
        
        buildCqSummary()?.let { items.add(it) }
        buildSlaSummary()?.let { items.add(it) }
        buildSlgSummary()?.let { items.add(it) }
        
        setSummaryItems(items)
    }

    /**
     * Initialize feature option LiveData
     */
    private fun initFeatureOptionLiveData() {
        // Every branch sets first from current network availability, so this also unlocks a switch
        // left locked by an earlier in-flight change.
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable(ZmBaseApplication.getAppContext())
        
        featureOptionLiveData.value = when (currentType) {
            ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES -> {
                Triple(isNetworkAvailable, PbxFeatureUtils.isSLAReceiveEnabled(), "")
            }
            ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS -> {
                Triple(isNetworkAvailable, PbxFeatureUtils.isSLGReceiveEnabled(), "")
            }
            else -> {
                // Call queues show the stored opt-out reason only while receive is off. For
                // example, with receive off and reason R the state becomes (network, false, R).
                val isEnabled = PbxFeatureUtils.isCallQueueReceiveEnabled()
                val initialOptOutReason = if (isEnabled) "" else cqOptOutReason
                Triple(isNetworkAvailable, isEnabled, initialOptOutReason)
            }
        }
        
        Logger4.info(logTag, "initFeatureOptionLiveData $currentType:${featureOptionLiveData.value?.second}")
        
        // Showing SLA while its receive is off goes straight into changeFeatureOptionStatus.
        // Second was just set to false, so that call publishes (false, true, "") and asks
        // updateFeatureOption to turn SLA receive on.
        if (currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES) {
            if (!PbxFeatureUtils.isSLAReceiveEnabled()) {
                changeFeatureOptionStatus()
            }
        }
    }

    /**
     * Handle feature options changed
     */
    private fun handleFeatureOptionsChanged(changedBits: List<CmmPBXFeatureOptionBit?>?) {
        Logger4.info(logTag, "onPBXFeatureOptionsChanged")
        
        // With no bit list the whole switch is recomputed, but only while the conflict LiveData
        // has an active observer.
        if (changedBits == null || changedBits.isEmpty()) {
            if (hasConflictObservers()) {
                initFeatureOptionLiveData()
            }
            return
        }
        
        // Each flag tests one option bit, given by number, through
        // PbxFeatureUtils.isOptionBitChanged.
        val isCallQueuesConfigChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 1)
        val isCallQueuesEnabledChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 0)
        val isSLAConfigChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 2)
        val isSLAEnabledChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 104)
        val isSLAEnableChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 103)
        val isHuntGroupConfigChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 6)
        val isHuntGroupEnabledChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 8)
        val isSLGEnableChanged = PbxFeatureUtils.isOptionBitChanged(changedBits, 7)
        
        // A feature that was turned off while its settings are shown is reported as a conflict
        if ((PbxFeatureUtils.isOptionBitChanged(changedBits, 45) && CmmSIPCallManager.getInstance().isSettingConflict() ||
                isCallQueuesConfigChanged && !PbxFeatureUtils.isCallQueueEnabled() &&
                currentType == ReceiveSharedCallsType.TYPE_CALL_QUEUES ||
                isSLAEnabledChanged && !PbxFeatureUtils.isSLAEnabled() &&
                currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES ||
                isHuntGroupEnabledChanged && !PbxFeatureUtils.isSLGEnabled() &&
                currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS) && hasConflictObservers()) {
            // Because && binds tighter than ||, each group of joined terms is one case, and the
            // whole disjunction is then gated on an active conflict observer.
            conflictLiveData.value = Event(true)
        }
        
        // Each group rebuilds the summary, so one callback that touches several groups rebuilds it
        // up to three times. The switch is recomputed only for the group that matches currentType.
        if (isCallQueuesConfigChanged || isCallQueuesEnabledChanged) {
            buildSummary()
            if (currentType == ReceiveSharedCallsType.TYPE_CALL_QUEUES) {
                initFeatureOptionLiveData()
            }
        }
        
        if (isSLAConfigChanged || isSLAEnabledChanged || isSLAEnableChanged) {
            buildSummary()
            if (currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES) {
                initFeatureOptionLiveData()
            }
        }
        
        if (isHuntGroupConfigChanged || isHuntGroupEnabledChanged || isSLGEnableChanged) {
            buildSummary()
            if (currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS) {
                initFeatureOptionLiveData()
            }
        }
    }

    /**
     * Update feature option
     */
    private fun updateFeatureOption(changeType: ReceiveSharedCallsType, action: Boolean) {
        // Does nothing when the receive flag already equals action, so repeated calls send at most
        // one request.
        Logger4.info(logTag, "updateFeatureOption changeType = $changeType, action = $action")
        
        val messenger = MessengerModule.getInstance().zoomMessenger
        // A stream conflict short-circuits the ||, so no request is sent and the change is treated
        // as failed; a non-zero return from the update call also counts as failure. Success
        // publishes nothing here; the switch is next refreshed when an option change reaches
        // initFeatureOptionLiveData.
        val confilct = messenger?.isStreamConflict() ?: false
        
        if (changeType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES) {
            if (PbxFeatureUtils.isSLAReceiveEnabled() == action) {
                return
            }
            if (confilct || ZPhoneServerProvider.updateSLAReceiveEnabled(action) != 0) {
                typeChangeLiveData.value = Event(ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES)
                if (currentType == changeType) {
                    // Rollback shows the previous value, !action, with the switch usable again.
                    // The type event is emitted even when another type is shown.
                    featureOptionLiveData.value = Triple(true, !action, "")
                }
            }
        } else if (changeType == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS) {
            if (PbxFeatureUtils.isSLGReceiveEnabled() == action) {
                return
            }
            if (confilct || ZPhoneServerProvider.updateSLGReceiveEnabled(action) != 0) {
                typeChangeLiveData.value = Event(ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS)
                if (currentType == changeType) {
                    featureOptionLiveData.value = Triple(true, !action, "")
                }
            }
        } else {
            if (PbxFeatureUtils.isCallQueueReceiveEnabled() == action) {
                return
            }
            // The current opt-out reason travels with the call-queue request.
            if (confilct || ZPhoneServerProvider.updateCallQueueReceiveEnabled(action, cqOptOutReason) != 0) {
                typeChangeLiveData.value = Event(ReceiveSharedCallsType.TYPE_CALL_QUEUES)
                if (currentType == changeType) {
                    // Rolling back a failed enable returns to off, so the stored reason is shown;
                    // rolling back a failed disable returns to on with no reason.
                    val reason = if (action) cqOptOutReason else ""
                    featureOptionLiveData.value = Triple(true, !action, reason)
                }
            }
        }
    }

    /**
     * Build Call Queue summary
     */
    private fun buildCqSummary(): SharedCallsSummaryItem? {
        // Returns no row when a policy hides call queues, when call queues are not enabled, or
        // when the server has no config list; in those cases cqItems and cqActiveCount stay
        // unchanged.
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (mainService != null && mainService.policyHideZoomPhoneCallQueue()) {
            return null
        }
        
        val isEnabled = PbxFeatureUtils.isCallQueueEnabled()
        if (!isEnabled) {
            return null
        }
        
        val configs = ZPhoneServerProvider.getCallQueueConfigs()
        if (configs == null) {
            return null
        }
        
        // Each item starts checked from the config's getEnable flag.
        val items = configs.map { config ->
            SharedCallsConfigItem(ReceiveSharedCallsType.TYPE_CALL_QUEUES, config.getEnable(), config)
        }
        
        val newItems = ArrayList<SharedCallsConfigItem>()
        newItems.addAll(items)
        setCqItems(newItems)
        
        Logger4.info(logTag, "loadCQ ${getCqActiveCount()} active")
        
        // An empty server list still replaces cqItems and publishes it, but yields no summary row.
        if (cqItems == null || cqItems?.isEmpty() == true) {
            return null
        }
        
        val type = ReceiveSharedCallsType.TYPE_CALL_QUEUES
        val opReason = cqOptOutReason
        // A non-empty opt-out reason replaces the count text. Example: 3 queues with 2 enabled and
        // receive on give the active-count string formatted with 2; with receive off the count
        // shown is 0.
        val str = if (opReason.isEmpty()) {
            getFormattedString(
                R.string.zm_intergeated_phone_receive_shared_calls_active_nums_507595,
                getCqActiveCount()
            )
        } else {
            opReason
        }
        
        return SharedCallsSummaryItem(type, str)
    }

    /**
     * Build Shared Line Appearances summary
     */
    private fun buildSlaSummary(): SharedCallsSummaryItem? {
        // The row needs SLA to be both supported and enabled, and then a config list.
        val isEnabled = PbxFeatureUtils.isSLASupported()
        if (!isEnabled) {
            return null
        }
        
        val isEnabled2 = PbxFeatureUtils.isSLAEnabled()
        if (!isEnabled2) {
            return null
        }
        
        val configs = ZPhoneServerProvider.getSLAConfigs()
        if (configs == null) {
            return null
        }
        
        val enableOptIn = mutableListOf<SharedCallsConfigItem>()
        val onlyOptIn = mutableListOf<SharedCallsConfigItem>()
        
        // Each config is sorted by its flags. getEnableOptInOut puts it in the toggleable list
        // whatever its opt-in state; otherwise only configs already opted in are kept, and the
        // rest are dropped.
        configs.forEach { config ->
            val item = SharedCallsConfigItem(ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES, config.getIsOptIn(), config)
            if (config.getEnableOptInOut()) {
                enableOptIn.add(item)
            } else if (config.getIsOptIn()) {
                onlyOptIn.add(item)
            }
        }
        
        setSlaItems(enableOptIn)
        setSlaOptInItems(onlyOptIn)
        
        Logger4.info(logTag, "loadSLA ${getSlaActiveCount() + slaOptInCount} active")
        
        if (slaItems.isNullOrEmpty() && slaOptInItems.isNullOrEmpty()) {
            return null
        }
        
        // The count adds the checked toggleable items, which read as 0 while SLA receive is off,
        // to the opt-in-only items, which are not zeroed. Example: toggleable items with 1 checked
        // plus 3 checked opt-in-only entries show 4 with receive on and 3 with it off.
        val str = getFormattedString(
            R.string.zm_intergeated_phone_receive_shared_calls_active_nums_507595,
            getSlaActiveCount() + slaOptInCount
        )
        return SharedCallsSummaryItem(ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES, str)
    }

    /**
     * Build Shared Line Groups summary
     */
    private fun buildSlgSummary(): SharedCallsSummaryItem? {
        // Unlike SLA, only the enabled check gates this row; each item starts checked from
        // getIsOptIn.
        val isEnabled = PbxFeatureUtils.isSLGEnabled()
        if (!isEnabled) {
            return null
        }
        
        val configs = ZPhoneServerProvider.getSLGConfigs()
        if (configs == null) {
            return null
        }
        
        val items = configs.map { config ->
            SharedCallsConfigItem(ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS, config.getIsOptIn(), config)
        }
        
        val newItems = ArrayList<SharedCallsConfigItem>()
        newItems.addAll(items)
        setSlgItems(newItems)
        
        Logger4.info(logTag, "loadSLG ${getSlgActiveCount()} active")
        
        // An empty list is still published but gives no row.
        if (slgItems.isNullOrEmpty()) {
            return null
        }
        
        val str = getFormattedString(
            R.string.zm_intergeated_phone_receive_shared_calls_active_nums_507595,
            getSlgActiveCount()
        )
        return SharedCallsSummaryItem(ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS, str)
    }

    /**
     * Falls back to an empty string when there is no application context or getString yields null,
     * so summary text is never null.
     */
    private fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        val context: Context? = ZmBaseApplication.getAppContext()
        if (context != null) {
            val text: String? = context.getString(resId, *formatArgs)
            if (text != null) {
                return text
            }
        }
        return ""
    }

    /**
     * The stored count reads as 0 while call-queue receive is off, so the summary shows zero
     * active without clearing the checked flags.
     */
    private fun getCqActiveCount(): Int {
        return if (PbxFeatureUtils.isCallQueueReceiveEnabled()) {
            cqActiveCount
        } else {
            0
        }
    }

    /**
     * A null list keeps the old count but still replaces the list. Every list setter republishes
     * itemsLiveData for the current type, so one buildSummary publishes several times and the last
     * publish wins.
     */
    private fun setCqItems(items: List<SharedCallsConfigItem>?) {
        items?.let { list ->
            cqActiveCount = list.count { it.isChecked }
        }
        cqItems = items
        updateItemsLiveData()
    }

    private fun getSlaActiveCount(): Int {
        return if (PbxFeatureUtils.isSLAReceiveEnabled()) {
            slaActiveCount
        } else {
            0
        }
    }

    private fun setSlaItems(items: List<SharedCallsConfigItem>?) {
        items?.let { list ->
            slaActiveCount = list.count { it.isChecked }
        }
        slaItems = items
        updateItemsLiveData()
    }

    /**
     * Counts the checked opt-in-only items for the SLA summary.
     */
    private fun setSlaOptInItems(items: List<SharedCallsConfigItem>?) {
        items?.let { list ->
            slaOptInCount = list.count { it.isChecked }
        }
        slaOptInItems = items
        updateItemsLiveData()
    }

    private fun getSlgActiveCount(): Int {
        return if (PbxFeatureUtils.isSLGReceiveEnabled()) {
            slgActiveCount
        } else {
            0
        }
    }

    private fun setSlgItems(items: List<SharedCallsConfigItem>?) {
        items?.let { list ->
            slgActiveCount = list.count { it.isChecked }
        }
        slgItems = items
        updateItemsLiveData()
    }

    /**
     * LiveData counts an observer as active while its lifecycle is at least started, or when it
     * was added with observeForever. Conflict events and the no-bits refresh are tied to such an
     * observer.
     */
    private fun hasConflictObservers(): Boolean {
        return getConflictLiveData().hasActiveObservers()
    }

    /**
     * Update items LiveData based on current type
     */
    private fun updateItemsLiveData() {
        // Call queues are the default for any other type. The opt-in-only SLA list is published
        // only for SLA and set to null otherwise, so no other type shows it.
        val items = when (currentType) {
            ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES -> slaItems
            ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS -> slgItems
            else -> cqItems
        }
        itemsLiveData.value = items
        
        val optInItems = if (currentType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES) {
            slaOptInItems
        } else {
            null
        }
        slaOptInLiveData.value = optInItems
    }

    /**
     * Update Call Queue config items
     */
    private fun updateCQConfigItems() {
        // Builds fresh configs holding only the id from the map key, the checked state, and the
        // name and code copied from the item's config, then sends them in one call.
        Logger4.info(logTag, "updateCQConfigItems size = ${pendingCqItems.size}")
        val list = ArrayList<CmmPBXCallQueueConfig>()
        for ((key, value) in pendingCqItems) {
            if (value.config is CmmPBXCallQueueConfig) {
                val config = value.config as CmmPBXCallQueueConfig
                val data = CmmPBXCallQueueConfig.newBuilder()
                    .setUserCallQueueId(StringUtils.safeString(key))
                    .setEnable(value.isChecked)
                    .setCallQueueName(StringUtils.safeString(config.getCallQueueName()))
                    .setOutCallQueueCode(StringUtils.safeString(config.getOutCallQueueCode()))
                    .build()
                list.add(data)
            }
        }
        
        // Nothing is sent when no entry held a call-queue config; this return also leaves the map
        // as it was.
        if (list.isEmpty()) {
            return
        }
        
        // The request is sent before the conflict check, unlike in updateFeatureOption, so the
        // conflict flag only decides whether to roll back. Rollback rebuilds the summary from the
        // server, which reloads the checked flags from the stored configs, and emits the type.
        val isSuccess = ZPhoneServerProvider.updateCallQueueConfigs(list)
        val messenger = MessengerModule.getInstance().zoomMessenger
        val confilct = messenger?.isStreamConflict() ?: false
        
        if (confilct || !isSuccess) {
            buildSummary()
            typeChangeLiveData.value = Event(ReceiveSharedCallsType.TYPE_CALL_QUEUES)
        }
        
        // The batch is dropped after any attempt, whether it succeeded or not, so a failed toggle
        // is not retried.
        pendingCqItems.clear()
    }

    /**
     * Update SLA config items
     */
    private fun updateSLAConfigItems() {
        Logger4.info(logTag, "updateSLAConfigItems size = ${pendingSlaItems.size}")
        val list = ArrayList<CmmPBXSLAConfig>()
        for ((key, value) in pendingSlaItems) {
            if (value.config is CmmPBXSLAConfig) {
                val config = value.config as CmmPBXSLAConfig
                // The SLA copy carries the config's getEnableOptInOut flag along with the id,
                // opt-in state and name.
                val data = CmmPBXSLAConfig.newBuilder()
                    .setSharedUserId(StringUtils.safeString(key))
                    .setIsOptIn(value.isChecked)
                    .setSharedUserName(StringUtils.safeString(config.getSharedUserName()))
                    .setEnableOptInOut(config.getEnableOptInOut())
                    .build()
                list.add(data)
            }
        }
        
        if (list.isEmpty()) {
            return
        }
        
        // Same send, rollback and clearing rules as the call-queue batch.
        val isSuccess = ZPhoneServerProvider.updateSLAConfigs(list)
        val messenger = MessengerModule.getInstance().zoomMessenger
        val confilct = messenger?.isStreamConflict() ?: false
        
        if (confilct || !isSuccess) {
            buildSummary()
            typeChangeLiveData.value = Event(ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES)
        }
        
        pendingSlaItems.clear()
    }

    /**
     * Update SLG config items
     */
    private fun updateSLGConfigItems() {
        Logger4.info(logTag, "updateSLGConfigItems size = ${pendingSlgItems.size}")
        val list = ArrayList<CmmPBXSLGConfig>()
        for ((key, value) in pendingSlgItems) {
            if (value.config is CmmPBXSLGConfig) {
                val config = value.config as CmmPBXSLGConfig
                // SLG configs carry only the id, the opt-in state and the name.
                val data = CmmPBXSLGConfig.newBuilder()
                    .setSlgExtId(StringUtils.safeString(key))
                    .setIsOptIn(value.isChecked)
                    .setSlgName(StringUtils.safeString(config.getSlgName()))
                    .build()
                list.add(data)
            }
        }
        
        if (list.isEmpty()) {
            return
        }
        
        // Same send, rollback and clearing rules as the other batches.
        val isSuccess = ZPhoneServerProvider.updateSLGConfigs(list)
        val messenger = MessengerModule.getInstance().zoomMessenger
        val confilct = messenger?.isStreamConflict() ?: false
        
        if (confilct || !isSuccess) {
            buildSummary()
            typeChangeLiveData.value = Event(ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS)
        }
        
        pendingSlgItems.clear()
    }

    /**
     * Stores the reason, rewrites the call-queue row from currentItems in place, and then emits
     * that row through summaryEventLiveData; an empty reason puts back the active-count text.
     * Nothing is emitted when there is no summary yet or no call-queue row.
     */
    private fun setCqOptOutReason(reason: String) {
        cqOptOutReason = reason
        
        currentItems?.let { items ->
            items.find { it.type == ReceiveSharedCallsType.TYPE_CALL_QUEUES }?.let { item ->
                val newReason = if (reason.isEmpty()) {
                    getFormattedString(
                        R.string.zm_intergeated_phone_receive_shared_calls_active_nums_507595,
                        getCqActiveCount()
                    )
                } else {
                    reason
                }
                item.description = newReason
                summaryEventLiveData.value = Event(item)
            }
        }
        
        Logger4.info(logTag, "set cqOptOutAllReason = $cqOptOutReason")
    }

    /**
     * The ViewModel observes two kinds of owner: the data-service listener is tied to
     * IntergreatedPhoneFragment and the network listener to
     * PhoneSettingReceiveSharedCallsDetailFragment. Any other owner registers nothing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (owner is IntergreatedPhoneFragment) {
            IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        }
        if (owner is PhoneSettingReceiveSharedCallsDetailFragment) {
            CmmSIPCallManager.getInstance().addNetworkStatusListener(networkListener)
        }
    }

    /**
     * Each resume of IntergreatedPhoneFragment reloads all lists and the summary from the server.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (owner is IntergreatedPhoneFragment) {
            Logger4.info(logTag, "initData from $owner")
            buildSummary()
        }
    }

    /**
     * Removal mirrors onCreate by owner type, so each listener is removed by the same kind of
     * owner that added it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (owner is IntergreatedPhoneFragment) {
            IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        }
        if (owner is PhoneSettingReceiveSharedCallsDetailFragment) {
            CmmSIPCallManager.getInstance().removeNetworkStatusListener(networkListener)
        }
    }

}
