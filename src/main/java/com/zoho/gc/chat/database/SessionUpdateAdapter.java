package com.zoho.gc.chat.database;

public final class SessionUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    @Override
    public final void bind(s9.d_2 statement, Object obj) {
        ZDGCSessionEntity entity = (ZDGCSessionEntity) obj;
        statement.h3(1, entity.sessionId);
        statement.g(2, entity.isInitiated ? 1L : 0L);
        statement.h3(3, entity.scopeId);
        statement.h3(4, entity.appId);
        statement.h3(5, entity.wmsId);
        statement.h3(6, entity.type);
        statement.h3(7, entity.status);
        // Parameter 8 feeds the WHERE clause, so the row is found by the entity's own appId. A
        // changed appId targets a different row, or no row.
        statement.h3(8, entity.appId);
    }

    @Override
    public final String createQuery() {
        // OR ABORT: a constraint conflict cancels this statement and raises an error.
        return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`isInitiated` = ?,`scopeId` = ?,`appId` = ?,`wmsId` = ?,`type` = ?,`status` = ? WHERE `appId` = ?";
    }
}
