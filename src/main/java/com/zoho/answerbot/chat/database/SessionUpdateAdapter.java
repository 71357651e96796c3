package com.zoho.answerbot.chat.database;

/**
 * Parameters 1 to 7 are the new values. Parameter 8 selects the row, so appId is written back to
 * the value that found it.
 */
public final class SessionUpdateAdapter extends androidx.room.f_2 {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`isInitiated` = ?,`scopeId` = ?,`appId` = ?,`wmsId` = ?,`type` = ?,`status` = ? WHERE `appId` = ?";
    }

    @Override
    public final void bind(final s9.d_2 statement, final Object o) {
        final ZDGCSessionEntity zdgcSessionEntity = (ZDGCSessionEntity) o;
        statement.h3(1, zdgcSessionEntity.sessionId);
        statement.g(2, zdgcSessionEntity.isInitiated ? 1L : 0L);
        statement.h3(3, zdgcSessionEntity.scopeId);
        // A null appId binds NULL, which the NOT NULL column rejects.
        final String d = zdgcSessionEntity.appId;
        if (d == null) {
            statement.n(4);
        }
        else {
            statement.h3(4, d);
        }
        statement.h3(5, zdgcSessionEntity.wmsId);
        statement.h3(6, zdgcSessionEntity.type);
        statement.h3(7, zdgcSessionEntity.status);
        final String d2 = zdgcSessionEntity.appId;
        // A NULL here matches no row, since `appId = NULL` is never true in SQL.
        if (d2 == null) {
            statement.n(8);
        }
        else {
            statement.h3(8, d2);
        }
    }
}
