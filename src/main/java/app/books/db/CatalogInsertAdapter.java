/*
 * Binds a Catalog's id, title, href and type into Room's INSERT OR REPLACE for CATALOG, in
 * createQuery's column order. A clashing key overwrites the stored row.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog;

public final class CatalogInsertAdapter extends androidx.room.EntityInsertAdapter<Catalog> {
  public CatalogInsertAdapter() {
  }

  @Override // androidx.room.EntityInsertAdapter
  public final void bind(final androidx.sqlite.SQLiteStatement statement, final Catalog entity) {
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id.longValue());
    }
    if (entity.title == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.title);
    }
    if (entity.href == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.href);
    }
    // type is bound without a null check, so it is always stored as an integer.
    statement.bindLong(4, entity.type);
  }

  @Override // androidx.room.EntityInsertAdapter
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `CATALOG` (`ID`,`TITLE`,`HREF`,`TYPE`) VALUES (?,?,?,?)";
  }
}
