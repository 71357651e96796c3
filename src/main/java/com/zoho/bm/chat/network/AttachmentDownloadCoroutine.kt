package com.zoho.bm.chat.network

import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.ChatMessageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class AttachmentDownloadCoroutine(
    private val api: AttachmentApi, private val url: String, private val headers: Map<String, String>,
    private val worker: ZDDownloadWorker, private val appId: String, private val fileName: String,
    private val downloadFor: String, private val messageId: String, private val layoutId: String
) {

    suspend operator fun invoke() {
        // A thrown exception, a failed parse or a null body each end the download without touching
        // the database.
        try {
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
                CoroutineScope(Dispatchers.IO).launch(
                    block = { UpdateChatLayoutCoroutine(worker, messageId, layoutId, attachmentUrl).invoke() }
                )


            } else if (downloadFor == "ATTACHMENT") {
                CoroutineScope(Dispatchers.IO).launch(
                    block = { UpdateAttachmentUrlCoroutine(worker, messageId, attachmentUrl).invoke() }

                )
            }

        } catch (e: Exception) {

        }
    }
}
