package com.zoho.bm.chat.database;

import androidx.room.EntityDeleteOrUpdateAdapter;

public final class SessionUpdateAdapter extends EntityDeleteOrUpdateAdapter {
   @Override
   public final void bind(s9.d_2 statement, Object value) {
      ZDGCSessionEntity entity = (ZDGCSessionEntity) value;
      
      statement.h3(1, entity.sessionId);
      // The boolean is stored as INTEGER 1 or 0.
      statement.g(2, (long)(entity.isInitiated ? 1 : 0));
      statement.h3(3, entity.scopeId);
      statement.h3(4, entity.appId);
      statement.h3(5, entity.wmsId);
      statement.h3(6, entity.type);
      statement.h3(7, entity.status);
      // appId again for the WHERE clause
      statement.h3(8, entity.appId);
   }

   @Override
   public final String createQuery() {
      // Rows are matched by appId. OR ABORT stops the statement on a constraint violation, such as
      // an appId already taken by another row.
      return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`isInitiated` = ?,`scopeId` = ?,`appId` = ?,`wmsId` = ?,`type` = ?,`status` = ? WHERE `appId` = ?";
   }
}
