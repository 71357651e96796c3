/*
 * Sends a local file as a chat attachment. It first makes sure a session exists, then builds a
 * SUBMITTED end-user ATTACHMENT message from the file's size, MIME type, path and name, and stores
 * that message before the upload starts. The pending job is registered in owner.uploadJobs under
 * the message id. The attachment repository then uploads the file, and the chat repository sends a
 * message that refers to the returned attachment id. A failure result goes to owner.handleError
 * and stops the flow; on success, media downloads are queued and a sync is triggered.
 */
package com.zoho.bm.usecases

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.pojo.ZDGCAttachment
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.io.File
import java.io.StringReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

class SendAttachmentLambda(
    val owner: ChatController2,
    val filePath: String,
    val displayText: String,
    val pendingCallback: Job
) {
    suspend operator fun invoke() {
        if (owner.sessionStore.loadSession() == null) {
            owner.initSession(true)
        }
        // Throws if initSession did not leave a session to load.
        val session: ZDGCSessionEntity = owner.sessionStore.loadSession()!!

        // Build the local attachment message and store it before the upload starts
        val uploader = owner.attachmentRepository
        val file = File(filePath)
        val mimeType = ZDAttachmentUtil.getMimeType(filePath)
        val length = file.length()
        val name = file.name
        // JSONObject.quote adds the quotes and escapes each string value, so paths or names that
        // contain quotes or backslashes still give valid JSON; attachmentId starts empty.
        val typedObject = "{\"size\":\"" + length + "\", \"type\":" + JSONObject.quote(mimeType) +
                ",\"url\":" + JSONObject.quote(filePath) + ",\"name\":" + JSONObject.quote(name) +
                ",\"attachmentId\":\"\"}"
        val gson = Gson()
        val fields = Hashtable<String, Any>()
        fields["status"] = "SUBMITTED"
        fields["displayMessage"] = ""
        fields["type"] = "ATTACHMENT"
        val actor = HashMap<String, String>()
        actor["photoUrl"] = ""
        actor["service"] = "IM_TALK"
        actor["name"] = ""
        actor["id"] = ""
        actor["type"] = "END_USER"
        fields["actor"] = actor

        // createdTime is two seconds after the later of two UTC timestamps
        val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val firstTime = utcFormat.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        val utcFormat1: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        utcFormat1.timeZone = TimeZone.getTimeZone("UTC")
        val secondTime = utcFormat1.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        val localFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // localFormat uses the default time zone, so the UTC text is read as local wall-clock
        // digits and is formatted back with the same digits; if parsing returns null, the current
        // time is used instead.
        var date = localFormat.parse(firstTime) ?: Date()
        val date1 = localFormat.parse(secondTime) ?: Date()
        val calendar = Calendar.getInstance()
        // Keeps the later of the two timestamps, and adds one millisecond when they are equal. For
        // example, two readings of 10:00:00.000 give 10:00:00.001, which becomes 10:00:02.001
        // after the two seconds added below.
        if (!date.after(date1)) {
            if (date1.after(date)) {
                date = date1
            } else {
                calendar.time = date
                calendar.add(Calendar.MILLISECOND, 1)
                date = calendar.time
            }
        }
        calendar.time = date
        calendar.add(Calendar.SECOND, 2)
        fields["createdTime"] = localFormat.format(calendar.time)

        val reader = JsonReader(StringReader(typedObject))
        reader.isLenient = true
        // The lenient reader parses typedObject into a Map, which is stored under the key
        // "attachment".
        fields["ATTACHMENT".lowercase(Locale.ROOT)] = gson.fromJson(reader, Map::class.java)
        fields["direction"] = "in"
        fields["id"] = Date().time.toString()
        // Replaces the empty displayMessage that was set earlier.
        fields["displayMessage"] = displayText
        val message = ChatMessageUtil.fromHashtable(fields, session.sessionId, owner.appId)
        owner.chatDataStore.insertMessages(mutableListOf(message))

        // The job is registered before the upload, so it is already mapped to this message id
        // while the upload runs.
        owner.uploadJobs[message.chat.messageId] = pendingCallback
        val uploadResult = owner.attachmentRepository.uploadAttachment(session, message, filePath, displayText)
        if (uploadResult.isFailure) {
            val exception = uploadResult.exceptionOrNull()
            if (exception != null) {
                owner.handleError(exception)
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val uploaded = uploadResult.getOrNull() as Pair<Message, ZDGCAttachment?>? ?: return
        val attachment: ZDGCAttachment = uploaded.second ?: return
        val sentMessage = owner.chatRepository.sendMessageWithAttachment(session, uploaded.first, this.displayText, attachment.id)
        if (sentMessage.isFailure) {
            val exception = sentMessage.exceptionOrNull()
            if (exception != null) {
                owner.handleError(exception)
            }
        } else {
            sentMessage.getOrNull()?.let { sentMessage1 ->
                owner.messageSync.enqueueMediaDownloads(sentMessage1)
            }
            owner.syncIfNeeded()
        }
    }
}
