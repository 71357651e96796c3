package com.bratemex.aol.ui.dashboard.epub.domain.model

/**
 * A book on the shelf: one row of the books table (see BookDatabaseOpenHelper). bookId is the
 * catalogue content id the book was imported for; href is the path of its EPUB file.
 */
data class Book(
    @JvmField val id: Long? = null,
    @JvmField val bookId: Long? = null,
    @JvmField val creationDate: Long? = null,
    @JvmField val href: String? = null,
    @JvmField val title: String? = null,
    @JvmField val author: String? = null,
    @JvmField val identifier: String? = null,
    @JvmField val progression: String? = null,
    @JvmField val type: String? = null,
    @JvmField var isCheck: Boolean? = null,
    @JvmField val userId: Int? = null,
    @JvmField val imageUrl: String? = null
)
