/*
 * Schedules one-time ZDDownloadWorker jobs for a message's media that is not yet on disk. LAYOUT
 * messages queue one job per AUDIO, IMAGE or VIDEO layout, and ATTACHMENT messages queue a single
 * job for the attachment. Each job receives the URL, target file name, ids and domain as input
 * data, and the worker does the actual download. Jobs are submitted as unique work with REPLACE,
 * so scheduling the same key again replaces the earlier job. Messages of any other chat type are
 * ignored.
 */
package com.zoho.gc.usecases

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.google.gson.Gson
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.ChatStoreHolder
import com.zoho.gc.chat.network.ZDDownloadWorker
import com.zoho.gc.chat.util.ChatGlobals
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File
import java.util.Hashtable

class MessageDownloader(
    val domain: String,
    val baseDir: String?,
    ioDispatcher: CoroutineDispatcher,
    val chatHost: ChatStoreHolder,
) {
    fun enqueueDownloads(message: Message) {
        val wm = chatHost.store
        when (message.chat.type) {
            "LAYOUT" -> {
                val layouts = message.layouts ?: emptyList()
                for (layout in layouts) {
                    val type = layout.type
                    if (type == "AUDIO" || type == "IMAGE" || type == "VIDEO") {
                        // Previews live under baseDir/appId. When baseDir is null, File uses the
                        // appId alone as a path relative to the working directory.
                        val previewDir = File(baseDir, message.chat.appId)
                        val isOnline = ChatGlobals.isOnline
                        val id = layout.id
                        // The layout id doubles as the file name, so an existing file with that id
                        // skips the download.
                        if (!File(previewDir.absolutePath, id).exists()) {
                            // The layout content is parsed as a JSON object, and its "source"
                            // entry is the download URL. A missing entry yields a null url in the
                            // input data.
                            val content =
                                Gson().fromJson(layout.content, Hashtable::class.java) as Hashtable<String, String>
                            val url = content["source"] as String?
                            val workRequest = OneTimeWorkRequest.Builder(ZDDownloadWorker::class.java)
                                .setInputData(
                                    workDataOf(
                                        "url" to url,
                                        "fileName" to id,
                                        "messageId" to message.chat.messageId,
                                        "layoutId" to layout.id,
                                        "downloadFor" to message.chat.type,
                                        "appId" to message.chat.appId,
                                        "domain" to domain,
                                    ),
                                ).build()
                            // Unique work named by the layout id: REPLACE cancels any pending or
                            // running job with that name before this one is queued.
                            wm.beginUniqueWork(
                                layout.id,
                                ExistingWorkPolicy.REPLACE,
                                workRequest,
                            ).enqueue()
                        }
                    }
                }
            }

            "ATTACHMENT" -> {
                val attachments = ZDAttachmentUtil.getAttachment(message)
                // Example: baseDir "/d", appId "a1", messageId "m9" and attachment name
                // "docs/r.pdf" give the checked path "/d/a1/m9_r.pdf" and the worker file name
                // "m9_r.pdf".
                val messageDir = baseDir + "/" + message.chat.appId + "/" + message.chat.messageId
                // Only the last path segment of the attachment name is kept, dropping any
                // directory part.
                val fileName = File(attachments.name).name
                if (!File(messageDir + "_" + fileName).exists()) {
                    val url = attachments.url
                    val workRequest = OneTimeWorkRequest.Builder(ZDDownloadWorker::class.java)
                        .setInputData(
                            workDataOf(
                                "url" to url,
                                "fileName" to message.chat.messageId + "_" + fileName,
                                "messageId" to message.chat.messageId,
                                "downloadFor" to message.chat.type,
                                "appId" to message.chat.appId,
                                "domain" to domain,
                            ),
                        ).build()
                    // Named by the message id, so each message has at most one queued attachment
                    // download, and re-enqueueing replaces it.
                    wm.beginUniqueWork(
                        message.chat.messageId,
                        ExistingWorkPolicy.REPLACE,
                        workRequest,
                    ).enqueue()
                }
            }
        }
    }
}
