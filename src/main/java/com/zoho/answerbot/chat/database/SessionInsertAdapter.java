/*
 * Room insert adapter for sessions. The statement replaces any existing row with the same appId,
 * and bind fills the seven placeholders in the column order listed in the query.
 */
package com.zoho.answerbot.chat.database;

public final class SessionInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`isInitiated`,`scopeId`,`appId`,`wmsId`,`type`,`status`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final androidx.sqlite.SQLiteStatement statement, final Object o) {
        final ZDGCSessionEntity zdgcSessionEntity = (ZDGCSessionEntity) o;
        statement.bindText(1, zdgcSessionEntity.sessionId);
        // The boolean is stored as 1 or 0 in the INTEGER column.
        statement.bindLong(2, zdgcSessionEntity.isInitiated ? 1L : 0L);
        statement.bindText(3, zdgcSessionEntity.scopeId);
        final String appId = zdgcSessionEntity.appId;
        // Only appId is null-checked; the other text fields go straight to bindText.
        if (appId == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindText(4, appId);
        }
        statement.bindText(5, zdgcSessionEntity.wmsId);
        statement.bindText(6, zdgcSessionEntity.type);
        statement.bindText(7, zdgcSessionEntity.status);
    }
}
