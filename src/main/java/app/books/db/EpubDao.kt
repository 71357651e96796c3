/*
 * Declares the database operations the e-book reader uses on books, bookmarks and highlights.
 * Methods named observe return LiveData, or a Flow for highlights, which EpubDaoImpl re-queries as
 * the matching table is written. Each suspend method runs one read or write, and setCurrentUser is
 * the one blocking write. Several suspend methods return Any?, which EpubDaoImpl narrows.
 */
package app.books.db

import androidx.lifecycle.LiveData
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import kotlinx.coroutines.flow.Flow

interface EpubDao {
    fun setCurrentUser(newUserId: Int?)
    fun observeBooks(): LiveData<List<Book>>
    fun observeBooksByUser(userId: Int?): LiveData<List<Book>>
    suspend fun saveBook(book: Book): Any?
    suspend fun deleteBook(bookId: Long): Any?
    suspend fun getBook(id: Long): Book?
    fun observeBookmarks(bookId: Long): LiveData<List<Bookmark>>
    suspend fun getBookmarks(id: Long): Any?
    suspend fun saveBookmark(bookmark: Bookmark): Any?
    suspend fun deleteBookmark(id: Long): Any?
    suspend fun updateHighlightLocator(locator: String, id: Long): Any?
    fun observeHighlights(bookId: Long): Flow<List<Highlight>>
    suspend fun getHighlight(highlightId: Long): Any?
    suspend fun saveHighlight(highlight: Highlight): Any?
    suspend fun deleteHighlight(id: Long): Any?
    suspend fun updateHighlightStyle(id: Long, style: Highlight.Style, tint: Int): Any?
    suspend fun updateHighlightAnnotation(id: Long, annotation: String): Any?
}
