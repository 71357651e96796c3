/*
 * A Function1 that overwrites every newchats column except localIndex in the row whose messageId
 * equals currentMessageId. It uses the connection passed to invoke and returns the changed-row
 * count as an Integer. All values are fixed at construction, so each instance applies one specific
 * update.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

public final class UpdateChatFunction implements Function1 {
    /**
     * Nullable. A null index is written as SQL NULL, which the newchats table allows for this
     * column.
     */
    public final Long index;
    public final String sessionId;
    /**
     * The new message id, which may differ from currentMessageId. In that case the row's primary
     * key is renamed.
     */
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

    /**
     * Argument order follows the SET list in the UPDATE, with the row's current id last.
     */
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
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // localIndex is not in the SET list, so it keeps its stored value. When messageId changes
        // and foreign keys are on, the chatLayout rows that reference the old id are moved to the
        // new one by ON UPDATE CASCADE.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE `newchats` SET `index` =?,`sessionId` = ?,`messageId` =?,`createdTime` = ?,`message` = ?,`type` = ?,`direction` = ?,`status` = ?,`typeObject` = ?,`actorId` = ?,`appId` = ?,`meta` = ? WHERE `messageId` =?");
        try {
            // Placeholders 1 to 12 are bound in the SET order. Each null field becomes SQL NULL,
            // and only index accepts NULL in newchats.
            Long index = this.index;
            if (index == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, index.longValue());
            }
            String sessionId = this.sessionId;
            if (sessionId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, sessionId);
            }
            String messageId = this.messageId;
            if (messageId == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, messageId);
            }
            String createdTime = this.createdTime;
            if (createdTime == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, createdTime);
            }
            String message = this.message;
            if (message == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, message);
            }
            String type = this.type;
            if (type == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, type);
            }
            String direction = this.direction;
            if (direction == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, direction);
            }
            String status = this.status;
            if (status == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, status);
            }
            String typeObject = this.typeObject;
            if (typeObject == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, typeObject);
            }
            String actorId = this.actorId;
            if (actorId == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, actorId);
            }
            String appId = this.appId;
            if (appId == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, appId);
            }
            String meta = this.meta;
            if (meta == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, meta);
            }
            // Placeholder 13 is the WHERE value, bound as text without a null check.
            statement.bindText(13, this.currentMessageId);
            statement.step();
            // The count is read right after step on the same connection. Since messageId is the
            // primary key of newchats it is 1 when the row exists and 0 when currentMessageId
            // matches nothing.
            return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection));
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close();
        }
    }
}
