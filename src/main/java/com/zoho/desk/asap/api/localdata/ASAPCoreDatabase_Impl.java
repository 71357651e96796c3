/*
 * A Room database implementation for the single ProfileDetails table. It supplies the invalidation
 * tracker, table clearing, the required ProfileTypeConverter and the open delegate. It declares no
 * auto-migrations or migration specs, and creates its one ProfileDao lazily on first request.
 */
package com.zoho.desk.asap.api.localdata;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ASAPCoreDatabase_Impl extends ASAPCoreDatabase {
    public static final int INITIAL_VALUE = 0;
    public volatile ProfileDao profileDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow-table or view mappings, so both maps are empty and only
        // ProfileDetails is tracked.
        Map backingFieldMap = new HashMap<>(0);
        Map viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, backingFieldMap, viewTables, "ProfileDetails");
    }

    @Override
    public void clearAllTables() {
        // The false argument tells Room that the schema has no foreign keys, so clearing needs no
        // foreign-key handling.
        performClear(false, "ProfileDetails");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // ProfileTypeConverter is listed with an empty dependency list, which means Room must be
        // given an instance of it.
        _typeConvertersMap.put(ProfileTypeConverter.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new DatabaseOpenDelegate(this);
        return _openDelegate;
    }

    @Override
    public ProfileDao cacheStore() {
        // This is double-checked locking. The volatile field lets this fast path return an already
        // built DAO without locking, and the second null check under the lock makes concurrent
        // first callers share one ProfileDao.
        if (profileDao != null) {
            return profileDao;
        } else {
            synchronized(this) {
                if(profileDao == null) {
                    profileDao = new ProfileDao(this);
                }
                return profileDao;
            }
        }
    }
}
