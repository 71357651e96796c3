/*
 * Wraps one session insert as a Function1 for DBUtil.performBlocking, binding the DAO and entity
 * now and running the insert later on whatever connection it is given.
 */
package com.zoho.gc.chat.database;

import kotlin.jvm.functions.Function1;

public final class SessionInsertAction implements Function1 {
    public final SessionDaoImpl dao;
    public final ZDGCSessionEntity entity;

    public SessionInsertAction(SessionDaoImpl dao, ZDGCSessionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
        // Inserts through the DAO's shared adapter, so an existing row with the same appId is
        // replaced.
        this.dao.insertAdapter.insert(db, this.entity);
        return null;
    }
}
