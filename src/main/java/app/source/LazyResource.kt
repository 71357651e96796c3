/*
 * Gives out a DataSource that is either supplied up front or opened on first request from
 * sourceProvider's file, and closes it in close(). Both methods lock the same object, so once
 * close has run, getSource throws IllegalStateException instead of opening a file.
 */
package app.source

import java.io.File
import storage.DataSource
import storage.FileStore
import storage.FileStores
import util.Closeables

class LazyResource(
    @JvmField var source: DataSource?,
    @JvmField val sourceProvider: () -> File,
    owner: DescriptionContentHandler.Owner
) : DescriptionContentHandler() {

    @Synchronized
    override fun getSource(): DataSource {
        check(!this.closed) { "closed" }
        source?.let { return it }
        // Without a source, the file given by sourceProvider is opened and kept, so close() closes it.
        val fileStore: FileStore = FileStores.DEFAULT
        return fileStore.open(sourceProvider()).also { source = it }
    }

    override val owner = owner

    @JvmField
    var closed: Boolean = false

    @Synchronized
    override fun close() {
        closed = true
        source?.let(Closeables::closeQuietly)
    }
}
