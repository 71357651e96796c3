package com.bratemex.aol.ui.dashboard.epub.bookshelf

import android.content.Context
import androidx.lifecycle.asFlow
import app.books.db.EpubDao
import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import kotlinx.coroutines.flow.first
import java.io.File

/**
 * The e-book shelf: EPUB files kept in storageDir, one books row each in the book database.
 */
class BookshelfRepository(val context: Context, val storageDir: File) {

    val epubDao: EpubDao = BookDatabase.getDatabase(context).getBookDao()

    /** The books on the shelf as the database holds them now, newest first. */
    suspend fun loadDatabase(): List<Book> = epubDao.observeBooks().asFlow().first()

    /**
     * Shelves an EPUB file: its title, author and identifier come from the package document, the
     * rest from the caller (bookId is the catalogue content id, imageUrl the cover's address).
     */
    suspend fun addBookFile(file: File, bookId: Long?, userId: Int?, isCheck: Boolean?, imageUrl: String) {
        val content = ReaderLauncher.ReaderContent.read(file.path)
        epubDao.saveBook(
            Book(
                bookId = bookId,
                creationDate = System.currentTimeMillis(),
                href = file.path,
                title = content.title ?: file.name,
                author = content.author,
                identifier = content.identifier ?: file.name,
                type = "application/epub+zip",
                isCheck = isCheck,
                userId = userId,
                imageUrl = imageUrl
            )
        )
    }

    /**
     * The downloads tab's delete confirmation hands each selected book here (BookImportCoroutine):
     * its row leaves the book database and its EPUB file is removed.
     */
    suspend fun importBook(book: Book) {
        book.id?.let { epubDao.deleteBook(it) }
        book.href?.let { File(it).delete() }
    }
}
