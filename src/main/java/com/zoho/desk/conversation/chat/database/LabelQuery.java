package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.database.ZDLabelEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * kind picks the behaviour at construction; only kind 0 touches the database.
 */
public final class LabelQuery implements Function1 {
    public final int kind;

    public LabelQuery(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Reads the whole label table with no filter; any column may be null.
                s9.d_2 query = ((s9.b_2) obj).w0("SELECT * FROM label");
                try {
                    int keyColumn = o9.l_2.d(query, "key");
                    int valueColumn = o9.l_2.d(query, "value");
                    int appIdColumn = o9.l_2.d(query, "appId");
                    int localeColumn = o9.l_2.d(query, "locale");
                    ArrayList labels = new ArrayList();
                    while (query.m0()) {
                        ZDLabelEntity labelEntity = new ZDLabelEntity();
                        labelEntity.setKey(query.isNull(keyColumn) ? null : query.v1(keyColumn));
                        labelEntity.setValue(query.isNull(valueColumn) ? null : query.v1(valueColumn));
                        labelEntity.setAppId(query.isNull(appIdColumn) ? null : query.v1(appIdColumn));
                        labelEntity.setLocale(query.isNull(localeColumn) ? null : query.v1(localeColumn));
                        labels.add(labelEntity);
                    }
                    return labels;
                } finally {
                    query.close();
                }
            default:
                // Any kind other than 0 expects a Float argument and fails with a cast error
                // otherwise.
                return new v0.o_2(((Float) obj).floatValue());
        }
    }
}
