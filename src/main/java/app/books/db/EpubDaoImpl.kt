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
import org.json.JSONObject
import org.readium.r2.shared.publication.Locator
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Writes pass (false, true) to performSuspending and reads pass (true, false). Keep the same pair when
 * adding a query of the same kind.
 */
class EpubDaoImpl(
    val __db: BookDatabase_Impl
) : EpubDao {
    val __insertAdapterOfBook: EntityInsertAdapter<Book> = BookInsertAdapter()

    val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark> = BookmarkInsertAdapter()

    @JvmField
    val highlightInsertAdapter: EntityInsertAdapter<Highlight> = HighlightInsertAdapter()

    override fun setCurrentUser(newUserId: Int?) {
        // Runs synchronously, unlike the suspend writes below. This is UserIdUpdateAction's branch 0,
        // run here directly: its other branch belongs to the meeting SDK, which is not built.
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("UPDATE books SET userId = ?")
            try {
                if (newUserId == null) _stmt.bindNull(1) else _stmt.bindLong(1, newUserId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun saveBook(book: Book): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfBook.insert(_connection, book)
    })

    /**
     * An id that matches no row deletes nothing and is not reported as an error.
     */
    override suspend fun deleteBook(bookId: Long): Unit {
        performSuspending(__db, false, true, BookDeleteAction(bookId)::invoke)
    }

    override suspend fun getBook(id: Long): Book? =
        performSuspending<Any?>(__db, true, false, BookByIdQuery(id)::invoke) as Book?

    override fun observeBooks(): LiveData<List<Book>> {
        // AllBooksQuery's branch 0, run here directly (its other branch belongs to the meeting SDK).
        val _action: Function1<SQLiteConnection, List<Book>> = { readBooks(it.prepare("SELECT * FROM books ORDER BY creation_date desc")) }
        // The query runs again whenever the books table changes. The table list must name every
        // table the query reads.
        return __db.invalidationTracker.createLiveData(arrayOf("books"), false, _action)
    }

    override fun observeBooksByUser(userId: Int?): LiveData<List<Book>> {
        // BooksByUserIdQuery's branch 0, run here directly (its other branch belongs to the meeting SDK).
        val _action: Function1<SQLiteConnection, List<Book>> = {
            val _stmt = it.prepare("SELECT * FROM books WHERE userId = ? ORDER BY creation_date DESC")
            if (userId == null) _stmt.bindNull(1) else _stmt.bindLong(1, userId.toLong())
            readBooks(_stmt)
        }
        return __db.invalidationTracker.createLiveData(arrayOf("books"), false, _action)
    }

    override suspend fun saveBookmark(bookmark: Bookmark): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfBookmark.insert(_connection, bookmark)
    })

    override suspend fun deleteBookmark(id: Long): Unit {
        performSuspending(__db, false, true, BookmarkDeleteAction(id)::invoke)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeBookmarks(bookId: Long): LiveData<List<Bookmark>> {
        val _action = BookmarksByBookQuery(bookId) as Function1<SQLiteConnection, List<Bookmark>>
        // Only changes to BOOKMARKS trigger a new result.
        return __db.invalidationTracker.createLiveData(arrayOf("BOOKMARKS"), false, _action)
    }

    /**
     * Returns the book's bookmarks in BOOK_PROGRESSION order, or an empty list when it has none.
     */
    override suspend fun getBookmarks(id: Long): List<Bookmark> = performSuspending(__db, true, false, { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM BOOKMARKS WHERE BOOK_ID = ? ORDER BY BOOK_PROGRESSION")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, id)
            // These fixed positions rely on the column order that SELECT * returns. If a schema
            // change reorders the columns, they read the wrong fields.
            val _columnIndexOfId = 0
            val _columnIndexOfCreationDate = 1
            val _columnIndexOfBookId = 2
            val _columnIndexOfHref = 3
            val _columnIndexOfTitleMark = 4
            val _columnIndexOfType = 5
            val _columnIndexOfProgressionInTotal = 6
            val _columnIndexOfProgressionInChapter = 7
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
                // HREF is read without a null check, unlike TITLE_MARK and TYPE.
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
                val _tmpProgressionInTotal: Double
                _tmpProgressionInTotal = _stmt.getDouble(_columnIndexOfProgressionInTotal)
                val _tmpProgressionInChapter: Double
                _tmpProgressionInChapter = _stmt.getDouble(_columnIndexOfProgressionInChapter)
                _item = Bookmark(_tmpId, _tmpCreationDate, _tmpBookId, null, 0, _tmpHref, _tmpType, _tmpTitleMark, null, null)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    })

    /**
     * Changes one highlight's LOCATOR. An unmatched id changes nothing.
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
        val _action = HighlightsByBookQuery(this@EpubDaoImpl, bookId) as Function1<SQLiteConnection, List<Highlight>>
        // Emits a new list on every change to HIGHLIGHTS.
        return createFlow(__db, false, arrayOf("HIGHLIGHTS"), _action)
    }

    /**
     * Returns null when no highlight has this id.
     */
    override suspend fun getHighlight(highlightId: Long): Highlight? = performSuspending(__db, true, false, { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM HIGHLIGHTS WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, highlightId)
            // These indices match the order HighlightInsertAdapter writes, from ID (0) to
            // ANNOTATION (11).
            val _columnIndexOfId = 0
            val _columnIndexOfCreationDate = 1
            val _columnIndexOfBookId = 2
            val _columnIndexOfStyle = 3
            val _columnIndexOfTint = 4
            val _columnIndexOfHref = 5
            val _columnIndexOfType = 6
            val _columnIndexOfTitle = 7
            val _columnIndexOfTotalProgression = 8
            val _columnIndexOfLocations = 9
            val _columnIndexOfText = 10
            val _columnIndexOfAnnotation = 11
            val _result: Highlight?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpCreationDate: Long
                _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate)
                val _tmpBookId: Long
                _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                val _tmpStyle: Highlight.Style
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfStyle)
                // valueOf throws IllegalArgumentException when STYLE names no Style constant.
                _tmpStyle = Highlight.Style.valueOf(_tmp)
                val _tmpTint: Int
                // TINT is written with tint.toLong() and read back as a long, then narrowed to
                // Int. For example, -16777216 round-trips unchanged.
                _tmpTint = _stmt.getLong(_columnIndexOfTint).toInt()
                val _tmpHref: String?
                if (_stmt.isNull(_columnIndexOfHref)) {
                    _tmpHref = null
                } else {
                    _tmpHref = _stmt.getText(_columnIndexOfHref)
                }
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpTotalProgression: Double
                _tmpTotalProgression = _stmt.getDouble(_columnIndexOfTotalProgression)
                val _tmpLocations: Locator.Locations
                val _tmp_: String
                _tmp_ = _stmt.getText(_columnIndexOfLocations)
                // A malformed LOCATIONS or TEXT value makes JSONObject throw JSONException, and
                // the lookup fails.
                _tmpLocations = Locator.Locations.fromJSON(JSONObject(_tmp_))
                val _tmpText_: Locator.Text
                val _tmp__: String
                _tmp__ = _stmt.getText(_columnIndexOfText)
                _tmpText_ = Locator.Text.fromJSON(JSONObject(_tmp__))
                val _tmpAnnotation: String?
                if (_stmt.isNull(_columnIndexOfAnnotation)) {
                    _tmpAnnotation = null
                } else {
                    _tmpAnnotation = _stmt.getText(_columnIndexOfAnnotation)
                }
                _result = Highlight(_tmpId, _tmpCreationDate, _tmpBookId, _tmpStyle, _tmpTint, _tmpHref, _tmpType, _tmpTitle, _tmpTotalProgression, _tmpLocations, _tmpText_, _tmpAnnotation)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    })

    /**
     * An id of 0 inserts a new highlight. An existing id overwrites that row, as shown in
     * HighlightInsertAdapter.
     */
    override suspend fun saveHighlight(highlight: Highlight): Unit = performSuspending(__db, false, true, { _connection ->
        highlightInsertAdapter.insert(_connection, highlight)
    })

    override suspend fun deleteHighlight(id: Long): Unit {
        performSuspending(__db, false, true, HighlightDeleteAction(id)::invoke)
    }

    /**
     * The arguments go to HighlightStyleUpdate in the order tint, style, id.
     */
    override suspend fun updateHighlightStyle(
        id: Long,
        style: Highlight.Style,
        tint: Int
    ): Unit = performSuspending(__db, false, true, HighlightStyleUpdate(this, tint, style, id))

    override suspend fun updateHighlightAnnotation(
        id: Long,
        annotation: String
    ): Unit = performSuspending(__db, false, true, { _connection ->
        val _stmt = _connection.prepare("UPDATE HIGHLIGHTS SET ANNOTATION = ? WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, annotation)
            _argIndex = 2
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    /** Reads every row of a books query into Book objects and closes the statement. */
    private fun readBooks(statement: SQLiteStatement): List<Book> {
        try {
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
            return result
        } finally {
            statement.close()
        }
    }
}
