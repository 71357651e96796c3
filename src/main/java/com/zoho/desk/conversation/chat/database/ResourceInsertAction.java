/*
 * Inserts a list of labels in one call by passing the captured list to the DAO's resourceAdapter
 * on the connection the runner supplies.
 */
package com.zoho.desk.conversation.chat.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ResourceInsertAction implements Function1 {
    public final ZDChatDaoImpl dao;
    public final ArrayList labels;

    public ResourceInsertAction(ZDChatDaoImpl zDChatDaoImpl, ArrayList arrayList) {
        this.dao = zDChatDaoImpl;
        this.labels = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // The whole list goes to the adapter in one call; an empty list hands it nothing to
        // insert.
        this.dao.resourceAdapter.insert(connection, this.labels);
        return null;
    }
}
