/*
 * Tells Room how to write one ChatLayout into chatLayout with INSERT OR REPLACE. A row with the
 * same (messageId, id) key is replaced.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityInsertAdapter;

import com.zoho.desk.conversation.pojo.ChatLayout;

import androidx.sqlite.SQLiteStatement;

public final class ChatLayoutInsertionAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `chatLayout` (`id`,`messageId`,`value`,`isSelected`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(SQLiteStatement statement, Object o) {
        ChatLayout entity = (ChatLayout) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getId());
        }
        if (entity.getMessageId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getMessageId());
        }
        if (entity.getValue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getValue());
        }
        // SQLite has no boolean type, so isSelected is stored as 1 for true and 0 for false and is
        // never NULL.
        statement.bindLong(4, entity.isSelected() ? 1 : 0);
    }
}
