/*
 * Prepares the multipart form part for uploading a file, once the base task's run has finished and
 * only if it left no error. It works out a MIME type from the file's extension, builds a form body
 * holding the file under the field "file", and stores in filePart a form part wrapping a
 * ProgressRequestBody that is given the file, that body and the upload callback. If error is set,
 * filePart stays null.
 */
package com.zoho.desk.asap.api.repositorys

import android.webkit.MimeTypeMap
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.util.ProgressRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

internal abstract class AttachmentUploadTask(
    repository: DeskBaseAPIRepository,
    map: HashMap<String, String>,
    callback: ZDPortalCallback.UploadAttachmentCallback,
    val file: File
) : PortalApiTask(repository, map, callback) {
    protected var callback: ZDPortalCallback.UploadAttachmentCallback = callback
    @JvmField
    internal var filePart: MultipartBody.Part? = null


    override fun run() {
        super.run()
        // A non-null error from super.run() skips building, so filePart keeps its previous value,
        // null unless already set.
        error ?: run {
            // For "Report.PDF" this gives "pdf". With no dot, lastIndexOf returns -1, the start
            // becomes 0, and the whole lowercased name is used.
            val fileMime = file.name.substring(file.name.lastIndexOf('.') + 1).lowercase()
            // An unknown extension gives "", which toMediaTypeOrNull turns into null, so the file
            // body has no content type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileMime) ?: ""
            val fileName = file.name
            val fileBody =
                RequestBody.create(mimeType.toMediaTypeOrNull(), file)

            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileBody).build()
            filePart =
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    ProgressRequestBody(
                        file,
                        body,
                        callback
                    )
                )

        }
    }
}
