/*
 * Guesses a MIME type from the leading bytes of a stream and normalises it through Android's
 * MimeTypeMap. Success requires a detected type, a mapped extension and a mapped-back type, and
 * otherwise yields null.
 */
package app.document.continuations

import android.webkit.MimeTypeMap
import java.net.URLConnection

class MimeSniffer(private val source: StreamSource, private val mimeTypeMap: MimeTypeMap) {

    suspend fun sniff(): MimeRegistry.MimeResult? {
        val input = source.provider?.open()
        // use closes the stream on every exit path, including the early returns inside it.
        if (input != null) input.use {
            val detectedMimeType = URLConnection.guessContentTypeFromStream(input)
            if (detectedMimeType != null) {
                val extension = mimeTypeMap.getExtensionFromMimeType(detectedMimeType)
                if (extension != null) {
                    // Round-trip through the extension to get the canonical MIME type
                    val mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(extension)
                    if (mimeTypeFromExtension != null) {
                        return MimeRegistry.fromMimeType(mimeTypeFromExtension, extension)
                    }
                }
                // A type was detected, but MimeTypeMap had no extension or type for it, so it is
                // dropped instead of being returned raw.
                return null
            }
        }
        return null
    }
}
