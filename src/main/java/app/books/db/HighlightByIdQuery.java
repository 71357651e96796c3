package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Converters;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.readium.r2.shared.publication.Locator;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Loads one highlight by ID and returns null when no row matches. The DAO passed to the
 * constructor is not kept.
 */
public final class HighlightByIdQuery implements Function1 {
    public final long id;

    public HighlightByIdQuery(EpubDaoImpl epubDaoImpl, long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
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
            // HIGHLIGHTS matches the table created as highlights because SQLite table names are
            // case-insensitive.
            SQLiteStatement prepare = sqlDatabase.prepare("SELECT * FROM HIGHLIGHTS WHERE ID = ?");
            try {
                prepare.bindLong(1, this.id);
                // Indices are looked up by name, so the column order of SELECT * does not matter.
                // A missing column throws here.
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, idColumn);
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, creationDateColumn);
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, bookIdColumn);
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, styleColumn);
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, tintColumn);
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, hrefColumn);
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, typeColumn);
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, titleColumn);
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, progressionColumn);
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, locationsColumn);
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, textColumn);
                int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, annotationColumn);
                Highlight highlight = null;
                // Reads at most one row, since ID is the primary key.
                if (prepare.step()) {
                    long highlightId = prepare.getLong(columnIndexOrThrow);
                    Long valueOf = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                    long bookId = prepare.getLong(columnIndexOrThrow3);
                    Highlight.Style stringToHighlightStyle = Converters.toStyle(prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4));
                    // TINT is stored as INTEGER and narrowed to int. Values outside the int range
                    // would wrap.
                    int tint = (int) prepare.getLong(columnIndexOrThrow5);
                    String text = prepare.isNull(columnIndexOrThrow6) ? null : prepare.getText(columnIndexOrThrow6);
                    String text2 = prepare.isNull(columnIndexOrThrow7) ? null : prepare.getText(columnIndexOrThrow7);
                    String text3 = prepare.isNull(columnIndexOrThrow8) ? null : prepare.getText(columnIndexOrThrow8);
                    double totalProgression = prepare.getDouble(columnIndexOrThrow9);
                    String text4 = prepare.isNull(columnIndexOrThrow10) ? null : prepare.getText(columnIndexOrThrow10);
                    // LOCATIONS defaults to '{}', so an empty object is the usual minimum.
                    // Malformed JSON throws JSONException, which reaches the caller unwrapped.
                    JSONObject jSONObject = text4 != null ? new JSONObject(text4) : null;
                    Locator.Locations locations = Locator.Locations.Companion.fromJSON(jSONObject);
                    Locator.Text stringToText = Converters.toText(prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11));
                    // annotation keeps its initial null when the column is null.
                    if (!prepare.isNull(columnIndexOrThrow12)) {
                        annotation = prepare.getText(columnIndexOrThrow12);
                    }
                    highlight = new Highlight(highlightId, valueOf, bookId, stringToHighlightStyle, tint, text, text2, text3, totalProgression, locations, stringToText, annotation);
                }
                return highlight;
            } finally {
                // Runs on every path, including parse failures, so the statement is never left
                // open.
                prepare.close();
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception without wrapping it, so callers see the real type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
