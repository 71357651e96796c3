/*
 * Binds a ZDGCSessionEntity into the sessions insert, with parameters 1 to 7 following the column
 * order of createQuery.
 */
package com.zoho.bm.chat.database;

import androidx.room.EntityInsertAdapter;

public final class SessionInsertAdapter extends EntityInsertAdapter {
   @Override
   public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
      ZDGCSessionEntity entity = (ZDGCSessionEntity) value;

      statement.bindText(1, entity.sessionId);
      // SQLite has no boolean type, so true is stored as 1 and false as 0.
      statement.bindLong(2, (long)(entity.isInitiated ? 1 : 0));
      statement.bindText(3, entity.scopeId);
      statement.bindText(4, entity.appId);
      statement.bindText(5, entity.wmsId);
      statement.bindText(6, entity.type);
      statement.bindText(7, entity.status);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE on the appId key: inserting a session for an app that already has one
      // overwrites that row.
      return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`isInitiated`,`scopeId`,`appId`,`wmsId`,`type`,`status`) VALUES (?,?,?,?,?,?,?)";
   }
}
