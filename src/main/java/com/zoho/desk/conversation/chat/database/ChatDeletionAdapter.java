/*
 * Gives Room the statement and binding to delete one Chat from newchats, matching on messageId
 * alone.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityDeleteOrUpdateAdapter;

import com.zoho.desk.conversation.pojo.Chat;

import androidx.sqlite.SQLiteStatement;

public final class ChatDeletionAdapter extends EntityDeleteOrUpdateAdapter {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `newchats` WHERE `messageId` = ?";
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public void bind(SQLiteStatement statement, Object o) {
        Chat entity = (Chat) o;
        // A null messageId binds NULL, and in SQL "= NULL" is never true, so such a Chat deletes
        // no row.
        if (entity.getMessageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getMessageId());
        }
    }
}
