/*
 * Room update adapter for sessions that rewrites all seven columns of the row whose appId equals
 * the entity's appId.
 */
package com.zoho.answerbot.chat.database;

public final class SessionUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint failure undo only this statement, leaving earlier changes in
        // the transaction intact.
        return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`isInitiated` = ?,`scopeId` = ?,`appId` = ?,`wmsId` = ?,`type` = ?,`status` = ? WHERE `appId` = ?";
    }

    @Override
    public final void bind(final androidx.sqlite.SQLiteStatement statement, final Object o) {
        final ZDGCSessionEntity zdgcSessionEntity = (ZDGCSessionEntity) o;
        statement.bindText(1, zdgcSessionEntity.sessionId);
        statement.bindLong(2, zdgcSessionEntity.isInitiated ? 1L : 0L);
        statement.bindText(3, zdgcSessionEntity.scopeId);
        final String appId = zdgcSessionEntity.appId;
        if (appId == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindText(4, appId);
        }
        statement.bindText(5, zdgcSessionEntity.wmsId);
        statement.bindText(6, zdgcSessionEntity.type);
        statement.bindText(7, zdgcSessionEntity.status);
        // Placeholder 8 is the WHERE key, bound from the same appId as placeholder 4, so the
        // update cannot move a row to a different appId.
        final String whereAppId = zdgcSessionEntity.appId;
        if (whereAppId == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindText(8, whereAppId);
        }
    }
}
