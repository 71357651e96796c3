package com.zoho.gc.chat.database;

import androidx.room.d1_2;

import b2.r1_2;
import b2.y1_2;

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
        // Writes pass false then true to this helper, and reads pass true then false. Keep these
        // pairs when adding methods.
        o9.b_2.c(this.database, false, true, sessionInsertAction);
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final void performKeyValueOperation(String id) {
        KeyValueOperation keyValueOperation = new KeyValueOperation(id, 0);
        o9.b_2.c(this.database, false, true, keyValueOperation);
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final void deleteSessionByAppId(String appId) {
        // Kind 0 selects the delete branch in SessionDeleteByAppIdAction.
        SessionDeleteByAppIdAction sessionDeleteByAppIdAction = new SessionDeleteByAppIdAction(appId, 0);
        o9.b_2.c(this.database, false, true, sessionDeleteByAppIdAction);
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final hy.c_2 observeSession(String id) {
        r1_2 query = new r1_2(id, 2);
        return d1_2.b(this.database, query);
    }

    @Override // com.zoho.gc.chat.database.SessionDao
    public final ZDGCSessionEntity getSession(String id) {
        y1_2 query = new y1_2(id, 2);
        // Read-only call. The result is cast from the helper's Object return.
        return (ZDGCSessionEntity) o9.b_2.c(this.database, true, false, query);
    }
}
