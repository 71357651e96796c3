/*
 * Captures a DAO and an entity list and, when run with a connection, inserts the whole list
 * through the DAO's insert adapter on that connection.
 */
package com.zoho.desk.asap.localdata;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class WidgetInsertFunction implements Function1 {
   public final WidgetDaoImpl dao;
   public final List entities;

   public WidgetInsertFunction(WidgetDaoImpl widgetDaoImpl, List list) {
      this.dao = widgetDaoImpl;
      this.entities = list;
   }

   @Override
   public final Object invoke(Object _connection) {
      SQLiteConnection connection = (SQLiteConnection)_connection;
      // The connection, and any transaction around it, come from the caller; this function opens
      // none.
      this.dao.insertAdapter.insert(connection, this.entities);
      return null;
   }
}
