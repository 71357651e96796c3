/*
 * Collects candidate MIME types and file extensions for an HTTP connection and passes them to
 * MimeRegistry.resolve. The connection's reported content type goes ahead of any caller-supplied
 * MIME types, and the URL path's extension, if any, forms the extension list.
 * MimeRegistry.fallbacks is passed along unchanged.
 */
package app.document.continuations

import app.web.deferred.DeferredCallback
import java.io.File
import java.net.HttpURLConnection

object ContentTypeResolver {

    suspend fun resolveContentTypes(
        connection: HttpURLConnection,
        callback: DeferredCallback? = null,
        mimeTypes: List<String> = emptyList(),
    ): MimeRegistry.MimeResult? {
        val lookupExtensionFallback = MimeRegistry.fallbacks
        val lookupMimeFallback: MutableList<String> = mimeTypes.toMutableList()
        val lookupExtensionFallbacks: MutableList<String> = emptyList<String>().toMutableList()

        // Inserted at index 0, so the server-reported type comes before every caller-supplied
        // entry in the list.
        connection.contentType?.let { lookupMimeFallback.add(0, it) }

        // URL.path excludes the query, so "/files/report.pdf?v=1" yields "pdf"; a path without a
        // dot gives a blank extension and adds nothing.
        File(connection.url.path).extension.takeIf { !it.isBlank() }?.let {
            lookupExtensionFallbacks.add(0, it)
        }

        // With no callback, the same lists are resolved with null as the first argument.
        return((callback)
            ?.let {
                MimeRegistry.resolve(
                    com.zoho.desk.asap.repositorys.c_2(it),
                    lookupMimeFallback,
                    lookupExtensionFallbacks,
                    lookupExtensionFallback
                )
            }
            ?: MimeRegistry.resolve(null, lookupMimeFallback, lookupExtensionFallbacks, lookupExtensionFallback))
    }
}
