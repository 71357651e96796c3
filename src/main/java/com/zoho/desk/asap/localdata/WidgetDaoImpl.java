package com.zoho.desk.asap.localdata;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class WidgetDaoImpl implements WidgetDao {
   public final ZDPHomeDatabase_Impl __db;
   public final WidgetInsertAdapter insertAdapter;

   /**
    * One insert adapter is built per DAO and reused by every insert.
    */
   public WidgetDaoImpl(ZDPHomeDatabase_Impl __db) {
      this.__db = __db;
      this.insertAdapter = new WidgetInsertAdapter();
   }

   public final void deleteAll() {
      // Blocks the caller until the delete has run (the delete body of WidgetClearFunction's classId 0).
      DBUtil.performBlocking(this.__db, false, true, WidgetDaoImpl::clear);
   }

   /** Empties ASAPWidgets on the connection passed in. */
   public static Object clear(SQLiteConnection _connection) {
      String _sql = "DELETE from ASAPWidgets";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      // The statement is closed even if step throws.
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }
}
