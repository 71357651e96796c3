/*
 * Binds a ChatLayout onto Room's update for the chatLayout table: parameters 1 to 4 set id,
 * messageId, value and isSelected (stored as 1 or 0), and parameters 5 and 6 pick the row.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.ChatLayout;

public final class ChatLayoutUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public ChatLayoutUpdateAdapter() {
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        ChatLayout layout = (ChatLayout) entity;
        if (layout.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, layout.getId());
        }

        if (layout.getMessageId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, layout.getMessageId());
        }

        if (layout.getValue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, layout.getValue());
        }

        statement.bindLong(4, (long)(layout.isSelected() ? 1 : 0));
        // The WHERE keys come from the same getters, so a row is found by its current keys; a null
        // key binds NULL, which never equals anything in SQL, so no row is updated.
        if (layout.getMessageId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, layout.getMessageId());
        }

        if (layout.getId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, layout.getId());
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row whose update would break a constraint instead of
        // failing the statement.
        return "UPDATE OR IGNORE `chatLayout` SET `id` = ?,`messageId` = ?,`value` = ?,`isSelected` = ? WHERE `messageId` = ? AND `id` = ?";
    }
}
