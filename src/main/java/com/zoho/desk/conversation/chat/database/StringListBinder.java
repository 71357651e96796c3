/*
 * Binding function that writes a list of strings into a statement's parameters in list order,
 * binding null entries as SQL NULL.
 */
package com.zoho.desk.conversation.chat.database;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringListBinder implements Function1 {
    public final List values;

    public StringListBinder(List list) {
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
        // SQLite parameters start at 1, so ["a", null] binds 1 to "a" and 2 to NULL.
        int i = 1;
        // An empty list binds nothing; any entry that is not a String throws ClassCastException.
        for (String str : (List<String>) this.values) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindText(i, str);
            }
            i++;
        }
        return Unit.INSTANCE;
    }
}
