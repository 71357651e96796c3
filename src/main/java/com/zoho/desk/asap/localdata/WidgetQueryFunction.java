/*
 * Adapts three single-argument operations to a Kotlin Function1, chosen by classId. Id 0 runs
 * SELECT * on ASAPWidgets over a SqlDatabase and returns one ZDPWidgetEntity per row, id 1 passes
 * an AiInterpreterEvent to ZmAIInterpreterSink.dispatchStart, and every other id maps EventData
 * through EventMapper.mapEvent. Throwables from any branch escape unwrapped through sneakyThrow.
 */
package com.zoho.desk.asap.localdata;

import com.zoho.desk.asap.entities.ZDPWidgetEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import roomutil.CursorUtil2;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import us.zoom.component.sdk.meetingsdk.sink.aiinterpreter.ZmAIInterpreterSink;
import us.zoom.proguard.AiInterpreterEvent;
import us.zoom.proguard.EventData;
import us.zoom.proguard.EventMapper;

public final class WidgetQueryFunction implements Function1 {
   // Selects which of the merged function bodies runs.
   public final int classId;

   public WidgetQueryFunction(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         switch(this.classId) {
         case 0: {
            SqlDatabase _connection = (SqlDatabase)argument;
            String _sql = "SELECT * from ASAPWidgets";
            // The statement is prepared outside the try, so a failed prepare leaves nothing to
            // close; once it exists, the finally block closes it even if a column lookup or read
            // throws.
            SqlStatement _stmt = _connection.prepare(_sql);

            ArrayList _result;
            try {
               // Column indices are resolved by name once per query, so each row uses fixed
               // positions, and a renamed or missing column fails before the loop starts.
               int _columnIndexOfRowId = CursorUtil2.getColumnIndexOrThrow(_stmt, "_id");
               int _columnIndexOfWidgetId = CursorUtil2.getColumnIndexOrThrow(_stmt, "widgetId");
               int _columnIndexOfType = CursorUtil2.getColumnIndexOrThrow(_stmt, "type");
               int _columnIndexOfShowName = CursorUtil2.getColumnIndexOrThrow(_stmt, "showName");
               int _columnIndexOfContent = CursorUtil2.getColumnIndexOrThrow(_stmt, "content");
               int _columnIndexOfName = CursorUtil2.getColumnIndexOrThrow(_stmt, "name");
               int _columnIndexOfOrder = CursorUtil2.getColumnIndexOrThrow(_stmt, "order");
               _result = new ArrayList();

               while(_stmt.step()) {
                  ZDPWidgetEntity _item = new ZDPWidgetEntity();
                  // _id is NOT NULL in the schema and is read directly; narrowing the long to int
                  // keeps only its low 32 bits.
                  _item.setRowId((int)_stmt.getLong(_columnIndexOfRowId));
                  // _value is reused for every text column, but each column sets it afresh from
                  // the current row, so no value carries over from one column to the next.
                  String _value;
                  if (_stmt.isNull(_columnIndexOfWidgetId)) {
                     _value = null;
                  } else {
                     _value = _stmt.getText(_columnIndexOfWidgetId);
                  }

                  _item.setWidgetId(_value);
                  if (_stmt.isNull(_columnIndexOfType)) {
                     _value = null;
                  } else {
                     _value = _stmt.getText(_columnIndexOfType);
                  }

                  _item.setType(_value);
                  // _tmp first carries showName as an integer and is reused for order further
                  // down.
                  Integer _tmp;
                  if (_stmt.isNull(_columnIndexOfShowName)) {
                     _tmp = null;
                  } else {
                     _tmp = (int)_stmt.getLong(_columnIndexOfShowName);
                  }

                  Boolean _tmpShowName;
                  if (_tmp == null) {
                     _tmpShowName = null;
                  } else {
                     // Any nonzero stored value reads as true, e.g. 1 or 5, and 0 as false; NULL
                     // stays null rather than becoming false.
                     _tmpShowName = _tmp != 0;
                  }

                  _item.setShowName(_tmpShowName);
                  if (_stmt.isNull(_columnIndexOfContent)) {
                     _value = null;
                  } else {
                     _value = _stmt.getText(_columnIndexOfContent);
                  }

                  _item.setContent(_value);
                  if (_stmt.isNull(_columnIndexOfName)) {
                     _value = null;
                  } else {
                     _value = _stmt.getText(_columnIndexOfName);
                  }

                  _item.setName(_value);
                  if (_stmt.isNull(_columnIndexOfOrder)) {
                     _tmp = null;
                  } else {
                     // order keeps NULL as a null Integer, so callers can tell an unset order from
                     // 0.
                     _tmp = (int)_stmt.getLong(_columnIndexOfOrder);
                  }

                  _item.setOrder(_tmp);
                  _result.add(_item);
               }
            } finally {
               _stmt.close();
            }

            // An empty table yields an empty list, never null.
            return _result;
         }
         case 1:
            AiInterpreterEvent event = (AiInterpreterEvent)argument;
            return ZmAIInterpreterSink.dispatchStart(event);
         // Any id other than 0 or 1 lands here; an argument of the wrong type fails the cast with
         // ClassCastException, which sneakyThrow rethrows as is.
         default:
            EventData eventData = (EventData)argument;
            return EventMapper.mapEvent(eventData);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
