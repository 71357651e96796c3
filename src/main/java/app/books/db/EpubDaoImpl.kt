package app.books.db

import androidx.room.h_2
import androidx.room.p0_2
import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase_Impl
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import dbexec.DbExecutor
import dbflow.ChatFlow
import dbflow.ChatFlows
import org.json.JSONObject
import org.readium.r2.shared.publication.g_2
import sql.SqlDatabase

/**
 * Writes pass (false, true) to DbExecutor and reads pass (true, false). Keep the same pair when
 * adding a query of the same kind.
 */
class EpubDaoImpl(
    val __db: BookDatabase_Impl
) : EpubDao {
    val __insertAdapterOfBook: h_2<Book> = BookInsertAdapter()

    val __insertAdapterOfBookmark: h_2<Bookmark> = BookmarkInsertAdapter()

    val __insertAdapterOfHighlight: h_2<Highlight> = HighlightInsertAdapter()

    override fun setCurrentUser(newUserId: Int?) {
        // Runs synchronously, unlike the suspend writes below.
        val _action: Function1<SqlDatabase, Unit> = UserIdUpdateAction(newUserId, 0)
        DbExecutor.runSync(__db, false, true, _action)
    }

    override suspend fun saveBook(book: Book): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
        __insertAdapterOfBook.c(_connection, book)
    })

    /**
     * An id that matches no row deletes nothing and is not reported as an error.
     */
    override suspend fun deleteBook(bookId: Long): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
        val _stmt = _connection.prepare("DELETE FROM books WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, bookId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    override fun observeBooks(): p0_2 {
        val _action: Function1<SqlDatabase, List<Book>> = AllBooksQuery(0)
        // The query runs again whenever the books table changes. The table list must name every
        // table the query reads.
        return __db.invalidationTracker.c(arrayOf("books"), _action)
    }

    override fun observeBooksByUser(userId: Int?): p0_2 {
        val _action: Function1<SqlDatabase, List<Book>> = BooksByUserIdQuery(userId, 0)
        return __db.invalidationTracker.c(arrayOf("books"), _action)
    }

    override suspend fun saveBookmark(bookmark: Bookmark): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
        __insertAdapterOfBookmark.c(_connection, bookmark)
    })

    override suspend fun deleteBookmark(id: Long): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
        val _stmt = _connection.prepare("DELETE FROM BOOKMARKS WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    override fun observeBookmarks(bookId: Long): p0_2 {
        val _action: Function1<SqlDatabase, List<Bookmark>> = BookmarksByBookQuery(bookId)
        // Only changes to BOOKMARKS trigger a new result.
        return __db.invalidationTracker.c(arrayOf("BOOKMARKS"), _action)
    }

    /**
     * Returns the book's bookmarks in BOOK_PROGRESSION order, or an empty list when it has none.
     */
    override suspend fun getBookmarks(id: Long): List<Bookmark> = DbExecutor.runSuspending(__db, true, false, { _connection ->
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
                _item = Bookmark(_tmpId, _tmpCreationDate, _tmpBookId, _tmpHref, _tmpTitleMark, _tmpType, _tmpProgressionInTotal, _tmpProgressionInChapter)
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
    override suspend fun updateHighlightLocator(locator: String, id: Long): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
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

    override fun observeHighlights(bookId: Long): ChatFlow {
        val _action: Function1<SqlDatabase, List<Highlight>> = HighlightsByBookQuery(this@EpubDaoImpl, bookId)
        // Emits a new list on every change to HIGHLIGHTS.
        return ChatFlows.create(__db, arrayOf("HIGHLIGHTS"), _action)
    }

    /**
     * Returns null when no highlight has this id.
     */
    override suspend fun getHighlight(highlightId: Long): Highlight? = DbExecutor.runSuspending(__db, true, false, { _connection ->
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
                val _tmpLocations: g_2.c_2
                val _tmp_: String
                _tmp_ = _stmt.getText(_columnIndexOfLocations)
                // A malformed LOCATIONS or TEXT value makes JSONObject throw JSONException, and
                // the lookup fails.
                _tmpLocations = g_2.c_2(JSONObject(_tmp_))
                val _tmpText_: g_2.d_2
                val _tmp__: String
                _tmp__ = _stmt.getText(_columnIndexOfText)
                _tmpText_ = g_2.d_2(JSONObject(_tmp__))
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
    override suspend fun saveHighlight(highlight: Highlight): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
        __insertAdapterOfHighlight.c(_connection, highlight)
    })

    override suspend fun deleteHighlight(id: Long): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
        val _stmt = _connection.prepare("DELETE FROM HIGHLIGHTS WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    /**
     * The arguments go to HighlightStyleUpdate in the order tint, style, id.
     */
    override suspend fun updateHighlightStyle(
        id: Long,
        style: Highlight.Style,
        tint: Int
    ): Unit = DbExecutor.runSuspending(__db, false, true, HighlightStyleUpdate(this, tint, style, id))

    override suspend fun updateHighlightAnnotation(
        id: Long,
        annotation: String
    ): Unit = DbExecutor.runSuspending(__db, false, true, { _connection ->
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
}
