package app.books.db

import androidx.room.p0_2
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import dbflow.ChatFlow

interface EpubDao {
    /**
     * Not a suspend function, so the caller waits until the update finishes.
     */
    fun setCurrentUser(newUserId: Int?)
    fun observeBooks(): p0_2
    fun observeBooksByUser(userId: Int?): p0_2
    /**
     * Suspend methods are declared as Any?. EpubDaoImpl narrows them to Unit, a list or a nullable
     * Highlight.
     */
    suspend fun saveBook(book: Book): Any?
    suspend fun deleteBook(bookId: Long): Any?
    fun observeBookmarks(bookId: Long): p0_2
    suspend fun getBookmarks(id: Long): Any?
    suspend fun saveBookmark(bookmark: Bookmark): Any?
    suspend fun deleteBookmark(id: Long): Any?
    suspend fun updateHighlightLocator(locator: String, id: Long): Any?
    fun observeHighlights(bookId: Long): ChatFlow
    suspend fun getHighlight(highlightId: Long): Any?
    suspend fun saveHighlight(highlight: Highlight): Any?
    suspend fun deleteHighlight(id: Long): Any?
    suspend fun updateHighlightStyle(id: Long, style: Highlight.Style, tint: Int): Any?
    suspend fun updateHighlightAnnotation(id: Long, annotation: String): Any?
}
