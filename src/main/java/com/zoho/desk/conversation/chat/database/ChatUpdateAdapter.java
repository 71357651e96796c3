package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Chat;

/**
 * Binds one Chat into the UPDATE statement. Positions 1 to 13 follow the SET column order, and
 * position 14 is the WHERE key, so adding a column means shifting the key's position.
 */
public final class ChatUpdateAdapter extends androidx.room.f_2 {
    public ChatUpdateAdapter() {
    }

    @Override
    public final void bind(s9.d_2 statement, Object entity) {
        Chat chat = (Chat) entity;
        // A null field binds SQL NULL, so a null getter clears that column instead of leaving it
        // unchanged. Only index is bound as a long; the rest are bound as text.
        if (chat.getIndex() == null) {
            statement.n(1);
        } else {
            statement.g(1, chat.getIndex());
        }

        if (chat.getSessionId() == null) {
            statement.n(2);
        } else {
            statement.h3(2, chat.getSessionId());
        }

        if (chat.getLocalIndex() == null) {
            statement.n(3);
        } else {
            statement.h3(3, chat.getLocalIndex());
        }

        if (chat.getMessageId() == null) {
            statement.n(4);
        } else {
            statement.h3(4, chat.getMessageId());
        }

        if (chat.getCreatedTime() == null) {
            statement.n(5);
        } else {
            statement.h3(5, chat.getCreatedTime());
        }

        if (chat.getMessage() == null) {
            statement.n(6);
        } else {
            statement.h3(6, chat.getMessage());
        }

        if (chat.getType() == null) {
            statement.n(7);
        } else {
            statement.h3(7, chat.getType());
        }

        if (chat.getDirection() == null) {
            statement.n(8);
        } else {
            statement.h3(8, chat.getDirection());
        }

        if (chat.getStatus() == null) {
            statement.n(9);
        } else {
            statement.h3(9, chat.getStatus());
        }

        if (chat.getTypeObject() == null) {
            statement.n(10);
        } else {
            statement.h3(10, chat.getTypeObject());
        }

        if (chat.getActorId() == null) {
            statement.n(11);
        } else {
            statement.h3(11, chat.getActorId());
        }

        if (chat.getAppId() == null) {
            statement.n(12);
        } else {
            statement.h3(12, chat.getAppId());
        }

        if (chat.getMeta() == null) {
            statement.n(13);
        } else {
            statement.h3(13, chat.getMeta());
        }

        // The WHERE key repeats messageId. A null messageId binds NULL, and "= NULL" matches no
        // row, so nothing is updated.
        if (chat.getMessageId() == null) {
            statement.n(14);
        } else {
            statement.h3(14, chat.getMessageId());
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row whose new values would break a constraint, rather than failing the
        // statement.
        return "UPDATE OR IGNORE `newchats` SET `index` = ?,`sessionId` = ?,`localIndex` = ?,`messageId` = ?,`createdTime` = ?,`message` = ?,`type` = ?,`direction` = ?,`status` = ?,`typeObject` = ?,`actorId` = ?,`appId` = ?,`meta` = ? WHERE `messageId` = ?";
    }

}
