package com.zoho.desk.asap.localdata;

import roomutil.DBUtil;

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
      WidgetClearFunction clearFunction = new WidgetClearFunction(0);
      // Blocks the caller until the delete has run; classId 0 selects the delete body.
      DBUtil.performBlocking(this.__db, false, true, clearFunction);
   }
}
