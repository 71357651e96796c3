/*
 * Room database for the chat session data. It hands out a single lazily created SessionDaoImpl.
 * Schema creation and checks go to OpenDelegate, and change tracking covers the sessions and
 * KeyValue tables. It declares no auto-migrations and no type converters.
 */
package com.zoho.gc.chat.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZDGCDatabase_Impl extends ZDGCDatabase {
    public static final int INIT_FLAG;
    /**
     * volatile lets the unsynchronized fast-path read see a fully built DAO.
     */
    public volatile SessionDaoImpl _sessionDao;

    static {
        INIT_FLAG = 0;
    }

    @Override // com.zoho.gc.chat.database.ZDGCDatabase
    public final SessionDaoImpl chatDao() {
        SessionDaoImpl dao;
        // Fast path: once the DAO exists, no lock is taken.
        if (this._sessionDao != null) {
            return this._sessionDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing here still create only one DAO.
            if (this._sessionDao == null) {
                this._sessionDao = new SessionDaoImpl(this);
            }
            dao = this._sessionDao;
        }
        return dao;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The empty list means SessionDao needs no type converters.
        map.put(SessionDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These table names decide which writes notify observers, such as the Maybe returned by
        // observeSession.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"sessions", "KeyValue"});
    }

    @Override
    public final void clearAllTables() {
        // false says no foreign keys need handling, which matches the empty foreign-key sets in
        // OpenDelegate.
        performClear(false, "sessions", "KeyValue");
    }
}
