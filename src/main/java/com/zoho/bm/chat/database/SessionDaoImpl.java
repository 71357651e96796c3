package com.zoho.bm.chat.database;

import androidx.room.d1_2;

import dbutil.DBUtil;
import query.ChatFlow;
import query.ChatFlowFactory;
import stream.DataStream;

/**
 * Every method hands a Function1 to DBUtil.perform. Reads pass (true, false) and writes pass
 * (false, true), so keep that pairing when adding a method.
 */
public final class SessionDaoImpl extends GCChatDao {

    public final ZDGCDatabase_Impl database;

    public final KeyValueInsertAdapter keyValueInsertionAdapter;

    public final SessionInsertAdapter sessionInsertAdapter;
    public final SessionUpdateAdapter sessionUpdateAdapter;

    public SessionDaoImpl(ZDGCDatabase_Impl database) {
        this.database = database;
        this.sessionInsertAdapter = new SessionInsertAdapter();
        this.keyValueInsertionAdapter = new KeyValueInsertAdapter();
        this.sessionUpdateAdapter = new SessionUpdateAdapter();
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final GCKeyValueEntity getKeyValue(String key, String appId) {
        // The result is cast straight to GCKeyValueEntity, so whatever the query lambda returns
        // must be that type or null.
        return (GCKeyValueEntity) DBUtil.perform(this.database, true, false, new KeyValueQuery(key, appId));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void insertKeyValue(GCKeyValueEntity gckeyValueEntity) {
        DBUtil.perform(this.database, false, true, new InsertEntityAction(this, gckeyValueEntity));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void insertSession(ZDGCSessionEntity session) {
        DBUtil.perform(this.database, false, true, new InsertSessionAction(this, session));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void deleteKeyValue(String key) {
        // The trailing 0 selects the branch of DeleteKeyValueAction. Changing it routes the key
        // elsewhere.
        DBUtil.perform(this.database, false, true, new DeleteKeyValueAction(key, 0));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void updateSession(ZDGCSessionEntity session) {
        // Kind 0 is the only SessionHandlerAction branch that updates a session. Any other value
        // sends these arguments to an unrelated handler.
        DBUtil.perform(this.database, false, true, new SessionHandlerAction(0, this, session));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final void deleteSession(String sessionId) {
        DBUtil.perform(this.database, false, true, new ActionDispatcher(sessionId, 0));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final DataStream getSessionConversation(String agentId) {
        ZDGCDatabase_Impl database = this.database;
        return d1_2.b(database, new SessionByAppIdQuery(agentId, 0));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final ChatFlow getSessionUser(String appId) {
        ZDGCDatabase_Impl database = this.database;
        // The table name is passed as a string. Renaming the sessions table means changing it here
        // as well.
        return ChatFlowFactory.create(database, new String[]{"sessions"}, new SwitchFunction1(appId, 0));
    }

    @Override // com.zoho.bm.chat.database.GCChatDao
    public final ZDGCSessionEntity getSession(String appId) {
        ZDGCSessionEntity session = (ZDGCSessionEntity) DBUtil.perform(this.database, true, false, new SessionByAppIdLookup(appId, 0));
        return session;
    }
}
