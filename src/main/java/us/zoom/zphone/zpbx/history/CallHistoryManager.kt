/*
 * Exposes one shared entry point to the PBX module's call-log, number-blocking, recording and
 * call-note services. Most public methods fetch the needed service from the module holder on each
 * call and forward to it. When the module or service is missing they return a neutral value
 * instead (null, false, 0, 2, or nothing). The only state held here is currentSessionId, which
 * getBlockSessionService reads and rewrites so later block-session calls reuse the same session.
 * Listener registration goes straight to the sink singletons and does not need the module.
 */
package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.PhoneProtos.CallNoteProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallBlockNumberParam
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallBlockNumberParamList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallTranscriptLangParam
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallUnblockNumberParam
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallUnblockNumberParamList
import us.zoom.libtools.ZmBaseApplication
import us.zoom.module.api.IMainService
import us.zoom.proguard.AvayaModuleHolder
import us.zoom.proguard.BlockedNumberBean
import us.zoom.proguard.CallLogFilterBean
import us.zoom.proguard.CallLogFilterItem
import us.zoom.proguard.CallerIdEntry
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.CmmBlockService
import us.zoom.zphone.zpbx.server.CmmBlockSessionService
import us.zoom.zphone.zpbx.server.CmmCallNotesController

/**
 * The private constructor means the lazily built companion instance is the only object of this
 * class.
 */
class CallHistoryManager private constructor() {
    companion object {
        /**
         * Log tag passed to Logger4 by unblockPhoneNumber, blockPhoneNumberWithComment and
         * markPhoneNumberNotSpam.
         */
        const val TAG: String = "CmmPbxCallHistoryNewManager"

        @JvmStatic
        val instance: CallHistoryManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CallHistoryManager()
        }
    }

    /**
     * Id of the block session last handed out by getBlockSessionService. An empty value sends the
     * next lookup down the default-session path.
     */
    private var currentSessionId: String = ""

    /**
     * Looked up fresh every time, so a PBX module that becomes available later is used without any
     * reset here. Returns null while the holder has no module.
     */
    private fun getBlockService(): CmmBlockService? {
        val module = AvayaModuleHolder.Companion.getInstance().getPbxModule()
        if (module != null) {
            return module.getBlockService()
        }
        return null
    }

    // Falls back to the default session when no session is cached or the cached one is gone.
    private fun getBlockSessionService(): CmmBlockSessionService? {
        // With no cached id, use the default session and cache its id. If that session reports a
        // null id, "" is cached, so the next call takes this branch again.
        if (StringUtils.isEmptyOrNull(this.currentSessionId)) {
            val service = getBlockService()
            if (service != null) {
                val method = service.getDefaultSession()
                if (method != null) {
                    val sessionId = method.getSessionId()
                    if (sessionId != null) {
                        this.currentSessionId = sessionId
                    } else {
                        this.currentSessionId = ""
                    }
                    return method
                }
            }
            this.currentSessionId = ""
            return null
        }
        // With a cached id, ask the block service for that exact session and return it without
        // touching the cache.
        val blockService = getBlockService()
        val serviceWithSession =
            if (blockService != null) blockService.getSession(this.currentSessionId) else null
        if (serviceWithSession != null) {
            return serviceWithSession
        }
        // The cached session could not be found, or the service is gone, so fall back to the
        // default session and replace the cached id with its id.
        val fallbackService = getBlockService()
        val methodFallback = if (fallbackService != null) fallbackService.getDefaultSession() else null
        if (methodFallback != null) {
            val sessionId = methodFallback.getSessionId()
            if (sessionId != null) {
                this.currentSessionId = sessionId
            } else {
                this.currentSessionId = ""
            }
            return methodFallback
        }
        // Nothing is available, so the cache is cleared and the next call starts again from the
        // default-session path.
        this.currentSessionId = ""
        return null
    }

    /**
     * Same null-on-missing-module pattern as getBlockService. Every call-log method below returns
     * its fallback value when this gives null.
     */
    private fun getCallLogService(): CmmCallLogService? {
        val module = AvayaModuleHolder.Companion.getInstance().getPbxModule()
        if (module != null) {
            return module.getCallLogService()
        }
        return null
    }

    private fun getCallNotesController(): CmmCallNotesController? {
        val module = AvayaModuleHolder.Companion.getInstance().getPbxModule()
        if (module != null) {
            return module.getCallNotesController()
        }
        return null
    }

    private fun getRecordingService(): CmmRecordingService? {
        val module = AvayaModuleHolder.Companion.getInstance().getPbxModule()
        if (module != null) {
            return module.getRecordingService()
        }
        return null
    }

    /**
     * Detaches the call-log event sink and the recording sink, then clears the block session.
     * Fetching the session may itself rewrite currentSessionId, and that id is not reset here.
     */
    public fun clearCaches() {
        val logService = getCallLogService()
        if (logService != null) {
            logService.removeEventSink()
        }
        val recordingService = getRecordingService()
        if (recordingService != null) {
            recordingService.unregisterSink()
        }
        val sessionService = getBlockSessionService()
        if (sessionService != null) {
            sessionService.clear()
        }
    }

    /**
     * A null filter gives null without touching the service. Unlike queryCallLogs, this goes
     * through getCallLogView rather than createCallLogView.
     */
    public fun getFilteredCallLogView(filterBean: CallLogFilterBean?): CmmCallLogView? {
        var result: CmmCallLogView? = null
        if (filterBean != null) {
            val service = getCallLogService()
            if (service != null) {
                result = service.getCallLogView(filterBean.toProto())
            }
        }
        return result
    }

    /**
     * Stores the bean as the service's latest filter parameter. Returns the service's answer, or
     * null when there is no call-log service. getFilterBean uses this to write back a pruned type
     * set.
     */
    public fun checkFilterState(filterBean: CallLogFilterBean): Boolean? {
        val service = getCallLogService()
        if (service != null) {
            return service.saveLatestFilterParam(filterBean.toProto())
        }
        return null
    }

    public fun getCallLog(callLogId: String): CmmCallLog? {
        val service = getCallLogService()
        if (service != null) {
            return service.getCallLogById(callLogId)
        }
        return null
    }

    /**
     * Turns the enabled filter types into UI items. Type 3 is always skipped, and type 4 is kept
     * only when groupIndex() is true. For types [1,3,4,5] with groupIndex() false, the result
     * holds items 1 and 5. An empty type array gives an empty list, and only a null array gives
     * null.
     */
    public fun buildFilterItems(): ArrayList<CallLogFilterItem>? {
        val typeList = getFilterTypes()
        if (typeList == null) {
            return null
        }
        val filterBean = getFilterBean()
        val items = ArrayList<CallLogFilterItem>()
        for (type in typeList) {
            // getFilterBean was called above, so building items can also write a pruned filter
            // back to the service.
            if (type != 3) {
                if (type != 4 || PbxFeatureUtils.groupIndex()) {
                    val item = CallLogFilterItem()
                    item.setType(type)
                    val isSelected: Boolean
                    // Type 4 is marked selected when the saved filter has any destination. Every
                    // other type is selected only when the saved type set contains it.
                    if (type == 4) {
                        val destinationSet = filterBean.getDestinations()
                        isSelected = !destinationSet.isEmpty()
                    } else {
                        val typeSet = filterBean.getTypes()
                        isSelected = typeSet.contains(type)
                    }
                    item.setSelected(isSelected)
                    items.add(item)
                }
            }
        }
        return items
    }

    /**
     * Null when there is no call-log service. buildFilterItems and hasMissedCallFilter both read
     * this list.
     */
    public fun getFilterTypes(): IntArray? {
        val service = getCallLogService()
        if (service != null) {
            return service.getEnabledFilterList()
        }
        return null
    }

    /**
     * An empty id returns false without calling the service. Otherwise the result is whatever
     * requestCallLogById returns.
     */
    public fun isCallLogMarked(callLogId: String): Boolean {
        if (callLogId.length == 0) {
            return false
        }
        var markedFound = false
        val service = getCallLogService()
        if (service != null) {
            markedFound = service.requestCallLogById(callLogId)
        }
        return markedFound
    }

    /**
     * Starts from the last saved filter, or a fresh bean when none is saved or the service is
     * missing. The filter-option flag is recomputed on every call from the cloud-PBX check and two
     * feature flags.
     */
    public fun getFilterBean(): CallLogFilterBean {
        val service = getCallLogService()
        var filterBean: CallLogFilterBean? = null
        if (service != null) {
            filterBean = service.getLastFilterParam()
        }
        val result = filterBean ?: CallLogFilterBean()
        result.setFilterOptionEnabled((ZPhoneServerProvider.isCloudPbxEnabled() && PbxFeatureUtils.isFilterOptionEnabled()) && PbxFeatureUtils.isFilterOptionAllowed())

        // If the type set held 0, it is removed in place and the bean is saved back. For example
        // {0,2} becomes {2} and is stored, while a set without 0 is returned as is and not
        // re-saved.
        val typeSetLocal = result.getTypes()
        if (typeSetLocal.remove(0) == true) {
            checkFilterState(result)
        }
        return result
    }

    /**
     * Asks the service to create a view for the given filter. The bean must be non-null here,
     * unlike in getFilteredCallLogView.
     */
    public fun queryCallLogs(filterBean: CallLogFilterBean): CmmCallLogView? {
        var result: CmmCallLogView? = null
        val service = getCallLogService()
        if (service != null) {
            result = service.createCallLogView(filterBean.toProto())
        }
        return result
    }

    /**
     * A null or empty number, or a missing block service, gives 2. getBlockCode uses the same
     * fallback, while getBlockReason and getBlockStatus fall back to 0.
     */
    public fun getBlockType(number: String?): Int {
        if (number == null || number.length == 0) {
            return 2
        }
        val service = getBlockService()
        return if (service != null) {
            service.getBlockType(number)
        } else 2
    }

    /**
     * The two steps are independent: missed-call notifications are removed through IMainService
     * even when the call-log service is missing.
     */
    public fun removeAllMissedCalls() {
        val logService = getCallLogService()
        if (logService != null) {
            logService.requestClearUnreadCount()
        }
        val mainService =
            ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (mainService != null) {
            mainService.removeAllMissCallNotifications()
        }
    }

    public fun clearCallNotes() {
        val controller = getCallNotesController()
        if (controller != null) {
            controller.clearCallNotes()
        }
    }

    /**
     * Returns the CallLogItem form from getCallLogItemById, while getCallLog returns the
     * CmmCallLog form from getCallLogById.
     */
    public fun getCallLogInfo(callLogId: String): CallLogItem? {
        val service = getCallLogService()
        if (service != null) {
            return service.getCallLogItemById(callLogId)
        }
        return null
    }

    /**
     * Only a null id short-circuits. An empty id is still passed to getMediaFileItem.
     */
    public fun getRecordingProto(fileId: String?): PhoneProtos.CmmSIPMediaFileItemProto? {
        if (fileId == null) {
            return null
        }

        val service = getRecordingService()
        if (service != null) {
            return service.getMediaFileItem(fileId)
        }

        return null
    }

    /**
     * As in getRecordingProto, only null is rejected, so an empty id reaches the service.
     */
    public fun getRecording(recordingId: String?): CmmCallRecording? {
        if (recordingId == null) {
            return null
        }
        val service = getRecordingService()
        if (service != null) {
            return service.getRecording(recordingId)
        }
        return null
    }

    public fun getBlockReason(number: String?): Int {
        if (number == null || number.length == 0) {
            return 0
        }
        val service = getBlockService()
        return if (service != null) {
            service.getBlockReason(number)
        } else 0
    }

    /**
     * Both null and empty ids are ignored here, which is stricter than stopRecording.
     */
    public fun deleteRecording(recordingId: String?) {
        if (recordingId != null && recordingId.length != 0) {
            val recordingService = getRecordingService()
            if (recordingService != null) {
                recordingService.deleteRecording(recordingId)
            }
        }
    }

    /**
     * Only a null id is ignored, so an empty id still reaches stopRecording on the service.
     */
    public fun stopRecording(recordingId: String?) {
        if (recordingId == null) {
            return
        }
        val service = getRecordingService()
        if (service != null) {
            service.stopRecording(recordingId)
        }
    }

    /**
     * Forwards isTrash to requestClearCallLog and returns its result. Gives false when there is no
     * call-log service.
     */
    public fun moveCallLogsToTrash(isTrash: Boolean): Boolean {
        var moved = false
        val service = getCallLogService()
        if (service != null) {
            moved = service.requestClearCallLog(isTrash)
        }
        return moved
    }

    /**
     * Returns null when the group feature is off, there is no cloud PBX, or there are no caller
     * ids. The extension entry is not added in those cases, even if the extension exists.
     */
    public fun getCallerIdList(): ArrayList<CallerIdEntry>? {
        if (!PbxFeatureUtils.groupIndex()) {
            return null
        }
        val cloudPbx = ZPhoneServerProvider.getCloudPBX()
        if (cloudPbx == null) {
            return null
        }
        val callerIds = SIPLineManager.getInstance().getCallerIds()
        if (callerIds == null || callerIds.isEmpty()) {
            return null
        }
        val result = ArrayList<CallerIdEntry>()
        val pbxNumber = cloudPbx.getExtensionNumber()
        val blockTypeActive = SIPLineManager.getInstance().isBlockTypeFilterEnabled()
        val iterator = callerIds.iterator()
        // Skips entries that are null or have no number, type-blocked entries while the block-type
        // filter is on, mode-locked entries, and any entry whose display number equals the
        // extension number.
        while (iterator.hasNext()) {
            val proto = iterator.next()
            if (proto == null || proto.getNumber() == null) {
                continue
            }
            if (blockTypeActive && proto.getIsTypeBlock()) {
                continue
            }
            if (proto.getIsModeLocked()) {
                continue
            }
            val entry = CallerIdEntry()
            val displayNumber = proto.getDisplayNumber()
            // The extension number is left out here because it is appended once, after the loop,
            // with its own name and id.
            if (displayNumber == pbxNumber) {
                continue
            }
            entry.setName(proto.getName())
            entry.setDisplayNumber(displayNumber)
            // Listed entries carry a formatted number built from the display number, while the
            // extension entry below keeps the raw extension number.
            entry.setNumber(RestrictionChecker.getFormattedNumber(displayNumber))
            entry.setSourceExtensionId(proto.getSourceExtensionId())
            result.add(entry)
        }
        // Appended last, so the extension always ends the list when it is non-empty. For caller
        // ids with display numbers 100 and 200 and extension 200, the result is [100, extension].
        // The name stays null when there is no app context.
        if (pbxNumber != null) {
            if (pbxNumber.length != 0) {
                val pbxEntry = CallerIdEntry()
                pbxEntry.setDisplayNumber(pbxNumber)
                val appContext = ZmBaseApplication.getAppContext()
                val nameString = if (appContext != null) {
                    appContext.getString(R.string.zm_title_extension_35373)
                } else {
                    null
                }
                pbxEntry.setName(nameString)
                pbxEntry.setNumber(pbxNumber)
                pbxEntry.setSourceExtensionId(cloudPbx.getExtensionId())
                result.add(pbxEntry)
            }
        }
        return result
    }

    /**
     * Short-circuits to false when there is no call-log service. Otherwise returns
     * requestDeleteCallLog's answer for the id list and trash flag.
     */
    public fun deleteCallLogs(idList: List<String>, isTrash: Boolean): Boolean {
        val service = getCallLogService()
        return service != null && service.requestDeleteCallLog(idList, isTrash)
    }

    /**
     * A null filter returns false. Otherwise it asks the service to sync call-log data for that
     * filter and returns whether the request was accepted.
     */
    public fun loadCallLogs(filterBean: CallLogFilterBean?): Boolean {
        if (filterBean == null) {
            return false
        }
        val service = getCallLogService()
        return service != null && service.requestSyncCallLogData(filterBean.toProto())
    }

    /**
     * Returns Unit once the session service has taken the numbers and null when no session exists,
     * so callers can tell the two cases apart.
     */
    public fun blockNumbers(numbers: List<String>): Unit? {
        val service = getBlockSessionService()
        if (service != null) {
            service.blockNumbers(numbers)
            return Unit
        }
        return null
    }

    /**
     * Falls back to 0 for a null or empty number or a missing block service.
     */
    public fun getBlockStatus(number: String?): Int {
        if (number == null || number.length == 0) {
            return 0
        }
        val service = getBlockService()
        return if (service != null) {
            service.getBlockStatus(number)
        } else 0
    }

    /**
     * Passes the ids to requestRecoverCallLog and returns its result, or false without a service.
     */
    public fun deleteCallLogsByIds(idList: List<String>): Boolean {
        var deleted = false
        val service = getCallLogService()
        if (service != null) {
            deleted = service.requestRecoverCallLog(idList)
        }
        return deleted
    }

    /**
     * Same Unit-or-null result as blockNumbers, for clearing every number in the current session.
     */
    public fun unblockAllSessionNumbers(): Unit? {
        val service = getBlockSessionService()
        if (service != null) {
            service.unblockAll()
            return Unit
        }
        return null
    }

    public fun updateCallLogName(
        phoneNumber: String?,
        newName: String?,
        contactId: String?,
        needUpdateTrash: Boolean
    ) {
        // Runs only when phone number, new name and contact id all pass the isEmptyOrNull check.
        // Otherwise it does nothing.
        if (!StringUtils.isEmptyOrNull(phoneNumber) && !StringUtils.isEmptyOrNull(newName) && !StringUtils.isEmptyOrNull(contactId)) {
            val service = getCallLogService()
            if (service != null) {
                service.applyNewNameForSpecificNumber(phoneNumber!!, newName!!, contactId!!, needUpdateTrash)
            }
        }
    }

    /**
     * Goes straight to the sink singleton, so it works whether or not the PBX module is present.
     * Pairs with addCallLogListener.
     */
    public fun removeCallLogListener(listener: CmmCallLogServiceSinkUI.CallLogListener) {
        CmmCallLogServiceSinkUI.Companion.getInstance().removeListener(listener)
    }

    /**
     * A null or empty trace id, or a missing notes controller, gives null.
     */
    public fun getCallNote(traceId: String?): CallNoteProto? {
        if (traceId == null || traceId.length == 0) {
            return null
        }
        val controller = getCallNotesController()
        return if (controller != null) {
            controller.getCallNote(traceId)
        } else null
    }

    /**
     * Pairs with addRecordingListener and, like it, does not need the recording service.
     */
    public fun removeRecordingListener(listener: CmmRecordingServiceSinkUI.SinkListener) {
        CmmRecordingServiceSinkUI.Companion.getInstance().removeListener(listener)
    }

    /**
     * False for a null or empty id, a missing recording service, or a recording that is not
     * playing.
     */
    public fun isRecordingPlaying(recordingId: String?): Boolean {
        if (recordingId != null) {
            if (recordingId.length != 0) {
                val recordingService = getRecordingService()
                if (recordingService != null) {
                    if (recordingService.isPlaying(recordingId)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Needs a bean with a non-empty number. The attempt is logged before the network check, so
     * offline attempts still appear in the log.
     */
    public fun unblockPhoneNumber(bean: BlockedNumberBean?): Boolean {
        var num: String? = null
        if (bean != null) {
            num = bean.getNumber()
        }
        val finalNum = num
        if (bean == null || finalNum == null || finalNum.length == 0) {
            return false
        }
        Logger4.log(
            TAG,
            "unblockPhoneNumber, number:" + finalNum
        )
        val app = ZmBaseApplication.getAppContext()
        if (!NetworkUtil.isNetworkAvailable(app)) {
            return false
        }
        // A single-element unblock list is built with T set to 2. The number is sent as given,
        // unlike blockPhoneNumberWithComment, which normalizes it.
        val param = CmmSIPCallUnblockNumberParam.newBuilder().setT(2)
            .setPhoneNumber(finalNum)
            .setOwnerName(StringUtils.safeString(bean.getOwnerName()))
            .build()
        val list = ArrayList<CmmSIPCallUnblockNumberParam>()
        list.add(param)
        val wrapper = CmmSIPCallUnblockNumberParamList.newBuilder()
            .addAllParams(list)
            .build()
        val service = getCallLogService()
        if (service != null) {
            // Comparing with true means only a true answer from the service counts as success.
            if (service.unblockPhoneNumber(wrapper) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Listeners are held by the sink singleton, not by this manager, so removeCallLogListener is
     * needed to drop them.
     */
    public fun addCallLogListener(listener: CmmCallLogServiceSinkUI.CallLogListener) {
        CmmCallLogServiceSinkUI.Companion.getInstance().addListener(listener)
    }

    public fun addRecordingListener(listener: CmmRecordingServiceSinkUI.SinkListener) {
        CmmRecordingServiceSinkUI.Companion.getInstance().addListener(listener)
    }

    /**
     * Shares the fallback of 2 with getBlockType for a null or empty number or a missing service.
     */
    public fun getBlockCode(number: String?): Int {
        if (number == null || number.length == 0) {
            return 2
        }
        val service = getBlockService()
        return if (service != null) {
            service.getBlockCode(number)
        } else 2
    }

    /**
     * Same as blockPhoneNumberWithComment with an empty comment.
     */
    public fun blockPhoneNumber(bean: BlockedNumberBean?, reason: String?): Boolean {
        return blockPhoneNumberWithComment(bean, reason, "")
    }

    /**
     * Unlike unblock and not-spam, there is no network check here. The number is normalized and
     * null reason or comment become safe strings before the param is built.
     */
    public fun blockPhoneNumberWithComment(
        bean: BlockedNumberBean?,
        reason: String?,
        comment: String?
    ): Boolean {
        var num: String? = null
        if (bean != null) {
            num = bean.getNumber()
        }
        val finalNum = num
        if (bean == null || finalNum == null || finalNum.length == 0) {
            return false
        }
        val param = CmmSIPCallBlockNumberParam.newBuilder().setT(2)
            .setOwnerName(StringUtils.safeString(bean.getOwnerName()))
            .setPhoneNumber(RestrictionChecker.normalize(finalNum))
            .setReason(StringUtils.safeString(reason))
            .setComment(StringUtils.safeString(comment))
            .build()
        // Logs the whole built param, including the normalized number, reason and comment.
        Logger4.log(
            TAG,
            "blockPhoneNumber, param: " + param
        )
        val list = ArrayList<CmmSIPCallBlockNumberParam>()
        list.add(param)
        val wrapper = CmmSIPCallBlockNumberParamList.newBuilder().addAllParams(list).build()
        val service = getCallLogService()
        if (service != null) {
            if (service.blockPhoneNumber(wrapper) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Same Unit-or-null contract as blockNumbers, but forwards to blockNumbersInSession instead of
     * blockNumbers.
     */
    public fun blockNumbersSession(numbers: List<String>): Unit? {
        val sessionService = getBlockSessionService()
        if (sessionService != null) {
            sessionService.blockNumbersInSession(numbers)
            return Unit
        }
        return null
    }

    /**
     * Does the same thing as deleteCallNote: both reject null or empty trace ids and call
     * clearCallNote on the controller.
     */
    public fun clearCallNote(traceId: String?) {
        if (traceId == null || traceId.length == 0) {
            return
        }
        val controller = getCallNotesController()
        if (controller != null) {
            controller.clearCallNote(traceId)
            return
        }
        return
    }

    /**
     * Builds the same one-element list as unblockPhoneNumber, with the same log-then-network-check
     * order, but sends it to markPhoneNumbersNotSpam and returns that result directly.
     */
    public fun markPhoneNumberNotSpam(bean: BlockedNumberBean?): Boolean {
        var num: String? = null
        if (bean != null) {
            num = bean.getNumber()
        }
        val finalNum = num
        if (bean == null || finalNum == null || finalNum.length == 0) {
            return false
        }
        Logger4.log(
            TAG,
            "markPhoneNumbersNotSpam, number:" + finalNum
        )
        val app = ZmBaseApplication.getAppContext()
        if (!NetworkUtil.isNetworkAvailable(app)) {
            return false
        }
        val param = CmmSIPCallUnblockNumberParam.newBuilder().setT(2)
            .setPhoneNumber(finalNum)
            .setOwnerName(StringUtils.safeString(bean.getOwnerName()))
            .build()
        val list = ArrayList<CmmSIPCallUnblockNumberParam>()
        list.add(param)
        val wrapper = CmmSIPCallUnblockNumberParamList.newBuilder()
            .addAllParams(list)
            .build()
        val service = getCallLogService()
        return if (service != null) {
            service.markPhoneNumbersNotSpam(wrapper)
        } else false
    }

    /**
     * Only asks the service whether the call log matches the filter. Nothing is updated despite
     * the method name, and the answer is false without a service.
     */
    public fun updateCallLogFilter(callLog: CmmCallLog, paramBean: CallLogFilterBean): Boolean {
        var inFilter = false
        val service = getCallLogService()
        if (service != null) {
            inFilter = service.isCallLogInFilter(callLog, paramBean.toProto())
        }
        return inFilter
    }

    /**
     * Both ids must be non-null, but empty ids are passed on to requestRecording.
     */
    public fun linkRecordingToCallLog(recordingId: String?, callLogId: String?) {
        if (recordingId == null || callLogId == null) {
            return
        }
        val recordingService = getRecordingService()
        if (recordingService != null) {
            recordingService.requestRecording(recordingId, callLogId)
        }
    }

    /**
     * A null param is forwarded unchanged, and the result is false when there is no recording
     * service.
     */
    public fun setTranscriptLanguage(param: CmmSIPCallTranscriptLangParam?): Boolean {
        val recordingService = getRecordingService()
        return recordingService != null && recordingService.updateDefaultTranscript(param)
    }

    public fun hasCallNote(traceId: String?): Boolean {
        if (traceId == null || traceId.length == 0) {
            return false
        }
        val controller = getCallNotesController()
        if (controller != null) {
            // Comparing with true means only a true answer counts as having a note.
            if (controller.hasCallNote(traceId) == true) {
                return true
            }
        }
        return false
    }

    public fun deleteCallNote(traceId: String?) {
        // Null and empty trace ids have no note to delete.
        if (traceId.isNullOrEmpty()) {
            return
        }
        // Same call as clearCallNote.
        getCallNotesController()?.clearCallNote(traceId)
    }

    /**
     * A null proto or a missing controller gives false. Otherwise returns the controller's save
     * result.
     */
    public fun saveCallNote(callNoteProto: CallNoteProto?): Boolean {
        var saved = false
        if (callNoteProto == null) {
            return false
        }
        val controller = getCallNotesController()
        if (controller != null) {
            saved = controller.saveCallNote(callNoteProto)
        }
        return saved
    }

    /**
     * Returns the service's unread count, not the total number of logs, and 0 without a service.
     */
    public fun getCallLogCount(): Int {
        val service = getCallLogService()
        if (service != null) {
            return service.getUnreadCount()
        }
        return 0
    }

    /**
     * False when there is no block service. Otherwise reports the service's own enabled flag.
     */
    public fun isBlockServiceEnabled(): Boolean {
        var enabled = false
        val service = getBlockService()
        if (service != null) {
            enabled = service.isEnabled()
        }
        return enabled
    }

    /**
     * Needs the missed-call feature flag, then does a linear search for type 3 in the enabled
     * filter types. For example [1,3] gives true, while a null array gives false.
     */
    public fun hasMissedCallFilter(): Boolean {
        if (!PbxFeatureUtils.isMissedCallFilterEnabled()) {
            return false
        }

        val types = getFilterTypes()
        val result: Boolean
        if (types != null) {
            var found = false
            var i = 0
            val length = types.size
            while (true) {
                if (i < length) {
                    if (types[i] == 3) {
                        found = true
                        break
                    }
                    i++
                } else break
            }
            result = found
        } else {
            result = false
        }
        return result
    }

    /**
     * False without a service. Otherwise reports whether a call-log sync is in progress.
     */
    public fun isCallLogSyncing(): Boolean {
        val service = getCallLogService()
        return service != null && service.isSyncing()
    }

    /**
     * Resets the call-log, recording and block-session services in that order. As in clearCaches,
     * the session lookup can rewrite currentSessionId, which is not cleared here.
     */
    public fun resetCaches() {
        val service = getCallLogService()
        if (service != null) {
            service.reset()
        }
        val recordingService = getRecordingService()
        if (recordingService != null) {
            recordingService.reset()
        }
        val sessionService = getBlockSessionService()
        if (sessionService != null) {
            sessionService.reset()
        }
    }
}
