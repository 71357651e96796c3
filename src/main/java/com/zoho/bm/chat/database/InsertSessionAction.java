/*
 * Wraps one session insert as a function taking a SQLiteConnection; it binds the entity through
 * the DAO's sessionInsertAdapter and returns null.
 */
package com.zoho.bm.chat.database;

import kotlin.jvm.functions.Function1;

public final class InsertSessionAction implements Function1 {

    public final SessionDaoImpl dao;
    public final ZDGCSessionEntity entity;

    public InsertSessionAction(SessionDaoImpl dao, ZDGCSessionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object conversation) {

        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) conversation;

        dao.sessionInsertAdapter.insert(_connection, entity);
        return null;
    }
}
