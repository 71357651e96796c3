package app.books.db;

import androidx.lifecycle.LiveData;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog;

import java.util.List;

/**
 * Exposes catalog data as LiveData. CatalogDaoImpl implements it.
 */
public interface CatalogLiveDataProvider {
    LiveData<List<Catalog>> catalogLiveData();
}
