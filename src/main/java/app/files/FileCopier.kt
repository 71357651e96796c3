/*
 * Copies the content behind a content Uri into a new file in tempDir, named by a random UUID plus
 * an extension looked up from the Uri's MIME type, and returns that file wrapped in ReadOutcome.
 */
package app.files

import android.content.Context
import android.net.Uri
import app.document.continuations.MimeRegistry
import app.functions.ReadOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

suspend fun copyUriToFile(context: Context, uri: Uri, tempDir: File): ReadOutcome<File> {
    return try {
        val id = UUID.randomUUID().toString()
        // Uses "tmp" as the extension when the registry has no entry for the Uri.
        val ext = MimeRegistry.fromUri(uri, context.contentResolver)?.extension ?: "tmp"
        val target = File(tempDir, "$id.$ext")

        withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        }

        ReadOutcome.Success(target)
    } catch (e: Exception) {
        // Failures from the lookup, the open or the copy come back as Error instead of being
        // thrown.
        ReadOutcome.Error(e)
    }
}
