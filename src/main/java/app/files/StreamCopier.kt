package app.files

import java.io.File
import java.io.InputStream
import java.util.UUID

/** Copies a stream into a new file of a directory. */
object StreamCopier {
    /** The new file (a random name, so copies never overwrite each other), or null when the copy fails. */
    fun copyToDirectory(input: InputStream, directory: File): File? = try {
        File(directory, UUID.randomUUID().toString() + ".epub").also { file ->
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
