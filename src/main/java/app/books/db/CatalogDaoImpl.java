/*
 * Exposes catalog rows as LiveData backed by the given Room database. Room's invalidation tracker
 * re-runs CatalogQuery whenever the CATALOG table changes.
 */
package app.books.db;

import androidx.lifecycle.LiveData;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog;

import java.util.List;

import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase_Impl;

public final class CatalogDaoImpl implements CatalogLiveDataProvider {
  public final BookDatabase_Impl __db;

  public CatalogDaoImpl(final BookDatabase_Impl __db) {
    this.__db = __db;
    new CatalogInsertAdapter();
  }

  @Override // app.books.db.CatalogLiveDataProvider
  public final LiveData<List<Catalog>> catalogLiveData() {
    // false means the query does not run inside a transaction; each call builds a new LiveData
    // instance.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"CATALOG"}, false, new CatalogQuery());
  }
}
