package app.books.db;

import androidx.room.p0_2;

/**
 * Exposes catalog data as a p0_2. CatalogDaoImpl implements it.
 */
public interface CatalogLiveDataProvider {
    p0_2 catalogLiveData();
}
