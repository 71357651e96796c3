/*
 * Binds a Chat onto Room's update for the newchats table, rewriting thirteen columns of the row
 * whose messageId matches the chat's. Each getter binds SQL NULL when it returns null and its
 * value otherwise, and the parameter order follows the column order in createQuery.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Chat;

public final class ChatUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public ChatUpdateAdapter() {
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        Chat chat = (Chat) entity;
        // index is a Long bound as an integer; every other column is bound as text.
        if (chat.getIndex() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, chat.getIndex());
        }

        if (chat.getSessionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, chat.getSessionId());
        }

        if (chat.getLocalIndex() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, chat.getLocalIndex());
        }

        // messageId is both set here (parameter 4) and matched in WHERE (parameter 14) from the
        // same getter, so this update can never move a row to a new messageId.
        if (chat.getMessageId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, chat.getMessageId());
        }

        if (chat.getCreatedTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, chat.getCreatedTime());
        }

        if (chat.getMessage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, chat.getMessage());
        }

        if (chat.getType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, chat.getType());
        }

        if (chat.getDirection() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, chat.getDirection());
        }

        if (chat.getStatus() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, chat.getStatus());
        }

        if (chat.getTypeObject() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, chat.getTypeObject());
        }

        if (chat.getActorId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, chat.getActorId());
        }

        if (chat.getAppId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, chat.getAppId());
        }

        if (chat.getMeta() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, chat.getMeta());
        }

        // A null messageId binds NULL here, and WHERE messageId = NULL matches no row in SQL, so
        // such a chat changes nothing.
        if (chat.getMessageId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, chat.getMessageId());
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE lets SQLite skip the row rather than abort when the new values break a
        // constraint. Adding a column means adding a SET placeholder in bind and shifting the
        // WHERE parameter, now 14.
        return "UPDATE OR IGNORE `newchats` SET `index` = ?,`sessionId` = ?,`localIndex` = ?,`messageId` = ?,`createdTime` = ?,`message` = ?,`type` = ?,`direction` = ?,`status` = ?,`typeObject` = ?,`actorId` = ?,`appId` = ?,`meta` = ? WHERE `messageId` = ?";
    }

}
