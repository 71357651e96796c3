/*
 * Downloads the image at path over HTTP and decodes it into a Bitmap, returning null on any
 * IOException.
 */
package app.bookshelf.samples

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class FetchBitmapLambda(val path: String) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        try {
            // A malformed URL raises MalformedURLException, an IOException, so it also yields
            // null; a non-HTTP scheme fails the cast instead.
            val connection = URL(path).openConnection() as HttpURLConnection
            connection.doInput = true
            try {
                connection.connect()
                // decodeStream returns null for undecodable data; use closes the stream before
                // disconnect runs.
                return connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
