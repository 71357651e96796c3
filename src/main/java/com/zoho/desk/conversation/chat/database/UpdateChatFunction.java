package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

/**
 * Rewrites every column of the one newchats row found by currentMessageId. The other twelve fields
 * supply the new values.
 */
public final class UpdateChatFunction implements Function1 {
    public final Long index;
    public final String sessionId;
    public final String messageId;
    public final String createdTime;
    public final String message;
    public final String type;
    public final String direction;
    public final String status;
    public final String typeObject;
    public final String actorId;
    public final String appId;
    public final String meta;
    /** Message id of the row to update. */
    public final String currentMessageId;

    public UpdateChatFunction(Long index, String sessionId, String messageId, String createdTime, String message, String type, String direction, String status, String typeObject, String actorId, String appId, String meta, String currentMessageId) {
        this.index = index;
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.createdTime = createdTime;
        this.message = message;
        this.type = type;
        this.direction = direction;
        this.status = status;
        this.typeObject = typeObject;
        this.actorId = actorId;
        this.appId = appId;
        this.meta = meta;
        this.currentMessageId = currentMessageId;
    }

    @Override
    public final Object invoke(Object obj) {
        s9.b_2 connection = (s9.b_2) obj;
        // Placeholders 1 to 12 follow the SET list, and 13 is the WHERE clause. A new messageId
        // also updates the matching chatLayout rows through ON UPDATE CASCADE while foreign keys
        // are on. A messageId already used by another row breaks the primary key, and the update
        // fails.
        s9.d_2 statement = connection.w0("UPDATE `newchats` SET `index` =?,`sessionId` = ?,`messageId` =?,`createdTime` = ?,`message` = ?,`type` = ?,`direction` = ?,`status` = ?,`typeObject` = ?,`actorId` = ?,`appId` = ?,`meta` = ? WHERE `messageId` =?");
        try {
            Long index = this.index;
            // index is the only newchats column that accepts null. A null in any other field
            // violates NOT NULL, and the update fails.
            if (index == null) {
                statement.n(1);
            } else {
                statement.g(1, index.longValue());
            }
            String sessionId = this.sessionId;
            if (sessionId == null) {
                statement.n(2);
            } else {
                statement.h3(2, sessionId);
            }
            String messageId = this.messageId;
            if (messageId == null) {
                statement.n(3);
            } else {
                statement.h3(3, messageId);
            }
            String createdTime = this.createdTime;
            if (createdTime == null) {
                statement.n(4);
            } else {
                statement.h3(4, createdTime);
            }
            String message = this.message;
            if (message == null) {
                statement.n(5);
            } else {
                statement.h3(5, message);
            }
            String type = this.type;
            if (type == null) {
                statement.n(6);
            } else {
                statement.h3(6, type);
            }
            String direction = this.direction;
            if (direction == null) {
                statement.n(7);
            } else {
                statement.h3(7, direction);
            }
            String status = this.status;
            if (status == null) {
                statement.n(8);
            } else {
                statement.h3(8, status);
            }
            String typeObject = this.typeObject;
            if (typeObject == null) {
                statement.n(9);
            } else {
                statement.h3(9, typeObject);
            }
            String actorId = this.actorId;
            if (actorId == null) {
                statement.n(10);
            } else {
                statement.h3(10, actorId);
            }
            String appId = this.appId;
            if (appId == null) {
                statement.n(11);
            } else {
                statement.h3(11, appId);
            }
            String meta = this.meta;
            if (meta == null) {
                statement.n(12);
            } else {
                statement.h3(12, meta);
            }
            // If no row has currentMessageId, nothing changes.
            statement.h3(13, this.currentMessageId);
            statement.m0();
            return Integer.valueOf(o9.k_2.b(connection));
        } finally {
            statement.close();
        }
    }
}
