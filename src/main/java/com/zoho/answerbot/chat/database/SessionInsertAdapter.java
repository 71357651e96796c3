package com.zoho.answerbot.chat.database;

/**
 * Writing a session whose appId already exists replaces the old row instead of adding one.
 */
public final class SessionInsertAdapter extends androidx.room.h_2 {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`isInitiated`,`scopeId`,`appId`,`wmsId`,`type`,`status`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final s9.d_2 statement, final Object o) {
        final ZDGCSessionEntity zdgcSessionEntity = (ZDGCSessionEntity) o;
        statement.h3(1, zdgcSessionEntity.sessionId);
        // The boolean is stored in the INTEGER column as 1 or 0.
        statement.g(2, zdgcSessionEntity.isInitiated ? 1L : 0L);
        statement.h3(3, zdgcSessionEntity.scopeId);
        final String d = zdgcSessionEntity.appId;
        // A null appId binds NULL, which the NOT NULL column rejects.
        if (d == null) {
            statement.n(4);
        }
        else {
            statement.h3(4, d);
        }
        statement.h3(5, zdgcSessionEntity.wmsId);
        statement.h3(6, zdgcSessionEntity.type);
        statement.h3(7, zdgcSessionEntity.status);
    }
}
