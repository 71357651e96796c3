/*
 * Fetches one highlight by its id when invoked with an SQLiteConnection, returning a Highlight, or
 * null when no row has that id. Column positions are resolved by name before a single step. Stored
 * text is turned into typed values on the way: STYLE and TEXT go through Converters, and LOCATIONS
 * is parsed as JSON into Locator.Locations. Any failure, including a JSON parse error, is rethrown
 * unchanged through sneakyThrow once the inner finally has closed the statement.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Converters;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.readium.r2.shared.publication.Locator;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class HighlightByIdQuery implements Function1 {
    public final long id;

    /**
     * The DAO argument is not kept; only the id is stored.
     */
    public HighlightByIdQuery(EpubDaoImpl epubDaoImpl, long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
            // Stays null unless the row's ANNOTATION is non-null.
            String annotation = null;
            String annotationColumn = "ANNOTATION";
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
            // SQLite matches table names case-insensitively, so HIGHLIGHTS resolves to the
            // highlights table.
            SQLiteStatement statement = sqlDatabase.prepare("SELECT * FROM HIGHLIGHTS WHERE ID = ?");
            try {
                statement.bindLong(1, this.id);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, idColumn);
                int creationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, creationDateColumn);
                int bookIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, bookIdColumn);
                int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, styleColumn);
                int tintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, tintColumn);
                int hrefIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, hrefColumn);
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, typeColumn);
                int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, titleColumn);
                int progressionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, progressionColumn);
                int locationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, locationsColumn);
                int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, textColumn);
                int annotationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, annotationColumn);
                Highlight highlight = null;
                // step is called once: ID is the primary key, so at most one row can match, and
                // when no row matches, highlight stays null.
                if (statement.step()) {
                    long highlightId = statement.getLong(idIndex);
                    Long creationDate = statement.isNull(creationDateIndex) ? null : Long.valueOf(statement.getLong(creationDateIndex));
                    long bookId = statement.getLong(bookIdIndex);
                    Highlight.Style style = Converters.toStyle(statement.isNull(styleIndex) ? null : statement.getText(styleIndex));
                    // TINT is read as a long and narrowed to int; a stored value outside int range
                    // would wrap.
                    int tint = (int) statement.getLong(tintIndex);
                    String href = statement.isNull(hrefIndex) ? null : statement.getText(hrefIndex);
                    String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                    String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                    // TOTAL_PROGRESSION is NOT NULL with default 0, so it is read directly as a
                    // double.
                    double totalProgression = statement.getDouble(progressionIndex);
                    String locationsText = statement.isNull(locationsIndex) ? null : statement.getText(locationsIndex);
                    // new JSONObject throws JSONException on malformed text, and the schema
                    // default '{}' parses to an empty object; a NULL column passes null on to
                    // fromJSON.
                    JSONObject locationsObject = locationsText != null ? new JSONObject(locationsText) : null;
                    Locator.Locations locations = Locator.Locations.Companion.fromJSON(locationsObject);
                    Locator.Text text = Converters.toText(statement.isNull(textIndex) ? null : statement.getText(textIndex));
                    if (!statement.isNull(annotationIndex)) {
                        annotation = statement.getText(annotationIndex);
                    }
                    highlight = new Highlight(highlightId, creationDate, bookId, style, tint, href, type, title, totalProgression, locations, text, annotation);
                }
                return highlight;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // The catch takes everything, including the checked JSONException, so invoke can throw
            // it without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure leaves this cast unchecked at run time, so the original exception is
        // thrown as it is. The method never returns, and its RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
