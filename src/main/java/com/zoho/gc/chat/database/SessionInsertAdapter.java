package com.zoho.gc.chat.database;

public final class SessionInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(s9.d_2 statement, Object obj) {
        ZDGCSessionEntity entity = (ZDGCSessionEntity) obj;
        // Indexes 1 to 7 follow the column order in createQuery.
        statement.h3(1, entity.sessionId);
        // The boolean is stored as 1 or 0 to fit the INTEGER column.
        statement.g(2, entity.isInitiated ? 1L : 0L);
        statement.h3(3, entity.scopeId);
        statement.h3(4, entity.appId);
        statement.h3(5, entity.wmsId);
        statement.h3(6, entity.type);
        statement.h3(7, entity.status);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that inserting an existing appId overwrites that row.
        return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`isInitiated`,`scopeId`,`appId`,`wmsId`,`type`,`status`) VALUES (?,?,?,?,?,?,?)";
    }
}
