package com.zoho.bm.chat.network

import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.ChatMessageUtil
import java.util.HashMap

class AttachmentDownloadCoroutine(
    private val api: AttachmentApi, private val url: String, private val headers: Map<String, String>,
    private val worker: ZDDownloadWorker, private val appId: String, private val fileName: String,
    private val downloadFor: String, private val messageId: String, private val layoutId: String
) {

    suspend operator fun invoke() {
        // A failed parse or a null body ends the download without touching the database; what
        // the request, the save or the update throws goes on to the caller.
        val responseResult = ApiResponseParser.parseResponse(
            api.downloadAttachment(url, HashMap<String, Any>(), headers)
        )

        if (responseResult.isFailure) {
            return
        }

        // saveFile receives the non-null response result; a null result returns before saving.
        val attachmentUrl = ChatMessageUtil.saveFile(
            worker.applicationContext,
            appId,
            fileName,
            responseResult.getOrNull()
                ?: return
        )
        // The saved file's location goes either into a chat layout or into the attachment.
        if (downloadFor == "LAYOUT") {
            // Any downloadFor other than LAYOUT or ATTACHMENT saves the file but updates
            // nothing.
            UpdateChatLayoutCoroutine(worker, messageId, layoutId, attachmentUrl).invoke()


        } else if (downloadFor == "ATTACHMENT") {
            UpdateAttachmentUrlCoroutine(worker, messageId, attachmentUrl).invoke()
        }

    }
}
