/*
 * Supplies the concrete Room database for the LCP store. It reports no auto-migrations and no
 * required specs, and hands schema opening to LcpOpenDelegate. It tracks and clears the same two
 * tables, passphrases and licenses, and builds one LcpDaoImpl on first request that later calls
 * reuse.
 */
package org.readium.r2.lcp.persistence;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import lcpstorage.LcpDao;
import lcpstorage.LcpDaoImpl;
import lcpstorage.LcpOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LcpDatabase_Impl extends LcpDatabase {
    public static final int version = 0;
    public volatile LcpDaoImpl dao;

    @Override
    public final List<k9.a_2> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LcpDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new LcpOpenDelegate(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"passphrases", "licenses"});
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "passphrases", "licenses");
    }

    @Override
    public final LcpDao getLcpDao() {
        LcpDaoImpl instance;
        // The unlocked check returns the cached DAO quickly, and the volatile field makes a DAO
        // set by another thread visible here.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check don't
            // each build a DAO.
            if (this.dao == null) {
                this.dao = new LcpDaoImpl(this);
            }
            instance = this.dao;
        }
        return instance;
    }
}
