/*
 * Data-access object for the ASAPWidgets table. Writes go through the shared WidgetInsertAdapter,
 * deleteAll runs clear on a connection from the owning database, and readAll turns every row of a
 * prepared SELECT into a ZDPWidgetEntity. The static bodies take an already open connection and
 * never open one themselves, so the caller decides the transaction.
 */
package com.zoho.desk.asap.localdata;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import com.zoho.desk.asap.entities.ZDPWidgetEntity;
import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class WidgetDaoImpl implements WidgetDao {
   public final ZDPHomeDatabase_Impl __db;
   /**
    * One insert adapter per DAO, reused by WidgetInsertFunction for every batch it writes.
    */
   public final WidgetInsertAdapter insertAdapter;

   public WidgetDaoImpl(ZDPHomeDatabase_Impl __db) {
      this.__db = __db;
      this.insertAdapter = new WidgetInsertAdapter();
   }

   /**
    * performBlocking gets read-only false and in-transaction true, so the delete runs as a write
    * inside a transaction.
    */
   public final void deleteAll() {
      // Blocks the caller until the delete has run (the delete body of WidgetClearFunction's classId 0).
      DBUtil.performBlocking(this.__db, false, true, WidgetDaoImpl::clear);
   }

   /** Empties ASAPWidgets on the connection passed in. */
   public static Object clear(SQLiteConnection _connection) {
      String _sql = "DELETE from ASAPWidgets";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      // The finally block releases the prepared statement even when step throws; null is returned
      // only because the Function1 shape needs a value.
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Reads every stored widget on the connection passed in (the query body of WidgetQueryFunction's
    * classId 0; a NULL showName or order stays null).
    */
   public static List<ZDPWidgetEntity> readAll(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * from ASAPWidgets");
      try {
         // Column indices are looked up by name once before the loop, so the column order of
         // SELECT * does not matter, and a missing column throws before any row is read.
         int _rowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
         int _widgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
         int _type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
         int _showName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showName");
         int _content = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
         int _name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
         List<ZDPWidgetEntity> _result = new ArrayList<>();
         while (_stmt.step()) {
            ZDPWidgetEntity _item = new ZDPWidgetEntity();
            // _id is declared NOT NULL, so it is read without a null check; narrowing the long to
            // int keeps only its low 32 bits.
            _item.setRowId((int) _stmt.getLong(_rowId));
            _item.setWidgetId(_stmt.isNull(_widgetId) ? null : _stmt.getText(_widgetId));
            _item.setType(_stmt.isNull(_type) ? null : _stmt.getText(_type));
            // showName is stored as an INTEGER: 0 reads as false and any other value as true, e.g.
            // 2 gives true.
            _item.setShowName(_stmt.isNull(_showName) ? null : _stmt.getLong(_showName) != 0);
            _item.setContent(_stmt.isNull(_content) ? null : _stmt.getText(_content));
            _item.setName(_stmt.isNull(_name) ? null : _stmt.getText(_name));
            _item.setOrder(_stmt.isNull(_order) ? null : (int) _stmt.getLong(_order));
            _result.add(_item);
         }
         return _result;
      } finally {
         _stmt.close();
      }
   }
}
