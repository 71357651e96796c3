package app.books.db;

import androidx.room.p0_2;

import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase_Impl;

public final class CatalogDaoImpl implements CatalogLiveDataProvider {
  public final BookDatabase_Impl __db;

  public CatalogDaoImpl(final BookDatabase_Impl __db) {
    this.__db = __db;
    new CatalogInsertAdapter();
  }

  @Override // app.books.db.CatalogLiveDataProvider
  public final p0_2 catalogLiveData() {
    // CatalogQuery reads only the CATALOG table, and that is the one table named here.
    return this.__db.getInvalidationTracker().c(new String[]{"CATALOG"}, new CatalogQuery());
  }
}
