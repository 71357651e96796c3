/*
 * Turns a push whose data map holds a base64 payload under "meeting_qos" into an auto-call
 * reminder. execute runs a chain of guards: the forceDisableGCM preference, an empty decoded
 * payload, the feature flag, and whether a reminder may be shown. Each failing guard logs, reports
 * and returns. Only when all pass is the payload parsed as JSON and handed to the reminder manager
 * on a main-thread coroutine.
 */
package com.belrozo.videobox.push.strategy

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.belrozo.videobox.fragment.reminder.model.AutoCallReminderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AutoCallFeature
import us.zoom.proguard.PushEventReporter
import us.zoom.proguard.PushMessageData
import us.zoom.proguard.ReminderManager

class ZMPushAutoCallStrategy : ZMPushBaseStrategy() {

    companion object {
        private const val TAG = "ZMPushAutoCallStrategy"
    }

    @Transient
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun logAndReport(message: String) {
        ZMFirebaseMessagingService.PushLogger.info(TAG, message)
        PushEventReporter.report(1006, message)
    }

    override fun getServerPushTag(): String = "meeting_qos"

    override fun isNeedRecoveryToAutoLogin(): Boolean = true

    override fun execute(
        context: Context,
        messageData: PushMessageData,
        remoteMessage: RemoteMessage
    ) {
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            logAndReport("onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message.")
            return
        }
        val data = messageData.getDataMap()
        // the payload is base64 encoded
        val callBody = data[getServerPushTag()]?.decodeBase64()?.utf8().orEmpty()
        if (callBody.isEmpty()) {
            logAndReport("receive call but nosString is empty")
            return
        }
        if (!AutoCallFeature.isEnabled()) {
            logAndReport("receive call but auto call feature is disable")
            return
        }
        if (!ReminderManager.canShowAutoCallReminder()) {
            logAndReport("receive call but haveLocalReminder")
            return
        }
        logAndReport("showAutoCallUI data=$callBody")
        // The JSON is parsed here on the calling thread, so only building and showing the reminder
        // is deferred to the coroutine.
        val jsonObj = JSONObject(callBody)
        scope.launch {
            ReminderManager.showAutoCallReminder(
                context, AutoCallReminderModel.fromServerOfflinePush(
                    jsonObj
                )
            )
        }
    }
}
