package us.zoom.zmsg.message.send.uc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.proguard.ChatRequest
import us.zoom.proguard.ChatResult
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.SendQueue
import us.zoom.proguard.SendTask
import us.zoom.proguard.SendTaskWithQueue
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI

/**
 * Waits for the confirmation of a sent message and reports the resulting message state of the
 * [SendTask] to its [SendQueue]. The listeners are released after [DELAY_MS] milliseconds, or when
 * the [LifecycleOwner] of the request is destroyed, or explicitly by [cleanup].
 */
class AsyncWakeUpper {

    companion object {
        private const val TAG = "AsyncWakeUpper"

        /* DELAY_MS is the time to wait for the confirmation, in milliseconds. */
        private const val DELAY_MS = 5000L
    }

    /* messenger is ready-to-use since [register] call. */
    private var messenger: MessengerInstance? = null

    /** lastResponse will be set and shall be non-null as [startup] call has been done. */
    private var lastResponse: ChatResult? = null

    /** call will be set and shall be non-null as [startup] call has been done. */
    private var call: SendTask? = null

    /** request will be set and shall be non-null as [startup] call has been done. */
    private var request: ChatRequest? = null

    /** job saves the delayed release started by [startup], so that it can be cancelled by [cleanup]. */
    private var job: Job? = null

    /** lifecycleObserver and observedLifecycle let the observer added by [startup] be removed early. */
    private var lifecycleObserver: LifecycleCleanupObserver? = null
    private var observedLifecycle: Lifecycle? = null

    /** messageId of the sent message, as reported to the sink listener. */
    private var messageId: String? = null

    /** messengerListener waits for the confirmation of the sent message. */
    private val messengerListenerLazy by lazy {
        // One instance per wakeupper, so removeListener receives the same object that register
        // added.
        MessageSentListener()
    }

    /** sinkListener records the id of the sent message. */
    private val sinkListenerLazy by lazy {
        CmcResultListener()
    }

    /**
     * @return true if [xmppCode] is the specific code 321.
     */
    fun isSpecificXmppCode(xmppCode: Int): Boolean {
        return xmppCode == 321
    }

    /** cancels the delayed job and unregisters both listeners from the messenger. */
    private fun cleanup() {
        job?.cancel()
        job = null
        messenger?.messengerUIListenerMgr?.removeListener(messengerListenerLazy)
        messenger?.normalMessageSinkUI?.removeListener(sinkListenerLazy)
        messenger = null
        lifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
        lifecycleObserver = null
        observedLifecycle = null
    }

    /** keeps the messenger and registers both listeners on it. */
    fun register(messengerInst: MessengerInstance) {
        messenger = messengerInst
        messengerInst.messengerUIListenerMgr.addListener(messengerListenerLazy)
        messengerInst.normalMessageSinkUI.addListener(sinkListenerLazy)
    }

    /**
     * Listeners are added only by register, and onConfirm_MessageSent needs the messenger that
     * register stores, so call register first or no response is ever delivered.
     */
    fun startup(
        messengerInst: MessengerInstance,
        lastResponse: ChatResult,
        request: ChatRequest,
        call: SendTask,
    ) {
        /* the use of lifecycle, that is the provider from request. */
        val lifecycleOwner = request.lifecycleOwner

        /* keep a copy of the response. */
        this.lastResponse = lastResponse.copy()
        // call and request are kept by reference, while lastResponse is copied so later responses
        // derive from its state at startup.
        this.call = call
        this.request = request

        // Auto Dispose after LifecycleOwner#DESTROY observing.
        val observer = LifecycleCleanupObserver(messengerInst, messengerListenerLazy, sinkListenerLazy, null).apply {
            // The observer is attached before the job exists and receives the job only after
            // launch succeeds, so a destroy in between leaves the job to lifecycleScope
            // cancellation.
            lifecycleOwner.lifecycle.addObserver(this)
        }
        lifecycleObserver = observer
        observedLifecycle = lifecycleOwner.lifecycle

        // A failure while launching is only logged and leaves the listeners registered until the
        // owner is destroyed or a final state arrives.
        try {
            // Coroutines started on lifecycleScope are cancelled as the LifecycleOwner is destroyed.
            job = lifecycleOwner
                .lifecycleScope
                .launch(Dispatchers.Default) {
                    // After 5000 ms without a final state, listeners are released and nothing is
                    // delivered to the queue.
                    delay(DELAY_MS)
                    /* release the references on the main thread. */
                    withContext(Dispatchers.Main) {
                        messengerInst.messengerUIListenerMgr.removeListener(messengerListenerLazy)
                        messengerInst.normalMessageSinkUI.removeListener(sinkListenerLazy)
                        // The observer is removed and its references are cleared, so it no
                        // longer waits for destroy.
                        lifecycleOwner.lifecycle.removeObserver(observer)
                        lifecycleObserver = null
                        observedLifecycle = null
                        observer.messenger = null
                        observer.messengerListener = null
                        observer.job = null
                        this@AsyncWakeUpper.call = null
                        this@AsyncWakeUpper.request = null
                        this@AsyncWakeUpper.lastResponse = null
                        job = null
                    }
                }
            /* hand the job to the cleanup observer. */
            observer.job = job
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[startup]")
        }
    }

    /** reports the state of the sent message once its sending has been confirmed. */
    inner class MessageSentListener : SimpleZoomMessengerUIListener() {
        override fun onConfirm_MessageSent(
            sessionId: String?,
            messageId: String?,
            result: Int
        ) {
            /* nothing to do before [startup] and [register] have been called. */
            val _call = call
            val _request = request
            val _messenger = messenger
            val _lastResponse = lastResponse
            // The handler returns early until both register and startup have run.
            if (_call == null || _request == null || _messenger == null || _lastResponse == null) {
                return
            }

            /* only a successful confirmation of the awaited message in the same session is handled. */
            when {
                // The checks run in this order, and any failure ends handling; if no id has been
                // recorded yet, every non-null reported id is rejected.
                result != 0 -> {
                    Logger4.info(TAG, "[messengerUIListener\$onConfirm_MessageSent] result is not ok.")
                    return
                }
                _lastResponse.sessionId != sessionId -> {
                    Logger4.info(TAG, "[messengerUIListener\$onConfirm_MessageSent] session is not that specific.")
                    return
                }
                messageId != this@AsyncWakeUpper.messageId -> {
                    Logger4.info(TAG, "[messengerUIListener\$onConfirm_MessageSent] message id[$messageId] is not equal to ${this@AsyncWakeUpper.messageId}.")
                    return
                }
            }

            // If the messenger, session or message is missing, nothing is reported and the
            // listeners stay until timeout or destroy.
            val zoomMessenger = _messenger.zoomMessenger ?: return
            val messageState = zoomMessenger
                .getSessionById(sessionId)
                ?.getMessageById(messageId)
                ?.messageState ?: return
            // Tasks without their own queue report to SendQueue.DEFAULT.
            val sendQueueLocked = (_call as? SendTaskWithQueue)?.queue() ?: SendQueue.DEFAULT
            when (messageState) {
                // This state is reported without cleanup, so later confirmations are still
                // handled.
                1 -> {
                    /* send the message state to this destination. */
                    sendQueueLocked.deliverState(_call, 19)
                }
                // Final states deliver a copy carrying the confirmed id, then cleanup cancels the
                // timed release and unregisters both listeners.
                2 -> {
                    sendQueueLocked.deliverResponse(_call, _lastResponse.copy(
                        messageId = messageId,
                        state = 9
                    ), _request)
                    /* cleanup all details here, shall unregister itself always. */
                    cleanup()
                }
                else -> {
                    sendQueueLocked.deliverResponse(_call, _lastResponse.copy(
                        messageId = messageId,
                        state = 8
                    ), _request)
                    /* cleanup all details here, shall unregister itself always. */
                    cleanup()
                }
            }
        }
    }

    /** only listens for [NotifySendMessageForCMCResult] and records the id of the sent message. */
    inner class CmcResultListener : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {
        override fun NotifySendMessageForCMCResult(xmppCode: Int, sessionId: String, messageId: String) {
            // Every other code, 321 included, overwrites the recorded id, so the latest
            // notification wins.
            if (xmppCode == 322) {
                /* results with the code 322 are ignored. */
                return
            }
            this@AsyncWakeUpper.messageId = messageId
        }
    }

    class LifecycleCleanupObserver(
        var messenger: MessengerInstance?,
        var messengerListener: SimpleZoomMessengerUIListener?,
        var sinkListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener?,
        var job: Job?
    ): LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_DESTROY has DESTROYED as its target state.
            if (event.targetState == Lifecycle.State.DESTROYED) {
                // Removing itself first means the release runs at most once.
                source.lifecycle.removeObserver(this)
                messengerListener?.let {
                    messenger?.messengerUIListenerMgr?.removeListener(it)
                }
                sinkListener?.let {
                    messenger?.normalMessageSinkUI?.removeListener(it)
                }
                messengerListener = null
                messenger = null
                job?.cancel()
                job = null
            }
        }
    }
}
