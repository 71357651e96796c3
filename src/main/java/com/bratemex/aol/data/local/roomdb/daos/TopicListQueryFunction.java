/*
 * Runs a SQL string on the connection given to invoke in one of two ways, chosen by which
 * constructor built the object. The (String, List) constructor sets kind 0, which hands the SQL,
 * the list and the connection to DownloadedVideosDao_Impl.queryByStringList; the (k0_2, String,
 * u0_2) constructor sets kind 1, which prepares the SQL itself and builds a list with one k0_2.o
 * result per row.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.room.u0_2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zoho.desk.asap.asap_community.localdata.k0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TopicListQueryFunction implements Function1 {
    public final int kind;
    public final String sql;
    public final Object source;

    public TopicListQueryFunction(k0_2 dao, String str, u0_2 query) {
        this.kind = 1;
        this.sql = str;
        this.source = query;
    }

    public TopicListQueryFunction(String str, List list) {
        this.kind = 0;
        this.sql = str;
        this.source = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                List list = (List) source;
                return DownloadedVideosDao_Impl.queryByStringList(sql, list, (SQLiteConnection) obj);
            default:
                u0_2 query = (u0_2) source;
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                try {
                    // query.b receives the prepared statement before the first step, and the
                    // statement is closed in finally even if a row fails to map.
                    query.b.invoke(statement);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(k0_2.o(statement));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
        }
    }
}
