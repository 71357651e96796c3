/*
 * Loads all highlights of one book, lowest TOTAL_PROGRESSION first, when invoked with an
 * SQLiteConnection. The book id is fixed at construction. Column positions are resolved by name
 * once, then each row becomes a Highlight: STYLE and TEXT go through Converters, and LOCATIONS is
 * parsed as JSON into Locator.Locations. The statement is closed in a finally block, and any
 * failure, including a JSON parse error, is rethrown unwrapped.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Converters;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.readium.r2.shared.publication.Locator;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class HighlightsByBookQuery implements Function1 {
    public final long bookId;

    /**
     * The DAO argument is ignored; only the book id is kept.
     */
    public HighlightsByBookQuery(EpubDaoImpl epubDaoImpl, long bookId) {
        this.bookId = bookId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection;
            String textColumn = "TEXT";
            String locationsColumn = "LOCATIONS";
            String progressionColumn = "TOTAL_PROGRESSION";
            String titleColumn = "TITLE";
            String typeColumn = "TYPE";
            String hrefColumn = "HREF";
            String tintColumn = "TINT";
            String styleColumn = "STYLE";
            String bookIdColumn = "BOOK_ID";
            String creationDateColumn = "CREATION_DATE";
            String idColumn = "ID";
            connection = (SQLiteConnection)(obj);
            // Lower TOTAL_PROGRESSION values come first; rows with equal progression have no
            // defined order among themselves.
            String strSql = "SELECT * FROM HIGHLIGHTS WHERE BOOK_ID = ? ORDER BY TOTAL_PROGRESSION ASC";
            SQLiteStatement statement = connection.prepare(strSql);
            try {
                // Binds the book id to the single ? at position 1.
                statement.bindLong(1, bookId);
                // A missing column makes getColumnIndexOrThrow throw before any row is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, idColumn);
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, creationDateColumn);
                    int bookIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, bookIdColumn);
                    int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, styleColumn);
                    int tintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, tintColumn);
                    int hrefIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, hrefColumn);
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, typeColumn);
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, titleColumn);
                    int progIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, progressionColumn);
                    int locationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, locationsColumn);
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, textColumn);
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ANNOTATION");
                ArrayList<Highlight> highlights = new ArrayList<>();
                // Each step advances one row; when no row matches, the loop never runs and an
                // empty list is returned.
                while (statement.step()) {
                    long idValue = statement.getLong(idIndex);
                    Long dateValue = statement.isNull(dateIndex) ? null : Long.valueOf(statement.getLong(dateIndex));
                    long bookValue = statement.getLong(bookIndex);
                    Highlight.Style styleValue = Converters.toStyle(statement.isNull(styleIndex) ? null : statement.getText(styleIndex));
                    // TINT is narrowed from long to int; the schema default is 0.
                    int tintValue = (int) statement.getLong(tintIndex);
                    String hrefValue = statement.isNull(hrefIndex) ? null : statement.getText(hrefIndex);
                    String typeValue = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                    String titleValue = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                    double progValue = statement.getDouble(progIndex);
                    String locationsStr = statement.isNull(locationsIndex) ? null : statement.getText(locationsIndex);
                    // Malformed LOCATIONS text makes new JSONObject throw JSONException, which
                    // aborts the whole list; the default '{}' parses to an empty object.
                    JSONObject locJson = (locationsStr != null) ? new JSONObject(locationsStr) : null;
                    Locator.Locations loc = Locator.Locations.Companion.fromJSON(locJson);
                    Locator.Text textValue = Converters.toText(statement.isNull(textIndex) ? null : statement.getText(textIndex));
                    // A NULL annotation is kept as null for that row; the schema default is the
                    // empty string, so rows inserted without an annotation read back as ''.
                    String noteValue = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                    highlights.add(new Highlight(idValue, dateValue, bookValue, styleValue, tintValue, hrefValue, typeValue, titleValue, progValue, loc, textValue, noteValue));
                }
                return highlights;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // The catch takes the checked JSONException along with everything else, so it can be
            // rethrown without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the caught exception itself is thrown; the
        // method never returns normally.
        throw (T) thrown;
    }
}
