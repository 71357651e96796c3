/*
 * Implements SessionDao on top of ZDGCDatabase_Impl. Writes run through DBUtil.performBlocking as
 * read-write transactions, while reads are read-only and run outside a transaction. Both deletes
 * share deleteByAppId and both reads share querySession, so the two paths bind and map rows the
 * same way. Inserts go through SessionInsertAction, which uses the insertAdapter built in the
 * constructor.
 */
package com.zoho.gc.chat.database;

import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SessionDaoImpl extends SessionDao {
    public final ZDGCDatabase_Impl database;
    public final SessionInsertAdapter insertAdapter;

    public SessionDaoImpl(ZDGCDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new SessionInsertAdapter();
        new KeyValueInsertAdapter();
        new SessionUpdateAdapter();
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final void insertSession(ZDGCSessionEntity entity) {
        SessionInsertAction sessionInsertAction = new SessionInsertAction(this, entity);
        // The arguments mean not read-only and inside a transaction; the call blocks the calling
        // thread until the insert finishes.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, sessionInsertAction);
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final void performKeyValueOperation(String id) {
        // Removes every KeyValue row of this appId, whatever its key.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> deleteByAppId(connection, "DELETE FROM KeyValue WHERE  appId=?", id));
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final void deleteSessionByAppId(String appId) {
        // Because appId is the sessions primary key, at most one row is removed.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> deleteByAppId(connection, "DELETE FROM sessions WHERE  appId=?", appId));
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final io.reactivex.Maybe<ZDGCSessionEntity> observeSession(String id) {
        // Read-only and without a transaction; the query runs when the Maybe is subscribed.
        return RxRoom.createMaybe(this.database, true, false, connection -> querySession(connection, id));
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final ZDGCSessionEntity getSession(String id) {
        // Read-only with no transaction; returns null when no row has this appId.
        return androidx.room.util.DBUtil.performBlocking(this.database, true, false, connection -> querySession(connection, id));
    }

    /** Branch 0 of KeyValueOperation and SessionDeleteByAppIdAction (merged with other parts' lambdas). */
    private static Object deleteByAppId(SQLiteConnection connection, String sql, String appId) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // A null appId binds SQL NULL, and "appId = NULL" is never true, so nothing is
            // deleted.
            if (appId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, appId);
            }
            // One step runs the DELETE; null is returned because Function1 must return a value.
            statement.step();
            return null;
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close();
        }
    }

    /** The session row of one appId, or null (the query of the merged lambdas that wait for other parts). */
    private static ZDGCSessionEntity querySession(SQLiteConnection connection, String appId) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM sessions WHERE appId=? LIMIT 1");
        try {
            // Unlike deleteByAppId, there is no null branch here.
            statement.bindText(1, appId);
            // step() returns false when no row matches, which gives the null result.
            if (!statement.step()) {
                return null;
            }
            ZDGCSessionEntity entity = new ZDGCSessionEntity();
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
            // column throws.
            entity.sessionId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId"));
            // isInitiated is stored as 0 or 1; any nonzero value reads as true.
            entity.isInitiated = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isInitiated")) != 0;
            entity.scopeId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scopeId"));
            entity.appId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appId"));
            entity.wmsId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wmsId"));
            entity.type = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type"));
            entity.status = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status"));
            return entity;
        } finally {
            statement.close();
        }
    }
}
