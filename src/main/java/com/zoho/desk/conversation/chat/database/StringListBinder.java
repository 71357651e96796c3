package com.zoho.desk.conversation.chat.database;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the list to placeholders from 1 in list order.
 */
public final class StringListBinder implements Function1 {
    public final List values;

    public StringListBinder(List list) {
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        s9.d_2 statement = (s9.d_2) obj;
        // For ["a", null, "b"] the positions are 1, 2 and 3. An empty list binds nothing.
        int i = 1;
        for (String str : (List<String>) this.values) {
            if (str == null) {
                statement.n(i);
            } else {
                statement.h3(i, str);
            }
            i++;
        }
        return Unit.INSTANCE;
    }
}
