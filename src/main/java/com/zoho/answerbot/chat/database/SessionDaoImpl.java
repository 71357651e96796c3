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
        // Throws NullPointerException on a null entity before any database work begins.
        entity.getClass();
        final SessionInsertCallback sessionInsertCallback = new SessionInsertCallback(this, entity);
        // An existing session with the same appId is replaced, not duplicated.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, sessionInsertCallback);
    }

    @Override
    public final void deleteKeyValuesByAppId(final String s) {
        final MultiActionLambda lambda = new MultiActionLambda(s, 0);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, lambda);
    }

    @Override
    public final void deleteByAppId(final String s) {
        final SessionQueryCallback sessionQueryCallback = new SessionQueryCallback(s, 0);
        // The delete runs with the same flags as insert, and a null appId removes nothing.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, sessionQueryCallback);
    }

    @Override
    public final ZDGCSessionEntity getSession(final String s) {
        final SessionQueryLambda sessionQueryLambda = new SessionQueryLambda(s, 0);
        // Reads pass the two flags in the opposite order from the writes. The result is cast to
        // ZDGCSessionEntity.
        return (ZDGCSessionEntity)androidx.room.util.DBUtil.performBlocking(this.database, true, false, sessionQueryLambda);
    }
}
