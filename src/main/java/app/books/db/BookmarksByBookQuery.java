/*
 * Loads every bookmark row for one book as a list of Bookmark objects when invoked with an
 * SQLiteConnection. The book id is fixed at construction. invoke prepares the query, binds that
 * id, resolves each column's position by name, then steps through the rows and turns each one into
 * a Bookmark. The statement is closed whether or not reading succeeds. No row order is requested,
 * so the list follows whatever order SQLite returns.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BookmarksByBookQuery implements Function1 {
    /**
     * Matched against BOOKMARKS.BOOK_ID; an id with no rows gives an empty list.
     */
    public final long bookId;

    public BookmarksByBookQuery(long bookId) {
        this.bookId = bookId;
    }

    @Override
    public final Object invoke(Object _connection) {
        SQLiteConnection _db = (SQLiteConnection) _connection;
        String _sql = "SELECT * FROM BOOKMARKS WHERE BOOK_ID = ?";
        SQLiteStatement _stmt = _db.prepare(_sql);
        try {
            // Parameter positions are 1-based, so 1 is the single ? in the query.
            _stmt.bindLong(1, this.bookId);
            // Positions are looked up by name once before the loop, so the column order of SELECT
            // * does not matter; a missing column throws here, before any row is read.
            int _idColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ID");
            int _creationDateColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CREATION_DATE");
            int _bookIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BOOK_ID");
            int _publicationIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLICATION_ID");
            int _resourceIndexColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RESOURCE_INDEX");
            int _resourceHrefColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RESOURCE_HREF");
            int _resourceTypeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RESOURCE_TYPE");
            int _resourceTitleColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RESOURCE_TITLE");
            int _locationColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LOCATION");
            int _locatorTextColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LOCATOR_TEXT");
            ArrayList _result = new ArrayList();

            while (_stmt.step()) {
                Long _tmpId;
                // ID and CREATION_DATE are nullable in the schema, so they are read as boxed Longs
                // and NULL becomes null rather than 0.
                if (_stmt.isNull(_idColumnIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = Long.valueOf(_stmt.getLong(_idColumnIndex));
                }
                Long _tmpCreationDate;
                if (_stmt.isNull(_creationDateColumnIndex)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = Long.valueOf(_stmt.getLong(_creationDateColumnIndex));
                }
                // BOOK_ID, like RESOURCE_INDEX below, is a NOT NULL column and is read directly as
                // a primitive long without a null check.
                long _tmpBookId = _stmt.getLong(_bookIdColumnIndex);
                String _tmpPublicationId;
                // The text columns are declared NOT NULL yet are still checked here; each maps
                // NULL to null and otherwise takes the stored text.
                if (_stmt.isNull(_publicationIdColumnIndex)) {
                    _tmpPublicationId = null;
                } else {
                    _tmpPublicationId = _stmt.getText(_publicationIdColumnIndex);
                }
                long _tmpResourceIndex = _stmt.getLong(_resourceIndexColumnIndex);
                String _tmpResourceHref;
                if (_stmt.isNull(_resourceHrefColumnIndex)) {
                    _tmpResourceHref = null;
                } else {
                    _tmpResourceHref = _stmt.getText(_resourceHrefColumnIndex);
                }
                String _tmpResourceType;
                if (_stmt.isNull(_resourceTypeColumnIndex)) {
                    _tmpResourceType = null;
                } else {
                    _tmpResourceType = _stmt.getText(_resourceTypeColumnIndex);
                }
                String _tmpResourceTitle;
                if (_stmt.isNull(_resourceTitleColumnIndex)) {
                    _tmpResourceTitle = null;
                } else {
                    _tmpResourceTitle = _stmt.getText(_resourceTitleColumnIndex);
                }
                String _tmpLocation;
                if (_stmt.isNull(_locationColumnIndex)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _stmt.getText(_locationColumnIndex);
                }
                String _tmpLocatorText;
                if (_stmt.isNull(_locatorTextColumnIndex)) {
                    _tmpLocatorText = null;
                } else {
                    _tmpLocatorText = _stmt.getText(_locatorTextColumnIndex);
                }
                // Constructor arguments follow the table's column order, from ID through
                // LOCATOR_TEXT.
                _result.add(new Bookmark(_tmpId, _tmpCreationDate, _tmpBookId, _tmpPublicationId, _tmpResourceIndex, _tmpResourceHref, _tmpResourceType, _tmpResourceTitle, _tmpLocation, _tmpLocatorText));
            }
            
            return _result;
        } finally {
            // Runs on both normal return and exception, so the prepared statement is released
            // either way.
            _stmt.close();
        }
    }
}
