package com.zoho.answerbot.chat.database;

/**
 * A row with an existing (appId, key) pair replaces the old row.
 */
public final class KeyValueInsertAdapter extends androidx.room.h_2 {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `KeyValue` (`appId`,`key`,`value`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final s9.d_2 statement, final Object o) {
        ((GCKeyValueEntity) o).getClass();
        // All three columns are bound to empty strings.
        statement.h3(1, "");
        statement.h3(2, "");
        statement.h3(3, "");
    }
}
