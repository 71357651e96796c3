package com.zoho.bm.chat.database;

import androidx.room.EntityInsertAdapter;

public final class KeyValueInsertAdapter extends EntityInsertAdapter {
   @Override
   public final void bind(s9.d_2 statement, Object value) {
      GCKeyValueEntity entity = (GCKeyValueEntity) value;
      
      String appId = entity.appId;
      // A null appId is bound as SQL NULL; key and value are bound without a null check.
      if (appId == null) {
         statement.n(1);
      } else {
         statement.h3(1, appId);
      }

      statement.h3(2, entity.key);
      statement.h3(3, entity.value);
   }

   @Override
   public final String createQuery() {
      // REPLACE overwrites the stored value for the same appId and key.
      return "INSERT OR REPLACE INTO `KeyValue` (`appId`,`key`,`value`) VALUES (?,?,?)";
   }
}
