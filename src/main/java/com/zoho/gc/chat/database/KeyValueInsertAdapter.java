/*
 * Builds the insert-or-replace statement for the KeyValue table, where a new row replaces any row
 * with the same appId and key; bind casts its argument to GCKeyValueEntity.
 */
package com.zoho.gc.chat.database;

public final class KeyValueInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object obj) {
        ((GCKeyValueEntity) obj).getClass();
        statement.bindText(1, "");
        statement.bindText(2, "");
        statement.bindText(3, "");
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `KeyValue` (`appId`,`key`,`value`) VALUES (?,?,?)";
    }
}
