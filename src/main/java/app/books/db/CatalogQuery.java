/*
 * Reads every CATALOG row into a list of Catalog objects and serves as the compute function for
 * the catalog LiveData. With no ORDER BY, rows come in whatever order SQLite returns them. Column
 * indices are looked up by name, and the statement is closed in finally.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CatalogQuery implements Function1 {
  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object connection) {
    try {
      androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM CATALOG");
      try {
        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "ID");
        int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "TITLE");
        int hrefIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "HREF");
        int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "TYPE");
        ArrayList catalogs = new ArrayList();
        while (statement.step()) {
          // Starts as null and is set only when the column holds a value.
          Long id = null;
          if (!statement.isNull(idIndex)) {
            id = statement.getLong(idIndex);
          }
          String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
          // TYPE is read without a NULL check; SQLite's getLong returns 0 for NULL, so a missing
          // type becomes 0.
          catalogs.add(new Catalog(id, title, statement.isNull(hrefIndex) ? null : statement.getText(hrefIndex), (int) statement.getLong(typeIndex)));
        }
        return catalogs;
      } finally {
        statement.close();
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
