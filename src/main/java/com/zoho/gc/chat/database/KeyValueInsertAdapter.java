package com.zoho.gc.chat.database;

public final class KeyValueInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(s9.d_2 statement, Object obj) {
        ((GCKeyValueEntity) obj).getClass();
        statement.h3(1, "");
        statement.h3(2, "");
        statement.h3(3, "");
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites the existing value for the same (appId, key) pair.
        return "INSERT OR REPLACE INTO `KeyValue` (`appId`,`key`,`value`) VALUES (?,?,?)";
    }
}
