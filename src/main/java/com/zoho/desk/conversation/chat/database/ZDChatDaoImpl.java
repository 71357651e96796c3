package com.zoho.desk.conversation.chat.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Label table access. Every write goes through o9.b_2.c with the same flags.
 */
public final class ZDChatDaoImpl extends ZDChatDao {
    public final com.zoho.desk.conversation.chat.database.ZDChatDb_Impl database;
    public final LabelInsertAdapter resourceAdapter;

    public ZDChatDaoImpl(ZDChatDb_Impl database) {
        this.database = database;
        this.resourceAdapter = new LabelInsertAdapter();
    }

    @Override
    public final void delete(String key) {
        Function1 function1 = new LabelActionFunction(key, 0);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, function1);
    }

    @Override
    public final void deleteAllResources() {
        Function1 function1 = new ChatTaskDispatcher(0);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, function1);
    }

    @Override
    public final i10.g_2 getResources() {
        Function1 function1 = new LabelQuery(0);
        // The table list must name every table LabelQuery(0) reads, which here is only label.
        return j9.k_2.a(this.database, new String[]{"label"}, function1);
    }

    @Override
    public final void updateResource(ArrayList labels) {
        Function1 function1 = new ResourceInsertAction(this, labels);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, function1);
    }
}
