/*
 * Updates one chatLayout row, found by message id and layout id, with new values for all four of
 * its columns, then returns Room's changed-row count for the connection as an Integer. All six
 * values are fixed when the object is built, and invoke only needs the SQLiteConnection. Failures
 * leave through rethrow unchanged.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ChatLayoutUpdateFunction implements Function1 {
    public final String id;
    public final String messageId;
    public final String value;
    public final boolean isSelected;
    /**
     * whereMessageId and whereId pick the row to change, and the four fields above are the values
     * written into it. This lets the update move a layout to a new key.
     */
    public final String whereMessageId;
    public final String whereId;

    public ChatLayoutUpdateFunction(String id, String messageId, String value, boolean isSelected, String whereMessageId, String whereId) {
        this.id = id;
        this.messageId = messageId;
        this.value = value;
        this.isSelected = isSelected;
        this.whereMessageId = whereMessageId;
        this.whereId = whereId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String id = this.id;
            String messageId = this.messageId;
            String value = this.value;
            boolean isSelected = this.isSelected;
            String whereMessageId = this.whereMessageId;
            String whereId = this.whereId;
            SQLiteConnection database = (SQLiteConnection) obj;
            // OR IGNORE skips the update, rather than failing, when the new (messageId, id) pair
            // would collide with an existing primary key.
            SQLiteStatement statement = database.prepare("UPDATE OR IGNORE `chatLayout` SET `id` = ?,`messageId` = ?,`value` = ?,`isSelected` = ? WHERE `messageId` =? AND id=?");
            try {
                statement.bindText(1, id);
                if (messageId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, messageId);
                }
                statement.bindText(3, value);
                statement.bindLong(4, isSelected ? 1L : 0L);
                // A null whereMessageId or whereId binds NULL, and "= NULL" never matches in SQL,
                // so such a call changes no row.
                if (whereMessageId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, whereMessageId);
                }
                if (whereId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, whereId);
                }
                statement.step();
                // The count is read on the same connection right after step, so no other statement
                // on it runs in between.
                return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database));
            } finally {
                statement.close();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Passes checked exceptions from the statement through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
