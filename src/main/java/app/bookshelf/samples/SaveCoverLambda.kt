/*
 * Writes a cover as covers/<coverName>.png under the repository's storage directory, creating the
 * covers folder first when it is missing.
 */
package app.bookshelf.samples

import android.graphics.Bitmap
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfRepository
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

class SaveCoverLambda(
    val bookshelf: BookshelfRepository,
    val coverName: String,
    val cover: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(bookshelf.storageDir, "covers/")
        if (!dir.exists()) dir.mkdirs()

        val out = File(bookshelf.storageDir, "covers/" + coverName + ".png")
        // Resized to 120 by 200 pixels whatever its aspect ratio; a null cover still leaves an
        // empty file behind.
        val scaled = if (cover != null) Bitmap.createScaledBitmap(cover, 120, 200, true) else null
        val fos = FileOutputStream(out)
        // PNG is lossless, so the quality value 80 has no effect.
        scaled?.compress(Bitmap.CompressFormat.PNG, 80, fos)
        fos.flush()
        fos.close()
    }
}
