package app.document.continuations

import app.document.archive.ArchiveParser

/**
 * Reads the bytes at a path of an archive.
 */
class DownloadBytesLambda(
    val parser: ArchiveParser,
    val path: String,
) {
    /**
     * Invocation.
     */
    suspend operator fun invoke(): ByteArray? {
        return try {
            val reader = parser.openArchive(path)
            val bytes = reader.readBytes(null)
            // Runs after the bytes are read; if it throws, those bytes are dropped and null
            // returned.
            reader.execute()
            bytes
        } catch (_: Exception) {
            null
        }
    }
}
