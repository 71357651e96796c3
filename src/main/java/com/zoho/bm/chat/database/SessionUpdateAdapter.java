/*
 * Binds a ZDGCSessionEntity into an UPDATE of the sessions row whose appId equals the entity's
 * appId.
 */
package com.zoho.bm.chat.database;

import androidx.room.EntityDeleteOrUpdateAdapter;

public final class SessionUpdateAdapter extends EntityDeleteOrUpdateAdapter {
   @Override
   public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
      ZDGCSessionEntity entity = (ZDGCSessionEntity) value;
      
      statement.bindText(1, entity.sessionId);
      statement.bindLong(2, (long)(entity.isInitiated ? 1 : 0));
      statement.bindText(3, entity.scopeId);
      statement.bindText(4, entity.appId);
      statement.bindText(5, entity.wmsId);
      statement.bindText(6, entity.type);
      statement.bindText(7, entity.status);
      // appId again for the WHERE clause
      statement.bindText(8, entity.appId);
   }

   @Override
   public final String createQuery() {
      // Parameters 4 and 8 both carry entity.appId, so an update never changes appId. An appId
      // with no row updates nothing, and OR ABORT aborts the statement on a constraint violation.
      return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`isInitiated` = ?,`scopeId` = ?,`appId` = ?,`wmsId` = ?,`type` = ?,`status` = ? WHERE `appId` = ?";
   }
}
