/*
 * Room database holding the single ASAPWidgets table. It supplies the open delegate that creates
 * and validates the schema, an invalidation tracker watching that table, and a lazily created
 * widget DAO shared by all callers. It registers no type converters, auto-migration specs or
 * auto-migrations.
 */
package com.zoho.desk.asap.localdata;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZDPHomeDatabase_Impl extends ZDPHomeDatabase {
   /**
    * volatile lets the unlocked first read in getWidgetDao see a fully built DAO.
    */
   public volatile WidgetDaoImpl _widgetDao;
   public static final int version = 0;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Empty shadow-table and view maps mean only direct changes to ASAPWidgets notify observers.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "ASAPWidgets");
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new WidgetDbCallback(this);
   }

   @Override
   public final void clearAllTables() {
      // false tells performClear the schema has no foreign keys, matching the empty set checked in
      // onValidateSchema.
      performClear(false, "ASAPWidgets");
   }

   @Override
   public final WidgetDaoImpl getWidgetDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
      // null check inside the lock stops two threads from each building one.
      if (this._widgetDao != null) {
         return this._widgetDao;
      } else {
         WidgetDaoImpl dao;
         synchronized(this) {
            if (this._widgetDao == null) {
               this._widgetDao = new WidgetDaoImpl(this);
            }

            dao = this._widgetDao;
         }

         return dao;
      }
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap _typeConvertersMap = new HashMap();
      // WidgetDao is mapped to an empty list because it needs no type converters.
      _typeConvertersMap.put(WidgetDao.class, Collections.EMPTY_LIST);
      return _typeConvertersMap;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      HashSet _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecsMap) {
      return new ArrayList();
   }
}
