/*
 * Binds a ZDGCSessionEntity to the sessions insert statement. The placeholder order follows the
 * column list in createQuery.
 */
package com.zoho.gc.chat.database;

public final class SessionInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object obj) {
        ZDGCSessionEntity entity = (ZDGCSessionEntity) obj;
        statement.bindText(1, entity.sessionId);
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching how
        // querySession reads it back.
        statement.bindLong(2, entity.isInitiated ? 1L : 0L);
        statement.bindText(3, entity.scopeId);
        statement.bindText(4, entity.appId);
        statement.bindText(5, entity.wmsId);
        statement.bindText(6, entity.type);
        statement.bindText(7, entity.status);
    }

    @Override
    public final String createQuery() {
        // Because appId is the primary key, inserting an existing appId replaces that row.
        return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`isInitiated`,`scopeId`,`appId`,`wmsId`,`type`,`status`) VALUES (?,?,?,?,?,?,?)";
    }
}
