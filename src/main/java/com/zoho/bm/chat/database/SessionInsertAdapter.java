package com.zoho.bm.chat.database;

import androidx.room.EntityInsertAdapter;

public final class SessionInsertAdapter extends EntityInsertAdapter {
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
   }

   @Override
   public final String createQuery() {
      // Bind indices 1–7 follow this column order, and REPLACE overwrites any existing row with
      // the same appId.
      return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`isInitiated`,`scopeId`,`appId`,`wmsId`,`type`,`status`) VALUES (?,?,?,?,?,?,?)";
   }
}
