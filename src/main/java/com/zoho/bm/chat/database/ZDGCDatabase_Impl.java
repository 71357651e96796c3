/*
 * Room database implementation for the sessions and KeyValue tables. It hands Room a
 * SchemaCallback to create, validate and open the schema, and sets up change tracking for both
 * tables. It also lazily builds the one SessionDaoImpl that callers reach through dao().
 */
package com.zoho.bm.chat.database;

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
    * Volatile, so the unlocked first check in dao sees a fully built DAO.
    */
   public volatile SessionDaoImpl sessionDao;

   static {
      INIT_FLAG = 0;
   }
   
   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new SchemaCallback(this);
   }
   
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // Tracking covers exactly the two tables; the empty maps mean there are no shadow tables and
      // no views.
      return new InvalidationTracker(this, shadowTables, viewTables, "sessions", "KeyValue");
   }
   
   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // Returns an empty list, so Room runs no auto-migrations.
      return new ArrayList<>();
   }
   
   @Override
   public final void clearAllTables() {
      // false tells Room no foreign keys need handling while it clears both tables.
      performClear(false, "sessions", "KeyValue");
   }
   
   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap<>();
      converters.put(GCChatDao.class, Collections.EMPTY_LIST);
      return converters;
   }
   
   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }
   
   // Lazily creates the DAO with double-checked locking.
   @Override
   public final SessionDaoImpl dao() {
      if (this.sessionDao != null) {
         return this.sessionDao;
      }
      SessionDaoImpl chatDao;
      synchronized (this) {
         // Rechecked under the lock so two threads that both saw null build only one DAO.
         if (this.sessionDao == null) {
            this.sessionDao = new SessionDaoImpl(this);
         }
         chatDao = this.sessionDao;
      }
      return chatDao;
   }
}
