package com.zoho.bm.chat.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Built by SessionDaoImpl.insertKeyValue for DBUtil.perform. The argument must be a SQLiteConnection or
 * the cast throws ClassCastException.
 */
public final class InsertEntityAction implements Function1 {

    public final SessionDaoImpl dao;

    public final GCKeyValueEntity entity;

    public InsertEntityAction(SessionDaoImpl sessionDaoImpl, GCKeyValueEntity entity) {
        this.dao = sessionDaoImpl;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection receiver = (SQLiteConnection) obj;
        this.dao.keyValueInsertionAdapter.insert(receiver, this.entity);
        return null;
    }
}
