/*
 * Implements EpubDao on Room's generated BookDatabase_Impl. Each one-shot method hands a lambda or
 * a Function1 action class to performSuspending, whose two flags are read-only and in-transaction,
 * and gets back the block's value. List observers instead register a query with the invalidation
 * tracker or with createFlow, which rerun it whenever the named table is written. Inserts go
 * through the three adapter fields, both book observers share readBooks, and every prepared
 * statement is closed in a finally block, even when a bind or step throws.
 */
package app.books.db

import androidx.room.EntityInsertAdapter
import androidx.lifecycle.LiveData
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase_Impl
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Writes pass (false, true) to performSuspending and reads pass (true, false). Keep the same pair when
 * adding a query of the same kind.
 */
class EpubDaoImpl(
    val __db: BookDatabase_Impl
) : EpubDao {
    /**
     * The adapters are created once with the DAO and reused for every insert; each supplies its
     * INSERT text through createQuery.
     */
    @JvmField
    val bookInsertAdapter: EntityInsertAdapter<Book> = BookInsertAdapter()

    val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark> = BookmarkInsertAdapter()

    @JvmField
    val highlightInsertAdapter: EntityInsertAdapter<Highlight> = HighlightInsertAdapter()

    /**
     * With no WHERE clause the update touches every row of books: after setCurrentUser(7) each
     * stored book has userId 7, and observeBooksByUser(7) lists all of them.
     */
    override fun setCurrentUser(newUserId: Int?) {
        // Runs synchronously, unlike the suspend writes below. This is UserIdUpdateAction's branch 0,
        // run here directly: its other branch belongs to the meeting SDK, which is not built.
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("UPDATE books SET userId = ?")
            try {
                // A null id writes NULL into every row's userId.
                if (newUserId == null) _stmt.bindNull(1) else _stmt.bindLong(1, newUserId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * BookInsertAction receives this DAO, and whatever it returns is passed back unchanged as
     * Any?.
     */
    override suspend fun saveBook(book: Book): Any? = performSuspending<Any?>(__db, false, true, BookInsertAction(this, book)::invoke)

    override suspend fun deleteBook(bookId: Long): Unit {
        performSuspending(__db, false, true, BookDeleteAction(bookId)::invoke)
    }

    /**
     * The action's result is typed Any? and cast here; a null result passes the cast and reaches
     * the caller as null.
     */
    override suspend fun getBook(id: Long): Book? =
        performSuspending<Any?>(__db, true, false, BookByIdQuery(id)::invoke) as Book?

    override fun observeBooks(): LiveData<List<Book>> {
        // AllBooksQuery's branch 0, run here directly (its other branch belongs to the meeting SDK).
        val _action: Function1<SQLiteConnection, List<Book>> = { readBooks(it.prepare("SELECT * FROM books ORDER BY creation_date desc")) }
        // The false flag means the query runs outside a transaction; the list is recomputed each
        // time the books table is written, for example by setCurrentUser.
        return __db.invalidationTracker.createLiveData(arrayOf("books"), false, _action)
    }

    /**
     * userId is captured by the lambda, so every recomputation uses this value; with null the
     * condition userId = NULL is never true in SQL and the list is always empty.
     */
    override fun observeBooksByUser(userId: Int?): LiveData<List<Book>> {
        // BooksByUserIdQuery's branch 0, run here directly (its other branch belongs to the meeting SDK).
        val _action: Function1<SQLiteConnection, List<Book>> = {
            val _stmt = it.prepare("SELECT * FROM books WHERE userId = ? ORDER BY creation_date DESC")
            if (userId == null) _stmt.bindNull(1) else _stmt.bindLong(1, userId.toLong())
            readBooks(_stmt)
        }
        return __db.invalidationTracker.createLiveData(arrayOf("books"), false, _action)
    }

    /**
     * Unlike saveBook, the insert runs inline through the shared bookmark adapter inside a write
     * transaction.
     */
    override suspend fun saveBookmark(bookmark: Bookmark): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfBookmark.insert(_connection, bookmark)
    })

    override suspend fun deleteBookmark(id: Long): Unit {
        performSuspending(__db, false, true, BookmarkDeleteAction(id)::invoke)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeBookmarks(bookId: Long): LiveData<List<Bookmark>> {
        // The cast is unchecked, so a mismatched element type would show up only where the list's
        // items are read.
        val _action = BookmarksByBookQuery(bookId) as Function1<SQLiteConnection, List<Bookmark>>
        // Only invalidation of the BOOKMARKS table produces a new list, and a change to any book's
        // bookmarks reruns this query too.
        return __db.invalidationTracker.createLiveData(arrayOf("BOOKMARKS"), false, _action)
    }

    /**
     * Returns the book's bookmarks in RESOURCE_INDEX order, or an empty list when it has none.
     */
    override suspend fun getBookmarks(id: Long): List<Bookmark> = performSuspending(__db, true, false, { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM BOOKMARKS WHERE BOOK_ID = ? ORDER BY RESOURCE_INDEX")
        try {
            var _argIndex = 1
            // The id is bound to BOOK_ID, so it is a book's id, not a bookmark's: getBookmarks(3)
            // returns every bookmark of book 3.
            _stmt.bindLong(_argIndex, id)
            // Each column is looked up by name, as BookmarksByBookQuery does.
            val _columnIndexOfId = getColumnIndex(_stmt, "ID")
            val _columnIndexOfCreationDate = getColumnIndex(_stmt, "CREATION_DATE")
            val _columnIndexOfBookId = getColumnIndex(_stmt, "BOOK_ID")
            val _columnIndexOfPublicationId = getColumnIndex(_stmt, "PUBLICATION_ID")
            val _columnIndexOfResourceIndex = getColumnIndex(_stmt, "RESOURCE_INDEX")
            val _columnIndexOfHref = getColumnIndex(_stmt, "RESOURCE_HREF")
            val _columnIndexOfTitleMark = getColumnIndex(_stmt, "RESOURCE_TITLE")
            val _columnIndexOfType = getColumnIndex(_stmt, "RESOURCE_TYPE")
            val _columnIndexOfLocation = getColumnIndex(_stmt, "LOCATION")
            val _columnIndexOfLocatorText = getColumnIndex(_stmt, "LOCATOR_TEXT")
            // With no matching rows the loop never runs and this empty list is returned.
            val _result: MutableList<Bookmark> = mutableListOf()
            while (_stmt.step()) {
                val _item: Bookmark
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpCreationDate: Long
                _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate)
                val _tmpBookId: Long
                _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                val _tmpHref: String
                // RESOURCE_HREF is read without a null check, unlike RESOURCE_TITLE and RESOURCE_TYPE.
                _tmpHref = _stmt.getText(_columnIndexOfHref)
                val _tmpTitleMark: String?
                if (_stmt.isNull(_columnIndexOfTitleMark)) {
                    _tmpTitleMark = null
                } else {
                    _tmpTitleMark = _stmt.getText(_columnIndexOfTitleMark)
                }
                val _tmpType: String?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _stmt.getText(_columnIndexOfType)
                }
                val _tmpLocation: String
                _tmpLocation = _stmt.getText(_columnIndexOfLocation)
                val _tmpLocatorText: String
                _tmpLocatorText = _stmt.getText(_columnIndexOfLocatorText)
                // Arguments are positional, and type is passed ahead of title although title is
                // read first; keep this order in step with Bookmark's parameters when adding a
                // column.
                _item = Bookmark(_tmpId, _tmpCreationDate, _tmpBookId, _stmt.getText(_columnIndexOfPublicationId), _stmt.getLong(_columnIndexOfResourceIndex), _tmpHref, _tmpType, _tmpTitleMark, _tmpLocation, _tmpLocatorText)
                _result.add(_item)
            }
            // The list is the try block's value; finally closes the statement before
            // performSuspending hands the list back.
            _result
        } finally {
            _stmt.close()
        }
    })

    /**
     * Parameters bind in the SQL's order, locator to 1 and id to 2; an id with no row updates
     * nothing and raises no error.
     */
    override suspend fun updateHighlightLocator(locator: String, id: Long): Unit = performSuspending(__db, false, true, { _connection ->
        val _stmt = _connection.prepare("UPDATE HIGHLIGHTS SET LOCATOR = ? WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, locator)
            _argIndex = 2
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    @Suppress("UNCHECKED_CAST")
    override fun observeHighlights(bookId: Long): Flow<List<Highlight>> {
        // This observer returns a Flow; createFlow takes the in-transaction flag before the table
        // names and reruns the query whenever HIGHLIGHTS is written.
        val _action = HighlightsByBookQuery(this@EpubDaoImpl, bookId) as Function1<SQLiteConnection, List<Highlight>>
        return createFlow(__db, false, arrayOf("HIGHLIGHTS"), _action)
    }

    /**
     * As in getBook, the Any? result is cast, and a null result stays null.
     */
    override suspend fun getHighlight(highlightId: Long): Highlight? =
        performSuspending<Any?>(__db, true, false, HighlightByIdQuery(this, highlightId)::invoke) as Highlight?

    override suspend fun saveHighlight(highlight: Highlight): Unit = performSuspending(__db, false, true, { _connection ->
        highlightInsertAdapter.insert(_connection, highlight)
    })

    override suspend fun deleteHighlight(id: Long): Unit {
        performSuspending(__db, false, true, HighlightDeleteAction(id)::invoke)
    }

    /**
     * HighlightStyleUpdate implements Function1 itself, so the instance is passed without
     * ::invoke, taking tint before style and id.
     */
    override suspend fun updateHighlightStyle(
        id: Long,
        style: Highlight.Style,
        tint: Int
    ): Unit = performSuspending(__db, false, true, HighlightStyleUpdate(this, tint, style, id))

    override suspend fun updateHighlightAnnotation(
        id: Long,
        annotation: String
    ): Unit {
        performSuspending(__db, false, true, HighlightAnnotationUpdate(annotation, id)::invoke)
    }

    /** Reads every row of a books query into Book objects and closes the statement. */
    private fun readBooks(statement: SQLiteStatement): List<Book> {
        // Closing here covers both book observers, which never close the statement they pass in:
        // it closes after the last row or when a lookup or step throws.
        try {
            // Columns are found by name, so the column order returned by SELECT * does not matter.
            val idIndex = getColumnIndex(statement, "id")
            val bookIdIndex = getColumnIndex(statement, "bookId")
            val creationDateIndex = getColumnIndex(statement, "CREATION_DATE")
            val hrefIndex = getColumnIndex(statement, "href")
            val titleIndex = getColumnIndex(statement, "title")
            val authorIndex = getColumnIndex(statement, "author")
            val identifierIndex = getColumnIndex(statement, "identifier")
            val progressionIndex = getColumnIndex(statement, "progression")
            val typeIndex = getColumnIndex(statement, "type")
            val isCheckIndex = getColumnIndex(statement, "isCheck")
            val userIdIndex = getColumnIndex(statement, "userId")
            val imageUrlIndex = getColumnIndex(statement, "image_url")
            // Each helper returns null for an SQL NULL, so any Book field can come back null.
            fun long(i: Int) = if (statement.isNull(i)) null else statement.getLong(i)
            fun text(i: Int) = if (statement.isNull(i)) null else statement.getText(i)
            val result = mutableListOf<Book>()
            while (statement.step()) {
                result.add(
                    Book(
                        long(idIndex), long(bookIdIndex), long(creationDateIndex), text(hrefIndex),
                        text(titleIndex), text(authorIndex), text(identifierIndex), text(progressionIndex),
                        text(typeIndex), long(isCheckIndex)?.let { it.toInt() != 0 }, long(userIdIndex)?.toInt(),
                        text(imageUrlIndex)
                    )
                )
            }
            // Returning inside try still runs finally, so the statement is closed before the list
            // leaves.
            return result
        } finally {
            statement.close()
        }
    }
}
