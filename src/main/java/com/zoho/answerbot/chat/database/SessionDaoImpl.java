/*
 * Implements the session DAO by running each operation on the given database through
 * DBUtil.performBlocking, which blocks the caller until the work finishes. Inserts go through
 * SessionInsertCallback and the held SessionInsertAdapter. Both deletes share one bind-and-step
 * helper. Reads map the first matching sessions row into a new ZDGCSessionEntity.
 */
package com.zoho.answerbot.chat.database;

public final class SessionDaoImpl extends SessionDao {
    public final ZDGCDatabase_Impl database;
    public final SessionInsertAdapter insertAdapter;

    public SessionDaoImpl(final ZDGCDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new SessionInsertAdapter();
        new KeyValueInsertAdapter();
        new SessionUpdateAdapter();
    }

    @Override
    public final void insert(final ZDGCSessionEntity entity) {
        // A null entity fails here with NullPointerException before any database work starts.
        entity.getClass();
        final SessionInsertCallback sessionInsertCallback = new SessionInsertCallback(this, entity);
        // The flags false, true ask for a writable connection inside a transaction.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, sessionInsertCallback);
    }

    @Override
    public final void deleteKeyValuesByAppId(final String s) {
        // Removes all KeyValue rows for the appId, as that table is keyed by appId plus key.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> deleteByAppId(connection, "DELETE FROM KeyValue WHERE  appId=?", s));
    }

    @Override
    public final void deleteByAppId(final String s) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> deleteByAppId(connection, "DELETE FROM sessions WHERE  appId=?", s));
    }

    @Override
    public final ZDGCSessionEntity getSession(final String s) {
        // Reads pass the two flags in the opposite order from the writes.
        return androidx.room.util.DBUtil.performBlocking(this.database, true, false, connection -> querySession(connection, s));
    }

    /** Branch 0 of MultiActionLambda and SessionQueryCallback (merged with other parts' lambdas). */
    private static Object deleteByAppId(final androidx.sqlite.SQLiteConnection connection, final String sql, final String appId) {
        final androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            // A null appId binds SQL NULL, and appId=NULL is never true, so nothing is deleted.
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

    /** Branch 0 of SessionQueryLambda (merged with other parts' lambdas): the session row of one appId, or null. */
    private static ZDGCSessionEntity querySession(final androidx.sqlite.SQLiteConnection connection, final String appId) {
        // appId is the primary key, so at most one row can match even without LIMIT 1.
        final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM sessions WHERE appId=? LIMIT 1");
        try {
            if (appId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, appId);
            }
            // No matching row yields null, which getSession returns unchanged.
            if (!statement.step()) {
                return null;
            }
            final ZDGCSessionEntity entity = new ZDGCSessionEntity();
            // Columns are found by name, so the table's column order does not matter, but a
            // missing column throws.
            entity.sessionId = statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId"));
            // Any nonzero stored value, not only 1, reads back as true.
            entity.isInitiated = statement.getLong(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isInitiated")) != 0;
            entity.scopeId = statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scopeId"));
            entity.appId = statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appId"));
            entity.wmsId = statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wmsId"));
            entity.type = statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type"));
            entity.status = statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status"));
            return entity;
        } finally {
            statement.close();
        }
    }
}
