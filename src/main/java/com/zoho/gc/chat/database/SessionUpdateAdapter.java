/*
 * Binds a ZDGCSessionEntity to an UPDATE that rewrites every column of the sessions row with the
 * same appId.
 */
package com.zoho.gc.chat.database;

public final class SessionUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object obj) {
        ZDGCSessionEntity entity = (ZDGCSessionEntity) obj;
        statement.bindText(1, entity.sessionId);
        statement.bindLong(2, entity.isInitiated ? 1L : 0L);
        statement.bindText(3, entity.scopeId);
        statement.bindText(4, entity.appId);
        statement.bindText(5, entity.wmsId);
        statement.bindText(6, entity.type);
        statement.bindText(7, entity.status);
        // Placeholder 8 is the WHERE appId, bound from the same field as placeholder 4, so the
        // update targets the entity's own row.
        statement.bindText(8, entity.appId);
    }

    @Override
    public final String createQuery() {
        // OR ABORT: a constraint violation aborts this statement and undoes its changes.
        return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`isInitiated` = ?,`scopeId` = ?,`appId` = ?,`wmsId` = ?,`type` = ?,`status` = ? WHERE `appId` = ?";
    }
}
