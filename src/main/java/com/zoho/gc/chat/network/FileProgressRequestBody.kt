/*
 * Streams a file as an OkHttp request body, guessing its content type from the file name's
 * extension. contentLength gives the file size, so the body has a known length. writeTo copies the
 * file to the sink in 2048-byte chunks and reports upload progress to a ProgressReporter as it
 * goes.
 */
package com.zoho.gc.chat.network

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.zoho.gc.usecases.ProgressReporter
import java.io.File
import java.io.FileInputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Chunk size in bytes for each read from the file and each write to the sink.
 */
private const val require = 2048


internal class FileProgressRequestBody(private val mFile: File, private val progressListener: ProgressReporter) : RequestBody() {

    override fun contentLength() = mFile.length()

    override fun contentType(): MediaType? {
        // The name is URL-encoded, with the plus signs that encoding gives for spaces turned into
        // %20, before MimeTypeMap reads the extension from it; if encoding fails the raw name is
        // used.
        var fileName = mFile.name.let { fileName ->
            try {
                var utf8Encoded = URLEncoder.encode(fileName, "UTF-8")
                utf8Encoded.replace("+", "%20")
            } catch (e: UnsupportedEncodingException) {
                fileName
            }
        }

        var extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        var mimeType = ""
        if (!TextUtils.isEmpty(extension)) {
            mimeType = extension!!.lowercase(Locale.ROOT)
        }

        var detectMediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType) ?: ""
        // A missing or unknown extension falls back to application/octet-stream.
        detectMediaType = when {
            detectMediaType.isNotEmpty() -> detectMediaType
            else -> "application/octet-stream"
        }
        return detectMediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: okio.BufferedSink) {
        val totalBytes = mFile.length()
        var uploadedBytes = 0L
        var progressPct = 0
        var lastProgressPct = -1
        var fileInputStream: FileInputStream? = null
        fileInputStream = FileInputStream(mFile)
        val buffer = ByteArray(require)
        val progressUpdates = mutableListOf<Int>()
        try {
            var bytesRead: Int
            // An empty file ends the loop on the first read, so no percentage is computed and no
            // progress is reported.
            while ((fileInputStream.read(buffer).also { bytesRead = it }) != -1) {
                uploadedBytes += bytesRead

                sink.write(buffer, 0, bytesRead)

                // Truncated to a whole percent: for a 10,000-byte file the chunks end at 2048,
                // 4096, 6144, 8192 and 10000 bytes, giving 20, 40, 61, 81 and 100, so only 20, 40
                // and 100 are reported.
                progressPct = (uploadedBytes.toFloat() / totalBytes * 100).toInt()
                var currentTime = Date().time
                // Progress is reported only in steps of 4 percent and never twice for the same value.
                if (progressPct % 4 == 0 && progressPct > lastProgressPct) {
                    progressUpdates.add(progressPct)
                    progressListener.reportProgress(progressPct)
                    lastProgressPct = progressPct
                }

            }
        }catch (e:Exception){
            throw e

        }finally {
            fileInputStream.close()
        }


    }
}
