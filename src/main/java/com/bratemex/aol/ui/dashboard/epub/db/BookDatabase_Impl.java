/*
 * Room implementation of BookDatabase for the books, BOOKMARKS, highlights and CATALOG tables. It
 * clears and tracks changes on those four tables, hands Room an open delegate, and builds each of
 * its two DAOs lazily, once per database instance, on first request; it declares no
 * auto-migrations and no type converters.
 */
package com.bratemex.aol.ui.dashboard.epub.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.books.db.BookDatabaseOpenHelper;
import app.books.db.CatalogDaoImpl;
import app.books.db.CatalogLiveDataProvider;
import app.books.db.EpubDao;
import app.books.db.EpubDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BookDatabase_Impl extends BookDatabase {
    public static final int $stable = 0;

    /**
     * Volatile so that a DAO built inside the lock is seen fully built by threads that read it on
     * the unlocked fast path.
     */
    public volatile EpubDaoImpl bookDao;

    /**
     * Holds the CatalogDaoImpl that getHighlightDao returns.
     */
    public volatile CatalogDaoImpl highlightDao;

    @Override
    public final void clearAllTables() {
        // These four names must stay the same as the list in createInvalidationTracker.
        performClear(true, "books", "BOOKMARKS", "highlights", "CATALOG");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views are tracked.
        return new InvalidationTracker(this, map, map2, "books", "BOOKMARKS", "highlights", "CATALOG");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new BookDatabaseOpenHelper(this);
    }

    @Override
    public final EpubDao getBookDao() {
        EpubDaoImpl epubDaoImpl;
        if (this.bookDao != null) {
            return this.bookDao;
        }
        // The second null test inside the lock stops two threads that both saw null from each
        // building a DAO.
        synchronized (this) {
            if (this.bookDao == null) {
                this.bookDao = new EpubDaoImpl(this);
            }
            epubDaoImpl = this.bookDao;
        }
        return epubDaoImpl;
    }

    @Override
    public final CatalogLiveDataProvider getHighlightDao() {
        CatalogDaoImpl catalogDaoImpl;
        if (this.highlightDao != null) {
            return this.highlightDao;
        }
        synchronized (this) {
            if (this.highlightDao == null) {
                this.highlightDao = new CatalogDaoImpl(this);
            }
            catalogDaoImpl = this.highlightDao;
        }
        return catalogDaoImpl;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // Both DAOs map to empty lists, so Room needs no type converter for either.
        converters.put(EpubDao.class, Collections.emptyList());
        converters.put(CatalogLiveDataProvider.class, Collections.emptyList());
        return converters;
    }
}
