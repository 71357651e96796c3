/*
 * Turns a stream source's file loader into a parsed archive.
 */
package app.document.continuations

import app.document.archive.ArchiveParser
import app.document.archive.FileParser

/**
 * Lambda reader.
 */
class FileReadLambda(
    val repository: StreamSource,
) {
    /**
     * Invocation.
     */
    suspend operator fun invoke(): ArchiveParser? {
        // Any other loader type, or no loader, gives null.
        val loader = repository.loader as? FileSource ?: return null
        return FileParser().parse(loader.file)
    }
}
