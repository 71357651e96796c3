// Stands in for the guided conversation's missing upload-progress listener (written from its
// callers, on the pattern of business messaging's ProgressReporter): each step of an upload is
// written into the message's INPUT layout as its progress and the file's path.
package com.zoho.gc.usecases

import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.Message
import java.io.File

class ProgressReporter(private val file: File, private val sink: AttachmentUploader, private val message: Message) {
    fun reportProgress(i: Int) {
        sink.updateChatLayoutValue(message, Gson().toJson(hashMapOf("progress" to i, "path" to file.absolutePath)))
    }
}
