/*
 * Writes the progress number and the file's absolute path, as one JSON object, into the message's
 * input layout value.
 */
package com.zoho.bm.usecases

import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.Message
import java.io.File

class ProgressReporter(private val file: File, private val sink: AttachmentUploader, private val message: Message) {
    fun reportProgress(i: Int) {
        with(sink) { message.setInputLayoutValue(Gson().toJson(hashMapOf("progress" to i, "path" to file.absolutePath))) }
    }
}
