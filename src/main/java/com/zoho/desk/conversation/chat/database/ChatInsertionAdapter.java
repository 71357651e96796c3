package com.zoho.desk.conversation.chat.database;

import androidx.room.h_2;

import com.zoho.desk.conversation.pojo.Chat;

import s9.d_2;

/**
 * Writes one Chat into newchats. Each getter fills the placeholder at the same position as its
 * column in the query.
 */
public final class ChatInsertionAdapter extends h_2 {
    @Override // androidx.room.h_2
    public String createQuery() {
        // OR REPLACE: a row whose messageId (the primary key of newchats) already exists is
        // replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `newchats` (`index`,`sessionId`,`localIndex`,`messageId`,`createdTime`,`message`,`type`,`direction`,`status`,`typeObject`,`actorId`,`appId`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.h_2
    public void bind(d_2 statement, Object o) {
        Chat entity = (Chat) o;
        // index is a nullable INTEGER that is not the primary key, so SQLite never fills it in
        // automatically.
        if (entity.getIndex() == null) {
            statement.n(1);
        } else {
            statement.g(1, entity.getIndex().longValue());
        }
        if (entity.getSessionId() == null) {
            statement.n(2);
        } else {
            statement.h3(2, entity.getSessionId());
        }
        if (entity.getLocalIndex() == null) {
            statement.n(3);
        } else {
            statement.h3(3, entity.getLocalIndex());
        }
        if (entity.getMessageId() == null) {
            statement.n(4);
        } else {
            statement.h3(4, entity.getMessageId());
        }
        if (entity.getCreatedTime() == null) {
            statement.n(5);
        } else {
            statement.h3(5, entity.getCreatedTime());
        }
        if (entity.getMessage() == null) {
            statement.n(6);
        } else {
            statement.h3(6, entity.getMessage());
        }
        if (entity.getType() == null) {
            statement.n(7);
        } else {
            statement.h3(7, entity.getType());
        }
        if (entity.getDirection() == null) {
            statement.n(8);
        } else {
            statement.h3(8, entity.getDirection());
        }
        if (entity.getStatus() == null) {
            statement.n(9);
        } else {
            statement.h3(9, entity.getStatus());
        }
        if (entity.getTypeObject() == null) {
            statement.n(10);
        } else {
            statement.h3(10, entity.getTypeObject());
        }
        if (entity.getActorId() == null) {
            statement.n(11);
        } else {
            statement.h3(11, entity.getActorId());
        }
        if (entity.getAppId() == null) {
            statement.n(12);
        } else {
            statement.h3(12, entity.getAppId());
        }
        if (entity.getMeta() == null) {
            statement.n(13);
        } else {
            statement.h3(13, entity.getMeta());
        }
    }
}
