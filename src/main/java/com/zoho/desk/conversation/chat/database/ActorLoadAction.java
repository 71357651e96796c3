/*
 * Callback that fills an ArrayMap of actor rows by handing it to the DAO's loadActors, using the
 * connection captured at construction rather than anything passed in; it returns Unit.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActorLoadAction implements Function1 {
    public final ChatDao dao;
    public final androidx.sqlite.SQLiteConnection db;

    public ActorLoadAction(ChatDao chatDao, androidx.sqlite.SQLiteConnection connection) {
        this.dao = chatDao;
        this.db = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.collection.ArrayMap map = (androidx.collection.ArrayMap) obj;
        this.dao.loadActors(this.db, map);
        return Unit.INSTANCE;
    }
}
