/*
 * Handles broadcasts from a meeting reminder notification's actions: a templated reply, a
 * free-text inline reply, or a cancel. A reply goes out online through the messenger when its
 * connection is good, and otherwise through the offline message toolkit. Each reply gets an
 * operation id whose eight-second timeout job is kept in a shared map. A send result removes the
 * id and cancels that job; if the timeout fires first, it removes the id itself and dismisses the
 * notification.
 */
package com.belrozo.videobox.meetingreminder

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.belrozo.videobox.notification.impl.SDKMessageOperationManager
import com.belrozo.videobox.util.NotificationMgr
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.android.network.exception.NetworkException
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.IMMessageToolkitMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkListener
import us.zoom.proguard.NetworkResult as NetworkResult2
import us.zoom.proguard.OfflineMsgIQ
import us.zoom.proguard.OfflineMsgResult
import us.zoom.proguard.MessageOperationCallback
import us.zoom.proguard.ReminderMsgBean
import us.zoom.proguard.SendMessageData
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.module.MessengerModule

class MeetingReminderReceiver : BroadcastReceiver() {
    
    /**
     * The timeout map and coroutine scope live in the companion, so they are shared by all
     * receiver instances and timeout jobs keep running after onReceive returns.
     */
    companion object {
        private const val TAG = "ZmMeetingReminderReceiver"
        
        const val ACTION_REPLY_CUSTOM = "us.zoom.videomeetings.intent.action.ACTION_REMINDER_REPLY_CUSTOM"
        const val ACTION_REPLY_TEMPLATE = "us.zoom.videomeetings.intent.action.ACTION_REMINDER_REPLY_TEMPLATE"
        const val ACTION_CANCEL = "us.zoom.videomeetings.intent.action.ACTION_REMINDER_CANCEL"
        const val EXTRA_MSG_BEAN = "INTENT_KEY_MSG_BEAN"
        /**
         * Used only for online send failure; sendReplyResult negates it before passing it on.
         */
        const val ERROR_CODE = 8
        
        private const val REPLY_TIMEOUT_MS = 8000L
        /**
         * Keyed by operation id. An entry exists only while a reply has neither completed nor
         * timed out. It is a concurrent map because the timeout coroutine runs on the IO
         * dispatcher.
         */
        private val pendingTimeouts = ConcurrentHashMap<String, Job>()
        /**
         * SupervisorJob keeps one failing timeout coroutine from cancelling the others in this
         * scope.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
    
    /**
     * Refreshed at the start of every onReceive; logError and logInfo read it to choose the
     * regular logger when the messenger connection is good, and the push logger otherwise.
     */
    private var connectionGood = false
    
    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        connectionGood = MessengerModule.getInstance().getZoomMessenger()?.isConnectionGood() ?: false
        
        logError("action==$action receiver==$this")
        
        // The action is already logged above, so even ignored broadcasts with a null context or
        // empty action leave a trace.
        if (context == null || StringUtils.isEmpty(action)) {
            return
        }
        
        when (action) {
            ACTION_REPLY_TEMPLATE -> {
                val msgBean = intent.getParcelableExtra<ReminderMsgBean>(EXTRA_MSG_BEAN)
                if (msgBean == null) {
                    logInfo("msgBean or notificationId is invalid")
                    return
                }
                
                // A null replyContent becomes an empty string and is still sent, unlike the custom
                // path, which exits on empty text.
                val messageText = msgBean.replyContent ?: ""
                handleReplyAction(context, messageText, msgBean)
            }
            
            ACTION_REPLY_CUSTOM -> {
                // A missing results bundle or missing key yields null, and the empty check below
                // then ends handling.
                val remoteInput = RemoteInput.getResultsFromIntent(intent)
                val messageText = remoteInput?.getString("MEETING_REMINDER_REMOTE_INPUT_RESULT_KEY")
                
                if (messageText.isNullOrEmpty()) {
                    logInfo("[handleReplyWithText] message body is empty, so exit.")
                    return
                }
                
                val msgBean = intent.getParcelableExtra<ReminderMsgBean>(EXTRA_MSG_BEAN)
                if (msgBean == null) {
                    logInfo("msgBean or notificationId is invalid")
                    return
                }
                
                handleReplyAction(context, messageText, msgBean)
            }
            
            ACTION_CANCEL -> {
                // Cancel sends nothing and starts no timeout.
                dismissNotification(context)
            }
        }
    }
    
    private fun handleReplyAction(context: Context, text: String, msgBean: ReminderMsgBean) {
        val sessionId = msgBean.sessionId
        logError("Handling reply action for session: $sessionId")
        
        // For example, session "abc" at millisecond 12345 gives "abc_12345".
        val operationId = "${sessionId}_${System.currentTimeMillis()}"
        // The timeout is registered before sending, so a callback that completes immediately still
        // finds and cancels its job in the map.
        startReplyTimeout(context, operationId, sessionId, text)
        
        sendReplyMessage(context, msgBean, text, operationId)
    }
    
    private fun startReplyTimeout(context: Context, operationId: String, sessionId: String, messageText: String) {
        // Held weakly so the pending coroutine does not keep the context alive. If the context has
        // been collected, the timeout only logs and removes the entry.
        val contextRef = WeakReference(context)
        
        val timeoutJob = scope.launch {
            delay(REPLY_TIMEOUT_MS)
            handleReplyTimeout(contextRef, operationId, sessionId, messageText)
        }
        
        pendingTimeouts[operationId] = timeoutJob
        logError("[startReplyTimeout] Started timeout monitoring for reply operation: $operationId")
    }
    
    private fun handleReplyTimeout(contextRef: WeakReference<Context>, operationId: String, sessionId: String, messageText: String) {
        // If the entry is absent, completeReplyOperation already ran for this id, so nothing is
        // logged or dismissed.
        if (pendingTimeouts.containsKey(operationId)) {
            logError(buildString {
                append("[handleReplyTimeout] ")
                append("Reply operation timed out after ${REPLY_TIMEOUT_MS}ms - ")
                append("OperationId: $operationId, SessionId: $sessionId, MessageText: ")
                // Only the first 30 characters of the reply are logged, followed by an ellipsis
                // even when the text is shorter.
                append(messageText.take(30))
                append("...")
            })
            
            pendingTimeouts.remove(operationId)
            contextRef.get()?.let { dismissNotification(it) }
        }
    }
    
    private fun completeReplyOperation(operationId: String, success: Boolean) {
        // If the timeout already removed the entry, remove returns null and nothing is cancelled,
        // yet the outcome is still logged.
        pendingTimeouts.remove(operationId)?.cancel()
        val status = if (success) "SUCCESS" else "FAILURE"
        logError("[completeReplyOperation] {$status} Reply operation completed - OperationId: $operationId")
    }
    
    private fun sendReplyMessage(context: Context, msgBean: ReminderMsgBean, messageText: String, operationId: String) {
        val messenger = MessengerModule.getInstance().getZoomMessenger()
        // The connection is checked again here, so the route follows its state at send time. A
        // null messenger counts as not connected and goes offline.
        if (messenger?.isConnectionGood() == true) {
            logError("[sendReplyMessage] Try to send online message.")
            sendOnlineReplyMessage(context, msgBean, messageText, operationId)
        } else {
            logError("[sendReplyMessage] Try to send offline message.")
            sendOfflineReplyMessage(context, msgBean, messageText, operationId)
        }
    }
    
    private fun sendOnlineReplyMessage(context: Context, msgBean: ReminderMsgBean, messageText: String, operationId: String) {
        val sessionId = msgBean.sessionId
        logError("[sendOnlineReplyMessage] Sending reply message to session: $sessionId, text: $messageText")
        
        // A null messenger here fails the operation and dismisses the notification without
        // sending.
        val messenger = MessengerModule.getInstance().zoomMessenger
        if (messenger == null) {
            logInfo("[sendOnlineReplyMessage] Messenger is null")
            completeReplyOperation(operationId, false)
            dismissNotification(context)
            return
        }
        
        val messageBean = SendMessageData(
            messageText, 
            sessionId, 
            true, 
            threadId = msgBean.threadId, 
            isE2E = false
        )
        
        // Both callbacks complete the operation and go through sendReplyResult, which also
        // dismisses the notification.
        val messageOperationManager = SDKMessageOperationManager()
        messageOperationManager.sendMessage(messageBean, object : MessageOperationCallback {
            override fun onSuccess() {
                logError("[sendOnlineReplyMessage] Message sent successfully")
                completeReplyOperation(operationId, true)
                sendReplyResult(context, 0)
            }
            
            override fun onFailure() {
                logInfo("[sendOnlineReplyMessage] Failed to send message")
                completeReplyOperation(operationId, false)
                sendReplyResult(context, ERROR_CODE)
            }
        })
    }
    
    private fun sendOfflineReplyMessage(context: Context, msgBean: ReminderMsgBean, messageText: String, operationId: String) {
        val sessionId = msgBean.sessionId
        logError("[sendOfflineReplyMessage] Sending reply message to session: $sessionId, text: $messageText")
        
        // startup must run before isStartupSuccess is read; a failed startup fails the operation
        // without sending.
        IMMessageToolkitMgr.also { messageToolkitMgr ->
            messageToolkitMgr.startup(context)
            
            if (!messageToolkitMgr.isStartupSuccess()) {
                logError("[sendOfflineReplyMessage] MessageToolkitManager startups failure.")
                completeReplyOperation(operationId, false)
                dismissNotification(context)
                return
            }
            
            // The bean's messageId fills both id arguments. The type passed on is 17 only when the
            // bean's type is 17, and 0 for every other type.
            val message = OfflineMsgIQ(
                msgBean.messageId,
                msgBean.messageId,
                messageText,
                sessionId,
                msgBean.senderJid,
                msgBean.senderName,
                if (msgBean.messageType == 17) 17 else 0
            ).apply {
                extraInfo = msgBean.extraInfo
            }
            
            // The lambda receives the toolkit's NetworkListener as this, which
            // configureOfflineSend uses to attach the result, error and start handlers.
            messageToolkitMgr.sendOfflineMessage(message, context) {
                configureOfflineSend(message, operationId, context, this)
            }
        }
    }
    
    private fun configureOfflineSend(
        message: OfflineMsgIQ,
        operationId: String,
        context: Context,
        u: NetworkListener<OfflineMsgResult>
    ) {
        u.onResult { r ->
            onOfflineSendResult(message, operationId, context, r)
        }
        
        u.onError { t ->
            onOfflineSendError(operationId, context, t)
        }
        
        u.onStart { u ->
            onSendStarted(u)
        }
    }
    
    private fun onSendStarted(u: NetworkResult2<*>) {
        logError("Sending message...")
    }
    
    private fun onOfflineSendResult(
        message: OfflineMsgIQ,
        operationId: String,
        context: Context,
        r: NetworkResult2.Success<OfflineMsgResult>
    ) {
        // Success needs a transport success plus a resultCode of the string "0" and a non-empty
        // new msgId; every other outcome completes as a failure.
        var bSuccess = false
        if (r.isSuccess) {
            if ("0" == r.data.resultCode && r.data.msgId.isNotEmpty()) {
                bSuccess = true
                logError("Message sent successfully! ID: ${message.msgId}, new msg id: ${r.data.msgId}")
            } else {
                val result = r.data.resultCode
                val msg = r.data.msg
                val reason = r.data.reason
                val errorCode = r.data.errorCode
                val messageId = r.data.msgId
                logError("Sent message meet with error(code: $result, msg: $msg, reason: $reason, errorCode: $errorCode), so break down! ID: $messageId")
            }
        } else {
            // On a transport failure, only resultCode, msg and reason are logged.
            val result = r.data.resultCode
            val msg = r.data.msg
            val reason = r.data.reason
            logError("Sent message failed between transferring! result: $result, msg: $msg, reason: $reason")
        }
        
        // Every branch completes the operation and dismisses the notification, failures included.
        completeReplyOperation(operationId, bSuccess)
        dismissNotification(context)
    }
    
    private fun onOfflineSendError(
        operationId: String,
        context: Context,
        t: NetworkException
    ) {
        // An exception is handled like a failed result: the operation completes as a failure and
        // the notification is dismissed.
        logInfo("Failed to send message: ${t.message}")
        completeReplyOperation(operationId, false)
        dismissNotification(context)
    }
    
    private fun sendReplyResult(context: Context, reqId: Int) {
        dismissNotification(context)
        val messengerModule = MessengerModule.getInstance()
        // The code is negated and passed as a string: success (0) gives "0", and ERROR_CODE 8
        // gives "-8".
        ChatSettingsUpdater.update(messengerModule,
            (-reqId).toString(),
            true)
    }
    
    private fun dismissNotification(context: Context) {
        // Every dismissal cancels the fixed notification id 20, whichever reminder sent the
        // broadcast.
        NotificationMgr.cancelNotification(context, 20)
    }
    
    /**
     * Callbacks that run after onReceive use whatever connectionGood value this instance holds at
     * that time.
     */
    private fun logError(content: String) {
        if (connectionGood) {
            Logger4.e(TAG, content)
        } else {
            ZMFirebaseMessagingService.PushLogger.error(TAG, content)
        }
    }
    
    private fun logInfo(content: String) {
        if (connectionGood) {
            Logger4.info(TAG, content)
        } else {
            ZMFirebaseMessagingService.PushLogger.info(TAG, content)
        }
    }
}
