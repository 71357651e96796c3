/*
 * Function picked by kind. Kind 0 reads the whole label table on the connection it is given and
 * returns one ZDLabelEntity per row. ZDChatDaoImpl.getResources passes LabelQuery(0) to Room's
 * flow builder, so this read runs again each time the label table changes.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.database.ZDLabelEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LabelQuery implements Function1 {
    public final int kind;

    public LabelQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // With no WHERE or ORDER BY, every row comes back in whatever order SQLite returns
                // it.
                androidx.sqlite.SQLiteStatement query = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM label");
                try {
                    // Throws before any row is read if the table lacks one of these four columns.
                    int keyColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "key");
                    int valueColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "value");
                    int appIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "appId");
                    int localeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "locale");
                    ArrayList labels = new ArrayList();
                    while (query.step()) {
                        ZDLabelEntity labelEntity = new ZDLabelEntity();
                        // Each NULL column stays null on the entity instead of becoming an empty
                        // string.
                        labelEntity.setKey(query.isNull(keyColumn) ? null : query.getText(keyColumn));
                        labelEntity.setValue(query.isNull(valueColumn) ? null : query.getText(valueColumn));
                        labelEntity.setAppId(query.isNull(appIdColumn) ? null : query.getText(appIdColumn));
                        labelEntity.setLocale(query.isNull(localeColumn) ? null : query.getText(localeColumn));
                        labels.add(labelEntity);
                    }
                    // An empty table yields an empty list, never null.
                    return labels;
                } finally {
                    // The finally closes the statement on both the return path and the exception
                    // path.
                    query.close();
                }
            default:
                // Any kind other than 0 is Compose's Float-to-vector converter; it expects a Float
                // argument and fails with a cast error otherwise.
                return new androidx.compose.animation.core.AnimationVector1D(((Float) obj).floatValue());
        }
    }
}
