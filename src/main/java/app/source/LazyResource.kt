package app.source

import java.io.File
import storage.DataSource
import storage.FileStore
import storage.FileStores
import util.Closeables

class LazyResource(
    @JvmField val source: DataSource?,
    @JvmField val sourceProvider: () -> File,
    owner: DescriptionContentHandler.Owner
) : DescriptionContentHandler() {

    /**
     * Shares the lock with close(), so a source is never handed out once close() has run. Fails
     * with IllegalStateException after that.
     */
    @Synchronized
    override fun getSource(): DataSource {
        check(!this.closed) { "closed" }
        source?.let { return it }
        // Without a source there is no file to open, so this path ends in a NullPointerException.
        val fileStore: FileStore = FileStores.DEFAULT
        fileStore.open(null!!)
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
