/*
 * Reads and writes the label table through one Room database. Deletes and inserts run as blocking
 * writes in a transaction, each with a lambda or helper function that receives the connection.
 * Reads are exposed as a Flow built from LabelQuery(0), which re-queries the table each time it
 * changes.
 */
package com.zoho.desk.conversation.chat.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Label table access. Every write goes through DBUtil.performBlocking with the same flags.
 */
public final class ZDChatDaoImpl extends ZDChatDao {
    public final com.zoho.desk.conversation.chat.database.ZDChatDb_Impl database;
    /**
     * Adapter shared by every updateResource call; it is created once per DAO.
     */
    public final LabelInsertAdapter resourceAdapter;

    public ZDChatDaoImpl(ZDChatDb_Impl database) {
        this.database = database;
        this.resourceAdapter = new LabelInsertAdapter();
    }

    @Override
    public final void delete(String key) {
        // LabelActionFunction's branch 0 (that lambda is merged with other parts' branches).
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> {
            // The key parameter is compared against appId, so every label row for that app is
            // removed.
            androidx.sqlite.SQLiteStatement stmt = connection.prepare("DELETE FROM label WHERE  appId=?");
            try {
                // A null key binds NULL, which no appId equals, so nothing is deleted.
                if (key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, key);
                }
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        });
    }

    @Override
    public final void deleteAllResources() {
        // ChatTaskDispatcher's branch 0 (that lambda is merged with other parts' branches).
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> {
            // No WHERE clause: every label row is removed in one step.
            androidx.sqlite.SQLiteStatement query = connection.prepare("DELETE FROM label");
            try {
                query.step();
                return null;
            } finally {
                query.close();
            }
        });
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getResources() {
        // The read runs outside a transaction, and "label" is the only table watched for changes.
        return androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"label"}, new LabelQuery(0));
    }

    @Override
    public final void updateResource(ArrayList labels) {
        // The helper carries this DAO so it can reach resourceAdapter once it is given a
        // connection.
        Function1 function1 = new ResourceInsertAction(this, labels);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, function1);
    }
}
