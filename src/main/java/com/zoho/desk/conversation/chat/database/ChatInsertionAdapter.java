/*
 * Tells Room how to write one Chat into newchats: createQuery supplies an INSERT OR REPLACE
 * statement with thirteen placeholders, and bind fills them from the Chat's getters in column
 * order. Because of REPLACE, writing a Chat whose messageId matches an existing row replaces that
 * row rather than failing. Column names in createQuery must match the table, or Room fails when it
 * prepares the statement.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityInsertAdapter;

import com.zoho.desk.conversation.pojo.Chat;

import androidx.sqlite.SQLiteStatement;

public final class ChatInsertionAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `newchats` (`index`,`sessionId`,`localIndex`,`messageId`,`createdTime`,`message`,`type`,`direction`,`status`,`typeObject`,`actorId`,`appId`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(SQLiteStatement statement, Object o) {
        Chat entity = (Chat) o;
        // index is the only numeric column, so it is unboxed and bound as a long. A null index
        // binds NULL instead.
        if (entity.getIndex() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getIndex().longValue());
        }
        if (entity.getSessionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getSessionId());
        }
        if (entity.getLocalIndex() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getLocalIndex());
        }
        // messageId goes to placeholder 4 because localIndex sits at 3 in the column list. The
        // order in createQuery decides these numbers, so any change to the column list must be
        // made in this method too.
        if (entity.getMessageId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getMessageId());
        }
        if (entity.getCreatedTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getCreatedTime());
        }
        if (entity.getMessage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getMessage());
        }
        if (entity.getType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getType());
        }
        if (entity.getDirection() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.getDirection());
        }
        if (entity.getStatus() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.getStatus());
        }
        if (entity.getTypeObject() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, entity.getTypeObject());
        }
        // actorId links the chat to an actor row, and ChatByMessageIdQuery uses that link to
        // attach an Actor when it loads a message.
        if (entity.getActorId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, entity.getActorId());
        }
        if (entity.getAppId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, entity.getAppId());
        }
        if (entity.getMeta() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, entity.getMeta());
        }
    }
}
