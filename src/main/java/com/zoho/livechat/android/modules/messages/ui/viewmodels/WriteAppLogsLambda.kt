/*
 * Joins the collected log lines into a text file and sends that file as a file message through the
 * model's sendMessage. One millisecond timestamp is used twice: it builds the file name and it
 * becomes the client message id. The message is sent only when the joined text is non-empty and
 * the written file has a non-zero length. Any other exception is logged and swallowed, but
 * cancellation is rethrown.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import clock.TimeProvider
import kotlin.coroutines.cancellation.CancellationException

class WriteAppLogsLambda(
    private val logs: ArrayList<String>,
    private val model: ChatViewModel,
    private val chatId: String,
    private val senderId: String,
    private val ackKey: String
) {
    suspend fun invoke() {
        try {
            var mCid = TimeProvider.currentTimeMillis()
            var logText = StringBuilder()
            for (line in logs) {
                // Lines are appended exactly as given, with no separator added between them.
                logText.append(line)
            }
            val context = MobilistenInitProvider.Companion.getApplication()
            // Falls back to "app_logs.txt" when there is no application or no string resource.
            var fileName = MobilistenInitProvider.Companion.getApplication()?.getString(R.string.app_logs_txt_file_name) ?: "app_logs.txt"
            val logFile = model.writeStringToFile(logText, ImageUtils.getFileName(fileName, mCid))
            // Nothing is sent for an empty log list or when writeStringToFile returns null.
            if ((logText.length > 0) && logFile != null) {
                val fileSize = logFile.length()
                if (fileSize > 0) {
                    val sendMessage = model.sendMessage
                    val cuidString = mCid.toString()
                    val messageType = Message.Type.File
                    val attachment = Message.Attachment(
                        type = "text/plain",
                        size = fileSize,
                        fileName = fileName,
                        mimeType = "text/plain"
                    )
                    val extras = Message.Extras(
                        localFileLarge = logFile.absolutePath,
                        localFileName = logFile.name,
                        dataSize = fileSize,
                        duration = 0L,
                        playTime = null,
                        uploadFileType = UploadFileType.AppLogs
                    )
                    val fileList = listOf(logFile)
                    // The attachment carries the base file name, while the extras carry the path
                    // and name of the file actually written.
                    sendMessage.sendMessage(ackKey, senderId, cuidString, fileName, messageType, attachment, extras, mutableListOf())
                }
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of letting the catch-all
            // swallow it.
            if (e is CancellationException) throw e
            LiveChatUtil.log(e)
        }
    }
}
