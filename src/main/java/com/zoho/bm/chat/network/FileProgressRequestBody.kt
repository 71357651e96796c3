/*
 * Streams a file as an OkHttp request body, sending its bytes in 2048-byte chunks and reporting
 * upload progress as whole percentages to the ProgressReporter. The media type comes from the file
 * name's extension and falls back to a generic binary type. contentLength and writeTo each call
 * file.length() separately, so both read the size at the time they run.
 */
package com.zoho.bm.chat.network

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.zoho.bm.usecases.ProgressReporter
import java.io.File
import java.io.FileInputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class FileProgressRequestBody(val file: File, val listener: ProgressReporter) : RequestBody() {
    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        var type: String? = ""
        if(!file.name.isNullOrEmpty()) {
            // The name is URL-encoded, with spaces as %20 instead of +, because
            // getFileExtensionFromUrl expects URL text. For example, "my report.PDF" becomes
            // "my%20report.PDF", the extension is "PDF", and it is lowercased to "pdf" before
            // lookup.
            var encoded_fileName = try {
                URLEncoder.encode(file.name, "UTF-8").replace("+", "%20", false)
            } catch (e: UnsupportedEncodingException) {
                file.name
            }

            var extention = MimeTypeMap.getFileExtensionFromUrl(encoded_fileName)
            if (!TextUtils.isEmpty(extention)) {
                extention = extention.lowercase(Locale.ROOT)
            }

            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extention)
            if (!type.isNullOrEmpty())
                return type.toMediaTypeOrNull()
        }
        // Reached when the name is empty, has no extension, or has an extension the MIME map does
        // not know.
        type = "application/octet-stream"
        return type.toMediaTypeOrNull()

    }

    override fun writeTo(sink: BufferedSink) {
        val progressList = ArrayList<Int>()
        // Starting at -1 lets a first step of 0% pass the greater-than check once.
        var percentage = -1
        val fileLength = file.length()
        var uploaded: Long = 0
        val buffer = ByteArray(2048)
        val `in` = FileInputStream(file)
        try {
            var read: Int
            while (`in`.read(buffer).also { read = it } != -1) {
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                // Worked example with a 10000-byte file: the reads give 20, 40, 61, 81 and 100
                // percent, so only 20, 40 and 100 are reported. An empty file ends the loop before
                // any report.
                val currentPercentage = (uploaded.toFloat() / fileLength * 100).toInt()
                val currentTime = Date().time
                // Report only every 4 percent, and never the same step twice
                if (currentPercentage % 4 == 0 && currentPercentage > percentage) {
                    progressList.add(currentPercentage)
                    listener.reportProgress(currentPercentage)

                    percentage = currentPercentage
                }
            }
        } catch (ignore: Exception) {
            // passed on to the caller
            throw ignore
        } finally {
            // Closing in finally releases the file handle even when a read or sink write throws.
            `in`.close()
        }
    }
}
