/*
 * Binds a GCKeyValueEntity into the KeyValue insert, with parameters 1 to 3 set from appId, key
 * and value in that order.
 */
package com.zoho.bm.chat.database;

import androidx.room.EntityInsertAdapter;

public final class KeyValueInsertAdapter extends EntityInsertAdapter {
   @Override
   public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
      GCKeyValueEntity entity = (GCKeyValueEntity) value;
      
      String appId = entity.appId;
      if (appId == null) {
         statement.bindNull(1);
      } else {
         statement.bindText(1, appId);
      }

      statement.bindText(2, entity.key);
      statement.bindText(3, entity.value);
   }

   @Override
   public final String createQuery() {
      // Because (appId, key) is the primary key, inserting appId "a" with key "k" twice leaves one
      // row holding the second value.
      return "INSERT OR REPLACE INTO `KeyValue` (`appId`,`key`,`value`) VALUES (?,?,?)";
   }
}
