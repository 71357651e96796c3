/*
 * Binds a ZDPWidgetEntity to the seven placeholders of an INSERT OR REPLACE on ASAPWidgets,
 * writing NULL for each null field and storing showName as 0 or 1.
 */
package com.zoho.desk.asap.localdata;

import androidx.room.EntityInsertAdapter;

import com.zoho.desk.asap.entities.ZDPWidgetEntity;

import androidx.sqlite.SQLiteStatement;

public final class WidgetInsertAdapter extends EntityInsertAdapter<ZDPWidgetEntity> {
   public WidgetInsertAdapter() {
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns a rowId of 0 into NULL, so a new entity gets an AUTOINCREMENT id; a
      // nonzero rowId, or a widgetId already in the unique index, replaces the existing row.
      return "INSERT OR REPLACE INTO `ASAPWidgets` (`_id`,`widgetId`,`type`,`showName`,`content`,`name`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SQLiteStatement statement, ZDPWidgetEntity entity) {
      // rowId has no null branch, so 0 is the value that asks for a fresh id.
      statement.bindLong(1, (long)entity.getRowId());
      if (entity.getWidgetId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, entity.getWidgetId());
      }

      if (entity.getType() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, entity.getType());
      }

      Integer _tmp = null;
      if (entity.getShowName() == null) {
         _tmp = null;
      } else {
         // true binds 1 and false binds 0, matching the nonzero test used when rows are read back.
         _tmp = entity.getShowName() ? 1 : 0;
      }

      if (_tmp == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, (long)_tmp);
      }

      if (entity.getContent() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, entity.getContent());
      }

      if (entity.getName() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, entity.getName());
      }

      if (entity.getOrder() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, (long)entity.getOrder());
      }

   }
}
