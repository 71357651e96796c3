/*
 * Accepts offline replies and emoji reactions through sendOfflineMsg and opReaction, gives each an
 * increasing id, stores its callback in a per-type map and pushes it into one bounded channel. A
 * single processor coroutine, started on first enqueue or on resume, waits while the queue is
 * paused, takes messages in channel order, records them in pendingMessages and dispatches them by
 * type to the offline or reaction sender. Each sender validates the payload and the network,
 * builds a request, calls the message API service and routes the outcome to a success or failure
 * handler. Those handlers schedule backoff retries while retryCount is below retryCountLimit;
 * otherwise they drop the message and its callback, report telemetry, notify the caller on the
 * main thread and update the QueueStatus flow. shutdown cancels all work on processingScope and
 * drains the channel, and a later enqueue starts a new processor.
 */
package com.belrozo.videobox.notification.impl

import android.content.Context
import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.belrozo.videobox.notification.dto.response.MsgReactionSetResultDTO
import com.belrozo.videobox.notification.dto.response.MsgResultDTO
import com.belrozo.videobox.notification.impl.MessageOperationManager.QueuedMessage.MessageType
import com.belrozo.videobox.notification.model.MsgEmojiReactionIQ
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient
import us.zoom.android.network.converter.ApiConverterFactory as JsonConverterFactory
import us.zoom.android.network.core.NetworkManager
import us.zoom.proguard.NetworkListener as NetworkRequestApi
import us.zoom.proguard.NetworkResult
import us.zoom.proguard.ApiClientHook
import us.zoom.proguard.NetworkResult as ApiResult
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.Logger4 as AppLog
import us.zoom.proguard.BaseTelemetryManager
import us.zoom.proguard.MessageApiService
import us.zoom.proguard.MessageOperationService
import us.zoom.proguard.MessageReactionTelemetryManager
import us.zoom.proguard.MessageTelemetryManager
import us.zoom.proguard.NetworkServiceManager
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.NotificationActionHelper
import us.zoom.proguard.OfflineMsgBodyBuilder
import us.zoom.proguard.OfflineMsgIQ
import us.zoom.proguard.OfflineMsgRequest
import us.zoom.proguard.OfflineMsgResult
import us.zoom.proguard.ReactionRequest
import us.zoom.proguard.ReactionResult
import us.zoom.proguard.NetworkListener as ResultCallbackApi
import us.zoom.proguard.StringUtils as StringUtil
import us.zoom.proguard.TelemetryManagerProvider

/**
 * Manager for handling message operations (offline messages and emoji reactions).
 * Provides queue management, retry handling, and lifecycle management.
 */
object MessageOperationManager : MessageOperationService, TelemetryManagerProvider {

    private const val EMPTY_FIELD_CODE = 3
    /**
     * Both validators return this for any bad field, missing token or disabled action setting; its
     * value 3 equals ValidationResult.RESULT_INVALID, and callers compare only against RESULT_OK
     * and RESULT_NO_NETWORK.
     */
    private const val INVALID_DATA_CODE = 3
    private const val ZERO_VALUE = 0
    /**
     * Buffer size of messageQueue; trySend fails once this many messages wait unreceived, and the
     * enqueue methods report that to the caller as result code "-3".
     */
    private const val QUEUE_CAPACITY = 1000
    private const val TAG = "MessageOperationManager"
    /**
     * Base of the retry backoff: the delay is this value times 2 to the power of the new retry
     * count, so retries 1, 2 and 3 wait 2000, 4000 and 8000 ms.
     */
    private const val RETRY_BASE_DELAY_MS = 1000L

    /**
     * incrementAndGet makes the first id 1 and keeps ids unique across both message types, so the
     * two callback maps and pendingMessages share one key space.
     */
    private val messageIdSequence = AtomicLong(0)
    /**
     * Messages sent into the channel and not yet received; raised after a successful trySend,
     * lowered by the processor on receive, reset to zero by clearQueue.
     */
    private val queuedCount = AtomicInteger(0)
    /**
     * Send attempts in progress; each process method raises it before its try block and lowers it
     * in finally, so exceptions and early validation returns still release it, and retry attempts
     * count too.
     */
    private val activeCount = AtomicInteger(0)
    /**
     * Runs the processor loop, retries and queue-full notifications on the IO dispatcher; the
     * SupervisorJob keeps one failed child from cancelling the others, and shutdown cancels only
     * the children, so the scope stays usable afterwards.
     */
    private val processingScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Three permits taken around each dispatch in the processor loop; since the loop awaits
     * dispatchMessage before receiving again, the loop itself holds at most one permit at a time,
     * and retry coroutines take none.
     */
    private val concurrencyLimiter = Semaphore(3)
    /**
     * While true the processor suspends before its next receive; a message it has already received
     * is still dispatched.
     */
    private val queuePaused = MutableStateFlow(false)
    /**
     * Volatile so the unlocked check in ensureProcessorStarted sees a job written under
     * processorLock by another thread; null before the first start and after shutdown.
     */
    @Volatile
    private var processorJob: Job? = null
    private val processorLock = Any()

    /**
     * One channel for both message types; the processor receives in send order whatever priority a
     * message carries.
     */
    private val messageQueue = Channel<QueuedMessage>(QUEUE_CAPACITY)

    /**
     * Messages taken from the channel and not yet finished; the processor adds them and only the
     * success handlers and permanent-failure branches remove them, so messages waiting to retry
     * stay here.
     */
    private val pendingMessages = ConcurrentHashMap<Long, QueuedMessage>()
    /**
     * processOfflineMessage returns without sending when a message id has no entry here, so the
     * callback must be stored before the message can be received.
     */
    private val offlineCallbacks = ConcurrentHashMap<Long, (ResultCallbackApi<OfflineMsgResult>) -> Unit>()
    private val reactionCallbacks = ConcurrentHashMap<Long, (ResultCallbackApi<ReactionResult>) -> Unit>()

    /**
     * Holds the QueueStatus snapshot; every writer uses update with copy, so counter changes from
     * the processor, retries and enqueue threads are applied atomically without losing each other.
     */
    private val queueStatusState = MutableStateFlow(QueueStatus())
    private val queueStatusFlow: StateFlow<QueueStatus> = queueStatusState

    /**
     * Keyed by MessageType ordinal; the two typed fields below read from it once at init and cast,
     * so each entry must be stored under the ordinal of its matching type.
     */
    private val telemetryManagers = HashMap<Int, BaseTelemetryManager<*, *, *>>().apply {
        put(MessageType.OFFLINE_MESSAGE.ordinal, MessageTelemetryManager())
        put(MessageType.EMOJI_REACTION.ordinal, MessageReactionTelemetryManager())
    }

    private val messageTelemetryManager: MessageTelemetryManager =
        telemetryManagers[MessageType.OFFLINE_MESSAGE.ordinal] as MessageTelemetryManager

    private val reactionTelemetryManager: MessageReactionTelemetryManager =
        telemetryManagers[MessageType.EMOJI_REACTION.ordinal] as MessageReactionTelemetryManager

    /**
     * Both getters return the instances created in telemetryManagers, so the handlers and outside
     * callers share the same two managers.
     */
    override fun getMessageTelemetryManager(): MessageTelemetryManager = messageTelemetryManager
    override fun getReactionTelemetryManager(): MessageReactionTelemetryManager = reactionTelemetryManager

    /**
     * Message priority levels with their corresponding queue priorities.
     */
    enum class MessagePriority(val value: Int) {
        LOW(1),
        NORMAL(2),
        HIGH(3),
        URGENT(4)
    }

    /**
     * Status of messages in the queue.
     */
    enum class MessageStatus {
        QUEUED,           // Waiting in queue
        PROCESSING,       // Currently being processed
        SENDING,          // Sending to server
        SUCCESS,          // Successfully sent
        FAILED,           // Failed to send
        RETRY_PENDING     // Scheduled for retry
    }

    /**
     * Represents a queued message with priority and retry information.
     */
    data class QueuedMessage(
        val id: Long,
        val priority: MessagePriority,
        val type: MessageType,
        val payload: Any,
        val context: Context,
        var status: MessageStatus = MessageStatus.QUEUED,
        var retryCount: Int = 0,
        var lastAttemptTime: Long = 0L,
        val createdTime: Long = System.currentTimeMillis(),
        val retryCountLimit: Int = 0
    ) {
        /**
         * Message types supported by the queue.
         */
        enum class MessageType {
            OFFLINE_MESSAGE,
            EMOJI_REACTION
        }

        /**
         * Emoji reaction actions.
         */
        enum class ReactionAction(val action: String) {
            ADD("add"),
            REMOVE("remove");

            companion object {
                /**
                 * OpType.ADD maps to "add"; every other op type maps to "remove".
                 */
                fun fromOpType(actionEnum: MsgEmojiReactionIQ.OpType): String {
                    return if (actionEnum == MsgEmojiReactionIQ.OpType.ADD) ADD.action else REMOVE.action
                }
            }
        }
    }

    /**
     * Result codes of the message data validation.
     */
    object ValidationResult {
        /**
         * Callers treat anything other than RESULT_OK as a failure and single out
         * RESULT_NO_NETWORK only for the reaction error text.
         */
        const val RESULT_NO_NETWORK = 0x0004
        const val RESULT_INVALID = 0x0003
        const val RESULT_OK = 0x0001
        const val RESULT_UNKNOWN = 0x0000
    }

    /**
     * Source-only marker annotation for retry results.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER
    )
    annotation class RetryResultRestrict

    /**
     * Queue status information.
     */
    data class QueueStatus(
        val queueSize: Int = 0,
        val processingCount: Int = 0,
        val totalProcessed: Long = 0L,
        val successCount: Long = 0L,
        val failedCount: Long = 0L,
        val retryCount: Long = 0L,
        val isProcessorActive: Boolean = false
    )

    /**
     * Whether the validation result means the network is unavailable.
     */
    private fun isNetworkError(validateResultCode: Int) = validateResultCode == ValidationResult.RESULT_NO_NETWORK

    /**
     * Helper method for creating OfflineMsgResult error objects.
     */
    private fun createOfflineError(resultCode: String, errorMessage: String, httpCode: Int = -1): OfflineMsgResult {
        // resultCode goes into the same third constructor slot that the success path fills with
        // the server result, errorMessage is passed in and set again, and httpCode -1 marks errors
        // that carry no HTTP status.
        return OfflineMsgResult("", "", resultCode, errorMessage).apply {
            setErrorMessage(errorMessage)
            setErrorCode(httpCode)
        }
    }

    /**
     * Helper method for creating ReactionResult error objects.
     */
    private fun createEmojiError(resultCode: String, errorMessage: String, httpCode: Int = -1) =
        ReactionResult(resultCode, errorMessage, "", httpCode)

    /**
     * Sends a queued offline message and handles the response.
     */
    private suspend fun processOfflineMessage(queuedMessage: QueuedMessage) {
        // The cast relies on sendOfflineMsg, which creates every OFFLINE_MESSAGE entry in this
        // object, storing an OfflineMsgIQ payload; retries call this method again with the same
        // message object.
        val data = queuedMessage.payload as OfflineMsgIQ
        val callback = offlineCallbacks[queuedMessage.id]

        if (callback == null) {
            AppLog.w(TAG, "No callback found for message ${queuedMessage.id}")
            return
        }

        // Incremented only after the callback check, so the early return above leaves the count
        // untouched; the finally below balances it on every later exit, including the validation
        // return.
        activeCount.incrementAndGet()

        try {
            queuedMessage.status = MessageStatus.SENDING
            queuedMessage.lastAttemptTime = System.currentTimeMillis()

            // Validate network and data
            val validationResult = validateOfflineMessageData(data, queuedMessage.context)
            // A missing network or invalid data is reported with result code "-2" and goes
            // through handleMessageFailure like any other failure.
            if (validationResult != ValidationResult.RESULT_OK) {
                // No network and invalid data both become result code "-2" with the same text;
                // with the default retryCountLimit of 0 this reaches the caller at once.
                val errorResult = createOfflineError("-2", "Message validation failed")
                handleMessageFailure(queuedMessage, callback, errorResult, "Validation failed")
                return
            }

            // Prepare request data
            val targetSessionId = data.getTargetSessionId()
            val userId = data.getSenderId()
            // Keeps the part before the last '@': "alice@host" gives "alice", "a@b@host" gives
            // "a@b", and an id without '@' passes unchanged.
            val jid = if (userId.contains("@")) {
                userId.substring(
                    0,
                    userId.lastIndexOf('@')
                )
            } else {
                userId
            }

            // Every double quote in the built body becomes a single quote, so {"k":"v"} is sent as
            // {'k':'v'}.
            val body = OfflineMsgBodyBuilder.from(data).build().replace(
                "\"",
                "'"
            )
            val request = OfflineMsgRequest(jid, body)
            request.setExtraInfo(data.getExtraInfo())

            // Initialize API if needed
            if (!NetworkServiceManager.isInitialized()) {
                // Initialization happens on the first send attempt with the message's own Context,
                // not at enqueue time.
                NetworkServiceManager.init(queuedMessage.context)
            }

            // The factory runs getMessageApiInternal, which throws IllegalStateException on an
            // empty token; the outer catch turns that into a "-1" failure.
            val api = NetworkServiceManager.getOrCreateService(MessageApiService::class.java.name) {
                getMessageApiInternal()
            } as MessageApiService

            // Tracking ID for this request
            val trackingId = UUID.randomUUID().toString()
            // A fresh UUID is made per attempt, so each retry of the same message sends a
            // different tracking id.
            AppLog.i(TAG, "[processOfflineMessage] tracking_id = $trackingId")

            // Track network request start time
            val requestStartTime = System.currentTimeMillis()
            AppLog.i(
                TAG,
                "[processOfflineMessage] \uD83D\uDE80 Starting network request for message ${queuedMessage.id}"
            )
            AppLog.i(
                TAG,
                "[processOfflineMessage] \uD83D\uDCCA Request details: session=${targetSessionId}, body_length=${data.getBody().length}"
            )

            // Make the API call
            val result = api.sendOfflineMessage(trackingId, request)

            val requestEndTime = System.currentTimeMillis()
            val requestDuration = requestEndTime - requestStartTime
            AppLog.i(
                TAG,
                "[processOfflineMessage] \u2705 Network request completed for message ${queuedMessage.id} in ${requestDuration}ms"
            )
            AppLog.i(TAG, "[processOfflineMessage] http code = $result")

            // Get network performance stats
            try {
                // Stats are only logged, and a failure to read them is caught here so it cannot
                // turn a completed send into a failure.
                val networkStats = NetworkServiceManager.getNetworkManager().performanceStats
                if (networkStats != null) {
                    AppLog.i(
                        TAG,
                        "[processOfflineMessage] \uD83D\uDCCA Network Performance: ${networkStats.summary}"
                    )
                }
            } catch (e: Exception) {
                AppLog.w(TAG, "[processOfflineMessage] Failed to get network performance stats", e)
            }

            // Handle API response
            when (result) {
                is ApiResult.Success -> {
                    // Every Success response goes to handleMessageSuccess, even when the server
                    // result is not 0; callers and telemetry tell these apart by the code. A null
                    // msgId becomes "", which makes the telemetry status false.
                    val msgResult: MsgResultDTO = result.data
                    val successResult = OfflineMsgResult(
                        msgResult.msgId ?: "",
                        msgResult.reason,
                        msgResult.result.toString(),
                        msgResult.msg
                    )
                    successResult.setErrorCode(msgResult.errorCode)
                    handleMessageSuccess(queuedMessage, callback, successResult)
                }

                is ApiResult.Failure -> {
                    // Keeps the exception's code as the error code and uses result code "-1", the
                    // same code as the catch branch below.
                    val errorResult = createOfflineError(
                        "-1",
                        "API failure: ${result.exception.message}",
                        result.exception.code
                    )
                    handleMessageFailure(
                        queuedMessage,
                        callback,
                        errorResult,
                        result.exception.message ?: "Unknown error"
                    )
                }

                is ApiResult.Loading -> {
                    // The message stays in pendingMessages with status SENDING and keeps its
                    // callback; the caller fills a fresh listener and gets onLoading on this IO
                    // thread, not through the main-thread helpers.
                    AppLog.d(TAG, "Message ${queuedMessage.id} sending in progress")
                    // Notify callback about progress
                    val requestApi = ResultCallbackApi<OfflineMsgResult>()
                    callback.invoke(requestApi)
                    requestApi.onLoading?.invoke(ApiResult.Loading)
                }
            }

        } catch (e: Exception) {
            // Any exception during request building, service creation or the call, such as the
            // missing-token error, ends as result code "-1" with HTTP code -1.
            val errorResult = createOfflineError(
                "-1",
                "Request error: ${e.message}",
                -1
            )
            handleMessageFailure(
                queuedMessage,
                callback,
                errorResult,
                e.message ?: "Unknown error"
            )
        } finally {
            // activeCount is not published here; processingCount in QueueStatus changes only on
            // the next refreshQueueStatus.
            activeCount.decrementAndGet()
        }
    }

    /**
     * Called from the processor loop while it holds a permit; each branch suspends until the send
     * and its handler finish, though scheduled retries run later on their own.
     */
    private suspend fun dispatchMessage(message: QueuedMessage) {
        when (message.type) {
            MessageType.OFFLINE_MESSAGE -> processOfflineMessage(message)
            MessageType.EMOJI_REACTION -> processEmojiReaction(message)
        }
    }

    /**
     * Sends a queued emoji reaction and handles the response.
     */
    private suspend fun processEmojiReaction(message: QueuedMessage) {
        // Validation below uses the application context from AppContextProvider, while service
        // initialization uses the message's own context.
        val data = message.payload as MsgEmojiReactionIQ
        val callback = reactionCallbacks[message.id]

        if (callback == null) {
            AppLog.w(TAG, "No emoji callback found for message ${message.id}")
            return
        }

        activeCount.incrementAndGet()

        try {
            message.status = MessageStatus.SENDING
            message.lastAttemptTime = System.currentTimeMillis()

            // Validate network and data
            val context = AppContextProvider.getContext()
            val validationResult = validateMsgReactionData(data, context)
            if (validationResult != ValidationResult.RESULT_OK) {
                // Unlike the offline path, the text tells the two failures apart: "bad network."
                // for RESULT_NO_NETWORK, otherwise "Reaction validation failed", both with code
                // "-2".
                val errorResult = createEmojiError("-2", if (isNetworkError(validationResult)) "bad network." else "Reaction validation failed")
                handleEmojiFailure(message, callback, data, errorResult)
                return
            }

            // Prepare reaction request
            val chatKey = data.chatKeyPrefix + "/" + data.chatKeySuffix
            val senderId = data.sessionId
            // Keeps the part before the first '@', unlike the offline path: "a@b@host" gives "a"
            // here.
            val jid = if (senderId.contains("@")) {
                senderId.substring(
                    0,
                    senderId.indexOf('@')
                )
            } else {
                senderId
            }

            val msgId = data.reactMsgOwner
            val reactMsgText = data.msgTimestamp
            val reactMsgEid = data.msgId
            // Base64.DEFAULT output ends with a newline, so one trailing '\n' is cut off; last()
            // has a character to read because validation rejects an empty emoji string.
            val emojiEvent = Base64.encodeToString(
                data.emojiStr.toByteArray(),
                Base64.DEFAULT
            ).let {
                if (it.last() == '\n') {
                    it.substring(0, it.length - 1)
                } else it
            }

            val actionStr = QueuedMessage.ReactionAction.fromOpType(data.opType)

            val convertEventId = data.isConvertEventId

            // Fields are passed as they stand: reactMsgOwner as msgId, msgTimestamp as
            // reactMsgText, and the payload's msgId as reactMsgEid.
            val reactionRequest = ReactionRequest(
                chatKey,
                jid,
                msgId,
                reactMsgText,
                reactMsgEid,
                emojiEvent,
                actionStr,
                convertEventId
            )
            reactionRequest.setExtraInfo(data.extraInfo)

            // Initialize API if needed
            if (!NetworkServiceManager.isInitialized()) {
                val sdkContext = message.context
                NetworkServiceManager.init(sdkContext)
            }

            // Uses the same service key as the offline path, and its factory delegates to
            // getMessageApiInternal, so both paths build the same kind of client.
            val api = NetworkServiceManager.getOrCreateService(MessageApiService::class.java.name) {
                getReactionApiInternal()
            } as MessageApiService

            // Tracking ID for this request
            val trackingId = UUID.randomUUID().toString()
            AppLog.i(TAG, "[processEmojiReaction] tracking_id = $trackingId")

            // Track emoji reaction request start time
            val requestStartTime = System.currentTimeMillis()
            AppLog.i(
                TAG,
                "[processEmojiReaction] \uD83D\uDE80 Starting emoji reaction network request for message ${message.id}"
            )
            // Logs the raw emoji string and op type; only the request carries the Base64 form.
            AppLog.i(
                TAG,
                "[processEmojiReaction] \uD83D\uDCCA Emoji details: session=${data.sessionId}, emoji=${data.emojiStr}, action=${data.opType}"
            )

            // Make the API call
            val result = api.setReaction(trackingId, reactionRequest)

            val requestEndTime = System.currentTimeMillis()
            val requestDuration = requestEndTime - requestStartTime
            AppLog.i(
                TAG,
                "[processEmojiReaction] \u2705 Emoji reaction network request completed for message ${message.id} in ${requestDuration}ms"
            )

            // Get network performance stats
            try {
                val networkStats = NetworkServiceManager.getNetworkManager().performanceStats
                if (networkStats != null) {
                    AppLog.i(
                        TAG,
                        "[processEmojiReaction] \uD83D\uDCCA Network Performance: ${networkStats.summary}"
                    )
                }
            } catch (e: Exception) {
                AppLog.w(TAG, "[processEmojiReaction] Failed to get network performance stats", e)
            }

            // Handle API response
            when (result) {
                is ApiResult.Success -> {
                    // Every Success goes to handleEmojiSuccess whatever dto.result holds; a null
                    // msg or reason becomes an empty string.
                    val dto: MsgReactionSetResultDTO = result.data
                    val successResult = ReactionResult(
                        dto.result.toString(),
                        dto.msg ?: "",
                        dto.reason ?: ""
                    )
                    handleEmojiSuccess(message, callback, successResult)
                }

                is ApiResult.Failure -> {
                    // Keeps the exception code as the HTTP code with result code "-1", matching
                    // the catch branch below.
                    val errorResult = createEmojiError(
                        "-1",
                        "API failure: ${result.exception.message}",
                        result.exception.code
                    )
                    handleEmojiFailure(message, callback, data, errorResult)
                }

                is ApiResult.Loading -> {
                    AppLog.d(TAG, "Emoji reaction ${message.id} sending in progress")
                    // Notify callback about progress
                    val requestApi = ResultCallbackApi<ReactionResult>()
                    callback.invoke(requestApi)
                    requestApi.onLoading?.invoke(ApiResult.Loading)
                }
            }

        } catch (e: Exception) {
            // Same "-1" and HTTP -1 shape as the offline catch; data is passed on so the failure
            // handler can report it to reaction telemetry.
            val errorResult = createEmojiError(
                "-1",
                "Request error: ${e.message}",
                -1
            )
            handleEmojiFailure(message, callback, data, errorResult)
        } finally {
            activeCount.decrementAndGet()
        }
    }

    /**
     * Reports the loading state to the callback through a NetworkRequestApi.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> notifyLoading(
        queuedMessage: QueuedMessage,
        callback: (ResultCallbackApi<T>) -> Unit
    ) {
        val api = NetworkRequestApi<T>()
        (callback as (NetworkRequestApi<T>) -> Unit).invoke(api)
        api.onLoading?.invoke(NetworkResult.Loading)
    }

    /**
     * Invoke user callback on the main thread.
     */
    internal fun invokeCallback(
        callback: (ResultCallbackApi<OfflineMsgResult>) -> Unit,
        result: OfflineMsgResult,
        runSuccessCallback: Boolean
    ) {
        // Uses a new Main-dispatcher scope per call, so the callback runs on the main thread after
        // this returns and is outside processingScope, beyond the reach of shutdown. The caller's
        // lambda first fills the fresh listener, then onSuccess fires only when runSuccessCallback
        // is true; every call in this object passes true, failures included.
        CoroutineScope(Dispatchers.Main).launch {
            val requestApi = ResultCallbackApi<OfflineMsgResult>()
            callback.invoke(requestApi)
            if (runSuccessCallback) {
                requestApi.onSuccess?.invoke(NetworkResult.Success(result))
            }
        }
    }

    /**
     * Invoke emoji callback on the main thread.
     */
    internal fun invokeEmojiCallback(
        callback: (ResultCallbackApi<ReactionResult>) -> Unit,
        result: ReactionResult,
        success: Boolean
    ) {
        // Same main-thread hand-off as invokeCallback: the lambda fills the listener, then
        // onSuccess receives the result when success is true.
        CoroutineScope(Dispatchers.Main).launch {
            val requestApi = ResultCallbackApi<ReactionResult>()
            callback.invoke(requestApi)
            if (success) {
                requestApi.onSuccess?.invoke(NetworkResult.Success(result))
            }
        }
    }

    /**
     * Handle successful message delivery.
     */
    private suspend fun handleMessageSuccess(
        queuedMessage: QueuedMessage,
        callback: (ResultCallbackApi<OfflineMsgResult>) -> Unit,
        result: OfflineMsgResult
    ) {
        // Status is set and both map entries are removed before the caller is notified, so the
        // message no longer counts in queueSize once the caller sees the result.
        queuedMessage.status = MessageStatus.SUCCESS
        pendingMessages.remove(queuedMessage.id)
        offlineCallbacks.remove(queuedMessage.id)

        // Send to telemetry manager with new status details
        val telemetryManager = getMessageTelemetryManager()
        val data = queuedMessage.payload as OfflineMsgIQ
        // Telemetry counts success only when the server code is "0" and a message id came back;
        // code "0" with an empty msgId reports false with error code "0".
        val status = result.getResultCode() == "0" && result.getMsgId().isNotEmpty()
        val errorCode = result.getResultCode()
        val errorType = result.getErrorDetail() ?: ""
        telemetryManager.reportResult(data, status, errorCode, errorType)

        AppLog.i(TAG, "Message ${queuedMessage.id} sent successfully: ${result.getMsgId()}")

        // Counters are updated after the notification is launched; the caller's main-thread
        // callback may run before or after them.
        invokeCallback(callback, result, true)

        // Update queue status
        queueStatusState.update { current ->
            current.copy(
                totalProcessed = current.totalProcessed + 1,
                successCount = current.successCount + 1
            )
        }
    }

    /**
     * Handle message delivery failure with retry logic.
     */
    private suspend fun handleMessageFailure(
        queuedMessage: QueuedMessage,
        callback: (ResultCallbackApi<OfflineMsgResult>) -> Unit,
        errorResult: OfflineMsgResult,
        errorMessage: String
    ) {
        // retryCountLimit defaults to 0 and the enqueue methods do not set it, so their messages
        // go straight to the else branch on the first failure; with a limit of 2, failures
        // schedule retries 1 and 2 after 2000 and 4000 ms, and the third failure is permanent.
        if (queuedMessage.retryCount < queuedMessage.retryCountLimit) {
            // Schedule retry
            queuedMessage.retryCount = queuedMessage.retryCount + 1
            queuedMessage.status = MessageStatus.RETRY_PENDING

            val delayMs = RETRY_BASE_DELAY_MS * (1L shl queuedMessage.retryCount) // Exponential backoff
            AppLog.w(
                TAG,
                "Message ${queuedMessage.id} failed, scheduling retry ${queuedMessage.retryCount}/${queuedMessage.retryCountLimit} in ${delayMs}ms"
            )

            // Retry after the backoff delay
            processingScope.launch {
                // The retry calls processOfflineMessage directly with the same object on
                // processingScope, outside the processor loop and its semaphore, so it is not
                // re-queued and still needs its entry in offlineCallbacks.
                delay(delayMs)
                processOfflineMessage(queuedMessage)
            }

            // QueueStatus.retryCount counts scheduled retries, not distinct messages;
            // totalProcessed waits for a final outcome.
            queueStatusState.update { current ->
                current.copy(retryCount = current.retryCount + 1)
            }
            return
        } else {
            // Max retries reached, send to telemetry manager with error details
            queuedMessage.status = MessageStatus.FAILED
            // Removed from both maps before notifying; telemetry then gets errorResult's code
            // together with the reason string passed in, not errorResult's own message text.
            pendingMessages.remove(queuedMessage.id)
            offlineCallbacks.remove(queuedMessage.id)

            // Send failed message to telemetry with error details
            val telemetryManager = getMessageTelemetryManager()
            val data = queuedMessage.payload as OfflineMsgIQ
            telemetryManager.reportResult(data, false, errorResult.getResultCode(), errorMessage)

            AppLog.e(TAG, "Message ${queuedMessage.id} failed permanently after ${queuedMessage.retryCountLimit} retries")

            // Permanent failures are also delivered through onSuccess, so callers tell outcomes
            // apart by result code: "-1" for an API or request error, "-2" for no network or
            // invalid data, "-3"
            // for a full queue.
            invokeCallback(callback, errorResult, true)

            // Update queue status
            queueStatusState.update { current ->
                current.copy(
                    totalProcessed = current.totalProcessed + 1,
                    failedCount = current.failedCount + 1
                )
            }
        }
    }

    /**
     * Handle successful emoji reaction delivery.
     */
    private suspend fun handleEmojiSuccess(
        queuedMessage: QueuedMessage,
        callback: (ResultCallbackApi<ReactionResult>) -> Unit,
        result: ReactionResult
    ) {
        // Unlike the offline success path, no telemetry is reported for a delivered reaction.
        queuedMessage.status = MessageStatus.SUCCESS
        pendingMessages.remove(queuedMessage.id)
        reactionCallbacks.remove(queuedMessage.id)

        AppLog.i(TAG, "Emoji reaction ${queuedMessage.id} sent successfully")

        // Notify callback on main thread
        invokeEmojiCallback(callback, result, true)
        // Update queue status
        queueStatusState.update { current ->
            current.copy(
                totalProcessed = current.totalProcessed + 1,
                successCount = current.successCount + 1
            )
        }
    }

    /**
     * Handle emoji reaction delivery failure.
     */
    private suspend fun handleEmojiFailure(
        queuedMessage: QueuedMessage,
        callback: (ResultCallbackApi<ReactionResult>) -> Unit,
        data: MsgEmojiReactionIQ,
        errorResult: ReactionResult
    ) {
        // Same limit rule and backoff as handleMessageFailure, without the retry log line.
        if (queuedMessage.retryCount < queuedMessage.retryCountLimit) {
            // Schedule retry
            queuedMessage.retryCount = queuedMessage.retryCount + 1
            queuedMessage.status = MessageStatus.RETRY_PENDING

            val delayMs = RETRY_BASE_DELAY_MS * (1L shl queuedMessage.retryCount) // Exponential backoff

            // Retry after the backoff delay
            processingScope.launch {
                // Runs processEmojiReaction again on the same object outside the semaphore;
                // reactionCallbacks must still hold its callback or the retry ends silently.
                delay(delayMs)
                processEmojiReaction(queuedMessage)
            }

            queueStatusState.update { current ->
                current.copy(retryCount = current.retryCount + 1)
            }
        } else {
            // Max retries reached
            queuedMessage.status = MessageStatus.FAILED
            pendingMessages.remove(queuedMessage.id)
            reactionCallbacks.remove(queuedMessage.id)

            // Send failed emoji reaction to telemetry with error details
            val telemetryManager = getReactionTelemetryManager()
            // Telemetry receives the error object's result and msg fields, alongside the original
            // payload.
            telemetryManager.reportResult(data, false, errorResult.result, errorResult.msg)

            AppLog.e(TAG, "Emoji reaction ${queuedMessage.id} failed permanently after ${queuedMessage.retryCountLimit} retries")

            invokeEmojiCallback(callback, errorResult, true)
            // Update queue status
            queueStatusState.update { current ->
                current.copy(
                    totalProcessed = current.totalProcessed + 1,
                    failedCount = current.failedCount + 1
                )
            }
        }
    }

    /**
     * Enqueue offline message for processing.
     */
    override fun sendOfflineMsg(
        data: OfflineMsgIQ,
        context: Context,
        priority: MessagePriority,
        callback: (ResultCallbackApi<OfflineMsgResult>) -> Unit
    ) {
        // Order matters: the processor is started and the callback stored before trySend, because
        // a running processor may receive and dispatch the message at once, and a message without
        // a stored callback is dropped.
        val msgId = messageIdSequence.incrementAndGet()
        val message = QueuedMessage(
            id = msgId,
            priority = priority,
            type = MessageType.OFFLINE_MESSAGE,
            payload = data,
            context = context
        )

        // Store callback
        offlineCallbacks[msgId] = callback

        // Start processor if not running
        ensureProcessorStarted()

        // Enqueue message
        if (messageQueue.trySend(message).isFailure) {
            // On a full channel the callback is removed and the caller still gets a "-3" result
            // through onSuccess; the launch hops to processingScope, and invokeCallback moves it
            // on to the main thread.
            offlineCallbacks.remove(msgId)
            AppLog.e(TAG, "Failed to add message to queue - queue full")
            val errorResult = createOfflineError("-3", "Message queue is full")
            processingScope.launch { invokeCallback(callback, errorResult, true) }
            return
        }

        // Counted only for accepted messages; refreshQueueStatus then publishes queued plus
        // pending counts as queueSize.
        queuedCount.incrementAndGet()
        refreshQueueStatus()

        AppLog.d(TAG, "Message $msgId added to queue with priority ${priority.name}")
    }

    /**
     * Enqueue emoji reaction for processing.
     */
    override fun opReaction(
        data: MsgEmojiReactionIQ,
        context: Context,
        priority: MessagePriority,
        callback: (ResultCallbackApi<ReactionResult>) -> Unit
    ) {
        // Follows the same order as sendOfflineMsg, using reactionCallbacks with the shared id
        // sequence and channel.
        val msgId = messageIdSequence.incrementAndGet()
        val message = QueuedMessage(
            id = msgId,
            priority = priority,
            type = MessageType.EMOJI_REACTION,
            payload = data,
            context = context
        )

        // Store callback
        reactionCallbacks[msgId] = callback

        // Start processor if not running
        ensureProcessorStarted()

        // Enqueue message
        if (messageQueue.trySend(message).isFailure) {
            reactionCallbacks.remove(msgId)
            AppLog.e(TAG, "Failed to add emoji reaction to queue - queue full")
            val errorResult = createEmojiError("-3", "Message queue is full")
            processingScope.launch { invokeEmojiCallback(callback, errorResult, true) }
            return
        }

        queuedCount.incrementAndGet()
        refreshQueueStatus()

        AppLog.d(TAG, "Emoji reaction $msgId added to queue with priority ${priority.name}")
    }

    /**
     * Validate offline message data.
     */
    private fun validateOfflineMessageData(data: OfflineMsgIQ, context: Context): Int {
        // Checks run in fixed order and the first failure wins; only the final network check
        // returns RESULT_NO_NETWORK, so an empty body reports invalid data even when offline.
        if (StringUtil.isEmptyOrNull(data.getSenderId())) {
            AppLog.e(TAG, "[validateOfflineMessageData] SenderId is empty")
            return INVALID_DATA_CODE
        }

        if (StringUtil.isEmptyOrNull(data.getBody())) {
            AppLog.e(TAG, "[validateOfflineMessageData] Message body is empty")
            return INVALID_DATA_CODE
        }

        if (StringUtil.isEmptyOrNull(data.getTargetSessionId())) {
            AppLog.e(TAG, "[validateOfflineMessageData] TargetSessionId is empty")
            return INVALID_DATA_CODE
        }

        val token = NotificationActionHelper.getToken()
        if (StringUtil.isEmptyOrNull(token)) {
            AppLog.e(TAG, "[validateOfflineMessageData] NT token is empty")
            return INVALID_DATA_CODE
        }

        // Fails only when both reply and reaction actions are disabled; either one enabled lets
        // the message through.
        if (!NotificationActionHelper.isReplyActionEnabled()
            && !NotificationActionHelper.isReactionActionEnabled()
        ) {
            AppLog.e(TAG, "[validateOfflineMessageData] Notification action is disabled")
            return INVALID_DATA_CODE
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            AppLog.e(TAG, "[validateOfflineMessageData] Network is not available")
            return ValidationResult.RESULT_NO_NETWORK
        }

        return ValidationResult.RESULT_OK
    }

    /**
     * Validate message reaction data.
     */
    private fun validateMsgReactionData(data: MsgEmojiReactionIQ, context: Context): Int {
        // Unlike offline validation, no token or action-setting check is made; a msgTimestamp of 0
        // is the only numeric rejection.
        if (StringUtil.isEmptyOrNull(data.sessionId)) {
            AppLog.e(TAG, "[validateMsgReactionData] session is empty.")
            return INVALID_DATA_CODE
        }
        if (StringUtil.isEmptyOrNull(data.msgId)
        ) {
            AppLog.e(TAG, "[validateMsgReactionData] msg id is empty.")
            return INVALID_DATA_CODE
        }
        if (StringUtil.isEmptyOrNull(data.emojiStr)) {
            AppLog.e(TAG, "[validateMsgReactionData] emoji string is empty.")
            return INVALID_DATA_CODE
        }
        if (data.msgTimestamp == 0L) {
            AppLog.e(TAG, "[validateMsgReactionData] msg timestamp is invalid.")
            return INVALID_DATA_CODE
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            AppLog.e(TAG, "[validateMsgReactionData] Network is not available")
            return ValidationResult.RESULT_NO_NETWORK
        }

        return ValidationResult.RESULT_OK
    }

    /**
     * Start the queue processor lazily.
     */
    private fun ensureProcessorStarted() {
        // Double-checked start: the unlocked read skips the lock when a processor is running, and
        // the recheck under processorLock keeps two callers from launching two loops.
        val currentJob = processorJob
        if (currentJob != null && currentJob.isActive) return

        synchronized(processorLock) {
            if (processorJob == null || !processorJob!!.isActive) {
                // Main queue processor loop
                processorJob = processingScope.launch {
                    // The loop only ends when its job is cancelled, as by shutdown; before each
                    // receive it suspends on queuePaused until the flag is false, so pausing takes
                    // effect between messages.
                    while (true) {
                        // Wait while paused
                        queuePaused.first { paused -> !paused }

                        // Suspends while the channel is empty, so an idle processor stays active
                        // without spinning.
                        val message = messageQueue.receive()
                        // Moving the message from queuedCount into pendingMessages before
                        // refreshing keeps queueSize steady across the hand-off.
                        queuedCount.decrementAndGet()
                        pendingMessages[message.id] = message
                        refreshQueueStatus()

                        // The permit is released in finally so a throwing dispatch does not keep
                        // it; the next receive waits for this message's first outcome but not for
                        // its scheduled retries.
                        concurrencyLimiter.acquire()
                        try {
                            dispatchMessage(message)
                        } finally {
                            concurrencyLimiter.release()
                        }
                    }
                }
            }
        }
    }

    /**
     * Update queue status state.
     */
    private fun refreshQueueStatus() {
        // queueSize counts waiting and taken-but-unfinished messages together: two in the channel
        // and one awaiting retry give 3. Success and failure counters are left to the handlers.
        val running = processorJob?.isActive == true
        queueStatusState.update { current ->
            current.copy(
                queueSize = queuedCount.get() + pendingMessages.size,
                processingCount = activeCount.get(),
                isProcessorActive = running
            )
        }
    }

    /**
     * Clear the message queue (emergency stop).
     */
    fun clearQueue() {
        // Drains only messages still in the channel and drops their callbacks; pendingMessages and
        // scheduled retries are untouched. It runs asynchronously, so messages may remain when
        // clearQueue returns.
        processingScope.launch {
            while (true) {
                val message = messageQueue.tryReceive().getOrNull() ?: break
                offlineCallbacks.remove(message.id)
                reactionCallbacks.remove(message.id)
            }
            queuedCount.set(0)
            refreshQueueStatus()
        }
    }

    /**
     * Get current queue status.
     */
    fun getQueueStatus(): QueueStatus = queueStatusState.value

    /**
     * Get queue status as StateFlow for reactive observation.
     */
    fun getQueueStatusFlow(): StateFlow<QueueStatus> = queueStatusFlow

    /**
     * Check if queue is paused.
     */
    fun isQueuePaused(): Boolean = queuePaused.value

    /**
     * Pause queue processing.
     */
    fun pauseQueue() {
        // Takes effect before the processor's next receive; sends in progress and scheduled
        // retries go on.
        queuePaused.value = true
        AppLog.i(TAG, "Queue processing paused")
    }

    /**
     * Resume queue processing.
     */
    fun resumeQueue() {
        queuePaused.value = false
        // Restarts the processor if shutdown had cleared it or it is not active.
        ensureProcessorStarted()
        AppLog.i(TAG, "Queue processing resumed")
    }

    /**
     * Shutdown the manager (cleanup resources).
     */
    fun shutdown() {
        // Cancelling and clearing the job under processorLock means a concurrent
        // ensureProcessorStarted sees either the old active job or none and starts a fresh one.
        synchronized(processorLock) {
            // Cancelling processingScope's children below also cancels pending retry delays and
            // any in-flight sends on it.
            processorJob?.cancel()
            processorJob = null
        }
        // cancelChildren cancels the scope's children but not its SupervisorJob, so the clearQueue
        // launch right after still runs and later enqueues can restart the processor.
        processingScope.coroutineContext.cancelChildren()
        clearQueue()
        AppLog.i(TAG, "MessageOperationManager shutdown")
    }

    /**
     * Builds the message API instance.
     */
    private fun getMessageApiInternal(): MessageApiService {
        val networkManager: NetworkManager = NetworkServiceManager.getNetworkManager()
        // Builds a separate client from the network manager's client with ApiClientHook added; the
        // shared client itself gains no interceptor.
        val okHttpClientBuilder: OkHttpClient.Builder = networkManager.requireClient.newBuilder()
        okHttpClientBuilder.addInterceptor(ApiClientHook())
        val okHttpClient = okHttpClientBuilder.build()

        // Read when the service is built and handed to AuthTokenProvider; an empty token throws
        // here, and the process methods catch that as a "-1" failure.
        val token = NotificationActionHelper.getToken()
        if (token.isNullOrEmpty()) {
            throw IllegalStateException("Access token is null or empty")
        }

        // Lenient parsing, nulls written as JSON null, and no HTML escaping of characters such as
        // '<', '>' and '='.
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .serializeNulls()
            .disableHtmlEscaping()
            .create()
        return networkManager.createServiceWithConverter(
            MessageApiService::class.java,
            okHttpClient,
            JsonConverterFactory.createWithGson(gson),
            NetworkServiceManager.AuthTokenProvider(token)
        )
    }

    /**
     * Builds the reaction API instance.
     */
    private fun getReactionApiInternal(): MessageApiService = getMessageApiInternal()
}
