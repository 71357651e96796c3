/*
 * Room insert adapter for KeyValue rows, where an insert replaces any existing row with the same
 * appId and key.
 */
package com.zoho.answerbot.chat.database;

public final class KeyValueInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `KeyValue` (`appId`,`key`,`value`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final androidx.sqlite.SQLiteStatement statement, final Object o) {
        ((GCKeyValueEntity) o).getClass();
        // All three columns are bound to empty strings.
        statement.bindText(1, "");
        statement.bindText(2, "");
        statement.bindText(3, "");
    }
}
