/*
 * Runs SQL against the KeyValue and sessions tables of the Room database kept in `database`.
 * Blocking reads and writes hand a connection callback to DBUtil.performBlocking, while one
 * session lookup is wrapped in an RxJava Maybe and another in a coroutine Flow. Inserts and
 * updates go through the three adapters built in the constructor. Deletes and the session lookup
 * are static helpers below that prepare a statement, bind one argument, step it and close it.
 * Nothing else is shared between calls, so the methods need no particular call order.
 */
package com.zoho.bm.chat.database;

import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Every method hands a Function1 to DBUtil.performBlocking. Reads pass (true, false) and writes pass
 * (false, true), so keep that pairing when adding a method.
 */
public final class SessionDaoImpl extends GCChatDao {

    /**
     * Room database that every query and write runs on; it is set once in the constructor and
     * never replaced.
     */
    public final ZDGCDatabase_Impl database;

    /**
     * InsertEntityAction reads this field directly, so it must stay visible outside this class.
     */
    public final KeyValueInsertAdapter keyValueInsertionAdapter;

    public final SessionInsertAdapter sessionInsertAdapter;
    /**
     * SessionHandlerAction also reaches this field and calls handle on it with a database
     * receiver.
     */
    public final SessionUpdateAdapter sessionUpdateAdapter;

    public SessionDaoImpl(ZDGCDatabase_Impl database) {
        this.database = database;
        this.sessionInsertAdapter = new SessionInsertAdapter();
        this.keyValueInsertionAdapter = new KeyValueInsertAdapter();
        this.sessionUpdateAdapter = new SessionUpdateAdapter();
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final GCKeyValueEntity getKeyValue(String key, String appId) {
        // Passes the read flags (true, false); KeyValueQuery carries both lookup arguments into
        // the callback.
        return DBUtil.performBlocking(this.database, true, false, new KeyValueQuery(key, appId));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void insertKeyValue(GCKeyValueEntity gckeyValueEntity) {
        DBUtil.performBlocking(this.database, false, true, new InsertEntityAction(this, gckeyValueEntity));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void insertSession(ZDGCSessionEntity session) {
        DBUtil.performBlocking(this.database, false, true, new InsertSessionAction(this, session));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void deleteKeyValue(String key) {
        // Removes every KeyValue row whose appId equals the argument, because the argument is
        // bound to the appId column.
        DBUtil.performBlocking(this.database, false, true, connection -> deleteByAppId(connection, "DELETE FROM KeyValue WHERE  appId=?", key));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void updateSession(ZDGCSessionEntity session) {
        DBUtil.performBlocking(this.database, false, true, connection -> sessionUpdateAdapter.handle(connection, session));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void deleteSession(String sessionId) {
        // The argument is matched against the appId column of sessions, not against sessionId.
        DBUtil.performBlocking(this.database, false, true, connection -> deleteByAppId(connection, "DELETE FROM sessions WHERE  appId=?", sessionId));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final io.reactivex.Maybe<ZDGCSessionEntity> getSessionConversation(String agentId) {
        ZDGCDatabase_Impl database = this.database;
        // Wraps the same lookup as getSession in a Maybe, using the read flags (true, false).
        return RxRoom.createMaybe(database, true, false, connection -> querySession(connection, agentId));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final kotlinx.coroutines.flow.Flow<ZDGCSessionEntity> getSessionUser(String appId) {
        ZDGCDatabase_Impl database = this.database;
        // Room re-runs querySession and emits again whenever it reports the sessions table as
        // changed, so this table name must match the table queried in querySession.
        return FlowUtil.createFlow(database, false, new String[]{"sessions"}, connection -> querySession(connection, appId));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final ZDGCSessionEntity getSession(String appId) {
        ZDGCSessionEntity session = DBUtil.performBlocking(this.database, true, false, connection -> querySession(connection, appId));
        return session;
    }

    /** Branch 0 of DeleteKeyValueAction and ActionDispatcher (merged with other parts' lambdas). */
    private static Object deleteByAppId(SQLiteConnection connection, String sql, String appId) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // SQL treats a comparison with NULL as unknown, so a null argument matches no row and
            // deletes nothing.
            if (appId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, appId);
            }
            statement.step();
            return null;
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }

    /**
     * The session row of one appId, or null: branch 0 of SessionByAppIdQuery, SwitchFunction1 and
     * SessionByAppIdLookup (merged with other parts' lambdas).
     */
    private static ZDGCSessionEntity querySession(SQLiteConnection connection, String appId) {
        // LIMIT 1 means only the first matching row is read when several rows share an appId.
        SQLiteStatement statement = connection.prepare("SELECT * FROM sessions WHERE appId=? LIMIT 1");
        try {
            if (appId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, appId);
            }
            // When step returns false there is no row, and callers receive null.
            if (!statement.step()) {
                return null;
            }
            ZDGCSessionEntity entity = new ZDGCSessionEntity();
            entity.sessionId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId"));
            // The flag is stored as an integer: any nonzero value reads as true and zero reads as
            // false.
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
