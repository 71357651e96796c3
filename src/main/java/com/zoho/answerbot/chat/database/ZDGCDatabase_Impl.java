/*
 * Implements the Room database over the two tables sessions and KeyValue. The invalidation tracker
 * watches both, clearAllTables empties both, and SessionDatabaseOpenHelper serves as the open
 * delegate. No auto-migrations or specs are declared, and SessionDao is registered with an empty
 * type-converter list. getSessionDao lazily creates a single SessionDaoImpl that all callers
 * share.
 */
package com.zoho.answerbot.chat.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZDGCDatabase_Impl extends ZDGCDatabase {
   public static final int stable;
   // volatile ensures an instance created by one thread under the lock is fully visible to threads
   // that read it on the unlocked fast path.
   public volatile SessionDaoImpl sessionDaoInstance;

   static {
      stable = 0;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap<>(0);
      HashMap tableViewMap = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, tableViewMap, "sessions", "KeyValue");
   }

   @Override
   public final void clearAllTables() {
      performClear(false, new String[]{"sessions", "KeyValue"});
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new SessionDatabaseOpenHelper(this);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap typeConvertersMap = new HashMap<>();
      typeConvertersMap.put(SessionDao.class, Collections.emptyList());
      return typeConvertersMap;
   }

   @Override
   public final SessionDaoImpl getSessionDao() {
      // Fast path: once the instance exists, it is returned without taking the lock.
      if (this.sessionDaoInstance != null) {
         return this.sessionDaoInstance;
      }
      SessionDaoImpl sessionDao;
      synchronized (this) {
         // Re-checks under the lock, so two threads racing past the first check still create only
         // one instance.
         if (this.sessionDaoInstance == null) {
            this.sessionDaoInstance = new SessionDaoImpl(this);
         }
         sessionDao = this.sessionDaoInstance;
      }
      return sessionDao;
   }
}
