/*
 * Bridges voicemail callbacks from PbxChatVMIntegrationUICallback into coroutine flows for UI
 * code. Each instance registers one inner listener at construction. Every callback launches a
 * coroutine on the shared main-thread scope, which first forwards to the optional uiListener and
 * then emits on enableFlow or voicemailAddFlow. The companion relays PBX function status
 * separately through pbxFunctionStatusFlow. Call dispose to unregister the listener and cancel
 * emissions that are still pending.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat.integration

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import util.CollectionUtils

class PBXChatVMIntegrationEventHouse {

    companion object {
        /**
         * All instances share this scope and it is never cancelled; SupervisorJob keeps one failed
         * child from cancelling the others.
         */
        private val scope = CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))
        /**
         * With no replay or buffer, emit suspends until current collectors take the value, and a
         * value emitted while nobody collects is lost.
         */
        private val _pbxFunctionStatusFlow = MutableSharedFlow<Boolean>()
        val pbxFunctionStatusFlow: SharedFlow<Boolean>
            get() = _pbxFunctionStatusFlow

        fun onPBXFunctionStatusChanged(enable: Boolean) {
            scope.launch {
                _pbxFunctionStatusFlow.emit(enable)
            }
        }
    }

    private var uiListener: PbxChatVMIntegrationUICallback.PbxChatVMIntegrationUIListener? = null
    private val _enableFlow = MutableSharedFlow<Boolean>()
    val enableFlow: SharedFlow<Boolean>
        get() = _enableFlow
    private val _voicemailAddFlow = MutableSharedFlow<Triple<String, Boolean, Bundle?>>()
    val voicemailAddFlow: SharedFlow<Triple<String, Boolean, Bundle?>>
        get() = _voicemailAddFlow
    private val jobs = mutableListOf<Job>()
    private val mSimplePbxChatVMIntegrationUIListener =
        object : PbxChatVMIntegrationUICallback.PbxChatVMIntegrationUIListener {
            override fun onVoicemailAdd(callId: String, refreshAll: Boolean) {
                // The job is passed with jobs to CollectionUtils.addTo so that dispose can cancel
                // emissions still waiting on slow collectors.
                CollectionUtils.addTo(scope.launch {
                    uiListener?.onVoicemailAdd(callId, refreshAll)
                    // The Bundle slot is always null from this path.
                    _voicemailAddFlow.emit(Triple(callId, refreshAll, null))
                }, jobs)
            }

            override fun onVoicemailEnableChanged(isEnable: Boolean) {
                CollectionUtils.addTo(scope.launch {
                    uiListener?.onVoicemailEnableChanged(isEnable)
                    _enableFlow.emit(isEnable)
                }, jobs)
            }
        }

    init {
        // Register listener
        PbxChatVMIntegrationUICallback.addListener(mSimplePbxChatVMIntegrationUIListener)
    }

    fun dispose() {
        PbxChatVMIntegrationUICallback.removeListener(mSimplePbxChatVMIntegrationUIListener)
        // Cancelling stops only these coroutines; the shared scope keeps running for other
        // instances.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Replaces any earlier listener; it is called on the main thread before the matching flow
     * emits.
     */
    fun setUiListener(uiListenerChangedListener: PbxChatVMIntegrationUICallback.PbxChatVMIntegrationUIListener) {
        uiListener = uiListenerChangedListener
    }
}
