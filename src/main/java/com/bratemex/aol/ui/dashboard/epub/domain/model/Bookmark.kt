package com.bratemex.aol.ui.dashboard.epub.domain.model

/**
 * One row of the BOOKMARKS table (see BookDatabaseOpenHelper and BookmarkInsertAdapter).
 */
data class Bookmark(
    @JvmField val id: Long? = null,
    @JvmField val creationDate: Long? = null,
    @JvmField val bookId: Long,
    @JvmField val publicationId: String?,
    @JvmField val resourceIndex: Long,
    @JvmField val resourceHref: String?,
    @JvmField val resourceType: String?,
    @JvmField val resourceTitle: String?,
    @JvmField val location: String?,
    @JvmField val locatorText: String?
)
