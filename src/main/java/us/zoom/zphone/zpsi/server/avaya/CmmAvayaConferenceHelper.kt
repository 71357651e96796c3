package us.zoom.zphone.zpsi.server.avaya

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.proguard.AvayaModuleHolder
import us.zoom.proguard.ConferenceInfo
import us.zoom.proguard.Logger4
import java.util.concurrent.ConcurrentHashMap

/**
 * Helper for conference control operations
 *
 * Provides unified API for:
 * - Recording management
 * - Call merging to conference
 * - Conference state tracking
 */
class CmmAvayaConferenceHelper {


    /**
     * A single lazily created instance, so the listener objects registered in init are the same
     * ones unInit later removes.
     */
    companion object {
        private const val TAG = "CmmAvayaConferenceHelper"

        @JvmStatic
        val instance: CmmAvayaConferenceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmAvayaConferenceHelper() }
    }
    /**
     * Conference state listener interface for UI layer
     */
    interface ConferenceListener {
        fun onRecordingStateChanged(
            callId: String,
            isRecording: Boolean,
            isInitiator: Boolean
        ) {
            // Default implementation
        }

        fun onMergeCallResult(success: Boolean) {
            // Default implementation
        }

        fun onMergeCallResult(
            success: Boolean,
            srcCallId: String,
            dstCallId: String
        ) {
            // Default implementation
        }
    }
    // callId -> ConferenceInfo mapping
    private val conferenceInfoByCallId = ConcurrentHashMap<String, ConferenceInfo>()

    // UI listeners
    private val listeners = mutableSetOf<ConferenceListener>()

    // Listener for conference controller events.
    private val conferenceControllerListener = object : IAvayaConferenceControllerListenerUI.IAvayaConferenceControllerListener {
        override fun onConferenceInfoUpdated(callId: String, info: ConferenceInfo) {
            handleConferenceInfoUpdated(callId, info)
        }

        override fun onMergeCallResult(success: Boolean, srcCallId: String, dstCallId: String) {
            handleMergeCallResult(success, srcCallId, dstCallId)
        }
    }
    /**
     * Button listener for the recording/merge button.
     *
     * Forwards the submit result when it belongs to the recording button.
     */
    private val buttonListener = object : ButtonListenerBroadcaster.ButtonListener {
        override fun onSubmitResult(
            buttonId: String,
            success: Boolean,
            errorCode: Int,
            extraWarnings: Map<Int, Int>
        ) {
            // Only results for the button whose listenerTag matches the recording button are
            // forwarded. While no such button exists the id is null, which never equals a non-null
            // buttonId, so every result is dropped.
            if (buttonId == getRecordingButtonId()) {
                onMergeButtonResult(success)
            }
        }
    }


    /**
     * Initialize helper
     */
    fun init() {
        Logger4.info(TAG, "init")
        IAvayaConferenceControllerListenerUI.instance
            .addListener(conferenceControllerListener)
        ButtonListenerBroadcaster.instance
            .addListener(buttonListener)
    }

    /**
     * Check if the specified call ID is in a conference.
     * Uses per-call conference tracking to support multiple simultaneous calls.
     *
     * @param callID The call ID to check
     * @return true if the call is associated with an active conference
     */
    fun hasActiveConference(callID: String?): Boolean {
        // Null or empty ids never match. A stored entry with partyCount 0 also counts as not in a
        // conference.
        if (callID.isNullOrEmpty()) return false
        val info = conferenceInfoByCallId[callID]
        return info != null && info.partyCount > 0
    }
    /**
     * Enabled when there is no info or recording is off; while recording, only the initiator gets
     * it. These are the same rules toggleRecording enforces before submitting.
     */
    fun shouldEnableRecordingButton(callID: String?): Boolean {
        val info = getConferenceInfo(callID)
        if (info == null) {
            // No conference info - allow start recording
            Logger4.debug(TAG, "shouldEnableRecordingButton: no conference info")
            return true
        }

        // If not recording, can start - anyone can start
        if (!info.isRecording) {
            Logger4.debug(TAG, "shouldEnableRecordingButton: enabled for start")
            return true
        }

        // If recording, only initiator can stop/merge
        val canEnable = info.isInitiator

        val status = if (canEnable) "enabled" else "disabled"
        Logger4.debug(TAG, "shouldEnableRecordingButton: $status for stop (isInitiator=${info.isInitiator})")
        return canEnable
    }
    /**
     * Uninitialize helper and clean up listeners
     */
    fun unInit() {
        Logger4.info(TAG, "unInit")
        IAvayaConferenceControllerListenerUI.instance
            .removeListener(conferenceControllerListener)
        ButtonListenerBroadcaster.instance
            .removeListener(buttonListener)
        // Clears stored info, UI listeners and the pending flag, so a later init starts with no
        // per-call state.
        conferenceInfoByCallId.clear()
        listeners.clear()
        recordingPending = false
    }

    // ========================================
    // Listener Management
    // ========================================

    /**
     * Add UI listener for conference state changes
     */
    @Synchronized
    fun addUIListener(listener: ConferenceListener) {
        listeners.add(listener)
        Logger4.debug(TAG, "addUIListener: ${listener.javaClass.simpleName}, total=${listeners.size}")
    }

    /**
     * Remove UI listener
     */
    @Synchronized
    fun removeUIListener(listener: ConferenceListener) {
        listeners.remove(listener)
        Logger4.debug(TAG, "removeUIListener: ${listener.javaClass.simpleName}, total=${listeners.size}")
    }

    // ========================================
    // Conference Operations
    // ========================================

    /**
     * Get number of parties in a specific conference by callId
     * @param callId The call ID
     * @return Number of conference parties, 0 if not in a conference
     */
    fun getPartyCount(callId: String?): Int {
        // Returns 0 both for a null or empty id and for a call with no stored info.
        return getConferenceInfo(callId)?.partyCount ?: 0
    }

    /**
     * Check if recording is active for a specific conference
     * @param callId The call ID
     * @return true if recording is active
     */
    fun isRecording(callId: String?): Boolean {
        return getConferenceInfo(callId)?.isRecording ?: false
    }

    /**
     * Recording pending flag.
     * Set to true when a toggle request is sent, false when callback received.
     */
    private var recordingPending = false

    /**
     * Check if recording operation is in progress (SDK call pending)
     */
    fun isRecordingPending(): Boolean = recordingPending

    /**
     * Toggle recording for a specific conference
     * @param callId The call ID to toggle recording for
     * @return true if the request was submitted (result comes via listeners)
     */
    fun toggleRecording(callId: String?): Boolean {
        if (callId.isNullOrEmpty()) {
            Logger4.warn(TAG, "toggleRecording: invalid call ID")
            return false
        }

        val info = getConferenceInfo(callId)
        val newRecordingState: Boolean

        // With info, the request flips the current state, e.g. recording=true asks to stop.
        // Without info it always asks to start.
        if (info != null) {
            // Already have conference info
            val currentRecordingState = info.isRecording

            // Additional permission check: if currently recording, only initiator can stop
            if (currentRecordingState && !info.isInitiator) {
                // A non-initiator can never stop recording; it is rejected here without setting
                // the pending flag.
                Logger4.warn(TAG, "toggleRecording: only initiator can stop recording")
                return false
            }

            newRecordingState = !currentRecordingState
            Logger4.info(TAG, "toggleRecording: callId=$callId, enable=$newRecordingState")
        } else {
            // No conference info yet - allow submission by default.
            newRecordingState = true
        }



        // If no recording button exists, this returns false without submitting anything.
        val buttonId = getRecordingButtonId() ?: return false
        // Set before submitting. It is cleared by onMergeButtonResult, by unInit, or when the
        // submit call returns false.
        recordingPending = true
        val submitted = CmmAvayaServiceHelper.instance.submitButton(buttonId, enable = newRecordingState)
        if (!submitted) recordingPending = false
        return submitted
    }

    /**
     * Get the listenerTag of the conference button.
     * Uses getButtonByType(9) to get the listenerTag.
     * Returns null if the button is not found.
     */
    private fun getRecordingButtonId(): String? {
        // Null when no button of that type exists or it has no listenerTag.
        return CmmAvayaServiceHelper.instance
            .getButtonByType(9)?.getListenerTag()
    }

    /**
     * Get list of parties in a specific conference
     * @param callId The call ID
     * @return List of conference participants, empty if not in a conference
     */
    fun getParticipants(callId: String?): List<AvayaParticipant> {
        return getConferenceInfo(callId)?.participants ?: emptyList()
    }

    /**
     * Check if user is the conference initiator
     * Only initiator can stop recording
     * @param callId The call ID
     * @return true if user is initiator
     */
    fun isInitiator(callId: String?): Boolean {
        return getConferenceInfo(callId)?.isInitiator ?: false
    }

    /**
     * Check if a specific call is in a conference
     * @param callId The call ID to check
     * @return true if call is in a conference
     */
    fun isConferenceCall(callId: String?): Boolean {
        return hasActiveConference(callId)
    }

    /**
     * Get conference information for a specific call
     * @param callId The call ID
     * @return ConferenceInfo if call is in a conference, null otherwise
     */
    fun getConferenceInfo(callId: String?): ConferenceInfo? {
        if (callId.isNullOrEmpty()) return null
        return conferenceInfoByCallId[callId]
    }

    /**
     * Merge two calls into a conference.
     *
     * srcCallId can already be a conference call; destCallId must not be one.
     *
     * @param srcCallId the endpoint being joined (can be existing conference)
     * @param destCallId the call to merge in
     * @return true if merge initiated successfully
     */
    fun mergeCall(srcCallId: String?, destCallId: String?): Boolean {
        val validation = validateMerge(srcCallId, destCallId)
        if (!validation.isSuccess) {
            Logger4.warn(TAG, "mergeCall failed: $validation")
            return false
        }

        // Checked only after validation, so invalid ids are reported even when no controller
        // exists.
        val controller = getConferenceController()
        if (controller == null) {
            Logger4.warn(TAG, "mergeCall: conference controller not available")
            return false
        }

        // True only means the request was accepted. The outcome arrives later through
        // handleMergeCallResult.
        return controller.mergeCall(srcCallId, destCallId)
    }

    /**
     * Null or empty id gives INVALID_CALL_IDS. Both conferences give CANNOT_MERGE_TWO_CONFERENCES.
     * A conference only on dest gives CONFERENCE_MUST_BE_SOURCE. Anything else succeeds.
     */
    fun validateMerge(srcCallId: String?, destCallId: String?): AvayaMergeValidationResult {
        // srcCallId can be existing conference to join; destCallId must be a non-conference call
        if (srcCallId.isNullOrEmpty() || destCallId.isNullOrEmpty()) {
            return AvayaMergeValidationResult.INVALID_CALL_IDS
        }

        val srcIsConference = hasActiveConference(srcCallId)
        val destIsConference = hasActiveConference(destCallId)

        // destCallId must be a non-conference call (srcCallId can be existing conference)
        if (srcIsConference && destIsConference) {
            // Cannot merge two conferences together - each call can only be in one conference
            return AvayaMergeValidationResult.CANNOT_MERGE_TWO_CONFERENCES
        }

        if (destIsConference) {
            // Cannot merge a call into an existing conference - destination must be a regular call
            return AvayaMergeValidationResult.CONFERENCE_MUST_BE_SOURCE
        }

        // Valid: destCallId is a non-conference call, srcCallId can be conference or non-conference
        return AvayaMergeValidationResult.SUCCESS
    }

    private fun getConferenceController(): IAvayaConferenceController? {
        // Null when the module or its conference controller is not available.
        return AvayaModuleHolder.getInstance().getModule(false)?.getConferenceController()
    }

    /**
     * Called when recording button operation completes
     */
    fun onMergeButtonResult(success: Boolean) {
        // Reset recording pending flag
        recordingPending = false

        // Called for recording button results. It notifies the one-argument merge callback, not
        // onRecordingStateChanged.
        notifyMergeCallResult(success)
    }

    private fun handleConferenceInfoUpdated(callId: String, info: ConferenceInfo) {
        Logger4.info(TAG, "handleConferenceInfoUpdated: callId=$callId, " +
            "partyCount=${info.partyCount}, " +
            "isRecording=${info.isRecording}, " +
            "isInitiator=${info.isInitiator}")

        // Read before the entry is overwritten below, so the comparison is against the previous
        // update.
        val existingInfo = conferenceInfoByCallId[callId]

        // Check if conference state changed
        val stateChanged = existingInfo == null ||
            existingInfo.isRecording != info.isRecording ||
            existingInfo.isInitiator != info.isInitiator

        // Store conference info for this specific call
        conferenceInfoByCallId[callId] = info

        // Notify on UI thread
        CoroutineScope(Dispatchers.Main).launch {
            // stateChanged and info are captured now, so the callback reports this update even if
            // a newer one has been stored by the time it runs.
            if (stateChanged) {
                notifyRecordingStateChanged(callId, info.isRecording, info.isInitiator)
            }
        }
    }

    private fun handleMergeCallResult(success: Boolean, srcCallId: String, destCallId: String) {
        Logger4.info(TAG, "handleMergeCallResult: success=$success, src=$srcCallId, dst=$destCallId")

        // Only on success is dest dropped. src keeps its entry until its own info update arrives.
        if (success) {
            // Remove dest call from conference tracking - it has been merged into src
            conferenceInfoByCallId.remove(destCallId)
        }

        CoroutineScope(Dispatchers.Main).launch {
            notifyMergeCallResult(success, srcCallId, destCallId)
        }
    }

    private fun notifyRecordingStateChanged(callId: String, isRecording: Boolean, isInitiator: Boolean) {
        Logger4.debug(TAG, "notifyRecordingStateChanged: callId=$callId, recording=$isRecording, initiator=$isInitiator")
        // Each listener runs in its own try block, so one throwing does not stop the rest from
        // being notified.
        synchronized(this) { listeners.toList() }.forEach { listener ->
            try {
                listener.onRecordingStateChanged(callId, isRecording, isInitiator)
            } catch (e: Exception) {
                Logger4.error(TAG, "notifyRecordingStateChanged: listener error", e)
            }
        }
    }

    private fun notifyMergeCallResult(success: Boolean) {
        Logger4.debug(TAG, "notifyMergeCallResult: success=$success")
        synchronized(this) { listeners.toList() }.forEach { listener ->
            try {
                listener.onMergeCallResult(success)
            } catch (e: Exception) {
                Logger4.error(TAG, "notifyMergeCallResult: listener error", e)
            }
        }
    }

    private fun notifyMergeCallResult(success: Boolean, srcCallId: String, destCallId: String) {
        Logger4.debug(TAG, "notifyMergeCallResult: success=$success, src=$srcCallId, dst=$destCallId")
        synchronized(this) { listeners.toList() }.forEach { listener ->
            try {
                listener.onMergeCallResult(success, srcCallId, destCallId)
            } catch (e: Exception) {
                Logger4.error(TAG, "notifyMergeCallResult: listener error", e)
            }
        }
    }
}
