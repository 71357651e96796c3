/*
 * Reads the file at the stored path and wraps its content in a FileResult, or returns null on
 * failure.
 */
package app.stream

import files.FileReader2
import java.io.File
import java.util.concurrent.CancellationException

class FileOpenLambda(
    private val source : FileReader2,
    private val path : String

) {

    suspend operator fun invoke() : FileResult? {
        return try {
            source.read(
                path = File(path)
            ).let {
                FileResult(content = it)
            }
        }catch (e : Exception) {
            // Rethrows cancellation so the calling coroutine still stops.
            if (e is CancellationException) throw e
            null
        }


    }

}
