/*
 * Decodes the loader's data only when it arrives as an input stream.
 */
package app.document.continuations

import app.document.decoding.StreamDecoder
import java.io.InputStream

/**
 * Stream reader.
 */
class ReadStreamLambda(
    val repository: StreamSource,
) {
    /**
     * Invocation.
     */
    suspend operator fun invoke(): Any? {
        return try {
            val stream = repository.loader?.loadData() as? InputStream
            stream?.let { StreamDecoder().decode(it) }
        } catch (_: Exception) {
            // Any exception from loading or decoding becomes null.
            null
        }
    }
}
