package com.zoho.desk.conversation.chat.database;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/**
 * Inserts the whole list through the dao's layout adapter on the connection passed to invoke. Always
 * returns null.
 */
public final class LayoutListInsertion implements Function1 {
    public final ChatDao dao;
    public final List items;

    public LayoutListInsertion(ChatDao chatDao, List list) {
        this.dao = chatDao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatDao chatDao = this.dao;
        List list = this.items;
        SQLiteConnection database = (SQLiteConnection) obj;
        chatDao.layoutInsertionAdapter.insert(database, list);
        return null;
    }
}
