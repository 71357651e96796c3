/*
 * Inserts the captured Highlight on the given connection through the DAO's highlight insert
 * adapter and returns the row id that insertAndReturnId reports.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

import kotlin.jvm.functions.Function1;

public final class HighlightInsertAction implements Function1 {
  public final EpubDaoImpl dao;

  public final Highlight highlight;

  public HighlightInsertAction(EpubDaoImpl epubDaoImpl, Highlight highlight) {
    this.dao = epubDaoImpl;
    this.highlight = highlight;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    androidx.sqlite.SQLiteConnection database = (androidx.sqlite.SQLiteConnection) obj;
    // No try/catch here, so any exception from the adapter propagates directly.
    return this.dao.highlightInsertAdapter.insertAndReturnId(database, this.highlight);
  }
}
