/*
 * Handles an incoming meeting-call push whose call body sits under the "body" key and raises the
 * incoming-call UI for it. execute drops the push in four cases: the forceDisableGCM preference is
 * set, the messenger reports a good connection, the "time" stamp is five minutes old or more, or
 * the body is empty. Otherwise it builds an IntegrationActivity intent carrying caption, body and
 * meeting id and hands it to IncomingCallHelper. resolveDisplayName picks a sender name for the
 * final log line from the loc-key/loc-args pair, the bracketed sendername field, or the eighth
 * ';'-separated field of the call body.
 */
package com.belrozo.videobox.push.strategy

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.ZMFirebaseMessagingService
import java.util.regex.Pattern
import org.json.JSONArray
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.IncomingCallHelper
import us.zoom.proguard.IntentActions
import us.zoom.proguard.PushEventReporter
import us.zoom.proguard.PushMessageData
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.module.MessengerModule

class ZMPushMeetingStrategy : ZMPushBaseStrategy() {

    companion object {
        private const val TAG = "ZMPushMeetingStrategy"

        // timeout of gcm call message: if a meeting call message arrives 5 minutes
        // after it was sent, just ignore it.
        private const val TIMEOUT_MS: Long = 1000L * 5 * 60

        private const val PLACEHOLDER_PATTERN_TEXT =
            "%[123][\$]@" //  "%1\$@", "%2$@" or "%3$@"
        /**
         * Each match is rewritten to a plain %s before formatting, so arguments fill placeholders
         * in the order they appear, not by their digit.
         */
        private val PLACEHOLDER_REGEX =
            Regex(PLACEHOLDER_PATTERN_TEXT)
        /**
         * Only tests whether loc-key contains any placeholder before loc-args is parsed.
         */
        private val PLACEHOLDER_PATTERN = Pattern.compile(PLACEHOLDER_PATTERN_TEXT)
    }

    override fun getServerPushTag(): String = "body"

    override fun isNeedRecoveryToAutoLogin(): Boolean = true

    /**
     * The localized sender is tried first, and sendername is used only when that returns null. If
     * hidecontent is anything other than "1", or the name so far is empty, the call body's sender
     * field replaces it.
     */
    private fun resolveDisplayName(data: Map<String, String>, callBody: String): String {
        val hidecontent = data["hidecontent"]
        val locKey = data["loc-key"]
        val locArgs = data["loc-args"]

        var fromUser = formatLocalizedSender(locKey, locArgs)
        if (fromUser == null) {
            fromUser = extractSenderName(data["sendername"])
        }
        // Example: hidecontent "0" with sendername ["Ann"] still returns field 7 of the call body,
        // while hidecontent "1" keeps Ann.
        if (!TextUtils.equals("1", hidecontent) || fromUser.isNullOrEmpty()) {
            //Use callBody name as final solution
            fromUser = parseCallBodyField(callBody)
        }
        return fromUser
    }

    /**
     * Extract sender name from gcm message field "sendername"
     */
    private fun extractSenderName(senderName: String?): String {
        //handle sender name.
        // [""]
        // ["guest"]
        var name = senderName
        // Example: ["guest"] becomes guest, while [""] and null become empty, and a value without
        // the brackets is returned unchanged.
        if (name.isNullOrEmpty() || name == "[\"\"]") {
            name = ""
        } else if (name.startsWith("[\"") && name.endsWith("\"]")
            && name.length >= 4
        ) {
            // The length check rules out the overlapping case ["], which passes both prefix and
            // suffix tests but is too short to strip two characters from each end.
            name = name.substring(2, name.length - 2)
        }
        return name
    }

    /**
     * Format sender from gcm message field "loc-key" and "loc-args"
     */
    private fun formatLocalizedSender(locKey: String?, locArgs: String?): String? {
        // Both keys must be present and non-empty; null tells the caller to fall back to
        // sendername.
        if (locKey == null || StringUtils.isEmpty(locKey) || StringUtils.isEmpty(locArgs)) {
            return null
        }

        // runCatching swallows any failure inside, such as bad loc-args JSON or a format string
        // needing more arguments than given, leaving the final return null. The inner return exits
        // the method because runCatching is inline.
        runCatching {
            val matcher = PLACEHOLDER_PATTERN.matcher(locKey)

            if (matcher.find()) {
                val jsonArray = JSONArray(locArgs)
                val length = jsonArray.length()
                if (length > 0) {
                    val args = Array(length) { i ->
                        jsonArray.get(i)
                    }

                    // Trim the message
                    var Index = 0
                    var trimEnd = locKey.length - 1
                    var isEnd = false

                    while (Index <= trimEnd) {
                        val ch = if (isEnd) locKey[trimEnd] else locKey[Index]
                        if (isEnd) {
                            if (ch <= ' ') {
                                trimEnd--
                            } else {
                                break
                            }
                        } else {
                            if (ch <= ' ') {
                                Index++
                            } else {
                                isEnd = true
                            }
                        }
                    }

                    // Example: " %1$@: %2$@ %3$@ " with loc-args ["Ann","a","b"] trims to "%1$@:
                    // %2$@ %3$@". It becomes "%s: %s %s", formats to "Ann: a b", and the colon at
                    // index 3 yields "Ann".
                    val msg = locKey.subSequence(Index, trimEnd + 1).toString()
                    val replaced = PLACEHOLDER_REGEX.replace(msg, "%s")
                    val message = String.format(replaced, *args)
                    val locationIndex = message.indexOf(":")

                    // A name is returned only for exactly three arguments and a colon that is
                    // neither the first nor the last character; every other case falls through to
                    // null.
                    if (length == 3 && locationIndex > 0 && locationIndex < message.length - 1) {
                        return message.substring(0, locationIndex)
                    }
                }
            }
        }

        return null
    }

    /**
     * Parse meeting info from callBody and return sender
     */
    private fun parseCallBodyField(callBody: String): String {
        // In SDK mode the call body is not parsed and the sender is empty.
        if (com.belrozo.videobox.AppModeUtil.isSDKMode()) {
            return ""
        }

        ZMFirebaseMessagingService.PushLogger.info(TAG, "parseMeetingCall callBody==$callBody")
        val callBodySplit = callBody.split(";").toTypedArray()

        // calculate sender index
        var sender: Int

        // the sender is the eighth field of the call body
        sender = 7
        // Example: "a;b;c;d;e;f;g;Bob" splits into eight fields and yields Bob, while seven or
        // fewer fields yield an empty string.
        if (callBodySplit.size > sender) {
            return callBodySplit[sender]
        }
        return ""
    }

    private fun logAndReport(message: String) {
        ZMFirebaseMessagingService.PushLogger.info(TAG, message)
        PushEventReporter.report(1006, message)
    }

    override fun execute(
        context: Context,
        messageData: PushMessageData,
        remoteMessage: RemoteMessage
    ) {
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            ZMFirebaseMessagingService.PushLogger.warn(
                TAG,
                "onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message."
            )
            return
        }

        // if IM is working now, we should ignore gcm message.
        try {
            // Any error thrown while checking the messenger is ignored, so the push is still
            // handled when the messenger cannot be queried.
            val zoomMessenger = MessengerModule.getInstance().zoomMessenger
            if (zoomMessenger != null && zoomMessenger.isConnectionGood) {
                ZMFirebaseMessagingService.PushLogger.info(TAG, "messenger isConnectionGood ")
                return
            }
        } catch (e: Throwable) {
        }


        val data = messageData.getDataMap()
        val caption = data["caption"]
        val callBody = data[getServerPushTag()]
        // A missing or non-numeric time becomes 0, which makes diff the whole current epoch time,
        // far above the timeout.
        val timeStamp = data["time"]?.toLongOrNull() ?: 0L

        val diff = System.currentTimeMillis() - timeStamp
        // Example: a message sent 299,999 ms ago passes, and one sent 300,000 ms or more ago is
        // dropped. This runs before the empty-body check, so a stale empty push is reported as
        // TIMEOUT.
        if (diff >= TIMEOUT_MS) {
            //If the call message is 5 minutes old or more, just ignore it.
            logAndReport("receive call but TIMEOUT callBody:$callBody caption:$caption")
            return
        }
        if (callBody.isNullOrEmpty()) {
            ZMFirebaseMessagingService.PushLogger.info(TAG, "meeting incoming but callBody is empty")
            return
        }
        // The resolved name only feeds the log line at the end, while the intent carries the raw
        // caption, body and meeting id.
        val fromUser = resolveDisplayName(data, callBody)
        val meetingId = data["meeting_id"]
        val intent = Intent(context, IntegrationActivity::class.java)
        // NEW_TASK lets the intent start an activity from a context that is not itself an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = IntentActions.ACTION_INCOMING_MEETING_CALL
        intent.putExtra("callCaption", caption)
        intent.putExtra("callBody", callBody)
        intent.putExtra("meetingId", meetingId)
        IncomingCallHelper.showIncomingCall(context, intent, callBody, caption)
        logAndReport("meeting incoming callBody:$callBody caption:$caption fromUser:$fromUser")
    }
}
